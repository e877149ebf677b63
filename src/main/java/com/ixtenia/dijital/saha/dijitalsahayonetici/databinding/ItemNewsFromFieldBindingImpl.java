/*
 * Fills one news row from a NewsFromFieldModel held in mItem. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2; either one schedules executeBindings. That pass reads the date, photo1
 * and photoList from the model, then writes the date text, the thumbnail, the count text and the
 * count's visibility. The image click goes through one reused OnClickListenerImpl, whose target is
 * switched to the current model on each rebind. The model is not observed, so edits inside it
 * appear only after setItem or invalidateAll.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Binds one NewsFromFieldModel like an item_i_have_done row: date text, a thumbnail from photo1
 * that opens the photo slider, and a photo count shown only when photos exist.
 */
public class ItemNewsFromFieldBindingImpl extends ItemNewsFromFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout containers without expressions get slots 4 to 6; slots 0 to 3 are the root card,
        // the image and the two texts.
        sViewsWithIds.put(R.id.rl_item_route, 4);
        sViewsWithIds.put(R.id.rl_image, 5);
        sViewsWithIds.put(R.id.frame, 6);
    }
    // listeners
    private OnClickListenerImpl mItemOnImageClickAndroidViewViewOnClickListener;

    public ItemNewsFromFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 6 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsFromFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because the model is only read and never watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cd.setTag(null);
        this.imageView3.setTag(null);
        this.tvImageCount.setTag(null);
        this.tvStartdate.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // The first full pass is scheduled rather than run here, so an item set right after
        // construction is bound in the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings masks with 0x3, so it does the same
                // work as a new item.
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
        // Id 17 selects the item; any other id is reported as unhandled by returning false.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps pending bits; right after construction, 0x2 | 0x1 gives 0x3 and still only
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no property change can mark this
        // row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setItem during the pass sets a new bit and
            // requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel item = mItem;
        android.view.View.OnClickListener itemOnImageClickAndroidViewViewOnClickListener = null;
        java.lang.String itemStartDateStr = null;
        java.lang.String itemPhoto1 = null;
        java.util.List<java.lang.String> itemPhotoList = null;
        int itemPhotoListItemCount = 0;
        java.lang.String tvImageCountJavaLangStringValueOfItemPhotoListItemCount = null;
        int itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the listener stays null, so the image click is cleared, and the
                // date and photo1 are passed on as null.
                if (item != null) {
                    // read item::onImageClick
                    itemOnImageClickAndroidViewViewOnClickListener = (((mItemOnImageClickAndroidViewViewOnClickListener == null) ? (mItemOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnImageClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.startDateStr
                    itemStartDateStr = item.getStartDateStr();
                    // read item.photo1
                    itemPhoto1 = item.getPhoto1();
                    // read item.photoList
                    itemPhotoList = item.getPhotoList();
                }
                // A null list counts as 0 photos, the same as an empty one.
                if (itemPhotoList != null) {
                    itemPhotoListItemCount = itemPhotoList.size();
                }
                // read String.valueOf(item.photoList.size())
                tvImageCountJavaLangStringValueOfItemPhotoListItemCount = java.lang.String.valueOf(itemPhotoListItemCount);
                // read item.photoList.size() > 0 ? View.VISIBLE : View.GONE
                itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE = ((itemPhotoListItemCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes the click handler left over from a previous item.
            this.imageView3.setOnClickListener(itemOnImageClickAndroidViewViewOnClickListener);
            // Only photo1 feeds the thumbnail, no matter how many entries photoList has.
            com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper.setThumbnail(this.imageView3, itemPhoto1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageCount, tvImageCountJavaLangStringValueOfItemPhotoListItemCount);
            this.tvImageCount.setVisibility(itemPhotoListItemCountInt0TvImageCountAndroidViewViewVISIBLETvImageCountAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartdate, itemStartDateStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel value;
        public OnClickListenerImpl setValue(com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance that setValue handed out, which it does only for a
            // non-null item.
            this.value.onImageClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
