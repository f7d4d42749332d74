/*
 * Comment group entity holding the group id, weight, name, add time and report comment id, with
 * Lombok-generated accessors.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentgroup.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class CommentGroup extends Entity<CommentGroup> {

    private String commentGroupId;

    private Integer weight;

    private String groupName;

    private Date addTime;

    private String reportCommentId;

}
