/*
 * Holds one comment-group record as a map keyed by the camelCase constants below. Typed getters
 * and setters read and write those same keys through the inherited ValueMap accessors. Each setter
 * and its getter share one key, so a value stored by setWeight is the value getWeight reads back.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentgroup.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class CommentGroupPO extends ValueMap {

    /**
     * commentGroupId-COMMENT_GROUP_ID(评语分组子表主键)：String
     */
    public static final String COMMENT_GROUP_ID = "commentGroupId";

    /**
     * weight-WEIGHT(排序)：Integer
     */
    public static final String WEIGHT = "weight";

    /**
     * groupName-GROUP_NAME(分组名称)：String
     */
    public static final String GROUP_NAME = "groupName";

    /**
     * addTime-ADD_TIME(添加时间)：Date
     */
    public static final String ADD_TIME = "addTime";

    /**
     * reportCommentId-REPORT_COMMENT_ID(外键，评语分组主表的主键)：String
     */
    public static final String REPORT_COMMENT_ID = "reportCommentId";


    public CommentGroupPO() {
    }

    /**
     * Passes the map to ValueMap as this object's values. Its keys must match the constants (for
     * example "groupName", not the column name "group_name") or the getters will not find them.
     */
    public CommentGroupPO(Map<String, Object> map) {
        super(map);
    }

    /**
     * 添加时间-ADD_TIME(add_time)
     *
     * @return Date
     */
    public Date getAddTime(){
        // Reads under the key "addTime", not the add_time column named in the Javadoc. Turning the
        // stored value into a Date is left to ValueMap.
        return super.getValueAsDate(ADD_TIME);
    }

    /**
     * 评语分组子表主键-COMMENT_GROUP_ID(comment_group_id)
     *
     * @return String
     */
    public String getCommentGroupId(){
        return super.getValueAsString(COMMENT_GROUP_ID);
    }

    /**
     * 分组名称-GROUP_NAME(group_name)
     *
     * @return String
     */
    public String getGroupName(){
        return super.getValueAsString(GROUP_NAME);
    }

    /**
     * 外键，评语分组主表的主键-REPORT_COMMENT_ID(report_comment_id)
     *
     * @return String
     */
    public String getReportCommentId(){
        // Returns the parent report-comment id that links this group to its main record. It is the
        // same key that setReportCommentId writes.
        return super.getValueAsString(REPORT_COMMENT_ID);
    }

    /**
     * 排序-WEIGHT(weight)
     *
     * @return Integer
     */
    public Integer getWeight(){
        // The order value comes back as an Integer, so a weight stored as some other numeric type
        // depends on ValueMap's conversion.
        return super.getValueAsInteger(WEIGHT);
    }

    /**
     * 添加时间-ADD_TIME(add_time)
     *
     * @param addTime
     */
    public void setAddTime(Date addTime){
        super.setValue(ADD_TIME, addTime);
    }

    /**
     * 评语分组子表主键-COMMENT_GROUP_ID(comment_group_id)
     *
     * @param commentGroupId
     */
    public void setCommentGroupId(String commentGroupId){
        super.setValue(COMMENT_GROUP_ID, commentGroupId);
    }

    /**
     * 分组名称-GROUP_NAME(group_name)
     *
     * @param groupName
     */
    public void setGroupName(String groupName){
        super.setValue(GROUP_NAME, groupName);
    }

    /**
     * 外键，评语分组主表的主键-REPORT_COMMENT_ID(report_comment_id)
     *
     * @param reportCommentId
     */
    public void setReportCommentId(String reportCommentId){
        super.setValue(REPORT_COMMENT_ID, reportCommentId);
    }

    /**
     * 排序-WEIGHT(weight)
     *
     * @param weight
     */
    public void setWeight(Integer weight){
        // Writes under the same "weight" key that getWeight reads, so the order value round-trips
        // through the map.
        super.setValue(WEIGHT, weight);
    }
}
