/*
 * Implements the bottom-sheet binding by recording which StoreModel properties changed as bits in
 * mDirtyFlags and copying only those values into the views on the next rebind. setController and
 * change notifications from the registered controller set bits under a lock and request a rebind.
 * executeBindings later takes and clears the bits, calls the matching getters and applies text or
 * View.VISIBLE and View.GONE. Bit 0x1 marks the whole controller as changed, bits 0x2 to 0x200
 * each mark one property, and 0x400 forces every view to refresh. Views that have binding
 * expressions but no id are held only in the private mboundView fields.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;

public class FragmentCustomerButtomSheetBindingImpl extends FragmentCustomerButtomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 16 to 41 come
        // from this table, and slots 0 to 15 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.giveDutyLyt, 17);
        sViewsWithIds.put(R.id.btnDuty, 18);
        sViewsWithIds.put(R.id.textView22, 19);
        sViewsWithIds.put(R.id.btnSde, 20);
        sViewsWithIds.put(R.id.tvblink, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.btnScore, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.btnShare, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.btnFavorite, 27);
        sViewsWithIds.put(R.id.textView20, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.rv_reports, 30);
        sViewsWithIds.put(R.id.chart3, 31);
        sViewsWithIds.put(R.id.chart4, 32);
        sViewsWithIds.put(R.id.chart1, 33);
        sViewsWithIds.put(R.id.chart2, 34);
        sViewsWithIds.put(R.id.rl_score, 35);
        sViewsWithIds.put(R.id.btn_score_detail, 36);
        sViewsWithIds.put(R.id.rl_comment, 37);
        sViewsWithIds.put(R.id.tv_comment_score, 38);
        sViewsWithIds.put(R.id.btn_comment_more, 39);
        sViewsWithIds.put(R.id.linear_voter, 40);
        sViewsWithIds.put(R.id.recyle_inserts, 41);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The mboundView fields are read only by executeBindings: 1, 2 and 3 follow
     * performanceVisible, 4 and 5 follow scoreVisible, 9 and 10 follow commentVisible, and 11
     * shows the comment text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the layout's views into 42 slots with mapBindings, using sViewsWithIds, then hands
     * the array to the private constructor.
     */
    public FragmentCustomerButtomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerButtomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the controller is the only observed object;
        // each cast takes the view from its slot, for example btnCommentMore from slot 39 as
        // listed in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (com.github.mikephil.charting.charts.PieChart) bindings[31]
            , (com.github.mikephil.charting.charts.PieChart) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tag of every view at slots 0 to 15, so none of them keeps a tag from the
        // layout after binding.
        this.emptyView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.tvScoreDesc.setTag(null);
        this.tvVoter.setTag(null);
        this.tvVoterTitle.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then replaces the
        // all-ones starting value of mDirtyFlags with 0x400 and requests the first pass, in which
        // every view is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 is part of every mask that
                // executeBindings tests, so any other bit would add nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made in a row can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set, from a full invalidation or from a single property
            // change, counts as a binding that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: controller
        if (7 == variableId) {
            setController((StoreModel) variable);
        }
        else {
            // Any id other than 7 does not belong to this layout, so false tells the caller that
            // the value was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the change listener from the old controller to the
     * new one under local field 0, the field is replaced, bit 0x1 makes every controller-based
     * value be read again, notifyPropertyChanged(7) tells this binding's own observers, and the
     * rebind is scheduled; passing null clears the registration and the next pass shows null text
     * and false-based visibility.
     */
    public void setController(@Nullable StoreModel Controller) {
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
        // Local field 0 is the controller registered in setController; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeController((StoreModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the id of the changed property to its dirty bit; for example fieldId 31 (scoreVisible)
     * sets 0x4, which only mask 0x405 matches, so only mboundView4 and mboundView5 are updated.
     * score and scoreDesc have no bit of their own and refresh only on fieldId 0, setController or
     * invalidateAll.
     */
    private boolean onChangeController(StoreModel Controller, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 21: performanceVisible
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 31: scoreVisible
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 30: scoreText
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 6: commentVisible
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 1: comment
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 2: commentDate
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 3: commentPerson
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 4: commentPersonTitle
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 16: insertVisible
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Returning false for a property id that is not tracked means no rebind is requested for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // controller may be null, in which case every read below falls back to null text or false.
        StoreModel controller = mController;
        java.lang.String controllerCommentPerson = null;
        java.lang.String controllerCommentDate = null;
        java.lang.String controllerScore = null;
        java.lang.String controllerScoreDesc = null;
        java.lang.String controllerScoreText = null;
        java.lang.String controllerComment = null;
        java.lang.String controllerCommentPersonTitle = null;
        boolean controllerPerformanceVisible = false;
        boolean controllerInsertVisible = false;
        boolean controllerCommentVisible = false;
        boolean controllerScoreVisible = false;
        int controllerPerformanceVisibleViewGONEViewVISIBLE = 0;
        int controllerPerformanceVisibleViewVISIBLEViewGONE = 0;
        int controllerInsertVisibleViewVISIBLEViewGONE = 0;
        int controllerCommentVisibleViewVISIBLEViewGONE = 0;
        int controllerCommentVisibleViewGONEViewVISIBLE = 0;
        int controllerScoreVisibleViewVISIBLEViewGONE = 0;
        int controllerScoreVisibleViewGONEViewVISIBLE = 0;

        // 0x7ff covers bits 0x1 through 0x400, which are the only bits the other methods set; if
        // none of them is set, no getter is called.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x400 for a full refresh, plus 0x1 for a replaced controller or an _all
            // change, plus the property's own bit, which is 0x80 for commentPerson here.
            if ((dirtyFlags & 0x481L) != 0) {
            // read controller.commentPerson
                controllerCommentPerson = controller != null ? controller.getCommentPerson() : null;
            }
            // score and scoreDesc have no bit of their own, so mask 0x401 matches only on a full
            // refresh or on a change at controller level.
            if ((dirtyFlags & 0x401L) != 0) {
            // read controller.score
                controllerScore = controller != null ? controller.getScore() : null;
            // read controller.scoreDesc
                controllerScoreDesc = controller != null ? controller.getScoreDesc() : null;
            }
            if ((dirtyFlags & 0x403L) != 0) {
            // read controller.performanceVisible
                controllerPerformanceVisible = controller != null ? controller.isPerformanceVisible() : false;
                if ((dirtyFlags & 0x403L) != 0) {
                    if (controllerPerformanceVisible) {
                        // These higher bits are ORed into the local copy only, recording which
                        // branch was taken; mDirtyFlags is not affected.
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
            // read controller.performanceVisible ? View.GONE : View.VISIBLE
                controllerPerformanceVisibleViewGONEViewVISIBLE = ((controllerPerformanceVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read controller.performanceVisible ? View.VISIBLE : View.GONE
                controllerPerformanceVisibleViewVISIBLEViewGONE = ((controllerPerformanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x409L) != 0) {
            // read controller.scoreText
                controllerScoreText = controller != null ? controller.getScoreText() : null;
            }
            if ((dirtyFlags & 0x421L) != 0) {
            // read controller.comment
                controllerComment = controller != null ? controller.getComment() : null;
            }
            if ((dirtyFlags & 0x501L) != 0) {
            // read controller.commentPersonTitle
                controllerCommentPersonTitle = controller != null ? controller.getCommentPersonTitle() : null;
            }
            // insertVisible true shows emptyView; false or a null controller hides it.
            if ((dirtyFlags & 0x601L) != 0) {
            // read controller.insertVisible
                controllerInsertVisible = controller != null ? controller.isInsertVisible() : false;
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= controllerInsertVisible ? 0x100000L : 0x80000L;
                }
            // read controller.insertVisible ? View.VISIBLE : View.GONE
                controllerInsertVisibleViewVISIBLEViewGONE = ((controllerInsertVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // commentVisible true shows mboundView10, which holds the comment, and hides
            // mboundView9; false shows mboundView9 instead.
            if ((dirtyFlags & 0x411L) != 0) {
            // read controller.commentVisible
                controllerCommentVisible = controller != null ? controller.isCommentVisible() : false;
                if ((dirtyFlags & 0x411L) != 0) {
                    if (controllerCommentVisible) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }
            // read controller.commentVisible ? View.VISIBLE : View.GONE
                controllerCommentVisibleViewVISIBLEViewGONE = ((controllerCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read controller.commentVisible ? View.GONE : View.VISIBLE
                controllerCommentVisibleViewGONEViewVISIBLE = ((controllerCommentVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // scoreVisible true shows mboundView5 and hides mboundView4; false or a null
            // controller does the opposite.
            if ((dirtyFlags & 0x405L) != 0) {
            // read controller.scoreVisible
                controllerScoreVisible = controller != null ? controller.isScoreVisible() : false;
                if ((dirtyFlags & 0x405L) != 0) {
                    if (controllerScoreVisible) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
            // read controller.scoreVisible ? View.VISIBLE : View.GONE
                controllerScoreVisibleViewVISIBLEViewGONE = ((controllerScoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read controller.scoreVisible ? View.GONE : View.VISIBLE
                controllerScoreVisibleViewGONEViewVISIBLE = ((controllerScoreVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x441L) != 0) {
            // read controller.commentDate
                controllerCommentDate = controller != null ? controller.getCommentDate() : null;
            }
        }

        // Each view is written only when its own mask matches, so one property change touches only
        // its own views; for example bit 0x20 alone updates just the text of mboundView11.
        if ((dirtyFlags & 0x601L) != 0) {
            this.emptyView.setVisibility(controllerInsertVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView1.setVisibility(controllerPerformanceVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(controllerPerformanceVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(controllerPerformanceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView10.setVisibility(controllerCommentVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(controllerCommentVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // TextViewBindingAdapter.setText compares the new value with the current text before
            // setting it, so passing an unchanged comment does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, controllerComment);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView4.setVisibility(controllerScoreVisibleViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(controllerScoreVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, controllerCommentDate);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // score goes to textView7 and scoreDesc to tvScoreDesc, and both are always refreshed
            // together under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, controllerScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreDesc, controllerScoreDesc);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, controllerScoreText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoter, controllerCommentPerson);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoterTitle, controllerCommentPersonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
