package com.solmelio.gansu.dao.model.params.user;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 个人总积分参数
 */
public class PersonalIntegralParams extends CommonParams {
}
