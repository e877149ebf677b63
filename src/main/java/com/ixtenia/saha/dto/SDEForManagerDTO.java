/*
 * Holds an id, a username and a combined display name on top of BaseDTO.
 */
package com.ixtenia.saha.dto;

public class SDEForManagerDTO extends BaseDTO{

	private static final long serialVersionUID = 7535275377746908157L;

	private Long id;
	
	private String username;
	
	private String sdeName;

	/**
	 * Joins name and lastName with one space, so ("first", "last") gives "first last" and a null
	 * part becomes the text "null".
	 */
	public SDEForManagerDTO(Long id, String username, String name, String lastName){
		this.id = id;
		this.username = username;
		this.sdeName = name + " " + lastName;
	}
	
	public SDEForManagerDTO(){}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSdeName() {
		return sdeName;
	}

	public void setSdeName(String sdeName) {
		this.sdeName = sdeName;
	}
	
	
	
	
}
