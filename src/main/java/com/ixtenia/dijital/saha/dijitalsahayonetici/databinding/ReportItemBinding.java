/*
 * Typed handle on the report_item layout: public fields for its image, container and label, plus
 * the ReportItemModel it shows. Every inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with R.layout.report_item. The short overloads supply DataBindingUtil's
 * default component. setItem is abstract, so storing mItem, marking it dirty and scheduling a
 * rebind fall to the concrete binding; getItem reads mItem back.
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
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.ReportItemModel;

/**
 * One tile of the customer report grid: an icon and a label given as resource ids.
 */
public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected ReportItemModel mItem;

  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RelativeLayout rlItem,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
  }

  public abstract void setItem(@Nullable ReportItemModel item);

  @Nullable
  public ReportItemModel getItem() {
    // Null until setItem runs, because no default item is created.
    return mItem;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to its own
    // container.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for report_item, the layout this class stands for.
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }
}
