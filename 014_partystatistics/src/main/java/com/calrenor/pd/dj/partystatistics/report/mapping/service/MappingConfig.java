/*
 * Holds one parsed block of the mapping import: the target report number and year, fixed at
 * construction, and source and target cell lists set afterwards. importCellMapping fills it and
 * convertReportMapping pairs the two lists by index, so both must have the same length.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.service;

import java.util.List;

public class MappingConfig {
    private final int targetReportNum;
    private final int targetYear;

    private List<String> sourceCell;
    private List<String> targetCell;

    public MappingConfig(int targetReportNum, int targetYear) {
        this.targetReportNum = targetReportNum;
        this.targetYear = targetYear;
    }

    public int getTargetYear() {
        return targetYear;
    }

    public int getTargetReportNum() {
        return targetReportNum;
    }

    public List<String> getSourceCell() {
        return sourceCell;
    }

    public void setSourceCell(List<String> sourceCell) {
        this.sourceCell = sourceCell;
    }

    public List<String> getTargetCell() {
        return targetCell;
    }

    public void setTargetCell(List<String> targetCell) {
        this.targetCell = targetCell;
    }
}
