/*
 * Extends UserDTO with personal and employment details: three dates, gender, clothing sizes,
 * phone, a type code, address and blood type. The sizes and the type are bytes, so each holds
 * values from -128 to 127.
 */
package com.ixtenia.saha.dto;

import java.io.Serializable;
import java.util.Date;

public class SDESimpleDTO extends UserDTO implements Serializable{

	private static final long serialVersionUID = -8708339042465707981L;		
	private Date birthDate;
	private Date dateOfEmployment;
	private Date dateOfQuit;
	private String gender;
	/**
	 * A byte cannot store values above 127; casting a larger int wraps, e.g. (byte) 130 is -126.
	 */
	private byte pantSize;
	private String phone;
	private byte sdeType;
	private byte shoeSize;
	private String address;
	private String tshirtSize;
	private String bloodType;
	
	
	/**
	 * Leaves every field null or 0 so it can be filled through setters.
	 */
	public SDESimpleDTO(){}
	
	
	/**
	 * Sets ten of the eleven fields; bloodType stays null and is set only through setBloodType,
	 * and super() runs UserDTO's no-arg constructor, so inherited fields take nothing from these
	 * arguments.
	 */
	public SDESimpleDTO(Date birthDate, Date dateOfEmployment, Date dateOfQuit,
			String gender, byte pantSize, String phone, byte sdeType,
			byte shoeSize, String address, String tshirtSize) {
		super();
		this.birthDate = birthDate;
		this.dateOfEmployment = dateOfEmployment;
		this.dateOfQuit = dateOfQuit;
		this.gender = gender;
		this.pantSize = pantSize;
		this.phone = phone;
		this.sdeType = sdeType;
		this.shoeSize = shoeSize;
		this.address = address;
		this.tshirtSize = tshirtSize;
	}
		
	public String getAddress() {
		return address;
	}


	public void setAddress(String address) {
		this.address = address;
	}





	public Date getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
	public Date getDateOfEmployment() {
		return dateOfEmployment;
	}
	public void setDateOfEmployment(Date dateOfEmployment) {
		this.dateOfEmployment = dateOfEmployment;
	}
	public Date getDateOfQuit() {
		return dateOfQuit;
	}
	public void setDateOfQuit(Date dateOfQuit) {
		this.dateOfQuit = dateOfQuit;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public byte getPantSize() {
		return pantSize;
	}
	public void setPantSize(byte pantSize) {
		this.pantSize = pantSize;
	}
	
	
	/**
	 * Overrides a supertype accessor, so reads through a UserDTO reference return this class's own
	 * phone field.
	 */
	@Override
	public String getPhone() {
		return phone;
	}
	
	
	@Override
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public byte getSdeType() {
		return sdeType;
	}
	public void setSdeType(byte sdeType) {
		this.sdeType = sdeType;
	}
	public byte getShoeSize() {
		return shoeSize;
	}
	public void setShoeSize(byte shoeSize) {
		this.shoeSize = shoeSize;
	}
	
	public String getTshirtSize() {
		return tshirtSize;
	}
	public void setTshirtSize(String tshirtSize) {
		this.tshirtSize = tshirtSize;
	}

	public String getBloodType() {
		return bloodType;
	}

	public void setBloodType(String bloodType) {
		this.bloodType = bloodType;
	}


	
	
}
