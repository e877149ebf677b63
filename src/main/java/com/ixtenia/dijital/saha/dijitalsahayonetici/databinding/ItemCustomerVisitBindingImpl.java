/*
 * Concrete binding for item_customer_visit that writes six string properties of a
 * CustomerVisitDetailDTO into six unnamed text views. Unlike the sibling bindings, it registers no
 * observable object. setItem only stores the DTO, sets bit 0x1 and requests a rebind, and
 * onFieldChange always returns false. As a result, changes made inside a DTO after it is bound
 * appear only after another setItem or invalidateAll. executeBindings copies and clears
 * mDirtyFlags under synchronized(this) and rewrites all six texts when bit 0x1 or 0x2 is set.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ItemCustomerVisitBindingImpl extends ItemCustomerVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives times slot 7 so mapBindings can locate it by id even though no expression binds
        // it.
        sViewsWithIds.put(R.id.times, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCustomerVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 is the root (cd), 1 to 6 are the six text views, and 7 is times.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, since no observable object is ever registered.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TableLayout) bindings[7]
            );
        this.cd.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // times has no binding expression, so unlike these views its tag is not cleared.
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that, with mItem still null, writes null to all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask, so every text is rewritten on the
                // next pass.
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
        // 17 is the item variable id. Any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setItem((com.ixtenia.saha.dto.CustomerVisitDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtenia.saha.dto.CustomerVisitDetailDTO Item) {
        // There is no updateRegistration call, so the DTO is stored without a change listener and
        // must be passed in again for later edits to show.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is registered and nothing can notify this binding of a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under one lock, so a setItem racing with this pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixtenia.saha.dto.CustomerVisitDetailDTO item = mItem;
        java.lang.String javaLangStringItemSdeName = null;
        java.lang.String javaLangStringItemVisitDate = null;
        java.lang.String javaLangStringItemRouteStartTime = null;
        java.lang.String javaLangStringItemRouteEndTime = null;
        java.lang.String javaLangStringItemStartTime = null;
        java.lang.String javaLangStringItemEndTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six strings null.
                if (item != null) {
                    // read item.routeEndTime
                    javaLangStringItemRouteEndTime = item.getRouteEndTime();
                    // read item.startTime
                    javaLangStringItemStartTime = item.getStartTime();
                    // read item.sdeName
                    javaLangStringItemSdeName = item.getSdeName();
                    // read item.endTime
                    javaLangStringItemEndTime = item.getEndTime();
                    // read item.visitDate
                    javaLangStringItemVisitDate = item.getVisitDate();
                    // read item.routeStartTime
                    javaLangStringItemRouteStartTime = item.getRouteStartTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Order of the views: mboundView1 shows sdeName, 2 visitDate, 3 routeStartTime, 4
            // routeEndTime, 5 startTime and 6 endTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemSdeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemVisitDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemRouteStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemRouteEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringItemEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
