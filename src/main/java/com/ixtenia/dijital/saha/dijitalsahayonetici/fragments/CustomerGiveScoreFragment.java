/*
 * Lets the user score a customer. Score detail items are shown in an expandable layout grouped by
 * description, and a continue button opens a result dialog. onCreateView builds the helper and
 * finishes the host activity if no list was given. Otherwise it collects the distinct group
 * descriptions and gives the items and groups to the helper. On continue, the items are read back
 * from the helper's adapter and passed to DialogFragmentScoreResult, together with the customer id
 * and CustomerDetailActivity.wrActivity. When the dialog reports an update, the host activity
 * finishes.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.GiveScorelExpandLayoutHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;

import java.util.HashSet;
import java.util.List;

public class CustomerGiveScoreFragment extends BaseFragment {
    private List<CustomerScoreDetailDTO> list;
    private CustomerInfoModel customerInfoModel;

    public static CustomerGiveScoreFragment getInstance(List<CustomerScoreDetailDTO> list,CustomerInfoModel customerInfoModel) {
        CustomerGiveScoreFragment frag = new CustomerGiveScoreFragment();
        frag.list = list;
        frag.customerInfoModel = customerInfoModel;
        return frag;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_score, container, false);
        RecyclerView rv = view.findViewById(R.id.rv_give_score);
        // The helper is created before the null check, so the field is set even on the path that
        // finishes the activity.
        giveScorelExpandLayoutHelper=  new GiveScorelExpandLayoutHelper(getContext(),rv, 1);
        // Without a list, the activity is asked to finish and the inflated view is returned with
        // no items and no button listener.
        if(list == null){
            getActivity().finish();
            return view;
        }
        rv.setHasFixedSize(true);
        // The set keeps each group description once; for descriptions A, A, B it holds A and B, in
        // no fixed order.
        HashSet<String> groupDescs = new HashSet<>();
        for(CustomerScoreDetailDTO q : list ){
            if(!groupDescs.contains(q.getGroupDesc())){
                groupDescs.add(q.getGroupDesc());
            }
        }
        giveScorelExpandLayoutHelper.setItems(list,groupDescs);
        View btnContinue = view.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the helper adapter's current items, so it sees whatever
                // state those items have when the button is pressed.
                new DialogFragmentScoreResult().setListener(new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        getActivity().finish();
                    }

                    // Cancelling the dialog leaves the scoring screen open with its items as they
                    // are.
                    @Override
                    public void onCancel() {

                    }
                }).setCustomer(customerInfoModel.getId())
                        .setList(
                                giveScorelExpandLayoutHelper.getmSectionedExpandableGridAdapter().getItems()
                        ).setActivity(CustomerDetailActivity.wrActivity).show();

            }
        });
        return view;
    }

    /**
     * Assigned in onCreateView and read later by the continue button's listener.
     */
    GiveScorelExpandLayoutHelper giveScorelExpandLayoutHelper;

    @Override
    public boolean addToStack() {
        // The fragment asks not to be added to the back stack.
        return false;
    }




}
