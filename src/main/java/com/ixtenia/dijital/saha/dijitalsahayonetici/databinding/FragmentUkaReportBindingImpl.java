/*
 * Concrete binding for fragment_uka_report. A static table assigns 22 view ids to slots 2 to 23,
 * mapBindings collects the inflated views into a 24-slot array, and the private constructor casts
 * each slot into a typed field of the base class. No variable is stored and no field is observed,
 * so setVariable, onFieldChange and executeBindings do no view work. The single piece of state is
 * mDirtyFlags, read and written under synchronized(this): invalidateAll sets it, executeBindings
 * resets it, and hasPendingBindings tests it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class FragmentUkaReportBindingImpl extends FragmentUkaReportBinding  {

    /**
     * Null since mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives, for each R.id value, the slot in the bindings array that receives that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this table; they are the root LinearLayout and layoutChild,
        // which carry no id entry here.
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
        // Slot 23 is the largest, so mapBindings is given an array size of 24.
        sViewsWithIds.put(R.id.rv_sales_report_detail, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUkaReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by slot, and its size of 24 must exceed the top slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUkaReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each slot becomes a typed argument; for instance,
        // R.id.tv_exp_end maps to slot 14, so bindings[14] is passed as tvExpEnd.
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
        // layoutChild (slot 1) and the root (slot 0) were located by their view tags during
        // mapBindings; clearing the tags follows that mapping.
        this.layoutChild.setTag(null);
        // The root stays private here; callers obtain it with getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind on it returns the same instance.
        setRootTag(root);
        // Flags the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; the lock matches the one in executeBindings, which
                // clears the field.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true before the first executeBindings
            // even if invalidateAll was never called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId yields true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this does; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
