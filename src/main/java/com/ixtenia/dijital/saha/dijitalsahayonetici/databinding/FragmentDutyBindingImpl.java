/*
 * Keeps a duty form and a DutyController in step. Controller values are shown in the views, and
 * edits made in two text fields and three switches are written back to the controller. A single
 * long bitmask, mDirtyFlags, records what needs refreshing: setController and onChangeController
 * set bits under the object lock, and executeBindings takes the mask, clears it and updates only
 * the views whose bits are set. Bit 0x40 marks a full rebind, and it is the only bit that attaches
 * the write-back listeners. Checked changes in the radio group reach the controller's
 * onDutyTypeChanged through one listener holder that is reused.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BindingHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;

public class FragmentDutyBindingImpl extends FragmentDutyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each view listed here at the index given for it; the views at indices
        // 0–16 are the ones that take bound values or are passed to super. The public constructor
        // sizes the array at 25, so 24 is the highest index that works.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSde, 17);
        sViewsWithIds.put(R.id.giveDutyTo, 18);
        sViewsWithIds.put(R.id.appCompatTextView, 19);
        sViewsWithIds.put(R.id.taskListRv, 20);
        sViewsWithIds.put(R.id.checkBox1, 21);
        sViewsWithIds.put(R.id.checkBox2, 22);
        sViewsWithIds.put(R.id.checkBox3, 23);
        sViewsWithIds.put(R.id.checkBox4, 24);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatEditText mboundView10;
    @NonNull
    private final SwitchCompat mboundView13;
    @NonNull
    private final SwitchCompat mboundView14;
    @NonNull
    private final SwitchCompat mboundView15;
    @NonNull
    private final RadioGroup mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final AppCompatEditText mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mControllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDutyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into a 25-slot array, then passes it to the private
        // constructor, which picks out each view by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentDutyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindingsObjects
    ) {
        // The 1 is the number of observed local fields. There is only one, the controller, kept in
        // slot 0, which is why onFieldChange handles only localFieldId 0.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatTextView) bindingsObjects[19],
                (AppCompatImageButton) bindingsObjects[8],
                (AppCompatButton) bindingsObjects[16],
                (CheckBox) bindingsObjects[21],
                (CheckBox) bindingsObjects[22],
                (CheckBox) bindingsObjects[23],
                (CheckBox) bindingsObjects[24],
                (AppCompatEditText) bindingsObjects[12],
                (AppCompatEditText) bindingsObjects[11],
                (ConstraintLayout) bindingsObjects[18],
                (ImageView) bindingsObjects[17],
                (ImageView) bindingsObjects[7],
                (RadioButton) bindingsObjects[4],
                (RadioButton) bindingsObjects[3],
                (RecyclerView) bindingsObjects[20],
                (TextView) bindingsObjects[6]
        );
        // The tags on the bound views are cleared once the views have been captured. setRootTag
        // then ties this binding to the root view.
        this.btnCustomerSelect.setTag(null);
        this.btnSave.setTag(null);
        this.edEndDate.setTag(null);
        this.edStartDate.setTag(null);
        this.imageStore.setTag(null);
        this.mboundView0 = (ScrollView) bindingsObjects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindingsObjects[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatEditText) bindingsObjects[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (SwitchCompat) bindingsObjects[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (SwitchCompat) bindingsObjects[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (SwitchCompat) bindingsObjects[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RadioGroup) bindingsObjects[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindingsObjects[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (AppCompatEditText) bindingsObjects[9];
        this.mboundView9.setTag(null);
        this.rdGeneral.setTag(null);
        this.rdStore.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x40, so this one bit makes all
            // sections run: the property reads, the view updates and the listener setup.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the full-rebind bit left by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the controller variable. Any other id returns false, so the caller can
        // tell that this binding has no such variable.
        if (7 == variableId) {
            setController((DutyController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable DutyController Controller) {
        // Starts observing the new controller in slot 0 and stops observing the old one. From then
        // on its property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Controller);
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 means the controller object itself was replaced. Every property mask in
            // executeBindings includes 0x1, so all bound views refresh; the listener setup under
            // 0x40 does not run again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 (the controller) has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A property change on the controller is turned into dirty bits; changes from any
                // other slot are ignored.
                return onChangeController((DutyController) object, fieldId);
        }
        return false;
    }
    /**
     * Maps controller property ids to dirty bits: 0 (the whole object) to 0x1, 14 to 0x2, 9 to
     * 0x4, 8 to 0x8, 32 to 0x10 and 11 to 0x20. In executeBindings, 0x2 drives the general/store
     * section, 0x4 the customer name, 0x8 the customer icon, 0x10 the start date and 0x20 the end
     * date. Any other id returns false, so it marks nothing dirty.
     */
    private boolean onChangeController(DutyController Controller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that comes in while views
            // are being updated sets fresh bits for the next pass, so it is not wiped out by this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean controllerCommentMust = false;
        String controllerStartDateStr = null;
        Bitmap controllerCustomerIcon = null;
        String controllerSdeName = null;
        boolean controllerCustomer = false;
        boolean controllerProgress = false;
        boolean controllerGeneral = false;
        boolean controllerTakePhoto = false;
        int controllerCustomerViewGONEViewVISIBLE = 0;
        int controllerGeneralViewGONEViewVISIBLE = 0;
        String controllerEndDateStr = null;
        boolean controllerNotCustomer = false;
        boolean controllerNotProgress = false;
        boolean controllerNotGeneral = false;
        String controllerDescription = null;
        // The controller is read once into a local, so the whole pass uses the same object even if
        // setController runs in the meantime.
        DutyController controller = mController;
        boolean controllerObligatory = false;
        String controllerTitle = null;
        String controllerCustomerName = null;
        OnCheckedChangeListenerImpl controllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x7f is the union of bits 0x1 to 0x40; if none of them is set, no controller value needs
        // reading.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The start date is read when the controller was replaced (0x1), when its start-date
            // property changed (0x10) or on a full rebind (0x40).
            if ((dirtyFlags & 0x51L) != 0) {
                if (controller != null) {
                    // read controller.startDateStr
                    controllerStartDateStr = controller.getStartDateStr();
                }
            }
            // The title, description, switches, progress, customer flag, name and the radio
            // listener share mask 0x41. They are re-read only when the controller is set or on a
            // full rebind, because no single property bit is mapped to them.
            if ((dirtyFlags & 0x41L) != 0) {
                if (controller != null) {
                    // read controller.isCustomer()
                    controllerCustomer = controller.isCustomer();
                    // read controller.commentMust
                    controllerCommentMust = controller.isCommentMust();
                    // read controller.takePhoto
                    controllerTakePhoto = controller.isTakePhoto();
                    // read controller.title
                    controllerTitle = controller.getTitle();
                    // read controller.obligatory
                    controllerObligatory = controller.isObligatory();
                    // read controller.isProgress()
                    controllerProgress = controller.isProgress();
                    // read mController::onDutyTypeChanged
                    controllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = ((mControllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mControllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mControllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(controller);
                    // read controller.sdeName
                    controllerSdeName = controller.getSdeName();
                    // read controller.description
                    controllerDescription = controller.getDescription();
                }
                if(controllerCustomer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read !controller.isCustomer()
                controllerNotCustomer = !controllerCustomer;
                // read controller.isCustomer() ? View.GONE : View.VISIBLE
                controllerCustomerViewGONEViewVISIBLE = ((controllerCustomer) ? (View.GONE) : (View.VISIBLE));
                // read !controller.isProgress()
                controllerNotProgress = !controllerProgress;
            }
            // isGeneral is also re-read when bit 0x2 (property id 14) is set. With a null
            // controller the value stays false, so mboundView5 is VISIBLE and rdStore ends up
            // checked.
            if ((dirtyFlags & 0x43L) != 0) {
                if (controller != null) {
                    // read controller.isGeneral()
                    controllerGeneral = controller.isGeneral();
                }
                if(controllerGeneral) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read controller.isGeneral() ? View.GONE : View.VISIBLE
                controllerGeneralViewGONEViewVISIBLE = ((controllerGeneral) ? (View.GONE) : (View.VISIBLE));
                // read !controller.isGeneral()
                controllerNotGeneral = !controllerGeneral;
            }
            // The customer name is refreshed by bit 0x4 (property id 9), by replacing the
            // controller or by a full rebind.
            if ((dirtyFlags & 0x45L) != 0) {
                if (controller != null) {
                    // read controller.customerName
                    controllerCustomerName = controller.getCustomerName();
                }
            }
            // The customer icon follows bit 0x8 (property id 8).
            if ((dirtyFlags & 0x49L) != 0) {
                if (controller != null) {
                    // read controller.customerIcon
                    controllerCustomerIcon = controller.getCustomerIcon();
                }
            }
            // The end date follows bit 0x20 (property id 11).
            if ((dirtyFlags & 0x61L) != 0) {
                if (controller != null) {
                    // read controller.endDateStr
                    controllerEndDateStr = controller.getEndDateStr();
                }
            }
        }
        // Writes the 0x41 group of values to the views, using the defaults (false, null, VISIBLE)
        // when the controller is null.
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnCustomerSelect.setClickable(controllerNotCustomer);
            this.btnSave.setEnabled(controllerNotProgress);
            TextViewBindingAdapter.setText(this.mboundView1, controllerSdeName);
            TextViewBindingAdapter.setText(this.mboundView10, controllerDescription);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, controllerTakePhoto);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, controllerObligatory);
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, controllerCommentMust);
            this.mboundView2.setVisibility(controllerCustomerViewGONEViewVISIBLE);
            // The listener is null when the controller is null, because setValue returns null in
            // that case, so the radio group is left with no forwarding listener.
            RadioGroupBindingAdapter.setListeners(this.mboundView2, controllerOnDutyTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (InverseBindingListener)null);
            TextViewBindingAdapter.setText(this.mboundView9, controllerTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.edEndDate, controllerEndDateStr);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.edStartDate, controllerStartDateStr);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The customer icon Bitmap is handed to BindingHelper.setBase64 for imageStore, even
            // when it is null.
            BindingHelper.setBase64(this.imageStore, controllerCustomerIcon);
        }
        // This runs only on a full rebind, so the write-back listeners are attached once rather
        // than on every property change. After that, user edits reach the controller through the
        // inverse listeners below.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (CompoundButton.OnCheckedChangeListener)null, mboundView13androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView15, (CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // rdGeneral and rdStore are always set to opposite states, and mboundView5 is hidden for
        // general duties.
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView5.setVisibility(controllerGeneralViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.rdGeneral, controllerGeneral);
            CompoundButtonBindingAdapter.setChecked(this.rdStore, controllerNotGeneral);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.textView20, controllerCustomerName);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        /**
         * The controller that receives the forwarded calls; it is replaced on each pass that reads
         * the 0x41 group.
         */
        private DutyController value;
        /**
         * Returns null for a null controller so the caller installs no listener; otherwise the
         * same instance is kept and reused across passes.
         */
        public OnCheckedChangeListenerImpl setValue(DutyController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // setValue is only called here with a non-null controller, so value is set whenever
            // this listener is installed.
            this.value.onDutyTypeChanged(arg0, arg1); 
        }
    };
    /**
     * Reads the current text of mboundView10 (the description field) and passes it to
     * setDescription. Nothing is written if no controller is set.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.getDescription()
            //         is controller.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            DutyController controller = mController;

            // A null check on the local copy covers a controller that is cleared between the edit
            // and this callback.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setDescription(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the checked state of mboundView13 to setTakePhoto.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.takePhoto
            //         is controller.setTakePhoto((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            DutyController controller = mController;

            // When there is no controller the switch still changes on screen, but the new state is
            // kept nowhere.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setTakePhoto(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the checked state of mboundView14 to setObligatory.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.obligatory
            //         is controller.setObligatory((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            DutyController controller = mController;

            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setObligatory(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the checked state of mboundView15 to setCommentMust.
     */
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.commentMust
            //         is controller.setCommentMust((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            DutyController controller = mController;

            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setCommentMust(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the text of mboundView9 to setTitle, so the title field and the controller stay
     * two-way bound.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.title
            //         is controller.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            DutyController controller = mController;

            // Skips the write when no controller is set; the typed text stays only in the view.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                controller.setTitle(((String) (callbackArg_0)));
            }
        }
    };
}
