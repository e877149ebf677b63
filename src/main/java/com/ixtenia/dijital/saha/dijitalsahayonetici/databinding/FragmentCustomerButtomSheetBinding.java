/*
 * Holds typed references to the views of the fragment_customer_buttom_sheet layout and a bindable
 * StoreModel controller whose values drive the text and visibility of some of those views. Callers
 * get an instance from inflate, which builds the layout, or from bind, which wraps a view already
 * built from that layout. Both go through ViewDataBinding and use the default binding component
 * unless one is passed in. The constructor only stores views that were already located, so each
 * public view field is final and set once, while the concrete subclass implements setController
 * and does the actual binding.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;

public abstract class FragmentCustomerButtomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommentMore;

  @NonNull
  public final AppCompatImageButton btnDuty;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatImageButton btnScore;

  @NonNull
  public final AppCompatButton btnScoreDetail;

  @NonNull
  public final AppCompatImageButton btnSde;

  @NonNull
  public final AppCompatImageButton btnShare;

  /**
   * The binding never touches the four pie charts beyond storing them here, so any data they
   * display has to be set through these fields.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final PieChart chart3;

  @NonNull
  public final PieChart chart4;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout giveDutyLyt;

  @NonNull
  public final LinearLayout linearVoter;

  /**
   * Neither recycler view has any binding applied to it, so its adapter and items are set from
   * outside through this field and rvReports.
   */
  @NonNull
  public final RecyclerView recyleInserts;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvVoter;

  @NonNull
  public final TextView tvVoterTitle;

  @NonNull
  public final AppCompatTextView tvblink;

  /**
   * The current controller, returned by getController and read by the subclass on each rebind; in
   * these classes setController is the only place that writes it.
   */
  @Bindable
  protected StoreModel mController;

  /**
   * Stores each view it is given without further checks; _localFieldCount tells the base class how
   * many observable objects the binding can listen to, and the subclass passes one, for the
   * controller.
   */
  protected FragmentCustomerButtomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCommentMore, AppCompatImageButton btnDuty,
      AppCompatImageButton btnFavorite, AppCompatImageButton btnScore,
      AppCompatButton btnScoreDetail, AppCompatImageButton btnSde, AppCompatImageButton btnShare,
      PieChart chart1, PieChart chart2, PieChart chart3, PieChart chart4, TextView emptyView,
      LinearLayout giveDutyLyt, LinearLayout linearVoter, RecyclerView recyleInserts,
      RelativeLayout rlComment, RelativeLayout rlScore, LinearLayout root, RecyclerView rvReports,
      NestedScrollView scrollView, TextView textView10, TextView textView2, TextView textView20,
      TextView textView22, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView tvCommentScore, TextView tvScoreDesc,
      TextView tvVoter, TextView tvVoterTitle, AppCompatTextView tvblink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentMore = btnCommentMore;
    this.btnDuty = btnDuty;
    this.btnFavorite = btnFavorite;
    this.btnScore = btnScore;
    this.btnScoreDetail = btnScoreDetail;
    this.btnSde = btnSde;
    this.btnShare = btnShare;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.emptyView = emptyView;
    this.giveDutyLyt = giveDutyLyt;
    this.linearVoter = linearVoter;
    this.recyleInserts = recyleInserts;
    this.rlComment = rlComment;
    this.rlScore = rlScore;
    this.root = root;
    this.rvReports = rvReports;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCommentScore = tvCommentScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvVoter = tvVoter;
    this.tvVoterTitle = tvVoterTitle;
    this.tvblink = tvblink;
  }

  /**
   * The subclass implements this by registering for the controller's change notifications, storing
   * it and scheduling a rebind.
   */
  public abstract void setController(@Nullable StoreModel controller);

  /**
   * Returns the value last passed to setController, or null if none has been set yet.
   */
  @Nullable
  public StoreModel getController() {
    return mController;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentCustomerButtomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the result is always built from fragment_customer_buttom_sheet
   * whatever component is passed.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerButtomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerButtomSheetBinding>inflateInternal(inflater, R.layout.fragment_customer_buttom_sheet, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so the view is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentCustomerButtomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerButtomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerButtomSheetBinding>inflateInternal(inflater, R.layout.fragment_customer_buttom_sheet, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_customer_buttom_sheet layout; this uses the
   * default component.
   */
  public static FragmentCustomerButtomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerButtomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, which is cast to this type.
    return (FragmentCustomerButtomSheetBinding)bind(component, view, R.layout.fragment_customer_buttom_sheet);
  }
}
