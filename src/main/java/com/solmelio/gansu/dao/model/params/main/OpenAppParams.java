package com.solmelio.gansu.dao.model.params.main;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

/**
 * app打开上报参数
 */
public class OpenAppParams extends CommonParams {
}
