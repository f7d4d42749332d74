/*
 * Two skin kinds, DEFAULT and CUSTOM; KSkin keeps skinType as a String.
 */
package com.calrenor.pd.dj.domain.skin.entity;

public enum SkinTypeEnum {
    DEFAULT,CUSTOM

}
