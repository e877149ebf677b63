/*
 * Serializable result row holding a product name and id, a Boolean flag, a name with a Long id,
 * and a date. It has no no-arg constructor, so every instance comes from the six-argument
 * constructor.
 */
package com.ixtenia.saha.dto;

import java.io.Serializable;
import java.util.Date;

public class ManagerExistReturnDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String product;
	
	private String productId;
		
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean varYok;
	
	private String existsName;
	
	private Long existsId;
	
	private Date planDate;
	
	/**
	 * The plainDate argument lands in the planDate field, which getPlainDate and setPlainDate read
	 * and write.
	 */
	public ManagerExistReturnDTO(String product, String productId, Boolean varYok, String existsName, Long existsId, Date plainDate){
		this.product = product;
		this.productId = productId;
		this.varYok = varYok;
		this.existsName = existsName;
		this.existsId = existsId;
		this.planDate = plainDate;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getExistsName() {
		return existsName;
	}

	public void setExistsName(String existsName) {
		this.existsName = existsName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Long getExistsId() {
		return existsId;
	}

	public void setExistsId(Long existsId) {
		this.existsId = existsId;
	}

	public Date getPlainDate() {
		return planDate;
	}

	public void setPlainDate(Date plainDate) {
		this.planDate = plainDate;
	}

	public Boolean getVarYok() {
		return varYok;
	}

	public void setVarYok(Boolean varYok) {
		this.varYok = varYok;
	}
		
}
