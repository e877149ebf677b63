/*
 * Gives each drawer entry a fixed integer code; getValue returns an entry's code and toEnum maps a
 * code back to its entry.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.enums;

public enum EDrawer {
	PERFORMANCE(1),
	INSERTS(3),
	SHARE(4),
	NEARBY_STORES(5),
	GIVE_DUTY(6),
	PRODUCT_CATALOGUE(7),
	FAVORITE_CUSTOMERS(8),
	SETTINGS(10),
	MY_DUTIES(11),
	DUTIES_SENT(12);


	private final int value;

	EDrawer(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static EDrawer toEnum(int i){
		switch (i){
			case 1:
				return PERFORMANCE;
			case 3:
				return INSERTS;
			case 4:
				return SHARE;
			case 5:
				return NEARBY_STORES;
			case 6:
				return GIVE_DUTY;
			case 7:
				return PRODUCT_CATALOGUE;
			case 8:
				return FAVORITE_CUSTOMERS;
			case 10:
				return SETTINGS;
			case 11:
				return MY_DUTIES;
			case 12:
				return DUTIES_SENT;
		}
		// Codes with no entry, such as 2, 9 or 0, fall out of the switch and return null.
		return null;
	}
}
