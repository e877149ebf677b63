package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.saha.dto.ProductDTO;

import java.util.List;

/**
 * Read-only product rows of one product group: description and product id.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private final List<ProductDTO> mList;

    public ProductAdapter(List<ProductDTO> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvDesc.setText(mList.get(position).getDescription());
        holder.tvId.setText(mList.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDesc;
        final TextView tvId;

        ViewHolder(View v) {
            super(v);
            tvDesc = v.findViewById(R.id.tv_product_desc);
            tvId = v.findViewById(R.id.tv_product_id);
        }
    }
}
