/*
 * Holds a product's id, description, weight, unit fields, company and several price-collection
 * flags. Its two filling constructors set different subsets of fields, and anything a constructor
 * does not take keeps its Java default of null, false or 0.0.
 */
package com.ixtenia.saha.dto;

public class OpponentProductDTO {
	private String id;
	private String description;
	private double weight;
	private String unit;
	private String inhouseProduct;
	private String manufacturerCompany;
	private boolean index;
	private boolean collectPrice;
	private boolean collectPriceTP;
	private boolean traditionalPriceCollect;
	private String parsUnit;
	

	/**
	 * Short form: sets parsUnit but not unit, and leaves collectPrice, index, inhouseProduct and
	 * manufacturerCompany at their defaults; collectPriceTP comes before parsUnit, and the
	 * traditional flag comes before weight.
	 */
	public OpponentProductDTO(String id, String description, boolean collectPriceTP, String parsUnit, boolean collect_price_traditional, double weight) {
		super();
		this.id = id;
		this.description = description;
		this.setCollectPriceTP(collectPriceTP);
		this.setParsUnit(parsUnit);
		this.weight = weight;
		this.traditionalPriceCollect = collect_price_traditional;
	}

	/**
	 * Full form: sets unit but not parsUnit, so parsUnit stays null; the second argument is the
	 * collectPrice boolean, unlike the short form, whose second argument is description.
	 */
	public OpponentProductDTO(String id, boolean collectPrice, String description, String inhouseProduct,
			String manufacturerCompany, double weight, boolean index, String unit,boolean collectPriceTP,boolean collect_price_traditional) {
		super();
		this.id = id;
		this.collectPrice = collectPrice;
		this.description = description;
		this.inhouseProduct = inhouseProduct;
		this.manufacturerCompany = manufacturerCompany;
		this.weight = weight;
		this.index = index;
		this.unit = unit;
		this.setCollectPriceTP(collectPriceTP);
		this.setTraditionalPriceCollect(collect_price_traditional);
	}

	/**
	 * Leaves every field at its default, for callers that fill the object through setters.
	 */
	public OpponentProductDTO() {
	}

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

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getInhouseProduct() {
		return inhouseProduct;
	}

	public void setInhouseProduct(String inhouseProduct) {
		this.inhouseProduct = inhouseProduct;
	}

	public String getManufacturerCompany() {
		return manufacturerCompany;
	}

	public void setManufacturerCompany(String manufacturerCompany) {
		this.manufacturerCompany = manufacturerCompany;
	}

	public boolean isIndex() {
		return index;
	}

	public void setIndex(boolean index) {
		this.index = index;
	}

	public boolean isCollectPrice() {
		return collectPrice;
	}

	public void setCollectPrice(boolean collectPrice) {
		this.collectPrice = collectPrice;
	}

	/**
	 * These boolean accessors use the is prefix, so bean-style tools expose the properties as
	 * collectPrice, collectPriceTP, traditionalPriceCollect and index.
	 */
	public boolean isCollectPriceTP() {
		return collectPriceTP;
	}

	public void setCollectPriceTP(boolean collectPriceTP) {
		this.collectPriceTP = collectPriceTP;
	}

	public String getParsUnit() {
		return parsUnit;
	}

	public void setParsUnit(String parsUnit) {
		this.parsUnit = parsUnit;
	}

	public boolean isTraditionalPriceCollect() {
		return traditionalPriceCollect;
	}

	public void setTraditionalPriceCollect(boolean traditionalPriceCollect) {
		this.traditionalPriceCollect = traditionalPriceCollect;
	}

}
