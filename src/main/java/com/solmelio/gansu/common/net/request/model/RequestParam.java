/*
 * Pairs a name with an untyped value. HttpRequest picks extras out by name ("file", "callback") or
 * by value type (File) and casts them.
 */
package com.solmelio.gansu.common.net.request.model;

/**
 * 附加请求参数（文件、进度回调）
 */
public class RequestParam {

    private final String name;
    private final Object value;

    public RequestParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
