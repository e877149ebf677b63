/*
 * Gives each fragment kind a fixed integer code from 1 to 19, skipping 3; getValue returns a
 * kind's code and toEnum maps a code back to its kind.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.enums;

public enum EFragment {
	CUSTOMER_DETAIL(1),
	ANNUAL_AGREEEMENT(2),
	SDE(4),
	GIVE_SCORE(5),
	SHARE(6),
	PERIODIC_AGREEMNT(7),
	NEXT_TERM_ACTIVITIES(8),
	ANNUAL_AGREEEMENT_PDF(9),
	REFRESHNESS(10),
	SPACEMAN(11),
	NEWS_FROM_FIELD(12),
	VISIT_REPORT(13),
	SALES_PERFORMANCE(14),
	I_HAVE_DONE(15),
	PRODUCT_LIST(16),
	SCORE_DETAIL(17),
	EXIST_OR_NOT(18),
	EXPOSITION(19),
	;
	private final int value;

	EFragment(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * The switch does not read value, so a new constant needs its own case here; for example,
	 * toEnum(9) returns ANNUAL_AGREEEMENT_PDF.
	 */
	public static EFragment toEnum(int i){
		switch (i){
			case 1:
				return CUSTOMER_DETAIL;
			case 2:
				return ANNUAL_AGREEEMENT;
			case 4:
				return SDE;
			case 5:
				return GIVE_SCORE;
			case 6:
				return SHARE;
			case 7:
				return PERIODIC_AGREEMNT;
			case 8:
				return NEXT_TERM_ACTIVITIES;
			case 9:
				return ANNUAL_AGREEEMENT_PDF;
			case 10:
				return REFRESHNESS;
			case 11:
				return SPACEMAN;
			case 12:
				return NEWS_FROM_FIELD;
			case 13:
				return VISIT_REPORT;
			case 14:
				return SALES_PERFORMANCE;
			case 15:
				return I_HAVE_DONE;
			case 16:
				return PRODUCT_LIST;
			case 17:
				return SCORE_DETAIL;
			case 18:
				return EXIST_OR_NOT;
			case 19:
				return EXPOSITION;
			// Unused codes such as 3, 0, negatives or anything above 19 give null.
			default:
				return null;
		}

	}
}
