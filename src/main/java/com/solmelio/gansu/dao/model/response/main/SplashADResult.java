package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 启动广告
 */
public class SplashADResult extends CommonResponse {
}
