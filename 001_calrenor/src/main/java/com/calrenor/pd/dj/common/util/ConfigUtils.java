package com.calrenor.pd.dj.common.util;

/**
 * Static access to the adaptive settings: the party-affairs name of the adaptive-setting
 * module's ConfigUtils, whose methods it shares.
 */
public class ConfigUtils extends com.calrenor.pd.component.adaptivesetting.utils.ConfigUtils {
}
