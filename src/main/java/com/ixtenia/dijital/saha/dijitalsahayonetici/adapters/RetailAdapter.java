/*
 * Shows catalog materials under sticky section headers and filters them by description. data holds
 * the full list and filteredData the shown one; both start as the same list, and the filter swaps
 * filteredData for a new result and refreshes. Header ids come from each row's hierarchy item, and
 * the header text is that item's description. Each row shows the first product image, the
 * description and, when present, a nested list of technical info.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.StickyRecyclerHeadersAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogMaterialsModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.ProductInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RetailAdapter extends RecyclerView.Adapter<RetailAdapter.MyViewHolder> implements StickyRecyclerHeadersAdapter, Filterable {


    /**
     * The full list that every filter pass searches; it is never changed here.
     */
    private final List<CatalogMaterialsModel> data;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list that is shown, counted and read by the header methods; only publishResults replaces
     * it.
     */
    private List<CatalogMaterialsModel> filteredData;

    public RetailAdapter(Context context, List<CatalogMaterialsModel> retailData) {
        inflater = LayoutInflater.from(context);
        this.data = retailData;
        this.context = context;
        this.filteredData = retailData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.retail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Reads the item at the holder's adapter position rather than the position argument.
        holder.setItem(filteredData.get(holder.getAdapterPosition()));
    }

    @Override
    public long getHeaderId(int position) {
        try {
            if (filteredData.size() > 0 && position < filteredData.size() && filteredData.get(position).getHierarchyItem() != null)
                return filteredData.get(position).getHierarchyItem().getId().hashCode();
        } catch (Exception ex) {

        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The root of
        // header_recycle_catalog must be a TextView, since onBindHeaderViewHolder casts itemView
        // to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_recycle_catalog, parent, false)) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no hierarchy item or no description the header keeps whatever text it had.
        if (filteredData.get(position).getHierarchyItem() != null && filteredData.get(position).getHierarchyItem().getDescription() != null) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(filteredData.get(position).getHierarchyItem().getDescription());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when filteredData is null.
        return filteredData != null ? filteredData.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // constraint must not be null, since toString is called on it.
                String charString = constraint.toString();
                // Runs on a worker thread: only publishResults replaces filteredData.
                List<CatalogMaterialsModel> filtered;
                // An empty query shows the full list itself, not a copy of it.
                if (charString.isEmpty()) {
                    filtered = data;
                } else {
                    ArrayList<CatalogMaterialsModel> filteredList = new ArrayList<>();
                    for (CatalogMaterialsModel row : data) {

                        // description matches case-insensitively or as typed
                        if (row.getDescription().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().contains(constraint)) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When the query was empty the result is data itself, so this cast needs the
                // constructor's list to be an ArrayList.
                filteredData = (ArrayList<CatalogMaterialsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_product_name)
        TextView productName;

        @BindView(R.id.iv_product)
        ImageView ivProduct;

        @BindView(R.id.btn_add_to_cart)
        AppCompatImageButton btnAddToCart;

        @BindView(R.id.recycle_product_technical)
        RecyclerView recycle_product_technical;

        private ProductTechnicalAdapter productTechnicalAdapter;

        CatalogMaterialsModel chosen;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(CatalogMaterialsModel item) {
            this.chosen = item;

            // A null item leaves the row's views as they were.
            if (item != null) {

                if (chosen.getImages() != null && chosen.getImages().size() > 0) {
                    {
                        // The URL is lowercased first and then "{size}" is replaced, so
                        // "img/{Size}/A.JPG" becomes "img/400/a.jpg". Glide downloads it off the
                        // UI thread.
                        String imageURL = chosen.getImages().get(0).getUrl().toLowerCase(Locale.ENGLISH).replace("{size}", "400");
                        Glide.with(ivProduct).load(imageURL).into(ivProduct);
                    }
                } else {
                    ivProduct.setImageResource(R.drawable.no_image);
                }

                productName.setText(chosen.getDescription());


                // Resets the nested list and hides the add-to-cart button before the check below,
                // because a recycled holder may still show the previous item's technical rows.
                recycle_product_technical.setVisibility(View.GONE);
                recycle_product_technical.setAdapter(null);
                btnAddToCart.setVisibility(View.GONE);

                productTechnicalAdapter = null;
                if (chosen.getProductInfo() != null && chosen.getProductInfo().size() > 0) {

                    // getProductInfo must return an ArrayList for this cast; passing true selects
                    // the catalog row layout.
                    productTechnicalAdapter = new ProductTechnicalAdapter(itemView.getContext(), (ArrayList<ProductInfoModel>) chosen.getProductInfo(), true);
                    // A new vertical layout manager is set each time a technical list is attached.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
                    recycle_product_technical.setLayoutManager(layoutManager);
                    recycle_product_technical.setAdapter(productTechnicalAdapter);
                    recycle_product_technical.setVisibility(View.VISIBLE);

                } else {
                    recycle_product_technical.setVisibility(View.GONE);
                }
            }
        }
    }
}
