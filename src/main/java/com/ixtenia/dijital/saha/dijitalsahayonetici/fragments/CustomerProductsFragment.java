/*
 * Lists a customer's products at two levels in one RecyclerView: first the product groups, then
 * the products of a tapped group. fragmentStatus records which level is showing. Tapping a group
 * swaps in a ProductAdapter and sets PRODUCTLIST, and back() puts the kept group adapter back and
 * sets MAINGROUP. onCreateView also adds a label with the total product count to the host toolbar
 * through addToToolbar, and BaseFragment removes it in onDestroyView. addToStack reports true.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ProductAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ProductGroupAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerProductsFragment extends BaseFragment {
    private List<CustomerProductModel> list;
    static String TAG = "PRODUCTFRAGMENT";
    ProductGroupAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Public so that callers can see which level is showing.
     */
    public STATUS fragmentStatus = STATUS.MAINGROUP;

    /**
     * Only PRODUCTLIST has a case, so calling back() at MAINGROUP changes nothing.
     */
    public void back() {
        switch (fragmentStatus) {
            case PRODUCTLIST:
                recyclerView.setAdapter(adapter);
                fragmentStatus = STATUS.MAINGROUP;
                break;
        }
    }

    public static CustomerProductsFragment getInstance(List<CustomerProductModel> list) {
        CustomerProductsFragment fr = new CustomerProductsFragment();
        fr.list = list;
        return fr;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_customer_products, container, false);
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the bottom margin is 2 px and does not scale with screen
        // density.
        param.setMargins(0, 0, 0, 2);

        appCompatTextView.setLayoutParams(param);
        appCompatTextView.setTextColor(getResources().getColor(R.color.textBlue));
        int sum = 0;
        // The list is replaced here so that the sum below and the size check in onViewCreated,
        // which runs after this method, never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Counts the products across all groups; groups holding 3 and 5 products give the label "8
        // adet ürün listelenmektedir.". Each getProducts result must be non-null.
        for(CustomerProductModel q : list ){
            sum += q.getProducts().size();
        }
        appCompatTextView.setText(String.valueOf(sum)+ " adet ürün listelenmektedir.");
        appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        // A new label is added to the host activity's toolbar_layout on each onCreateView.
        addToToolbar(appCompatTextView);
        return  view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         recyclerView = (RecyclerView) view.findViewById(R.id.rv_product);
        if (list.size() > 0) {
            view.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }

        // The click listener casts the tapped item to CustomerProductModel and shows only that
        // group's products.
        adapter = new ProductGroupAdapter(list, item -> {
            ProductAdapter productAdapter = new ProductAdapter(((CustomerProductModel) item).getProducts());
            recyclerView.setAdapter(productAdapter);
            fragmentStatus = STATUS.PRODUCTLIST;
        });
        // The group adapter is kept in a field so that back() can restore it without rebuilding
        // it.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public boolean addToStack() {
        // The fragment asks to be added to the back stack.
        return true;
    }

    public enum STATUS {
        MAINGROUP,
        PRODUCTLIST

    }
}
