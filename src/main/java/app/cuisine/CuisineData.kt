/*
 * Reads recipe lists from JSON assets with Gson, one list per cuisine. Each list is parsed the
 * first time its getter runs and then kept. The lists live on the one lazily created instance.
 */
package app.cuisine

import com.google.gson.Gson
import com.renrenor.yyty.application.App
import com.renrenor.yyty.entity.CookBean
import com.renrenor.yyty.entity.CookList

/** The recipes shipped in assets/cuisine, each list read once on first use. */
class CuisineData private constructor() {
    private val hot by lazy { read("hot") }
    private val sichuan by lazy { read("sichuan") }
    private val cantonese by lazy { read("cantonese") }

    /**
     * A missing asset or malformed JSON throws from the lazy initializer, to whichever getter
     * first asks.
     */
    private fun read(name: String): CookList =
        App.instance.assets.open("cuisine/$name.json").reader().use { Gson().fromJson(it, CookList::class.java) }

    fun getHotList(): List<CookBean>? = hot
    fun getSichuanList(): List<CookBean>? = sichuan
    fun getCantoneseList(): List<CookBean>? = cantonese

    companion object {
        val instance by lazy { CuisineData() }
    }
}
