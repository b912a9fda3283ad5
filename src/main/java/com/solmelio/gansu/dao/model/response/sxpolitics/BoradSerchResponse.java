package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 搜索问政
 */
public class BoradSerchResponse extends CommonResponse {
}
