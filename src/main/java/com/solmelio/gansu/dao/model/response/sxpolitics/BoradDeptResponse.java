package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 部门
 */
public class BoradDeptResponse extends CommonResponse {
}
