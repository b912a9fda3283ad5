/*
 * News version reply with three int fields c, s and l, each 0 when its key is absent. The tests
 * treat a file with all three zero as a failure.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 新闻版本
 */
public class NewsVersionResponse extends CommonResponse {

    private int c;
    private int s;
    private int l;

    public int getC() {
        return c;
    }

    public int getS() {
        return s;
    }

    public int getL() {
        return l;
    }
}
