/*
 * Implements the customer detail binding: it finds the layout's views once, watches the bound
 * CustomerInfoModel, and copies its image into imageView4 and its name into tvName. Changes are
 * recorded as bits in mDirtyFlags. setItem and a field 0 change set 0x1, a field 15 change sets
 * 0x2, and invalidateAll sets 0x4, each under the object's lock followed by a rebind request.
 * executeBindings later takes and clears the mask and refreshes only the views whose bits are set.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views found by id; slots 0 to 2 are the
        // root, imageView4 and tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.fragment_place, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed model slots; setItem registers the model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views have their tags cleared after lookup, and invalidateAll at the end
        // schedules the first full bind.
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 lies inside both masks executeBindings
                // tests, so the image and the name are both refreshed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 17 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel Item) {
        // Moves the change listener onto the new model in slot 0, so its later property changes
        // reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel Item, int fieldId) {
        // Field 0 sets the same bit as setItem and refreshes both views, field 15 refreshes only
        // the image, and any other id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel item = mItem;
        android.graphics.Bitmap itemImage = null;

        // Example: only field 15 changed, so the mask is 0x2; 0x2 & 0x7 is non-zero, so the image
        // is reread and set, but 0x2 & 0x5 is zero, so the name is neither read nor written. With
        // a null item both values stay null and are still passed to the views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read item.name
                        itemName = item.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setBase64(this.imageView4, itemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
