/*
 * Keeps the password form and a ChangePasswordController in step in both directions. setController
 * registers the controller in observed slot 0 and sets dirty bit 0x1. A property change on the
 * controller arrives through onFieldChange and onChangeController as bit 0x1 or 0x2, and
 * invalidateAll sets 0x4. executeBindings pushes controller values into the fields. The two
 * InverseBindingListeners, attached only on a 0x4 pass, push typed text back into the controller.
 * One click listener object is kept and reused, with only its target controller swapped.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.ChangePasswordController;

/**
 * Binds a ChangePasswordController to the password form. Both fields are two-way; the button's
 * click goes to onChangePassword.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.password
            //         is controller.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // Reading the field once means the null check and the call both use the same
            // controller.
            ChangePasswordController controller = mController;
            if (controller != null) {
                controller.setPassword(callbackArg_0);
            }
        }
    };
    private InverseBindingListener inputPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.passwordAgain
            //         is controller.setPasswordAgain((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPasswordAgain);
            ChangePasswordController controller = mController;
            if (controller != null) {
                controller.setPasswordAgain(callbackArg_0);
            }
        }
    };
    /**
     * One listener instance is kept across rebinds; executeBindings only changes its target.
     */
    private OnClickListenerImpl mControllerOnChangePasswordAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root and the three tagged views; no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindingsObjects
    ) {
        super(
                bindingComponent,
                root,
                1,
                (AppCompatButton) bindingsObjects[3],
                (TextInputEditText) bindingsObjects[1],
                (TextInputEditText) bindingsObjects[2]
                );
        this.btnChange.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPasswordAgain.setTag(null);
        this.mboundView0 = (LinearLayout) bindingsObjects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 means a full rebind. Masks 0x5 and 0x7 both include it, and the text watchers
            // are attached only on a pass carrying this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false, so the caller knows this layout has no such variable.
        if (7 == variableId) {
            setController((ChangePasswordController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable ChangePasswordController Controller) {
        // Moves the slot-0 property-change registration from the old controller to the new one, so
        // changes on a replaced controller no longer reach this binding.
        updateRegistration(0, Controller);
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeController((ChangePasswordController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeController(ChangePasswordController Controller, int fieldId) {
        // Field 20 refreshes password (mask 0x7). passwordAgain is not bindable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordController controller = mController;
        OnClickListenerImpl controllerOnChangePasswordAndroidViewViewOnClickListener = null;
        String controllerPassword = null;
        String controllerPasswordAgain = null;

        // With a null controller every local stays null: the button gets no listener and both
        // fields are set to null text.
        if ((dirtyFlags & 0x7L) != 0 && controller != null) {
            // Under 0x5 the listener and passwordAgain are refreshed. Flags of 0x2 alone skip this
            // block, yet still match mask 0x7 below, so only password is read.
            if ((dirtyFlags & 0x5L) != 0) {
                // read mController::onChangePassword
                controllerOnChangePasswordAndroidViewViewOnClickListener = ((mControllerOnChangePasswordAndroidViewViewOnClickListener == null) ? (mControllerOnChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnChangePasswordAndroidViewViewOnClickListener).setValue(controller);
                // read controller.passwordAgain
                controllerPasswordAgain = controller.getPasswordAgain();
            }
            // read controller.password
            controllerPassword = controller.getPassword();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnChange.setOnClickListener(controllerOnChangePasswordAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.inputPasswordAgain, controllerPasswordAgain);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a field-20 notification sets 0x2; 0x2 & 0x7 is non-zero while 0x2 & 0x5
            // is zero, so only this field is rewritten.
            TextViewBindingAdapter.setText(this.inputPassword, controllerPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setTextWatcher replaces the watcher it installed earlier, so repeated invalidateAll
            // calls do not stack watchers on the same field.
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPasswordAgainandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChangePasswordController value;
        public OnClickListenerImpl setValue(ChangePasswordController value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through an instance that setValue handed out, which it does only for a
            // non-null controller.
            this.value.onChangePassword(arg0);
        }
    }
}
