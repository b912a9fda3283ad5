package com.solmelio.gansu.dao.model.params.main;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 频道信息参数
 */
public class ChannelInfoParams extends CommonParams {
}
