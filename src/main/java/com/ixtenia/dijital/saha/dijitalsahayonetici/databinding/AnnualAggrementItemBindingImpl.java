/*
 * Implements the annual agreement item binding. It shows the model's exposition type, thumbnail
 * and photo count, and switches three views between shown and hidden depending on whether the
 * photo list is empty. Clicks on imageView3 are routed to the model's onImageClick. Changes are
 * recorded as bits in mDirtyFlags: setItem and a field 0 change set 0x1, field 22 sets 0x2, field
 * 34 sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the mask and refreshes
 * each group of views only when one of the bits it depends on is set.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class AnnualAggrementItemBindingImpl extends AnnualAggrementItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only notinstalled and rl_item are found by id, in slots 6 and 7; slots 0 to 5 are the
        // card root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notinstalled, 6);
        sViewsWithIds.put(R.id.rl_item, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One listener object, created at the first bind with a non-null item and then reused; each
     * such bind points it at the current item.
     */
    @Nullable
    private OnClickListenerImpl mItemOnImageClickAndroidViewViewOnClickListener;

    public AnnualAggrementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root card plus the seven views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnnualAggrementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed model slots; setItem registers the model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the mapped views are cleared after lookup, and invalidateAll at the end
        // schedules the first full bind.
        this.frame.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImage.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask that executeBindings tests, so every view in the
                // item is refreshed.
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
        // Only variable id 17 is accepted; any other id returns false and changes nothing.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel Item) {
        // Observes the new model in slot 0 and then sets bit 0x1, which every refresh mask
        // contains, so replacing the item refreshes all views.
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
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel Item, int fieldId) {
        // Field 0 refreshes everything, field 22 only the photo-list views and field 34 only the
        // thumbnail; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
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
        // Snapshot and clear under the lock, so changes made during the update set fresh bits and
        // are handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPhotoListSize = null;
        android.view.View.OnClickListener itemOnImageClickAndroidViewViewOnClickListener = null;
        int photoListSizeGreaterThan01RlImageAndroidVisibleRlImageAndroidGONE = 0;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel item = mItem;
        int photoListSize = 0;
        java.lang.String itemExpositionType = null;
        java.lang.String itemThumbnail = null;
        java.util.List<java.lang.String> itemPhotoList = null;
        int photoListSizeGreaterThan0Int0Int8 = 0;
        boolean photoListSizeGreaterThan0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers bits 0x1, 0x2 and 0x8. Example: three photos give size 3, text "3",
            // rlImage and tvImageCount VISIBLE, and notinstalled set to 8, the value of View.GONE.
            // A null item or a null or empty list gives size 0, text "0", both views GONE and
            // notinstalled 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.photoList
                        itemPhotoList = item.getPhotoList();
                    }


                    if (itemPhotoList != null) {
                        // read item.photoList.size()
                        photoListSize = itemPhotoList.size();
                    }


                    // read item.photoList.size() > 0
                    photoListSizeGreaterThan0 = (photoListSize > 0) ? true : false;
                    // read String.valueOf(item.photoList.size())
                    stringValueOfPhotoListSize = java.lang.String.valueOf(photoListSize);
                if((dirtyFlags & 0xbL) != 0) {
                    if(photoListSizeGreaterThan0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.photoList.size() > 0 ? 8 : 0
                    photoListSizeGreaterThan0Int0Int8 = ((photoListSizeGreaterThan0) ? (8) : (0));
                    // read item.photoList.size() > 0 ? View.VISIBLE : View.GONE
                    photoListSizeGreaterThan01RlImageAndroidVisibleRlImageAndroidGONE = ((photoListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x9 holds only bits 0x1 and 0x8, so changes to fields 22 or 34 leave the
            // listener and product text alone; a null item keeps both null, which clears the click
            // listener and the text.
            if (((dirtyFlags & 0x9L) != 0) && (item != null)) {
                    // read item::onImageClick
                    itemOnImageClickAndroidViewViewOnClickListener = (((mItemOnImageClickAndroidViewViewOnClickListener == null) ? (mItemOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnImageClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.expositionType
                    itemExpositionType = item.getExpositionType();
            }
            // Mask 0xd adds bit 0x4, so a field 34 change rereads the thumbnail and nothing else
            // in this block.
            if (((dirtyFlags & 0xdL) != 0) && (item != null)) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView3.setOnClickListener(itemOnImageClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemExpositionType);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setThumbnail(this.imageView3, itemThumbnail);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // notinstalled is shown exactly when rlImage and tvImageCount are hidden, and the
            // reverse.
            this.notinstalled.setVisibility(photoListSizeGreaterThan0Int0Int8);
            this.rlImage.setVisibility(photoListSizeGreaterThan01RlImageAndroidVisibleRlImageAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, stringValueOfPhotoListSize);
            this.tvImageCount.setVisibility(photoListSizeGreaterThan01RlImageAndroidVisibleRlImageAndroidGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onImageClick receives clicks; replaced on each bind with a non-null
         * item.
         */
        private com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * holding no model.
         */
        public OnClickListenerImpl setValue(com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model stored at the last bind.
            value.onImageClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
