/*
 * Binds a CustomerExistOrNotModel to one list row. mapBindings collects the row's nine views into
 * an array, the constructor passes them to ExistOrNotItemBinding, and only the group name is
 * written from the model. setExist and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates the text when either
 * bit is set. The row shows nothing from the model until such a rebind has run.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Binds the group name of one CustomerExistOrNotModel. The count and the dates are written by
 * ExistOrNotAdapter itself.
 */
public class ExistOrNotItemBindingImpl extends ExistOrNotItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0, the root card, and slot 1,
        // the name text, are found by tag rather than by id.
        sViewsWithIds.put(R.id.date_layout, 2);
        sViewsWithIds.put(R.id.desc_exist_date, 3);
        sViewsWithIds.put(R.id.tv_exist_date, 4);
        sViewsWithIds.put(R.id.update_date_layout, 5);
        sViewsWithIds.put(R.id.desc_update_date, 6);
        sViewsWithIds.put(R.id.tv_update_date, 7);
        sViewsWithIds.put(R.id.var_yok_count, 8);
    }

    public ExistOrNotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExistOrNotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.tvExistName.setTag(null);
        this.varyokListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is not tied to any variable; setting it forces one full pass, and it
                // replaces the all-ones start value.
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
        // 12 is the binding id of the "exist" variable
        if (12 == variableId) {
            setExist((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel) variable);
        }
        else {
            // Any other id is left unset and reported as false, so the caller can tell that the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExist(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel Exist) {
        this.mExist = Exist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 12 changed; the text itself is only
        // written in the pending rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observable, so only setExist triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while locked, so a setExist that arrives during this pass sets
            // a new bit and is bound in the next pass.
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel exist = mExist;
        java.lang.String existExistsName = null;

        // Mask 0x3 covers both setExist and invalidateAll; with a null model the name text is set
        // to null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (exist != null) {
                    // read exist.existsName
                    existExistsName = exist.getExistsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExistName, existExistsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exist
        flag 1 (0x2L): null
    flag mapping end*/
}
