/*
 * Lists product info entries as rows of a header and a title. The isCatalog flag, fixed at
 * construction, picks one of two row layouts for every row; both must hold label_debt and
 * label_debt_owed, because the same holder binds them through ButterKnife. Each bind trims and
 * shows the entry's header and title.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.ProductInfoModel;

import java.util.ArrayList;

public class ProductTechnicalAdapter extends RecyclerView.Adapter<ProductTechnicalAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<ProductInfoModel> productInfoList;
    /**
     * Stays false for the two-argument constructor, which gives the row_product_technical layout.
     */
    private boolean isCatalog = false;

    public ProductTechnicalAdapter(Context context, ArrayList<ProductInfoModel> data) {
        inflater = LayoutInflater.from(context);
        this.productInfoList = data;
    }

    public ProductTechnicalAdapter(Context context, ArrayList<ProductInfoModel> data, boolean isCatalog) {
        inflater = LayoutInflater.from(context);
        this.productInfoList = data;
        this.isCatalog = isCatalog;
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The flag cannot change after construction, so one adapter never mixes the two layouts.
        if (isCatalog)
            view = inflater.inflate(R.layout.row_product_technical_for_catalog, parent, false);
        else
            view = inflater.inflate(R.layout.row_product_technical, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setItem(productInfoList.get(position));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label_debt)
        TextView labelId;

        @BindView(R.id.label_debt_owed)
        TextView labelTitle;

        private ProductInfoModel chosen;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills labelId and labelTitle from the row's views by their ids.
            ButterKnife.bind(this, itemView);
        }

        public void setItem(ProductInfoModel item) {
            this.chosen = item;
            // getHeader and getTitle must not return null, since trim is called on both.
            labelId.setText(item.getHeader().trim());
            labelTitle.setText(chosen.getTitle().trim());
        }
    }
}
