/*
 * Lombok @Data holder pairing an access level ID with a list of per-item results, each giving an
 * item ID, description, integer score and nature-result text.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

import lombok.Data;

import java.util.List;

@Data
public class OrgAssResult {
    private String accessLevelId;
    private List<OrgAssItemResult> assItemResults;

    @Data
    public static class OrgAssItemResult {
        private String orgItemId;
        private String description;
        private Integer score;
        private String natureResult;
    }

}
