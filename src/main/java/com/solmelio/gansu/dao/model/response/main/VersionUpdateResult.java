package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 版本升级信息
 */
public class VersionUpdateResult extends CommonResponse {
}
