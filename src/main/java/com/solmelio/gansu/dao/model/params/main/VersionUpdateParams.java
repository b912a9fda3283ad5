/*
 * Holds only the address of the version update file, which the tests fetch by GET and read as raw
 * JSON.
 */
package com.solmelio.gansu.dao.model.params.main;

/**
 * 版本升级参数
 */
public class VersionUpdateParams {

    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
}
