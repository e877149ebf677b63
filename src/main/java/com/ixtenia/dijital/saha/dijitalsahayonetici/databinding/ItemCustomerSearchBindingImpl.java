/*
 * Concrete binding for item_customer_search that shows a CustomerSdeSearchModel's name, its
 * distance with a " Km" suffix, and its image. It also switches three views between VISIBLE and
 * GONE according to isCustomer. setItem observes the model in slot 0 and sets bit 0x1. A change
 * notification with field id 0 also sets 0x1, one with field id 15 sets 0x2 for the image alone,
 * and invalidateAll sets 0x4. executeBindings copies and clears mDirtyFlags under
 * synchronized(this), then refreshes text and visibility for bits 0x1 or 0x4, and the image for
 * any of 0x1, 0x2 or 0x4.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemCustomerSearchBindingImpl extends ItemCustomerSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives rl_item slot 5 and image slot 6, so mapBindings can find these views by id even
        // though no expression uses them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * An unnamed ImageView at slot 2 whose only binding is visibility, always the opposite of
     * imageView4's.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCustomerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 7 slots: 0 is the root CardView, 1 is imageView4, 2 is mboundView2, 3 is tvName, 4
        // is tvDistance, 5 is rlItem and 6 is image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCustomerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags mapBindings used on the views that carry bindings.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs a first pass even without an item. With a null model that pass shows "0.0 Km",
        // hides imageView4 and tvDistance, and shows mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so a full invalidate refreshes
                // texts, visibilities and the image together.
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
        // 17 is the item variable id. Any other id returns false and changes nothing.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel Item) {
        // Registers the new model in observable slot 0, so its property notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 17 (item) to this binding's own listeners, then schedules the binding
        // pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 15 sets only bit 0x2. That bit falls inside the 0x7 mask but not the 0x5
            // mask, so only the image is reloaded, and the name, distance and visibilities are
            // left as they are.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel item = mItem;
        int itemIsCustomerViewVisibleViewGone = 0;
        java.lang.String stringValueOfItemDistanceKm = null;
        java.lang.String javaLangStringItemName = null;
        boolean itemIsCustomer = false;
        double itemDistance = 0.0;
        int itemIsCustomerViewGoneViewVisible = 0;
        java.lang.String stringValueOfItemDistance = null;
        android.graphics.Bitmap itemImage = null;

        // 0x5 matches an item change (0x1) or a full invalidate (0x4). An image-only change (0x2)
        // skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps the defaults: name null, distance 0.0 and isCustomer false.
                if (item != null) {
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.isCustomer
                    itemIsCustomer = item.isCustomer();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCustomer) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read String.valueOf(item.distance)
                stringValueOfItemDistance = java.lang.String.valueOf(itemDistance);
                // read item.isCustomer ? View.VISIBLE : View.GONE
                itemIsCustomerViewVisibleViewGone = ((itemIsCustomer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isCustomer ? View.GONE : View.VISIBLE
                itemIsCustomerViewGoneViewVisible = ((itemIsCustomer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read String.valueOf(item.distance) +" Km"
                stringValueOfItemDistanceKm = stringValueOfItemDistance +" Km";
        }
        // The image is read whenever any of the three bits is set, so both item replacement and an
        // image-only notification reach it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView4.setVisibility(itemIsCustomerViewVisibleViewGone);
            this.mboundView2.setVisibility(itemIsCustomerViewGoneViewVisible);
            // tvDistance shares imageView4's visibility value, so the distance is shown only for
            // customers.
            this.tvDistance.setVisibility(itemIsCustomerViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringValueOfItemDistanceKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the Bitmap, which is null when the item is null, to BindingHelper.setBase64
            // for imageView4.
            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setBase64(this.imageView4, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.image
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): item.isCustomer branches
    flag mapping end*/
}
