/*
 * Connects the four view fields of RetailAdapter.MyViewHolder (product name, product image,
 * add-to-cart button and the nested technical list) to views in retail_item by id. unbind sets all
 * four back to null and detaches the holder.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class RetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RetailAdapter.MyViewHolder target;

  public RetailAdapter$MyViewHolder_ViewBinding(RetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, so
    // retail_item must hold all four.
    target.productName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'productName'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.btnAddToCart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'btnAddToCart'", AppCompatImageButton.class);
    target.recycle_product_technical = Utils.findRequiredViewAsType(source, R.id.recycle_product_technical, "field 'recycle_product_technical'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RetailAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.ivProduct = null;
    target.btnAddToCart = null;
    target.recycle_product_technical = null;
  }
}
