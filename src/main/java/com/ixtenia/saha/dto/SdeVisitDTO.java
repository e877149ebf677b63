/*
 * Bean for one visit entry: visit id, name, picture, phone, type text, numeric person id, a
 * presence flag and the last check-in as a String. It has no declared constructor, so it is built
 * empty and filled through setters.
 */
package com.ixtenia.saha.dto;

public class SdeVisitDTO {
	
	private long visitId;
	
	private String name;
	
	private String picture;
	
	private String phone;
	
	private String sdeType;
	
	private long sdeId;
	
	private boolean present;
	
	/**
	 * Kept as text, so no date parsing or formatting happens here.
	 */
	private String lastCheckIn;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public long getVisitId() {
		return visitId;
	}

	public void setVisitId(long visitId) {
		this.visitId = visitId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSdeType() {
		return sdeType;
	}

	public void setSdeType(String sdeType) {
		this.sdeType = sdeType;
	}

	public long getSdeId() {
		return sdeId;
	}

	public void setSdeId(long sdeId) {
		this.sdeId = sdeId;
	}

	public boolean isPresent() {
		return present;
	}

	/**
	 * The parameter is named isPresent but writes the present field that isPresent() reads.
	 */
	public void setPresent(boolean isPresent) {
		this.present = isPresent;
	}

	public String getLastCheckIn() {
		return lastCheckIn;
	}

	public void setLastCheckIn(String lastCheckIn) {
		this.lastCheckIn = lastCheckIn;
	}
	
	

}
