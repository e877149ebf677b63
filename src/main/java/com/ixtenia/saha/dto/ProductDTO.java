/*
 * Mutable product bean with identity, hierarchy and group fields, a weight, flags and a list of
 * ProductUnitDTO entries. It has no declared constructor, so only setters populate it after the
 * implicit no-arg constructor runs.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

public class ProductDTO {
	private String id;
	private String description;
	private String hierarchy;
	private double weight;
	/**
	 * Starts as an empty ArrayList, so getUnits does not return null on a fresh object and callers
	 * can add to it directly; setUnits replaces it with whatever reference is passed, including
	 * null.
	 */
	private List<ProductUnitDTO> units = new ArrayList<ProductUnitDTO>();
	private String manufacturerCompany;
	private String mainProductGroup;
	private String upperGroup;
	private String bottomGroup;
	/**
	 * Stored as a double, not a date type, so it holds a number rather than a calendar value.
	 */
	private double expirationDate;
	private boolean opponent;
	private String unitOfSale;
	private boolean collectPriceTP;
	private boolean collectPriceTraditional;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	/**
	 * Returns the held list itself, so changes made through the returned reference alter this
	 * object.
	 */
	public List<ProductUnitDTO> getUnits() {
		return units;
	}

	public void setUnits(List<ProductUnitDTO> units) {
		this.units = units;
	}

	public String getManufacturerCompany() {
		return manufacturerCompany;
	}

	public void setManufacturerCompany(String manufacturerCompany) {
		this.manufacturerCompany = manufacturerCompany;
	}

	public String getMainProductGroup() {
		return mainProductGroup;
	}

	public void setMainProductGroup(String mainProductGroup) {
		this.mainProductGroup = mainProductGroup;
	}

	public String getUpperGroup() {
		return upperGroup;
	}

	public void setUpperGroup(String upperGroup) {
		this.upperGroup = upperGroup;
	}

	public String getBottomGroup() {
		return bottomGroup;
	}

	public void setBottomGroup(String bottomGroup) {
		this.bottomGroup = bottomGroup;
	}

	public double getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(double expirationDate) {
		this.expirationDate = expirationDate;
	}

	public boolean isOpponent() {
		return opponent;
	}

	public void setOpponent(boolean opponent) {
		this.opponent = opponent;
	}

	public String getUnitOfSale() {
		return unitOfSale;
	}

	public void setUnitOfSale(String unitOfSale) {
		this.unitOfSale = unitOfSale;
	}

	/**
	 * Boolean getter with a get prefix rather than is; both forms name the property collectPriceTP
	 * to bean-style tools.
	 */
	public boolean getCollectPriceTP() {
		return collectPriceTP;
	}

	public void setCollectPriceTP(boolean collectPriceTP) {
		this.collectPriceTP = collectPriceTP;
	}

	public boolean isCollectPriceTraditional() {
		return collectPriceTraditional;
	}

	public void setCollectPriceTraditional(boolean collectPriceTraditional) {
		this.collectPriceTraditional = collectPriceTraditional;
	}
}
