/*
 * Base for request parameters: a mutable map that keeps insertion order, so form and query fields
 * are sent in the order callers put them.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通用请求参数，由调用方填入
 */
public class CommonParams {

    private final Map<String, String> map = new LinkedHashMap<>();

    public Map<String, String> getMap() {
        return map;
    }
}
