/*
 * Binds an IHaveDoneModel to a card with a thumbnail, an image-count badge and three text views.
 * Construction maps the layout into a ten-slot array, stores the views and runs invalidateAll so
 * the first pass applies whatever item is set. setItem and setVariable set bit 0 of mDirtyFlags
 * and schedule a rebind. executeBindings then takes the flags, reads the item's product, start
 * date, type description, first photo and photo list, and writes them to the views. Taps on the
 * thumbnail reach the item through one reused OnClickListenerImpl that is pointed at the current
 * item on each pass.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemIHaveDoneBindingImpl extends ItemIHaveDoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are found by id and slots 0 to 6 come from binding tags, so the array size
        // passed below is 10.
        sViewsWithIds.put(R.id.notinstalled, 7);
        sViewsWithIds.put(R.id.rl_item_route, 8);
        sViewsWithIds.put(R.id.rl_image, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView textView6;
    // listeners
    private OnClickListenerImpl mItemOnImageClickAndroidViewViewOnClickListener;

    public ItemIHaveDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIHaveDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 becomes rlImage and slot 8 rlItemRoute, so the id-mapped slots are not in the
        // order the static block listed them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cdIhavedone.setTag(null);
        this.frame.setTag(null);
        this.imageView3.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvProduct.setTag(null);
        this.tvStartdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces one full pass; bit 0 is the setItem bit, and both pass the 0x3 mask
                // in executeBindings.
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
        // Id 17 is the item variable, the same id passed to notifyPropertyChanged in setItem; any
        // other id returns false.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0 under the lock pairs with the locked take-and-clear in
            // executeBindings, so the change is picked up on the next pass.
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
            // Reading and zeroing the flags together lets a setItem during this pass mark the
            // binding dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductStr = null;
        int itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE = 0;
        android.view.View.OnClickListener itemOnImageClickAndroidViewViewOnClickListener = null;
        java.lang.String itemStartDateStr = null;
        java.lang.String itemExpoTypeDesc = null;
        java.lang.String itemPhoto1 = null;
        java.lang.String tvImageCountJavaLangStringValueOfItemPhotoListItemCount = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel item = mItem;
        java.util.List<java.lang.String> itemPhotoList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read here is skipped, so the listener, the texts, the
                // thumbnail value and the photo list all stay null.
                if (item != null) {
                    // read item.productStr
                    itemProductStr = item.getProductStr();


                    // read item::onImageClick
                    itemOnImageClickAndroidViewViewOnClickListener = (((mItemOnImageClickAndroidViewViewOnClickListener == null) ? (mItemOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnImageClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.startDateStr
                    itemStartDateStr = item.getStartDateStr();
                    // read item.expoTypeDesc
                    itemExpoTypeDesc = item.getExpoTypeDesc();
                    // read item.photo1
                    itemPhoto1 = item.getPhoto1();
                    // read item.photoList
                    itemPhotoList = item.getPhotoList();
                }


                // read item.photoList != null
                boolean itemPhotoListJavaUtilListNull = false;
                // read item.photoList.size() > 0
                boolean itemPhotoListItemCountInt0 = false;
                // read item.photoList.size(), 0 when there is no list
                int itemPhotoListItemCount = 0;



                // A null list and an empty list both leave the count at 0. For example, three
                // photos give a count of 3, badge text "3" and VISIBLE, while a null list gives
                // "0" and GONE.
                itemPhotoListJavaUtilListNull = (itemPhotoList) != (null);
                if (itemPhotoListJavaUtilListNull) {


                    itemPhotoListItemCount = itemPhotoList.size();
                }

                itemPhotoListItemCountInt0 = (itemPhotoListItemCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPhotoListItemCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(item.photoList.size())
                tvImageCountJavaLangStringValueOfItemPhotoListItemCount = java.lang.String.valueOf(itemPhotoListItemCount);


                // read item.photoList.size() > 0 ? View.VISIBLE : View.GONE
                itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE = ((itemPhotoListItemCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null when there is no item removes any listener left from an earlier item,
            // so a tap cannot reach a previous model.
            this.imageView3.setOnClickListener(itemOnImageClickAndroidViewViewOnClickListener);
            // The first photo value goes to BindingHelper.setThumbnail together with the image
            // view, including when it is null.
            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setThumbnail(this.imageView3, itemPhoto1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, itemExpoTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, tvImageCountJavaLangStringValueOfItemPhotoListItemCount);
            // Visibility follows the count from above, so with no photos the badge text is still
            // set to "0" but the badge is hidden.
            this.tvImageCount.setVisibility(itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemProductStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartdate, itemStartDateStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel value;
        public OnClickListenerImpl setValue(com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel value) {
            this.value = value;
            // Returning null for a null value lets the caller assign no listener instead of one
            // that would call through a null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the field stored by setValue; the bind path only hands this listener out
            // after storing a non-null item.
            this.value.onImageClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.photoList.size() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.photoList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
