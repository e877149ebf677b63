/*
 * Concrete binding for fragment_sales_report. A static table maps 22 view ids to slots 2 through
 * 23 of a 24-slot array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the base class's typed fields. No variables are stored and no
 * fields are observed, so setVariable, onFieldChange and executeBindings touch no view. The only
 * mutable state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class FragmentSalesReportBindingImpl extends FragmentSalesReportBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are left out of this table; they hold the root LinearLayout and
        // layoutChild, which have no id entry here.
        sViewsWithIds.put(R.id.rl_empty, 2);
        sViewsWithIds.put(R.id.motion_layout, 3);
        sViewsWithIds.put(R.id.cv_header, 4);
        sViewsWithIds.put(R.id.tv_last_year, 5);
        sViewsWithIds.put(R.id.tv_last_year_header, 6);
        sViewsWithIds.put(R.id.view_last_year, 7);
        sViewsWithIds.put(R.id.tv_budget, 8);
        sViewsWithIds.put(R.id.tv_budget_header, 9);
        sViewsWithIds.put(R.id.view_budget, 10);
        sViewsWithIds.put(R.id.tv_actual_sale, 11);
        sViewsWithIds.put(R.id.tv_actual_sale_header, 12);
        sViewsWithIds.put(R.id.view_actual_sale, 13);
        sViewsWithIds.put(R.id.tv_exp_end, 14);
        sViewsWithIds.put(R.id.tv_exp_end_header, 15);
        sViewsWithIds.put(R.id.view_exp_end, 16);
        sViewsWithIds.put(R.id.tv_last_year_bar_tag, 17);
        sViewsWithIds.put(R.id.pb_last_year, 18);
        sViewsWithIds.put(R.id.tv_last_year_perc, 19);
        sViewsWithIds.put(R.id.tv_budget_year_bar_tag, 20);
        sViewsWithIds.put(R.id.pb_budget_year, 21);
        sViewsWithIds.put(R.id.tv_budget_year_perc, 22);
        // 23 is the highest slot, which is why the array size passed to mapBindings is 24.
        sViewsWithIds.put(R.id.rv_sales_report_detail, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 24-element array indexed by slot; the size must
     * stay above the highest slot, 23.
     */
    public FragmentSalesReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0, as nothing is observed. Each slot is cast to its field's type; for
     * example, R.id.pb_budget_year was put at slot 21, so bindings[21] becomes the ProgressBar
     * passed as pbBudgetYear.
     */
    private FragmentSalesReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            );
        // layoutChild (slot 1) and the root (slot 0) are found through their view tags during
        // mapBindings, and the tags are cleared once those views are mapped.
        this.layoutChild.setTag(null);
        // The root is kept in a private field rather than exposed, because callers reach it
        // through getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses; the write is locked because executeBindings
        // clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts as all ones, this returns true until the first
            // executeBindings runs, even before invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so every change is reported as not
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
