/*
 * Two-way binds a CustomerShareModel controller to the customer share layout. Its note fills an
 * edit text, and edits flow back through setNote; an image button calls onAddPicClicked. Flags
 * from the controller drive the save button's enabled state and the visibility of a progress bar,
 * a recycler view and a text view. setController and the controller's property events set bits in
 * mDirtyFlags. executeBindings consumes them, reading and writing only the groups whose mask
 * overlaps those bits, and attaches the edit-text watcher only on a full invalidate, which the
 * constructor performs.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class FragmentCustomerShareBindingImpl extends FragmentCustomerShareBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc and tv_pic have no expressions but take slots 7 and 8 so the base class can
        // expose them; slots 0 to 6 hold the bound views.
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_pic, 8);
    }
    /**
     * These bound views have no public field in the base class: the ScrollView root (slot 0), the
     * note edit text (slot 1) and the add-picture button (slot 4).
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * One listener instance is reused across rebinds; setValue only swaps the controller it
     * forwards to.
     */
    private OnClickListenerImpl mControllerOnAddPicClickedAndroidViewViewOnClickListenerImpl;

    public FragmentCustomerShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: seven bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the controller is observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar3.setTag(null);
        this.rvCustomerShare.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x11, 0x13, 0x15, 0x19) and is the only bit that installs
                // the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setController((com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel Controller) {
        // Moves the property-change registration to the new controller as local field 0, so its
        // events reach onFieldChange.
        updateRegistration(0, Controller);
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new controller refreshes all views, but without
            // 0x10 the watcher is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeController((com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeController(com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel Controller, int fieldId) {
        // fieldId 0 (all properties) acts like a new controller. Each other handled id maps to one
        // bit: 23 to 0x2 (recycler and textView26 visibility), 25 to 0x4 (progress bar), 26 to 0x8
        // (save button). Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
        // The flags are copied and cleared under the lock, so events during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ControllerGetNote = null;
        com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel Controller = mController;
        int ControllerIsPhotoTakenViewVISIBLEViewGONE = 0;
        int ControllerIsPhotoTakenViewGONEViewVISIBLE = 0;
        int ControllerIsProgressViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ControllerOnAddPicClickedAndroidViewViewOnClickListener = null;
        boolean ControllerIsProgress = false;
        boolean ControllerIsSaveButtonEnable = false;
        boolean ControllerIsPhotoTaken = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The note and the click listener depend only on controller replacement or invalidate
            // (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null controller the note stays null and the listener stays null, so
                    // the button's click listener is cleared.
                    if (Controller != null) {
                        // read Controller.OnAddPicClicked(View)
                        ControllerOnAddPicClickedAndroidViewViewOnClickListener = (((mControllerOnAddPicClickedAndroidViewViewOnClickListenerImpl == null) ? (mControllerOnAddPicClickedAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl()) : mControllerOnAddPicClickedAndroidViewViewOnClickListenerImpl).setValue(Controller));
                        // read Controller.Note
                        ControllerGetNote = Controller.getNote();
                    }
            }
            // Example: when isPhotoTaken is true, the recycler view is VISIBLE and textView26 is
            // GONE. When it is false, or the controller is null, the two swap, so exactly one of
            // them shows.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Controller != null) {
                        // read Controller.IsPhotoTaken
                        ControllerIsPhotoTaken = Controller.isPhotoTaken();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(ControllerIsPhotoTaken) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read Controller.IsPhotoTaken ? View.VISIBLE : View.GONE
                    ControllerIsPhotoTakenViewVISIBLEViewGONE = ((ControllerIsPhotoTaken) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Controller.IsPhotoTaken ? View.GONE : View.VISIBLE
                    ControllerIsPhotoTakenViewGONEViewVISIBLE = ((ControllerIsPhotoTaken) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The progress bar is VISIBLE only while isProgress is true; a null controller hides
            // it.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Controller != null) {
                        // read Controller.IsProgress
                        ControllerIsProgress = Controller.isProgress();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(ControllerIsProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read Controller.IsProgress ? View.VISIBLE : View.GONE
                    ControllerIsProgressViewVISIBLEViewGONE = ((ControllerIsProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The save button is enabled only when isSaveButtonEnable returns true; with a null
            // controller it is disabled.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Controller != null) {
                        // read Controller.IsSaveButtonEnable
                        ControllerIsSaveButtonEnable = Controller.isSaveButtonEnable();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSave.setEnabled(ControllerIsSaveButtonEnable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ControllerGetNote);
            // Setting the listener on every 0x11 pass keeps the button pointed at the current
            // controller.
            this.mboundView4.setOnClickListener(ControllerOnAddPicClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidate. The watcher reads mController each time the
            // text changes, so it need not be attached again when the controller is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar3.setVisibility(ControllerIsProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rvCustomerShare.setVisibility(ControllerIsPhotoTakenViewVISIBLEViewGONE);
            this.textView26.setVisibility(ControllerIsPhotoTakenViewGONEViewVISIBLE);
        }
    }
    /**
     * Forwards clicks to the controller held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel value;
        /**
         * Returns null for a null controller, so the button gets no listener rather than one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPicClicked(arg0);
        }
    }
    /**
     * The inverse side of the note binding: on each text change it reads the edit text as a String
     * and passes it to setNote; when no controller is set, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Controller.Note
            //         is Controller.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Controller != null
            boolean ControllerjavalangObjectNull = false;
            // Controller
            com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel Controller = mController;



            ControllerjavalangObjectNull = (Controller) != (null);
            if (ControllerjavalangObjectNull) {




                Controller.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
