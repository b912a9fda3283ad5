package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 问政详情
 */
public class GovDetailResponse extends CommonResponse {
}
