/*
 * Maps the report_item card into views and writes a ReportItemModel's image and text resource ids
 * into them. Two dirty bits drive it: invalidateAll sets 0x2, and setItem sets 0x1 and notifies
 * listeners. Each of them schedules a rebind. executeBindings takes the bits and clears them under
 * the lock. If either bit was set and an item is present, it then sets the icon and the label.
 * Views are written only there, so setItem changes nothing on screen until the rebind runs.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Binds one ReportItemModel: its drawable id to the icon and its string id to the label.
 */
public class ReportItemBindingImpl extends ReportItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_item is located by its id and stored in slot 3; slots 0 to 2 hold the card, the image
        // and the label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested so that index 3, the highest slot used, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 1 is the image, 3 is rlItem and 2 is the label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the image, the card and the label are cleared after mapping; rlItem, which
        // was found by id, is left as it is.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending 0x1; executeBindings tests 0x3, so the
                // next pass still rewrites both views.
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
        // 17 is the same id that setItem passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.ReportItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.ReportItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this call makes them 0x3, and the
            // next executeBindings clears them to 0.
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
            // Reading and zeroing under one lock means a setItem that arrives during the writes
            // raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.ReportItemModel item = mItem;

        // Both values are resource ids, so nothing is written until an item is set (id 0 is no
        // resource).
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.image
            this.imageView.setImageResource(item.getImage());
            // read item.desc
            this.tvDesc.setText(item.getDesc());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
