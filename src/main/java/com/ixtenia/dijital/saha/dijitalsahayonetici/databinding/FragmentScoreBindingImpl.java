/*
 * Concrete binding for fragment_score. rv_give_score and btn_continue are mapped to slots 1 and 2
 * of a 3-slot array, with the ScrollView root in slot 0, and then handed to the base class. It
 * accepts one variable, the LoginController, under variable id 7, and reserves one observable
 * local field (id 0) whose field-0 change sets dirty bit 0x1. invalidateAll sets bit 0x2 instead,
 * and executeBindings clears all bits without touching any view.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class FragmentScoreBindingImpl extends FragmentScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor: 1 becomes the
        // RecyclerView and 2 the button.
        sViewsWithIds.put(R.id.rv_give_score, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // controller.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, overwriting any pending 0x1 from a controller change; both
                // values are nonzero, so hasPendingBindings reports true either way.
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
        // 7 is the variable id the library assigns to controller. Any other id is rejected, so the
        // caller sees false.
        if (7 == variableId) {
            setController((com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController Controller) {
        // Only assigns the field; this setter neither sets a dirty bit nor calls requestRebind.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds the controller, so its change events are routed here.
                return onChangeController((com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeController(com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController Controller, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the controller object itself as changed; it sets bit 0x1 and
            // returns true so a rebind is requested.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
