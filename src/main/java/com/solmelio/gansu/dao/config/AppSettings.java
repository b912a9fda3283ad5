/*
 * Process-wide singleton holding the RequestConfig. getConfig returns null until setConfig is
 * called, and the tests install their redirected config before each case.
 */
package com.solmelio.gansu.dao.config;

import com.solmelio.gansu.common.net.request.RequestConfig;

/**
 * 应用设置，由应用传入网络请求配置
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private RequestConfig config;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public void setConfig(RequestConfig config) {
        this.config = config;
    }
}
