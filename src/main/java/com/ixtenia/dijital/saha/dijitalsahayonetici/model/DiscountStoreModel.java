/*
 * Store entry type held by DiscountStoreList; it adds nothing to BaseStoreModel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class DiscountStoreModel extends BaseStoreModel {
}
