package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 问政列表参数
 */
public class BoradListParams extends CommonParams {
}
