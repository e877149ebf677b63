/*
 * Price figures for one product id: current and last price, plus current and last activity price,
 * all kept as primitive doubles on top of BaseDTO.
 */
package com.ixtenia.saha.dto;

public class ProductPriceResponseDTO  extends BaseDTO  {

	private String productId;
	private double price;
	private double lastPrice;
	private double activityPrice;
	private double lastActivityPrice;
	
	/**
	 * Accepts boxed Doubles and turns each null into 0, so a missing value reads as 0.0 and cannot
	 * be told apart from a real zero; the argument order price, activityPrice, lastPrice,
	 * lastActivityPrice differs from the field order.
	 */
	public ProductPriceResponseDTO(String productId, Double price, Double activityPrice, Double lastPrice, Double lastActivityPrice) {
		super();
		this.productId = productId;
		this.price = price == null ? 0 : price;
		this.lastPrice = lastPrice == null ? 0 : lastPrice;
		this.activityPrice = activityPrice == null ? 0 : activityPrice;
		this.lastActivityPrice = lastActivityPrice == null ? 0 :lastActivityPrice;
	}
	
	/**
	 * Leaves productId null and every price at 0.0.
	 */
	public ProductPriceResponseDTO(){
		
	}
	
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getLastPrice() {
		return lastPrice;
	}
	public void setLastPrice(double lastPrice) {
		this.lastPrice = lastPrice;
	}
	public double getActivityPrice() {
		return activityPrice;
	}
	public void setActivityPrice(double activityPrice) {
		this.activityPrice = activityPrice;
	}
	public double getLastActivityPrice() {
		return lastActivityPrice;
	}
	public void setLastActivityPrice(double lastActivityPrice) {
		this.lastActivityPrice = lastActivityPrice;
	}
}
