/*
 * Concrete binding that fills the freshness row from a FreshnessItemDetailDTO. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. When the
 * rebind runs, executeBindings takes and clears the bits under the object lock, builds the record
 * date, days-left and stock strings, and writes all four text views. Both bits fall under the same
 * mask 0x3, so any change rewrites every view.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class FreshnessDetailItemBindingImpl extends FreshnessDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_item is mapped by id, into slot 5 of the bindings array; it has no bound
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public FreshnessDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six slots: the root card at 0, the four bound text views at 1 to 4 and rl_item
        // at 5. The super call below relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreshnessDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cdCustomerMap.setTag(null);
        // Slot 3 holds the stock text view. It has no public field and is used only by
        // executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.textView23.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get text even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 mask and rebinds everything.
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
            // Only variable id 17 is accepted; any other id returns false. Passing an object of
            // the wrong type for id 17 throws ClassCastException from the cast.
            if (17 == variableId) {
                setItem((com.ixtenia.saha.dto.FreshnessItemDetailDTO) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.saha.dto.FreshnessItemDetailDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is not observed, so later changes inside the same DTO appear only after
            // setItem or invalidateAll is called again.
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
            // Copies and clears the bits in one locked step. A setItem that runs during binding
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.saha.dto.FreshnessItemDetailDTO item = mItem;
        java.lang.String recordDateText = null;
        java.lang.String leftDayText = null;
        java.lang.String quantityText = null;
        int itemLeftDay = 0;
        int itemQuantity = 0;
        java.lang.String mItemRecordDate = null;
        java.lang.String mItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the numbers stay 0 and the strings stay null. Java
                // concatenation then gives "Kalan Gün: 0", "Stok : 0" and "Kayıt Tarih: null", and
                // the name view gets null text.
                if (item != null) {
                    // read item.leftDay
                    itemLeftDay = item.getLeftDay();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.recordDate
                    mItemRecordDate = item.getRecordDate();
                    // read item.description
                    mItemDescription = item.getDescription();
                }


                // read "Kayıt Tarih: " + item.recordDate
                recordDateText = "Kayıt Tarih: " + mItemRecordDate;
                // read "Kalan Gün: " + String.valueOf(item.leftDay)
                leftDayText = "Kalan Gün: " + java.lang.String.valueOf(itemLeftDay);
                // read "Stok : " + String.valueOf(item.quantity)
                quantityText = "Stok : " + java.lang.String.valueOf(itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Stock goes to the unnamed view in slot 3, record date to textView, days left to
            // textView23 and the description to tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, recordDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, leftDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
