/*
 * Holds a report type, a sum type and a long score behind plain accessors; score defaults to 0 and
 * the strings to null.
 */
package com.ixtenia.saha.dto;

public class SummaryDTO {
	
	private String reportType;
	
	private long score;
	
	private String sumType;
	
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	public long getScore() {
		return score;
	}
	public void setScore(long score) {
		this.score = score;
	}
	public String getSumType() {
		return sumType;
	}
	public void setSumType(String sumType) {
		this.sumType = sumType;
	}
	

}
