/*
 * Holds what every endpoint reply shares: a success flag read from the JSON key "success" and an
 * untyped data element, which subclasses extend with their own fields.
 */
package com.solmelio.gansu.common.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * 所有接口返回的基类：{"success": true, "data": ...}
 */
public class CommonResponse {

    @SerializedName("success")
    public boolean _success;

    private JsonElement data;

    public void set_success(boolean success) {
        _success = success;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
