/*
 * Gives each network DAO the context and request config it was built with, as protected fields for
 * subclasses to use.
 */
package com.solmelio.gansu.common.net.dao;

import android.content.Context;

import com.solmelio.gansu.common.net.request.RequestConfig;

/**
 * 网络请求Dao基类
 */
public class BaseDao {

    protected Context context;
    protected RequestConfig config;

    public BaseDao(Context context, RequestConfig config) {
        this.context = context;
        this.config = config;
    }
}
