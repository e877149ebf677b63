/*
 * Binds a DutiesSentModel to the sent-duty card by filling five text views with its getAdSoyad,
 * getName, getTitle, getTarihAralık and getStatus values. Construction maps the layout into an
 * eight-slot array, hands the slots to the base class and calls invalidateAll so the first pass
 * runs with or without a model. setDuty and setVariable set bit 0 of mDirtyFlags and request a
 * rebind. executeBindings consumes the flags under the object's lock before copying the strings to
 * the views.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemDutySentBindingImpl extends ItemDutySentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by id, while slots 0 to 5 come from binding tags, giving the
        // array size of 8 used below.
        sViewsWithIds.put(R.id.rl_item_route, 6);
        sViewsWithIds.put(R.id.ivStatus, 7);
    }

    public ItemDutySentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDutySentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 7 is the status image and slot 6
        // the inner layout, slot 1 feeds textView3, and slots 2 to 5 feed textView27, textView28,
        // textView29 and tvDutyStatus.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-mapped views are cleared here; ivStatus and rlItemRoute were found by id,
        // and executeBindings writes no value to them.
        this.cdRoute.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView3.setTag(null);
        this.tvDutyStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces one full pass; bit 0 is the setDuty bit, and either one passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the duty variable, the same id given to notifyPropertyChanged in setDuty; any
        // other id returns false and leaves the binding as it was.
        if (10 == variableId) {
            setDuty((com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuty(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel Duty) {
        this.mDuty = Duty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind is only scheduled here, so the text views keep their old values until that
        // pass or executePendingBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step so a setDuty arriving during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dutyName = null;
        java.lang.String dutyAdSoyad = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel duty = mDuty;
        java.lang.String dutyTarihAralık = null;
        java.lang.String dutyStatus = null;
        java.lang.String dutyTitle = null;

        // The getter reads and the view writes sit behind the same 0x3 mask, so a null model sends
        // null to all five views in one pass. For example, after setDuty(null) the flags are 0x1,
        // the mask matches, no getter runs, and every text setter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read Duty != null
                    boolean DutyJavaLangObjectNull = false;



                    DutyJavaLangObjectNull = (duty) != (null);
                    if (DutyJavaLangObjectNull) {


                        dutyName = duty.getName();
                        dutyAdSoyad = duty.getAdSoyad();
                        dutyTarihAralık = duty.getTarihAralık();
                        dutyStatus = duty.getStatus();
                        dutyTitle = duty.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string goes to a fixed view: getAdSoyad to textView27, getName to textView28,
            // getTitle to textView29, getTarihAralık to textView3 and getStatus to tvDutyStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, dutyAdSoyad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, dutyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, dutyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dutyTarihAralık);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDutyStatus, dutyStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Duty
        flag 1 (0x2L): null
    flag mapping end*/
}
