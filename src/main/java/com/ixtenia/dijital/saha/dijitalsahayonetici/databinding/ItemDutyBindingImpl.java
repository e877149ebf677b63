/*
 * Binds a MyDutyModel to a card layout by writing its customer name and customer id into two text
 * views. The public constructor resolves the layout's views into an index array and takes views
 * from fixed slots. It then marks everything dirty so the first pass fills the texts. setDuty and
 * setVariable store the model, set a dirty bit and ask for a rebind. executeBindings later reads
 * and clears the bits under the object's lock and copies the model's strings onto the views, so
 * mDirtyFlags is the state those callers share.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemDutyBindingImpl extends ItemDutyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is found by looking up the rl_item_route id, while slots 0 to 2 come from binding
        // tags in the layout, which is why the array size passed below is 4.
        sViewsWithIds.put(R.id.rl_item_route, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView textView2;

    public ItemDutyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDutyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView, slot 1 becomes textView3 and slot 3 the inner
        // ConstraintLayout; slot 2 is kept below as textView2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapping is done the binding tags are cleared from the bound views, and setRootTag
        // records this binding on the root view so a later bind call on that view can find it.
        this.cdRoute.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 1, so one full pass runs even
                // when no model has been set; bit 0 is the setDuty bit.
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
        // Only id 10 is handled; a value of another type fails the cast with ClassCastException,
        // and any other id returns false without touching the binding.
        if (10 == variableId) {
            setDuty((com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuty(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel Duty) {
        this.mDuty = Duty;
        synchronized(this) {
            // Setting bit 0 under the lock lets executeBindings, which takes and clears the flags
            // under the same lock, see the change on its next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dutyCustomerName = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel duty = mDuty;
        java.lang.String dutyCustomerId = null;

        // Mask 0x3 covers both the setDuty bit and the full-refresh bit; with a null model both
        // strings stay null and that null is what is passed to the text setter.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read Duty != null
                    boolean DutyJavaLangObjectNull = false;



                    DutyJavaLangObjectNull = (duty) != (null);
                    if (DutyJavaLangObjectNull) {


                        dutyCustomerName = duty.getCustomerName();
                        dutyCustomerId = duty.getCustomerId();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dutyCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dutyCustomerId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Duty
        flag 1 (0x2L): null
    flag mapping end*/
}
