/*
 * Shows a customer's details through data binding and offers a button that starts navigation to
 * the customer. The customer comes from the fragment tagged customer_bottom in the activity's
 * fragment manager, cast to CustomerFragment, and not from the controller field. The same customer
 * is bound to the layout and supplies the coordinates for the button. When
 * SahaApplication.isYandexInstalled() is true, the button targets that app's package with a route
 * action and lat_to/lon_to extras; otherwise it opens a google.navigation URI.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerInfoBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;

public class CustomerInfoFragment extends Fragment {
    StoreModel controller;
    private ImageView btnNavigate;

    /**
     * An instance method: it returns a new fragment holding controller and leaves the fragment it
     * is called on unchanged.
     */
    public CustomerInfoFragment getInstance(StoreModel controller) {
        CustomerInfoFragment frag = new CustomerInfoFragment();
        frag.controller = controller;
        return frag;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, LayoutInflater ignores attachToRoot and applies no parent layout
        // params.
        FragmentCustomerInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_customer_info,null,true);
         View view =  binding.getRoot();
        // A CustomerFragment must already be registered under this tag, because the click handler
        // and the binding below both call getCustomer on it.
        final CustomerFragment parentFrag = (CustomerFragment) getActivity().getSupportFragmentManager().findFragmentByTag("customer_bottom");
        btnNavigate = view.findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                if(SahaApplication.isYandexInstalled()){
                    i = new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP");
                    i.setPackage("ru.yandex.yandexnavi");
                    // The coordinates are read when the button is clicked, so they reflect the
                    // parent's customer at that moment.
                    i.putExtra("lat_to", parentFrag.getCustomer().getLat());
                    i.putExtra("lon_to", parentFrag.getCustomer().getLng());
                }else{
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + parentFrag.getCustomer().getLat()+ ","
                            + parentFrag.getCustomer().getLng()));
                    // FLAG_ACTIVITY_NEW_TASK is added only to the fallback intent.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(i);

            }
        });
        binding.setItem(parentFrag.getCustomer());

        return  view;

    }
}
