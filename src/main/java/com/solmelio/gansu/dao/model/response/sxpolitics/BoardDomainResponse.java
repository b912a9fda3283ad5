package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 部门领域
 */
public class BoardDomainResponse extends CommonResponse {
}
