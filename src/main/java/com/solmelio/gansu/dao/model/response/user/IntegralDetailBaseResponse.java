package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 积分明细
 */
public class IntegralDetailBaseResponse extends CommonResponse {
}
