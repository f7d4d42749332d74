package com.calrenor.pd.dj.domain.skin.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.skin.repository.po.KSkinPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 换肤设置
 * k_skin
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KSkin  extends BaseEntity<KSkin, KSkinPO>  {

/**
     * 主键
     */
    private String skinId;
    /**
     * 皮肤名称

     */
    private String skinName;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 皮肤类型
     */
    private String skinType;
    /**
     * 状态
     */
    private Integer activeState;
    /**
     * 排序
     */
    private Integer orderNumber;


}
