/*
 * Concrete binding for item_customer_product that copies a CustomerProductModel's description and
 * quantity into tvDesc and textView9. setItem registers the model as observed slot 0, sets dirty
 * bit 0x1 and requests a rebind. onFieldChange sets the same bit when the observed model reports a
 * change, and invalidateAll sets bit 0x2. On the later binding pass, executeBindings takes and
 * clears the flags, reads the model if either bit is set, and writes both texts. mDirtyFlags is
 * the state these methods share, and every access to it is guarded by synchronized(this).
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemCustomerProductBindingImpl extends ItemCustomerProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives rl_item slot 3 in the bindings array, so mapBindings can find that view by its id
        // even though no expression uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCustomerProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, used by the casts below: 0 is the root CardView, 1 is tvDesc,
        // 2 is textView9 and 3 is rlItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observable slot, 0, that setItem registers the model
        // under.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to find these views, so the tags no longer hold lookup
        // values once the views are held in fields.
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even when no item is ever set. With mItem null, that pass
        // writes null to tvDesc and "0" to textView9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. 0x2 is still inside
                // the 0x3 mask, so every text is rewritten.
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
        // 17 is the id of the item variable. Any other id leaves the binding unchanged and returns
        // false, so callers can tell the variable does not belong to this layout.
        if (17 == variableId) {
            setItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel Item) {
        // Ties observable slot 0 to the new model, so its change notifications reach
        // onFieldChange. It must run before the dirty bit is set, so the next pass reads the model
        // that is being observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 17 (item) changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other slot returns false, meaning no
                // rebind is needed.
                return onChangeItem((com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id sent when the whole object reports a change. It marks the item
            // bit, and returning true asks the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock. A setItem call on another thread
        // during the pass then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel item = mItem;
        java.lang.String javaLangStringItemDescription = null;
        int itemQuantity = 0;
        java.lang.String javaLangStringItemQuantity = null;

        // 0x3 matches either an item change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null and the quantity 0. For example, the
                // view then shows "0" as the quantity rather than an empty field.
                if (item != null) {
                    // read item.description
                    javaLangStringItemDescription = item.getDescription();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }


                // read String.valueOf(item.quantity)
                javaLangStringItemQuantity = java.lang.String.valueOf(itemQuantity);
        }
        // The texts are written only after both values have been read, using the same 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, javaLangStringItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, javaLangStringItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
