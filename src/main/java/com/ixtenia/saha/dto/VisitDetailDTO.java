/*
 * Visit progress as done and total pairs for freshness, periodic and annual items, plus a list of
 * Long shares, a score string and a check-out flag. The counters start at 0, and the list and
 * score start at null.
 */
package com.ixtenia.saha.dto;

import java.util.List;

public class VisitDetailDTO {

	/**
	 * The freshness pair is long while the periodic and annual pairs are int; a ratio such as
	 * freshnessDone / freshnessTotal is integer division unless cast, e.g. 3 / 4 gives 0.
	 */
	private long freshnessDone;
	private long freshnessTotal;
	private int periodicDone;
	private int periodicTotal;
	private int annualTotal;
	private int annualDone;
	private List<Long> shareList;
	private String score;
	private boolean checkOut;
	

	public boolean isCheckOut() {
		return checkOut;
	}

	public void setCheckOut(boolean checkOut) {
		this.checkOut = checkOut;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public int getPeriodicDone() {
		return periodicDone;
	}

	public void setPeriodicDone(int periodicDone) {
		this.periodicDone = periodicDone;
	}

	public int getPeriodicTotal() {
		return periodicTotal;
	}

	public void setPeriodicTotal(int periodicTotal) {
		this.periodicTotal = periodicTotal;
	}

	public int getAnnualTotal() {
		return annualTotal;
	}

	public void setAnnualTotal(int annualTotal) {
		this.annualTotal = annualTotal;
	}

	public int getAnnualDone() {
		return annualDone;
	}

	public void setAnnualDone(int annualDone) {
		this.annualDone = annualDone;
	}

	public List<Long> getShareList() {
		return shareList;
	}

	public void setShareList(List<Long> shareList) {
		this.shareList = shareList;
	}

	public long getFreshnessTotal() {
		return freshnessTotal;
	}

	public void setFreshnessTotal(long freshnessTotal) {
		this.freshnessTotal = freshnessTotal;
	}

	public long getFreshnessDone() {
		return freshnessDone;
	}

	public void setFreshnessDone(long freshnessDone) {
		this.freshnessDone = freshnessDone;
	}


}
