/*
 * Keeps a login form and a LoginController in step: the username and password fields are two-way
 * bound, and the login button is enabled only while the controller is not in progress, with its
 * clicks sent to onLoginClick. The dirty-bit scheme has one bit per observed property plus 0x10
 * for a full rebind: setController and onChangeController set bits under the lock, and
 * executeBindings takes the mask and clears it. The text watchers that write edits back are
 * attached only on a full rebind.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound values are placed at indices 4–9; indices 0–3 hold the root, the two
        // inputs and the login button.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.input_layout_name, 6);
        sViewsWithIds.put(R.id.input_layout_password, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.passWord
            //         is controller.setPassWord((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            LoginController controller = mController;

            // Writes the password text back through setPassWord only when a controller is set.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setPassWord(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener inputUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.userName
            //         is controller.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputUsername);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            LoginController controller = mController;

            // Writes the username text back through setUserName; with no controller the edit stays
            // only in the view.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setUserName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * One click-listener holder, created the first time it is needed and reused on later passes
     * with the current controller.
     */
    private OnClickListenerImpl mControllerOnLoginClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into a 10-slot array, which the private constructor then
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindingsObjects
    ) {
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindingsObjects[4],
                (ImageView) bindingsObjects[5],
                (ImageView) bindingsObjects[8],
                (TextInputLayout) bindingsObjects[6],
                (TextInputLayout) bindingsObjects[7],
                (TextInputEditText) bindingsObjects[2],
                (TextInputEditText) bindingsObjects[1],
                (AppCompatButton) bindingsObjects[3],
                (TextView) bindingsObjects[9]
                );
        this.inputPassword.setTag(null);
        this.inputUsername.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindingsObjects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which replaces the initial -1
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings contains 0x10, so a full rebind refreshes every view
            // and attaches the text watchers.
            mDirtyFlags = 0x10L;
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
        // 7 is the controller variable id. Any other id is reported as not set.
        if (7 == variableId) {
            setController((LoginController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable LoginController Controller) {
        // Moves the slot-0 observation to the new controller, so its property changes reach
        // onFieldChange.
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
                return onChangeController((LoginController) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 to 0x1, 35 to 0x2 (username, mask 0x13), 19 to 0x4 (password,
     * mask 0x15) and 25 to 0x8 (progress, mask 0x19). Other ids return false and mark nothing.
     */
    private boolean onChangeController(LoginController Controller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared under the lock, so a change made during this pass sets new bits
            // that are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginController controller = mController;
        OnClickListenerImpl controllerOnLoginClickAndroidViewViewOnClickListener = null;
        boolean controllerNotProgress = false;
        String controllerUserName = null;
        String controllerPassWord = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The local first holds isProgress and is then negated. For a null controller it stays
            // false and becomes true, so the login button is enabled.
            if ((dirtyFlags & 0x19L) != 0) {
                if (controller != null) {
                    // read controller.isProgress()
                    controllerNotProgress = controller.isProgress();
                }
                // read !controller.isProgress()
                controllerNotProgress = !controllerNotProgress;
            }
            // The click listener is rebuilt only when the controller is set or on a full rebind.
            // With a null controller it stays null, and the later setOnClickListener call removes
            // any handler.
            if ((dirtyFlags & 0x11L) != 0 && controller != null) {
                // read mController::onLoginClick
                controllerOnLoginClickAndroidViewViewOnClickListener = ((mControllerOnLoginClickAndroidViewViewOnClickListener == null) ? (mControllerOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerOnLoginClickAndroidViewViewOnClickListener).setValue(controller);
            }
            if ((dirtyFlags & 0x15L) != 0 && controller != null) {
                // read controller.passWord
                controllerPassWord = controller.getPassWord();
            }
            if ((dirtyFlags & 0x13L) != 0 && controller != null) {
                // read controller.userName
                controllerUserName = controller.getUserName();
            }
        }
        // The password text is pushed only for bits 0x1, 0x4 or 0x10, so other property changes do
        // not overwrite what the user is typing.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.inputPassword, controllerPassWord);
        }
        // Attached only on a full rebind, so each field gets a single watcher that sends edits to
        // the controller.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.inputUsername, controllerUserName);
        }
        // Bit 0x8 (property id 25) lets a progress change re-enable or disable the button on its
        // own.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loginBtn.setEnabled(controllerNotProgress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.loginBtn.setOnClickListener(controllerOnLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginController value;
        /**
         * Returns null for a null controller so no click handler is installed; otherwise the
         * holder keeps and returns itself.
         */
        public OnClickListenerImpl setValue(LoginController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reached after setValue has stored a non-null controller, because a null
            // controller gives a null listener.
            this.value.onLoginClick(arg0); 
        }
    }
}
