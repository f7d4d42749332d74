package com.calrenor.pd.dj.domain.handbook.itempage.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * HandbookItemPagePO <br>
 */
public class HandbookItemPagePO extends ValueMap {

    /**
     * Map keys under which each field is stored. getOrderUtils passes ITEM_PAGE_ID, ITEM_ID and
     * ORDER_NUMBER to OrderUtils, so renaming them changes how ordering finds its columns.
     */
    public static final String ITEM_PAGE_ID = "itemPageId";

    public static final String ITEM_ID = "itemId";

    public static final String PAGE_NAME = "pageName";

    public static final String ORDER_NUMBER = "orderNumber";

    public static final String TEMPLATE_ID = "templateId";

    /**
     * Default constructor.
     */
    public HandbookItemPagePO() {
    }

    /**
     * Construct using another ValueMap.
     *
     * @param values Another value map.
     */
    public HandbookItemPagePO(ValueMap values) {
        // A null map is tolerated and leaves this PO empty.
        if (values != null)
            super.putAll(values);
    }

    /**
     * Construct using a Java Map.
     *
     * @param values A Java Map.
     */
    public HandbookItemPagePO(Map values) {
        // The raw Map goes straight to the ValueMap constructor. The service uses this to wrap the
        // values produced by HandbookItemPage.toPO.
        super(values);
    }

    /**
     * Sets new itemPageId.
     *
     * @param itemPageId New itemPageId.
     */
    public void setItemPageId(String itemPageId) {
        super.setValue(ITEM_PAGE_ID, itemPageId);
    }

    /**
     * Returns itemPageId.
     *
     * @return itemPageId.
     */
    public String getItemPageId() {
        return super.getValueAsString(ITEM_PAGE_ID);
    }

    /**
     * Sets new itemId.
     *
     * @param itemId New itemId.
     */
    public void setItemId(String itemId) {
        super.setValue(ITEM_ID, itemId);
    }

    /**
     * Returns itemId.
     *
     * @return itemId.
     */
    public String getItemId() {
        return super.getValueAsString(ITEM_ID);
    }

    /**
     * Sets new pageName.
     *
     * @param pageName New pageName.
     */
    public void setPageName(String pageName) {
        super.setValue(PAGE_NAME, pageName);
    }

    /**
     * Returns pageName.
     *
     * @return pageName.
     */
    public String getPageName() {
        return super.getValueAsString(PAGE_NAME);
    }

    /**
     * Sets new orderNumber.
     *
     * @param orderNumber New orderNumber.
     */
    public void setOrderNumber(Integer orderNumber) {
        // Stored as an Integer. addHandbookItemPage treats a null value here as a request to
        // assign an order number automatically.
        super.setValue(ORDER_NUMBER, orderNumber);
    }

    /**
     * Returns orderNumber.
     *
     * @return orderNumber.
     */
    public Integer getOrderNumber() {
        return super.getValueAsInteger(ORDER_NUMBER);
    }

    /**
     * Sets new templateId.
     *
     * @param templateId New templateId.
     */
    public void setTemplateId(String templateId) {
        super.setValue(TEMPLATE_ID, templateId);
    }

    /**
     * Returns templateId.
     *
     * @return templateId.
     */
    public String getTemplateId() {
        return super.getValueAsString(TEMPLATE_ID);
    }
}
