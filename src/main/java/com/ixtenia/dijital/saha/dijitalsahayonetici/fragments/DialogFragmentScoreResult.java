/*
 * Shows the average of a list of customer scores, takes a comment and posts both for one customer
 * through the host CustomerDetailActivity. Callers chain setList, setActivity, setCustomer and
 * optionally setListener, then call show, which needs the activity and the list set. The list and
 * the customer id also go into arguments, and onCreateView reads them back when the fields are
 * empty after recreation. The listener is kept only in its field. After a successful post the
 * dialog dismisses itself and hands control to the listener.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RequestCustomerGiveScoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostScore;
import com.ixtenia.saha.dto.CustomerScoreRequestDTO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DialogFragmentScoreResult extends DialogFragment {
    private List<CustomerScoreRequestDTO> list;
    /**
     * Weak reference, so holding this dialog does not keep a destroyed activity alive; show checks
     * it before use.
     */
    private WeakReference<AppCompatActivity> activity;
    private String customerId;
    private AppCompatEditText ed_comment;
    UIUpdate listener;


    @Override
    public void onStart() {
        // Runs after the dialog is created, so its window exists and can be stretched to full
        // width, with the height wrapping the content.
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    public DialogFragmentScoreResult setList(List<CustomerScoreRequestDTO> list) {
        this.list = list;
        return this;
    }

    public DialogFragmentScoreResult setActivity(WeakReference<AppCompatActivity> activity) {
        this.activity = activity;
        return this;
    }

    public DialogFragmentScoreResult setCustomer(String customerId) {
        this.customerId = customerId;
        return this;
    }

    /**
     * Does nothing when the activity is gone or finishing. setActivity must be called first.
     * commitAllowingStateLoss lets this run after state is saved, but the dialog may then be lost
     * on restore. The list and the customer also go into arguments, which a dialog the system
     * recreates reads them back from.
     */
    public void show() {
        if (activity.get() == null || activity.get().isFinishing())
            return;

        Bundle args = new Bundle();
        // Copied into an ArrayList so the bundle gets a Serializable list whatever List type was
        // passed in.
        args.putSerializable("list", new ArrayList<>(list));
        args.putString("customerId", customerId);
        setArguments(args);
        FragmentTransaction fragmentTransaction = activity.get().getSupportFragmentManager().beginTransaction();
        // Added without a container view or tag, so the fragment is shown as a dialog rather than
        // placed in a layout.
        fragmentTransaction.add(this, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Window features must be requested before the dialog's content is set, which
            // DialogFragment does after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.dialog_fragment_score_result, container, false);
        TextView tv_score_text = view.findViewById(R.id.tv_score_text);
        double score = 0;
        // The list field is null only when the system rebuilt this dialog; then both the list and
        // the customer id come from the arguments set in show.
        if (list == null) {
            list = (List<CustomerScoreRequestDTO>) getArguments().getSerializable("list");
            customerId = getArguments().getString("customerId");
        }
        for (CustomerScoreRequestDTO dto : list
        ) {
            score += dto.getScore();
        }
        // Plain average: scores 4, 5 and 3 give 12 / 3 = 4.0. An empty list gives 0.0 / 0, which
        // is NaN.
        score = score / list.size();

        tv_score_text.setText(StringHelper.doubleToString(score, 1));

        ed_comment = view.findViewById(R.id.ed_comment);

        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestCustomerGiveScoreModel model = new RequestCustomerGiveScoreModel();
                model.setComment(ed_comment.getText().toString());
                // Posts the same list the shown average came from, together with the typed
                // comment.
                model.setScoreList(list);
                PostScore postScore = new PostScore(model, customerId);
                ((CustomerDetailActivity) getActivity()).sync(postScore, new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        // onCancel leaves the dialog open. A recreated dialog has lost the listener
                        // and closes the screen itself, as the listener CustomerGiveScoreFragment
                        // sets does.
                        dismiss();
                        if (listener != null) listener.onUIUpdate(); else getActivity().finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        return view;
    }

    public DialogFragmentScoreResult setListener(UIUpdate listener) {
        this.listener = listener;
        return this;
    }
}
