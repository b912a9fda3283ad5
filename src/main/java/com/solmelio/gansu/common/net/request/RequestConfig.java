/*
 * Carries the base URL that HttpRequest puts before relative paths and the OkHttpClient every call
 * uses. The client can be replaced, as the tests do to redirect traffic.
 */
package com.solmelio.gansu.common.net.request;

import okhttp3.OkHttpClient;

/**
 * 网络请求配置：接口根地址（以"/"结尾）和共用的OkHttpClient
 */
public class RequestConfig {

    private final String baseUrl;
    private OkHttpClient client = new OkHttpClient();

    public RequestConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }
}
