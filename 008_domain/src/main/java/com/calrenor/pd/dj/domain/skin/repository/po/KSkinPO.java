package com.calrenor.pd.dj.domain.skin.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * KSkin持久化对象。
 */
public class KSkinPO extends ValueMap {
    /**
     * 皮肤主键
     */
    public static final String SKIN_ID = "skinId";

    /**
     * 皮肤名称
     */
    public static final String SKIN_NAME = "skinName";

    /**
     * 皮肤文件Id
     */
    public static final String FILE_ID = "fileId";

    /**
     * 皮肤文件名
     */
    public static final String FILE_NAME = "fileName";

    /**
     * 皮肤类型
     */
    public static final String SKIN_TYPE = "skinType";

    /**
     * 皮肤激活状态 0 取消激活 1 激活
     */
    public static final String ACTIVE_STATE = "activeState";

    /**
     * 列表序号
     */
    public static final String ORDER_NUMBER = "orderNumber";


    public KSkinPO() {
    }

    /**
     * Copies all entries of the given map. A null argument leaves this object empty instead of
     * failing.
     */
    public KSkinPO(ValueMap valueMap) {
        if (valueMap != null)
            super.putAll(valueMap);
    }

    /**
     * Passes the map straight to ValueMap, with no null check like the ValueMap constructor above.
     */
    public KSkinPO(Map map) {
        super(map);
    }

    /**
     * 设置 皮肤主键
     *
     * @param skinId
     */
    public void setSkinId(String skinId) {
        // The literal must match SKIN_ID. Changing one without the other makes reads and writes
        // use different keys. The same holds for every accessor below.
        super.setValue("skinId", skinId);
    }

    /**
     * 获取 皮肤主键
     *
     * @return String
     */
    public String getSkinId() {
        return super.getValueAsString("skinId");
    }

    /**
     * 设置 皮肤名称
     *
     * @param skinName
     */
    public void setSkinName(String skinName) {
        super.setValue("skinName", skinName);
    }

    /**
     * 获取 皮肤名称
     *
     * @return String
     */
    public String getSkinName() {
        return super.getValueAsString("skinName");
    }

    /**
     * 设置 皮肤文件Id
     *
     * @param fileId
     */
    public void setFileId(String fileId) {
        super.setValue("fileId", fileId);
    }

    /**
     * 获取 皮肤文件Id
     *
     * @return String
     */
    public String getFileId() {
        return super.getValueAsString("fileId");
    }

    /**
     * 设置 皮肤文件名
     *
     * @param fileName
     */
    public void setFileName(String fileName) {
        super.setValue("fileName", fileName);
    }

    /**
     * 获取 皮肤文件名
     *
     * @return String
     */
    public String getFileName() {
        return super.getValueAsString("fileName");
    }

    /**
     * 设置 皮肤类型
     *
     * @param skinType
     */
    public void setSkinType(String skinType) {
        super.setValue("skinType", skinType);
    }

    /**
     * 获取 皮肤类型
     *
     * @return String
     */
    public String getSkinType() {
        return super.getValueAsString("skinType");
    }

    /**
     * 设置 皮肤激活状态 0 取消激活 1 激活
     *
     * @param activeState
     */
    public void setActiveState(Integer activeState) {
        // Stored as given. By the field rule, 0 means deactivated and 1 means active, but nothing
        // here rejects other values.
        super.setValue("activeState", activeState);
    }

    /**
     * 获取 皮肤激活状态 0 取消激活 1 激活
     *
     * @return Integer
     */
    public Integer getActiveState() {
        return super.getValueAsInteger("activeState");
    }

    /**
     * 设置 列表序号
     *
     * @param orderNumber
     */
    public void setOrderNumber(Integer orderNumber) {
        // The service layer owns this value. updateKSkin strips it, so only add and reorder change
        // a skin's position.
        super.setValue("orderNumber", orderNumber);
    }

    /**
     * 获取 列表序号
     *
     * @return Integer
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger("orderNumber");
    }

}
