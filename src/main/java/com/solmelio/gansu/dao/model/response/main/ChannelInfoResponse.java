package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

/**
 * 频道信息
 */
public class ChannelInfoResponse extends CommonResponse {
}
