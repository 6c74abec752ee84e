package com.renrenor.yyty.net

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.renrenor.yyty.application.App
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The server answered with a code other than 0. It extends IOException so that request's default
 * fail shows its message.
 */
class ApiException(message: String) : IOException(message)

/** The app's client of its backend: blocking, so call it off the main thread. */
object Api {
    private const val DEFAULT_URL = "https://api.yyty.example/"

    /** The backend's address, a setting: SharedPreferences "settings", key "server_url". */
    fun baseUrl(): String =
        App.instance.getSharedPreferences("settings", 0).getString("server_url", DEFAULT_URL) ?: DEFAULT_URL

    /** POSTs the params as a form to baseUrl() + path and returns the answer's "data". */
    fun post(path: String, vararg params: Pair<String, String?>): JsonElement? {
        // Params with a null value are left out rather than sent empty. Values are URL-encoded;
        // names are not.
        val body = params.filter { it.second != null }
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        // path is appended directly to baseUrl().
        val conn = URL(baseUrl() + path).openConnection() as HttpURLConnection
        try {
            // Allows 10 s to connect and 10 s for each read. A timeout throws an IOException.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(body.toByteArray()) }
            // Any status other than 200 fails before the body is read.
            if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode}")
            val json = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
            // A missing code or a code other than 0 is a refusal. Its message is "msg", or a fixed
            // fallback if "msg" is absent.
            if (json.get("code")?.asInt != 0) throw ApiException(json.get("msg")?.asString ?: "请求失败")
            // Null when the answer has no "data" field.
            return json.get("data")
        } finally {
            // Runs both on success and on every throw.
            conn.disconnect()
        }
    }
}
