/*
 * Abstract binding for the insert_item layout. It holds two image views, a row container and two
 * text views, and keeps the InsertThumbnailModel that the subclass renders into them. Instances
 * come from inflate or bind, and the item is supplied through setItem. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that do the
 * work.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertThumbnailModel;

public abstract class InsertItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvLeftDay;

  /**
   * Bindable model behind the row. getItem returns it as last set, and null until setItem runs.
   */
  @Bindable
  protected InsertThumbnailModel mItem;

  /**
   * Stores views already resolved by the subclass. _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected InsertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageView5, RelativeLayout rlItem, TextView textView11,
      TextView tvLeftDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.rlItem = rlItem;
    this.textView11 = textView11;
    this.tvLeftDay = tvLeftDay;
  }

  public abstract void setItem(@Nullable InsertThumbnailModel Item);

  @Nullable
  public InsertThumbnailModel getItem() {
    return mItem;
  }

  @NonNull
  public static InsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsertItemBinding>inflateInternal(inflater, R.layout.insert_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<InsertItemBinding>inflateInternal(inflater, R.layout.insert_item, null, false, component);
  }

  public static InsertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast assumes the view was inflated
    // from insert_item.
    return (InsertItemBinding)bind(component, view, R.layout.insert_item);
  }
}
