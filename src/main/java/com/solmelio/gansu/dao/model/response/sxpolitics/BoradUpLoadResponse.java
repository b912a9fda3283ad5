package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 图片上传
 */
public class BoradUpLoadResponse extends CommonResponse {
}
