package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 搜索问政参数
 */
public class BoradSerchParams extends CommonParams {
}
