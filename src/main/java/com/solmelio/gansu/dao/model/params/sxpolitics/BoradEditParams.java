package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * 新增、修改问政参数
 */
public class BoradEditParams extends CommonParams {
}
