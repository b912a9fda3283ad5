package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 问政类型
 */
public class BoardTypeResponse extends CommonResponse {
}
