/*
 * Fills a customer info layout from a StoreModel item: an image through BindingHelper.setBase64, a
 * rating bar, and four text views for distance, name, score and score description. setItem stores
 * the item, registers it as observed field 0 and marks it dirty. Later property events come back
 * through onFieldChange and onChangeItem, which set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads only the item values those bits call for, then writes
 * them to the views, so one property event refreshes only the views that depend on it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper;

public class FragmentCustomerInfoBindingImpl extends FragmentCustomerInfoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; they take slots 7 to 10 of the
        // bindings array so the base class can expose them, while slots 0 to 6 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNavigate, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }
    /**
     * The image view in slot 1 is kept here because the base class has no field for it;
     * executeBindings feeds it the item's image.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of 11 views, which the private
        // constructor casts to the types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item, as field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The bound views' tags are cleared once they are located; the root gets the binding's own
        // tag through setRootTag.
        this.mboundView1.setTag(null);
        this.rating.setTag(null);
        this.rlItem.setTag(null);
        this.textView.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreDesc.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first executeBindings writes every view, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel Item) {
        // The observer moves to the new item as local field 0, so that item's property events
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new item refreshes the image, the rating and all
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel Item, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new item. fieldId 15 sets
        // 0x2, which only the image mask 0xb tests, and fieldId 29 sets 0x4, which only the rating
        // mask 0xd tests. Other ids return false and request no rebind.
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
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by events that arrive
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DescScoreGet = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel Item = mItem;
        double DistanceGet = 0.0;
        int ScoreIntGet = 0;
        java.lang.String NameGet = null;
        java.lang.String ScoreGet = null;
        android.graphics.Bitmap ImageGet = null;
        java.lang.String DistanceGetStringBuilderTwithKmS = null;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // The texts depend only on item replacement or invalidate (0x9). Distance goes
                // through String.valueOf(double), so 2.5 becomes "2.5 Km" and 3 becomes "3.0 Km".
                if ((dirtyFlags & 0x9L) != 0) {

                        // When Item is null the reads are skipped and the defaults stay: null
                        // texts and 0.0 distance, so the distance text still reads "0.0 Km".
                        if (Item != null) {
                            // read Item.getScoreDesc()
                            DescScoreGet = Item.getScoreDesc();
                            // read Item.Name
                            NameGet = Item.getName();
                            // read Item.Score
                            ScoreGet = Item.getScore();
                            // read Item.Distance
                            DistanceGet = Item.getDistance();
                        }

                        // read (Double.valueOf(Item.Distance)+Km)
                        DistanceGetStringBuilderTwithKmS = (String.valueOf(DistanceGet) + " Km");
                }
            // The rating is read on item change, field 29 or invalidate; a null item leaves it at
            // 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Item != null) {
                        // read Item.ScoreInt
                        ScoreIntGet = Item.getScoreInt();
                    }
            }
            // The image is read on item change, field 15 or invalidate; a null item passes a null
            // bitmap to setBase64.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Item != null) {
                        // read Item.Image
                        ImageGet = Item.getImage();
                    }
            }
        }
        // The write phase repeats the read-phase masks, so each view gets a value read in this
        // same pass.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingHelper.setBase64(this.mboundView1, ImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, ScoreIntGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, DistanceGetStringBuilderTwithKmS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, NameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, ScoreGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreDesc, DescScoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
