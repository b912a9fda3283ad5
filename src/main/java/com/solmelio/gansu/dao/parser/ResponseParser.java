/*
 * Turns the raw text of static JSON files into results. The whole object becomes data, and success
 * means only that something parsed, since these files carry no success key.
 */
package com.solmelio.gansu.dao.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.util.LogUtils;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;

/**
 * 解析JSON文件的原始文本
 */
public class ResponseParser {

    private static final Gson GSON = new Gson();

    public static VersionUpdateResult parseVersionUpdate(String text) {
        return parse(text, new VersionUpdateResult());
    }

    public static SplashADResult parseSplashAd(String text) {
        return parse(text, new SplashADResult());
    }

    private static <T extends CommonResponse> T parse(String text, T result) {
        try {
            // Null or empty text makes Gson return null, so success is false. Malformed text, such
            // as a truncated object, throws and leaves the fresh result with success false and
            // null data, so callers never receive null.
            JsonObject data = GSON.fromJson(text, JsonObject.class);
            result.setData(data);
            result.set_success(data != null);
        } catch (JsonParseException e) {
            LogUtils.print("ResponseParser " + e.getMessage());
        }
        return result;
    }
}
