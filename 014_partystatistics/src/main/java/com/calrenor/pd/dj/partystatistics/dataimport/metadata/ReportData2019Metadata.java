/*
 * Gives each 2019 report a report number and one or more DataArea entries, so import code can look
 * up by constant where each report's data lies.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.metadata;

public enum ReportData2019Metadata {

	/**
	 * REPORT_1 and REPORT_24 carry two areas each; the number stored need not match the constant's
	 * suffix, as in REPORT_16, which carries 20.
	 */
	REPORT_1(1, new DataArea[]{new DataArea(1, 8), new DataArea(1, 9)}),
	REPORT_2(4, new DataArea(15, 26)),
	REPORT_3(5, new DataArea(9, 20)),
	REPORT_16(20, new DataArea(16, 26)),
	REPORT_18(24, new DataArea(10, 26)),
	REPORT_24(31, new DataArea[]{new DataArea(4, 8), new DataArea(4, 8)}),
	COVER_PAGE(0, new DataArea(0,0));

	private int reportNum;

	private final DataArea[] dataArea;

	ReportData2019Metadata(int reportNum, DataArea[] dataArea) {
		this.reportNum = reportNum;
		this.dataArea = dataArea;
	}

	/**
	 * Wraps a single area in a one-element array, so getDataArea always yields an array.
	 */
	ReportData2019Metadata(int reportNum, DataArea dataArea) {
		this.reportNum = reportNum;
		this.dataArea = new DataArea[]{dataArea};
	}

	/**
	 * Returns the constant's own array, so any change a caller makes is seen by every later
	 * caller.
	 */
	public DataArea[] getDataArea() {
		return dataArea;
	}

	public int getReportNum() {
		return reportNum;
	}
}
