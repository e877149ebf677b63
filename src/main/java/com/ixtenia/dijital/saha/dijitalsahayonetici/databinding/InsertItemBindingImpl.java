/*
 * Concrete binding that shows an InsertThumbnailModel's name and remaining days. setItem records
 * the model and marks bit 0x1; invalidateAll marks bit 0x2. The rebind that follows runs
 * executeBindings, which clears the bits, reads the model and writes textView11 and tvLeftDay.
 * Because both bits share the mask 0x3, every change rewrites both texts. The two image views are
 * only looked up, never bound.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class InsertItemBindingImpl extends InsertItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no bound expressions, so they are mapped by id into
        // slots 3, 4 and 5.
        sViewsWithIds.put(R.id.rl_item, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InsertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card at 0, the two bound text views at 1 and 2, and the id-mapped
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InsertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root card is kept privately as slot 0; it has no public field of its own.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.tvLeftDay.setTag(null);
        setRootTag(root);
        // Triggers an initial full bind so the text views are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which also drops a pending 0x1. That is harmless, because
                // 0x2 alone satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 17 and returns false for any other id. A
            // non-InsertThumbnailModel value for id 17 fails at the cast.
            if (17 == variableId) {
                setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertThumbnailModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertThumbnailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The model is not observed, so edits made to it afterwards show only after setItem or
            // invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reads and clears the bits atomically under the lock, so an update arriving during
            // binding schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLeftDay = 0;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertThumbnailModel item = mItem;
        java.lang.String javaLangStringItemLeftDayGunKaldi = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, leftDay stays 0 and the name stays null, so tvLeftDay reads
                // "0 Gün Kaldı" and textView11 gets null text.
                if (item != null) {
                    // read item.leftDay
                    itemLeftDay = item.getLeftDay();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.leftDay + " Gün Kaldı"
                javaLangStringItemLeftDayGunKaldi = itemLeftDay + " Gün Kaldı";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftDay, javaLangStringItemLeftDayGunKaldi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
