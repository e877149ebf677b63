/*
 * Shows one row per filter type, each with a header, a select button that shows the current
 * selection, and a clear button. Taps on either button are forwarded to
 * ISalesReportFilterCallback. setFilterNames matches the comma-separated ids in
 * SalesReportFilterModel against the definitions held by SahaBuffer and caches the joined
 * descriptions in three string fields. Those fields are rebuilt whenever a view holder is created
 * and in updateFilters, which then rebinds every row. Rows map to labels by position: 0 is sub
 * channel, 1 is center manager and 2 is price group.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportFilterCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;

import java.util.List;

public class UkaReportFilterAdapter extends RecyclerView.Adapter<UkaReportFilterAdapter.ViewHolder> {

    private ISalesReportFilterCallback callback;
    private List<ESalesReportFilterType> filterType;
    private SalesReportFilterModel salesReportFilterModel;
    /**
     * A null label means nothing is selected for that filter, and the select button then shows
     * R.string.select.
     */
    private String subChannel = null, centerManager = null, priceGroup = null;

    public UkaReportFilterAdapter(ISalesReportFilterCallback callback, List<ESalesReportFilterType> filterType, SalesReportFilterModel salesReportFilterModel) {
        this.callback = callback;
        this.filterType = filterType;
        this.salesReportFilterModel = salesReportFilterModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_report_filter, parent, false);
        // Recomputing here means rows created before any updateFilters call still show the labels
        // of the model given to the constructor.
        setFilterNames();
        return new ViewHolder(view);
    }

    // Builds comma-separated descriptions of the selected filter ids for the select buttons.
    private void setFilterNames() {
        // Clearing first means a selection removed from the model does not leave its old
        // description on the button.
        subChannel = null;
        centerManager = null;
        priceGroup = null;
        // Descriptions are joined in the order of the definition list, not the order of the filter
        // string. A filter "3,1" against definitions ordered 1, 2, 3 gives "desc1,desc3".
        for (SubChannelModel subChannelModel : SahaBuffer.getInstance().getDefinition().getSubChannels()) {
            if (salesReportFilterModel.getSubChannel() != null && isIdsContainModelId(subChannelModel.getId(), salesReportFilterModel.getSubChannel())) {
                if (subChannel != null && !subChannel.isEmpty()) {
                    subChannel = subChannel + "," + subChannelModel.getDescription();
                } else {
                    subChannel = subChannelModel.getDescription();
                }
            }

        }
        for (CenterManagerModel centerManagerModel : SahaBuffer.getInstance().getDefinition().getCenterManagers()) {
            if (salesReportFilterModel.getCenterManager() != null && isIdsContainModelId(centerManagerModel.getId(), salesReportFilterModel.getCenterManager())) {
                if (centerManager != null && !centerManager.isEmpty()) {
                    centerManager = centerManager + "," + centerManagerModel.getDescription();
                } else {
                    centerManager = centerManagerModel.getDescription();
                }
            }
        }
        if (salesReportFilterModel.getPriceGroup() == null) {
            for (PriceGroupDefinitionModel priceGroupDefinitionModel : SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModel(null)) {
                if (salesReportFilterModel.getPriceGroup() != null && isIdsContainModelId(priceGroupDefinitionModel.getId(), salesReportFilterModel.getPriceGroup())) {
                    if (priceGroup != null && !priceGroup.isEmpty()) {
                        priceGroup = priceGroup + "," + priceGroupDefinitionModel.getDescription();
                    } else {
                        priceGroup = priceGroupDefinitionModel.getDescription();
                    }
                    break;
                }
            }
        } else {
            // This walks the filter ids in their own order, and break stops at the first
            // definition with that id. So "3,1" gives "desc3,desc1", and an id repeated in the
            // filter string is appended once per repeat.
            for (String id : salesReportFilterModel.getPriceGroup().split(",")) {
                for (PriceGroupDefinitionModel priceGroupDefinitionModel : SahaBuffer.getInstance().getDefinition().getSubDistPriceGroupsModel(null)) {
                    if (id.equals(priceGroupDefinitionModel.getId()) && salesReportFilterModel.getPriceGroup() != null && isIdsContainModelId(priceGroupDefinitionModel.getId(), salesReportFilterModel.getPriceGroup())) {
                        if (priceGroup != null && !priceGroup.isEmpty()) {
                            priceGroup = priceGroup + "," + priceGroupDefinitionModel.getDescription();
                        } else {
                            priceGroup = priceGroupDefinitionModel.getDescription();
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * Each comma-separated piece must equal the model id exactly, with no trimming. "1, 2" does
     * not match model id "2" because the piece is " 2". A string without a comma must equal the
     * model id as a whole.
     */
    private Boolean isIdsContainModelId(String modelId, String salesReportfilterId) {
        if (salesReportfilterId.contains(",")) {
            boolean isContains = false;
            for (String id : salesReportfilterId.split(",")) {
                if (modelId.equals(id)) {
                    isContains = true;
                }
            }
            return isContains;
        } else {
            return modelId.equals(salesReportfilterId);
        }
    }

    /**
     * Replaces the model, rebuilds the three cached labels and then rebinds every row so each
     * button shows the new selection.
     */
    public void updateFilters(SalesReportFilterModel updatedFilterModel) {
        this.salesReportFilterModel = updatedFilterModel;
        setFilterNames();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The enum's text is the default label. Positions 0 to 2 replace it in the switch below,
        // so only later positions show it on the button.
        String buttonName = filterType.get(position).toString();
        if (position == 1) {
            buttonName = "Merkez Satış Müdürlüğü";
        }
        // The listeners are reassigned on every bind, so a recycled holder always reports the
        // filter type of the row it currently shows.
        holder.selectButton.setOnClickListener(v -> {
            callback.onItemSelect(filterType.get(position));
        });
        holder.clearButton.setOnClickListener(v -> {
            // The button text is reset at once. The cached labels change only when the caller
            // passes an updated model to updateFilters.
            holder.selectButton.setText(R.string.select);
            callback.onFilterRemoved(filterType.get(position));
        });

        switch (position) {
            case 0:
                buttonName = subChannel != null ? subChannel : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 1:
                buttonName = centerManager != null ? centerManager : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 2:
                buttonName = priceGroup != null ? priceGroup : SahaApplication.getInstance().getString(R.string.select);
                break;
        }
        holder.selectButton.setText(buttonName);
        // The header always shows the enum's text, whatever label the select button ends up with.
        holder.header.setText(filterType.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return filterType.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView header;
        ImageButton clearButton;
        MaterialButton selectButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.tv_filter_header);
            selectButton = itemView.findViewById(R.id.button_filter_select);
            clearButton = itemView.findViewById(R.id.btn_clear);
        }
    }
}
