package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.transfer.repository.po.TransferConfigDetailPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
  * @description 转入转出设置详情表
  */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TransferConfigDetail extends BaseEntity<TransferConfigDetail,TransferConfigDetailPO> {


    //所有转入设置(转入模版)
    public static final String configType_in="configtype_in";

    //所有转入设置(外部导入)
    public static final String configType_in_import="configType_in_import";

    //转出设置
    public static final String configType_out="configType_out";

    //内部转接
    public static final String configType_inner="configType_inner";

    //转接互转
    public static final String configType_hz="configType_hz";

    /**内部转接默认的使用功能路径*/
    public static final String PROCESS_CODE_DEFAULT = "DEFAULT";

    /**内部转接简易版的使用功能路径*/
    public static final String PROCESS_CODE_SIMPLE = "SIMPLE";

    /**转入转出设置详情Id*/
    private String configDetailId;

    /**参照机构类别*/
    private String orgCategory;

    /**配置类型:configtype_in:转入设置,configType_out:转出设置*/
    private String configType;

    /**是否显示*/
    private Integer isShow;

    /**转接是否需要审批*/
    private Integer isApproval;

    /**转接审批人类型*/
    private Integer existApproval;

    /**转接设置顺序*/
    private Integer orderNumber;

    /**转入转出设置Id*/
    private String configId;

    //使用功能路径
    private String processCode;

}
