/*
 * Serializable row of id, username, active flag, spv, region and a combined display name, built
 * only through its seven-argument constructor because no no-arg constructor exists.
 */
package com.ixtenia.saha.dto;

import java.io.Serializable;

public class WebSdePlainDTO implements Serializable{
	
	private long id;
	private String username;
	private boolean active;
	private String spv;
	private String region;
	private String sdeName;
	
	/**
	 * Assigns id directly and fills the other fields through their setters; name and lastName are
	 * joined with one space, so ("first", "last") gives "first last" and a null part prints as
	 * "null".
	 */
	public WebSdePlainDTO(long id, String userName, String name, String lastName, boolean isActive, String spv, String region) {
		super();
		this.id = id;
		setUsername(userName);
		setSdeName(name + " " + lastName);
		setActive(isActive);
		setSpv(spv);
		setRegion(region);
	}

	public String getSdeName() {
		return sdeName;
	}

	public void setSdeName(String sdeName) {
		this.sdeName = sdeName;
	}

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public String getSpv() {
		return spv;
	}
	public void setSpv(String spv) {
		this.spv = spv;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

}
