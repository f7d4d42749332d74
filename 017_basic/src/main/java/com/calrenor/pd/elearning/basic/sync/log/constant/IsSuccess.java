package com.calrenor.pd.elearning.basic.sync.log.constant;

/**
 * Run states saved by name in the sync log; ing marks a run not yet finished.
 */
public enum IsSuccess {
    //进行中 失败 成功
    ing, fail, success
}
