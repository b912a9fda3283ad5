/*
 * Site info reply that adds only an id string, which is null when the JSON has no "id" key.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 站点信息
 */
public class RequestSiteInfoResult extends CommonResponse {

    private String id;

    public String getId() {
        return id;
    }
}
