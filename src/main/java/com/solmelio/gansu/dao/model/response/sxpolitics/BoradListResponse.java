package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 问政列表
 */
public class BoradListResponse extends CommonResponse {
}
