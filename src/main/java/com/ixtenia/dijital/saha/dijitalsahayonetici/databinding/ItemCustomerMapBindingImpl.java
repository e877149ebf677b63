/*
 * Concrete binding that shows a BaseStoreModel as a map-list row: image, rating, distance, name,
 * score and score description. setItem registers the model as observed slot 0, so property changes
 * arrive through onFieldChange and set one dirty bit per property. executeBindings then clears the
 * bits and updates only the views whose mask matches. Bit 0x1 (whole item) and bit 0x40
 * (invalidateAll) are in every mask, so replacing the item or invalidating rewrites all six views.
 * A single property change touches just its own view.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemCustomerMapBindingImpl extends ItemCustomerMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_item has no bound expression, so it is mapped by id into slot 7.
        sViewsWithIds.put(R.id.rl_item, 7);
    }

    public ItemCustomerMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card at 0, the seven bound views at 1 to 6 and rl_item at 7. The
        // casts below depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the base class one observer slot, which setItem fills
        // with the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cdCustomerMap.setTag(null);
        this.imageView4.setTag(null);
        this.rating.setTag(null);
        this.textView.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreDesc.setTag(null);
        setRootTag(root);
        // Starts an initial full bind, so every view is set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the invalidate flag. Assigning it replaces any pending per-property
                // bits, which is harmless because 0x40 is in every mask.
                mDirtyFlags = 0x40L;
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
            // Only variable id 17 is accepted; other ids return false. A value that is not a
            // BaseStoreModel throws at the cast.
            if (17 == variableId) {
                setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel Item) {
        // Must run before the field is stored. It stops observing the previous model and starts
        // observing the new one, so edits to the new model reach onFieldChange; a null Item just
        // removes the observer.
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
        // Local field 0 is the only observed object, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel Item, int fieldId) {
        // Field id 0 marks the whole item dirty, like setItem does. Each other listed id sets the
        // single bit whose view shows that property.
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
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false tells the base class that nothing changed, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so changes that arrive during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemScoreDesc = null;
        int itemScoreInt = 0;
        double itemDistance = 0;
        java.lang.String itemDistanceKm = null;
        android.graphics.Bitmap itemImage = null;
        java.lang.String itemName = null;
        java.lang.String itemScore = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel item = mItem;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the item bit 0x1 plus the invalidate bit 0x40 plus one property bit.
            // For example, a name change sets 0x4; only 0x45 matches, so only tvName is read and
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.scoreDesc
                        itemScoreDesc = item.getScoreDesc();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.scoreInt
                        itemScoreInt = item.getScoreInt();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.score
                        itemScore = item.getScore();
                    }
            }
            // Distance has no property bit of its own, so it is refreshed only when the whole item
            // is replaced or invalidated.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // read item.distance
                        itemDistance = item.getDistance();
                    }


                    // read String.valueOf(item.distance) + " Km"
                    itemDistanceKm = java.lang.String.valueOf(itemDistance) + " Km";
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Receives a Bitmap from the model, or null when the item is null.
            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setBase64(this.imageView4, itemImage);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The int score widens to the float rating. A null item gives rating 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, itemScoreInt);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDistanceKm);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemScore);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreDesc, itemScoreDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.image
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.scoreInt
        flag 4 (0x10L): item.score
        flag 5 (0x20L): item.scoreDesc
        flag 6 (0x40L): null
    flag mapping end*/
}
