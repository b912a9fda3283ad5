package com.solmelio.gansu.dao.model.response.config;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 应用配置
 */
public class AppConfigBean extends CommonResponse {
}
