/*
 * Fills one exist_or_not_item_detail row from a CustomerExistOrNotModel. The constructor looks up
 * the views once through mapBindings and marks everything dirty. setExistDetail adds bit 0x1, and
 * the scheduled executeBindings pass copies and clears the flags under the lock, then rewrites the
 * three text views. The model is not observed, so changes inside it show only after setExistDetail
 * or invalidateAll is called again. Every flag read and write happens inside synchronized(this),
 * so a setter and a pending rebind do not lose each other's bits.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Binds product name, product id and photo count (0 or 1) of one CustomerExistOrNotModel. The
 * Var/Yok buttons and the two icons are driven by ExistOrNotDetailAdapter.
 */
public class ExistOrNotItemDetailBindingImpl extends ExistOrNotItemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 4 to 7 in the array from mapBindings;
        // slots 0 to 3 hold the root and the three views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.var_button, 4);
        sViewsWithIds.put(R.id.yok_button, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ExistOrNotItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExistOrNotItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since nothing in the row is watched for property changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that mapBindings used to find the views frees each view's tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvProduct.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // The first pass is scheduled rather than run here, so a model set right after
        // construction is picked up by that same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings masks with 0x3, so it rebinds every
                // view even with no model set, showing null texts and a count of "0".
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
        // 13 is the binding id of the "existDetail" variable
        if (13 == variableId) {
            setExistDetail((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExistDetail(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel ExistDetail) {
        this.mExistDetail = ExistDetail;
        synchronized(this) {
            // OR-ing keeps bits already pending. For example, 0x2 from the constructor plus 0x1
            // here gives 0x3, which still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 13 changed, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observable, so only setExistDetail triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter running during the pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel existDetail = mExistDetail;
        java.lang.String existDetailProduct = null;
        java.lang.String existDetailProductId = null;
        boolean existDetailPhotoAdded = false;
        java.lang.String existDetailPhotoAddedInt1Int0 = null;

        // Both bits select the same work: 0x1 (model replaced) and 0x2 (full rebind) each refresh
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the locals keep their defaults: product and id stay null and
                // photoAdded stays false, so the count reads "0".
                if (existDetail != null) {
                    // read existDetail.product
                    existDetailProduct = existDetail.getProduct();
                    // read existDetail.productId
                    existDetailProductId = existDetail.getProductId();
                    // read existDetail.photoAdded
                    existDetailPhotoAdded = existDetail.isPhotoAdded();
                }
                // read String.valueOf(existDetail.photoAdded ? 1 : 0): one photo at most per row
                existDetailPhotoAddedInt1Int0 = java.lang.String.valueOf(existDetailPhotoAdded ? 1 : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 has no public field in the base class; it shows the product id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, existDetailProductId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, existDetailPhotoAddedInt1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, existDetailProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): existDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
