package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController;

/**
 * View references and the controller variable for the fragment_score layout.
 */
public abstract class FragmentScoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView rvGiveScore;

  /**
   * The bound controller. It is read through getController and replaced only through the
   * subclass's setController.
   */
  @Bindable
  protected LoginController mController;

  /**
   * btnContinue and rvGiveScore must arrive in the order the subclass casts them from its bindings
   * array.
   */
  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, RecyclerView rvGiveScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvGiveScore = rvGiveScore;
  }

  /**
   * Implemented by the subclass, and also reached through setVariable with the controller's
   * variable id.
   */
  public abstract void setController(@Nullable LoginController controller);

  @Nullable
  public LoginController getController() {
    return mController;
  }

  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead by calling {@link
   * DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and takes no parent layout
    // params.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  public static FragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling {@link
   * DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_score layout, or the cast fails.
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
