/*
 * Abstract data-binding class for the item_duty layout. It holds three of the layout's views,
 * cdRoute, rlItemRoute and textView3, and keeps the MyDutyModel last bound in mDuty. The inflate
 * overloads create the view tree from R.layout.item_duty through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that was already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bound variable is named duty, so a subclass
 * implements setDuty rather than setItem, and getDuty returns the stored model, or null before
 * setDuty is first called.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;

public abstract class ItemDutyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdRoute;

  @NonNull
  public final ConstraintLayout rlItemRoute;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected MyDutyModel mDuty;

  /**
   * The views arrive already located, and _localFieldCount is the number of observable objects a
   * subclass registers.
   */
  protected ItemDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdRoute, ConstraintLayout rlItemRoute, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdRoute = cdRoute;
    this.rlItemRoute = rlItemRoute;
    this.textView3 = textView3;
  }

  /**
   * Abstract, so storing the model and scheduling the view update are up to the concrete subclass.
   */
  public abstract void setDuty(@Nullable MyDutyModel duty);

  @Nullable
  public MyDutyModel getDuty() {
    return mDuty;
  }

  @NonNull
  public static ItemDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise it is returned unattached, and root (if
    // non-null) only supplies layout parameters.
    return ViewDataBinding.<ItemDutyBinding>inflateInternal(inflater, R.layout.item_duty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemDutyBinding>inflateInternal(inflater, R.layout.item_duty, null, false, component);
  }

  public static ItemDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_duty.
    return (ItemDutyBinding)bind(component, view, R.layout.item_duty);
  }
}
