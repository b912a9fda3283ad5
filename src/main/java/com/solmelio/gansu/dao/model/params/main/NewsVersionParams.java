/*
 * Holds only the address of the news version file and, unlike most params, no form map.
 */
package com.solmelio.gansu.dao.model.params.main;

/**
 * 新闻版本参数
 */
public class NewsVersionParams {

    private String jsonPath;

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }
}
