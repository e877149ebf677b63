/*
 * Connects the two TextView fields of ProductTechnicalAdapter.MyViewHolder to views in the row by
 * id, and clears them again on unbind.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ProductTechnicalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductTechnicalAdapter.MyViewHolder target;

  public ProductTechnicalAdapter$MyViewHolder_ViewBinding(ProductTechnicalAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView.
    target.labelId = Utils.findRequiredViewAsType(source, R.id.label_debt, "field 'labelId'", TextView.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.label_debt_owed, "field 'labelTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTechnicalAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelId = null;
    target.labelTitle = null;
  }
}
