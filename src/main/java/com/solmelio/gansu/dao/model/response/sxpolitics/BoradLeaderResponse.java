package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 领导
 */
public class BoradLeaderResponse extends CommonResponse {
}
