package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 统计
 */
public class BoradStatisticsResponse extends CommonResponse {
}
