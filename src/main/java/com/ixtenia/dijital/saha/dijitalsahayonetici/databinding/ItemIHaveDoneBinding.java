/*
 * Declares the view handles and factory methods for the item_i_have_done layout, with an
 * IHaveDoneModel stored as the bound item. A concrete subclass passes the resolved views to the
 * constructor, which only assigns them, and implements setItem to push a new model to the views.
 * The inflate overloads go through ViewDataBinding.inflateInternal with R.layout.item_i_have_done
 * and the bind overloads through the base bind call. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel;

public abstract class ItemIHaveDoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdIhavedone;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View notinstalled;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItemRoute;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStartdate;

  /**
   * Nothing in this class assigns it, so it is null until setItem runs; getItem returns it as
   * stored.
   */
  @Bindable
  protected IHaveDoneModel mItem;

  protected ItemIHaveDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdIhavedone, FrameLayout frame, ImageView imageView3, View notinstalled,
      RelativeLayout rlImage, RelativeLayout rlItemRoute, TextView tvImageCount, TextView tvProduct,
      TextView tvStartdate) {
    // The local field count goes straight to the base class; the view fields below are assigned
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdIhavedone = cdIhavedone;
    this.frame = frame;
    this.imageView3 = imageView3;
    this.notinstalled = notinstalled;
    this.rlImage = rlImage;
    this.rlItemRoute = rlItemRoute;
    this.tvImageCount = tvImageCount;
    this.tvProduct = tvProduct;
    this.tvStartdate = tvStartdate;
  }

  /**
   * Implementations store the item and schedule the view update, so the views change later rather
   * than inside this call.
   */
  public abstract void setItem(@Nullable IHaveDoneModel Item);

  @Nullable
  public IHaveDoneModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIHaveDoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than kept, so a component set later
    // is still picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIHaveDoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated item but
    // does not receive it as a child.
    return ViewDataBinding.<ItemIHaveDoneBinding>inflateInternal(inflater, R.layout.item_i_have_done, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIHaveDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIHaveDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without layout parameters from any container
    // and is left unattached.
    return ViewDataBinding.<ItemIHaveDoneBinding>inflateInternal(inflater, R.layout.item_i_have_done, null, false, component);
  }

  public static ItemIHaveDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIHaveDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes it was inflated from item_i_have_done.
    return (ItemIHaveDoneBinding)bind(component, view, R.layout.item_i_have_done);
  }
}
