/*
 * Holds final references to the views of the fragment_uka_report layout and exposes static inflate
 * and bind factories for it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_uka_report, and each bind overload reaches ViewDataBinding.bind with that id.
 * The returned object is whichever binding the library registers for that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Being abstract, the
 * class gets its views only from a subclass calling the protected constructor.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public abstract class FragmentUkaReportBinding extends ViewDataBinding {

  /**
   * After the component, root and local-field count come 23 views, one per public field. The
   * subclass must pass them in this exact order: twelve are TextViews and five are plain Views, so
   * a mix-up compiles but binds the wrong view.
   */
  protected FragmentUkaReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHeader, LinearLayout layoutChild, MotionLayout motionLayout,
      ProgressBar pbBudgetYear, ProgressBar pbLastYear, View rlEmpty,
      RecyclerView rvSalesReportDetail, TextView tvActualSale, TextView tvActualSaleHeader,
      TextView tvBudget, TextView tvBudgetHeader, TextView tvBudgetYearBarTag,
      TextView tvBudgetYearPerc, TextView tvExpEnd, TextView tvExpEndHeader, TextView tvLastYear,
      TextView tvLastYearBarTag, TextView tvLastYearHeader, TextView tvLastYearPerc,
      View viewActualSale, View viewBudget, View viewExpEnd, View viewLastYear) {
    // ViewDataBinding receives the component, the root and the observed local-field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.layoutChild = layoutChild;
    this.motionLayout = motionLayout;
    this.pbBudgetYear = pbBudgetYear;
    this.pbLastYear = pbLastYear;
    this.rlEmpty = rlEmpty;
    this.rvSalesReportDetail = rvSalesReportDetail;
    this.tvActualSale = tvActualSale;
    this.tvActualSaleHeader = tvActualSaleHeader;
    this.tvBudget = tvBudget;
    this.tvBudgetHeader = tvBudgetHeader;
    this.tvBudgetYearBarTag = tvBudgetYearBarTag;
    this.tvBudgetYearPerc = tvBudgetYearPerc;
    this.tvExpEnd = tvExpEnd;
    this.tvExpEndHeader = tvExpEndHeader;
    this.tvLastYear = tvLastYear;
    this.tvLastYearBarTag = tvLastYearBarTag;
    this.tvLastYearHeader = tvLastYearHeader;
    this.tvLastYearPerc = tvLastYearPerc;
    this.viewActualSale = viewActualSale;
    this.viewBudget = viewBudget;
    this.viewExpEnd = viewExpEnd;
    this.viewLastYear = viewLastYear;
  }

  /**
   * The position of these fields is irrelevant; the constructor's parameter order alone decides
   * which view each field gets.
   */
  public final CardView cvHeader;

  public final LinearLayout layoutChild;

  public final MotionLayout motionLayout;

  public final ProgressBar pbBudgetYear;

  public final ProgressBar pbLastYear;

  /**
   * A plain View type, so only View methods are available on it regardless of the widget in the
   * layout.
   */
  public final View rlEmpty;

  /**
   * The adapter and layout manager for this list are the caller's job; this class sets neither.
   */
  public final RecyclerView rvSalesReportDetail;

  public final TextView tvActualSale;

  public final TextView tvActualSaleHeader;

  public final TextView tvBudget;

  public final TextView tvBudgetHeader;

  public final TextView tvBudgetYearBarTag;

  public final TextView tvBudgetYearPerc;

  public final TextView tvExpEnd;

  public final TextView tvExpEndHeader;

  public final TextView tvLastYear;

  public final TextView tvLastYearBarTag;

  public final TextView tvLastYearHeader;

  public final TextView tvLastYearPerc;

  public final View viewActualSale;

  public final View viewBudget;

  public final View viewExpEnd;

  public final View viewLastYear;

  /**
   * root supplies layout parameters and receives the view only when attachToRoot is true; a null
   * root means no parent is used.
   */
  public static FragmentUkaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead by calling
   * {@link DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentUkaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument pins inflateInternal's result to this class when it inflates
    // R.layout.fragment_uka_report.
    return ViewDataBinding.<FragmentUkaReportBinding>inflateInternal(inflater, R.layout.fragment_uka_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached until the caller adds it somewhere.
   */
  public static FragmentUkaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead by calling {@link
   * DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentUkaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentUkaReportBinding>inflateInternal(inflater, R.layout.fragment_uka_report, null, false, component);
  }

  /**
   * Returns the binding for the root of an already inflated fragment_uka_report layout, using the
   * default component.
   */
  public static FragmentUkaReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead by calling {@link
   * DataBindingUtil#setDefaultComponent} or made next to {@link
   * DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static FragmentUkaReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // R.layout.fragment_uka_report.
    return (FragmentUkaReportBinding)bind(component, view, R.layout.fragment_uka_report);
  }
}
