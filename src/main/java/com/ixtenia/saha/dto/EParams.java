/*
 * Maps each parameter constant to a fixed integer id and back; enumToId and idToEnum mirror each
 * other over ids 1 through 7.
 */
package com.ixtenia.saha.dto;

public enum EParams {
	CND_URL,
	GPS_ACCURACY,
	GPS_CONTROL_OFF,
	CHECK_DISTINCE,
	GPS_CTRL_OFF_CHCKOUT,
	PRICE_PERCENT,
	REFRESH_DISTANCE;

	/**
	 * Ids are explicit rather than ordinal(), so CND_URL gives 1, not 0.
	 */
	public int enumToId() {
		switch (this) {
		case CND_URL: return 1;
		case GPS_ACCURACY: return 2;
		case GPS_CONTROL_OFF: return 3;
		case CHECK_DISTINCE: return 4;
		case GPS_CTRL_OFF_CHCKOUT: return 5;
		case PRICE_PERCENT: return 6;
		case REFRESH_DISTANCE: return 7;
		default: return 0;
		}
	}

	/**
	 * Any id outside 1 to 7, including 0, returns null.
	 */
	public static EParams idToEnum(int id) {
		switch (id) {
		case 1: return EParams.CND_URL;
		case 2: return EParams.GPS_ACCURACY;
		case 3: return EParams.GPS_CONTROL_OFF;
		case 4: return EParams.CHECK_DISTINCE;
		case 5: return EParams.GPS_CTRL_OFF_CHCKOUT;
		case 6: return EParams.PRICE_PERCENT;
		case 7: return EParams.REFRESH_DISTANCE;
		default: return null;
		}
	}
}
