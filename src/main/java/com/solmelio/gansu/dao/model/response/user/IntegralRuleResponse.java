package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 积分规则
 */
public class IntegralRuleResponse extends CommonResponse {
}
