package com.solmelio.gansu.dao.model.params.user;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 积分规则参数
 */
public class IntegralRuleParams extends CommonParams {
}
