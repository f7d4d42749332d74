/*
 * Comment result entity holding an id, a Double score, a report user id and a comment project id,
 * with Lombok accessors.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentresult.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CommentResult extends Entity<CommentResult> {

    private String commentResultId;
    private Double score;
    private String reportUserId;
    private String commentProjectId;

}
