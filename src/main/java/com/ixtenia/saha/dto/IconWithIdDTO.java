/*
 * Carries a price group, a store grade and an id string as a plain bean.
 */
package com.ixtenia.saha.dto;

public class IconWithIdDTO {
	private String priceGroup;
	private String uId;
	private String storeGrade;
	
	public IconWithIdDTO() {
		
	}
	/**
	 * Parameter order is priceGroup, storeGrade, uId, which differs from the field order, so
	 * positional callers must follow this signature.
	 */
	public IconWithIdDTO(String priceGroup,String storeGrade,String uId) {
		this.priceGroup = priceGroup;
		this.storeGrade = storeGrade;
		this.uId = uId;
	}
	public String getPriceGroup() {
		return priceGroup;
	}
	public void setPriceGroup(String priceGroup) {
		this.priceGroup = priceGroup;
	}
	public String getStoreGrade() {
		return storeGrade;
	}
	public void setStoreGrade(String storeGrade) {
		this.storeGrade = storeGrade;
	}
	public String getuId() {
		return uId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	
}
