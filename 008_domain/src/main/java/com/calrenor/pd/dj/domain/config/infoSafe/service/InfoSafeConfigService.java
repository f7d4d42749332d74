package com.calrenor.pd.dj.domain.config.infoSafe.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.config.infoSafe.entity.InfoSafeConfig;

import java.util.List;

/**
 * Manages InfoSafeConfig records keyed by String ids. Lookups and updates here select by info-safe
 * type rather than by id.
 */
public interface InfoSafeConfigService extends Manager<String, InfoSafeConfig> {
    /**
     *
     * 修改配置
     * @param type 类型
     * @param model 模型
     */
    void updateInfoSafeConfig(String type, String model);


    /**
     * 获取信息安全配置
     * @param type 类型
     * @return 配置信息
     */
    InfoSafeConfig getInfoSafeConfig(String type);

    /**
     * 添加信息安全配置
     * @param infoSafeConfig 信息安全配置信息
     */
    void batchAddInfoSafeConfig(List<InfoSafeConfig> infoSafeConfig);



}
