/*
 * Keeps the id both as a field and as the "id" entry of the form map. The tests see it in the
 * detail query and in the delete path and body.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 问政详情、删除参数，id同时放入参数表
 */
public class GovDetailParams extends CommonParams {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        getMap().put("id", id);
    }
}
