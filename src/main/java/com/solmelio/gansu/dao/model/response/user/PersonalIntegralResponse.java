package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 个人总积分
 */
public class PersonalIntegralResponse extends CommonResponse {
}
