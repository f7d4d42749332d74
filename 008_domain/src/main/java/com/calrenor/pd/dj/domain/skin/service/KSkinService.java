package com.calrenor.pd.dj.domain.skin.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.skin.entity.KSkin;
import com.calrenor.pd.dj.domain.skin.entity.KSkinCondition;

import java.util.List;

/**
 * KSkin服务接口。
 */
public interface KSkinService {
    /**
     * 默认表名：K_SKIN。
     */
    String TABLE_CODE = "K_SKIN";

    /**
     * 添加
     *
     * @param kSkin
     */
    void addKSkin(KSkin kSkin);

    /**
     * 删除
     *
     * @param skinIds
     */
    void deleteKSkin(String[] skinIds);

    /**
     * 修改
     *
     * @param kSkin
     */
    void updateKSkin(KSkin kSkin);

    /**
     * 分页查询
     *
     * @param kSkinCondition
     * @param page
     * @return
     */
    List<KSkin> listKSkin(KSkinCondition kSkinCondition, Page page);

    /**
     * 获取
     *
     * @param skinId
     * @return
     */
    KSkin getKSkin(String skinId);

    /**
     * 换序
     *
     * @param skinId1
     * @param skinId2
     */
    void updateOrder(String skinId1, String skinId2);

}
