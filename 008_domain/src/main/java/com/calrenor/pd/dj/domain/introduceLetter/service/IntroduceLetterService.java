package com.calrenor.pd.dj.domain.introduceLetter.service;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.introduceLetter.entity.IntroduceLetter;

import java.util.List;

/**
 * 党员介绍信（转接关系） Service 接口类
 */
public interface IntroduceLetterService {

    /**
     * 介绍信实体  KDuck的实体占位名
     */
    String INTRODUCE_LETTER = "user_introduce_letter";

    /**
     *  新增介绍信
     *
     * @param introduceLetter
     */
    void addIntroduceLetter(IntroduceLetter introduceLetter);

    /**
     * 根据介绍信id删除
     *
     * @param userIntroduceLetterIds
     */
    void deleteIntroduceLetter(String[] userIntroduceLetterIds);

    /**
     * 查询介绍信列表
     *
     * @param map
     * @return
     */
    List<IntroduceLetter> listIntroduceLetter(ValueMap map);
}
