/*
 * Holds only the address of the splash ad file, which the tests fetch by GET and read as raw JSON.
 */
package com.solmelio.gansu.dao.model.params.main;

/**
 * 启动广告参数
 */
public class RequestSplashADParam {

    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
}
