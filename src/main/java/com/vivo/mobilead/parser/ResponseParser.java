/*
 * Turns an ad server answer body into a SplashModel. The code field is read first, and any value
 * other than 0 ends parsing with an HttpException. The data object's fields are then copied one by
 * one.
 */
package com.vivo.mobilead.parser;

import com.vivo.mobilead.http.HttpException;
import com.vivo.mobilead.http.HttpResponse;
import com.vivo.mobilead.model.SplashModel;

import org.json.JSONObject;

/** Reads the ad server's answer {"code":0,"data":{...}} into a SplashModel; another code throws. */
public class ResponseParser {
    public SplashModel parse(HttpResponse response) throws Exception {
        JSONObject json = new JSONObject(response.readBody());
        // A missing or non-numeric code becomes -1 and so fails. For example, {"code":5,"msg":"x"}
        // throws HttpException(5, "x"), whose message is "5: x".
        int code = json.optInt("code", -1);
        if (code != 0) {
            throw new HttpException(code, json.optString("msg"));
        }
        // A missing data object throws JSONException. A missing field inside it becomes "" for
        // positionId or 0 for the numbers.
        JSONObject data = json.getJSONObject("data");
        SplashModel model = new SplashModel();
        model.positionId = data.optString("positionId");
        model.showTime = data.optInt("showTime");
        model.skipTime = data.optInt("skipTime");
        model.orientation = data.optInt("orientation");
        return model;
    }
}
