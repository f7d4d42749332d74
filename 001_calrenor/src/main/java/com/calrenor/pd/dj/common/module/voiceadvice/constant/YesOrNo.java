package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 是或否
 *
 */
public enum YesOrNo {

    /**
     *  描述 是
     **/
    yes,
    /**
     *  描述 否
     **/
    no;

}
