package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import androidx.databinding.BaseObservable;

import com.ixtenia.saha.dto.ProductDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One open product group of a customer: its name, the product count and the products themselves.
 * Observable because the group row is bound to it.
 */
public class CustomerProductModel extends BaseObservable {

    private String description;

    private int quantity;

    private List<ProductDTO> products = new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDTO> products) {
        this.products = products;
    }
}
