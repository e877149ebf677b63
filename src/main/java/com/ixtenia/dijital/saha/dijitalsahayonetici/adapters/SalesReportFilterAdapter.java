/*
 * Lists one RecyclerView row per filter type, each with a header, a button that shows the current
 * selection and a clear button. The row count and headers come from the filterType list, and taps
 * are passed to the callback. setFilterNames turns the comma-separated id strings in the
 * SalesReportFilterModel into comma-joined descriptions, using the definitions held by SahaBuffer,
 * and caches them in seven string fields. It runs whenever a holder is created and whenever
 * updateFilters replaces the model, so the button labels follow the latest model.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ISalesReportFilterCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CenterManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesManagerModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SpecialDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SubChannelModel;

import java.util.List;

public class SalesReportFilterAdapter extends RecyclerView.Adapter<SalesReportFilterAdapter.ViewHolder> {

    private ISalesReportFilterCallback callback;
    private List<ESalesReportFilterType> filterType;

    /**
     * Each cached label is null while nothing is chosen for its filter, and onBindViewHolder then
     * shows the "select" string instead.
     */
    private String directorship = null;
    private String region = null;
    private String salesManager = null;
    private String subChannel = null;
    private String centerManager = null;
    private String specialDirectorship = null;
    private String centerCommercialDirectorship = null;
    private SalesReportFilterModel salesReportFilterModel;

    public SalesReportFilterAdapter(ISalesReportFilterCallback callback, List<ESalesReportFilterType> filterType,
                                    SalesReportFilterModel salesReportFilterModel) {
        this.callback = callback;
        this.filterType = filterType;
        this.salesReportFilterModel = salesReportFilterModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from the item_sales_report_filter.xml
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sales_report_filter, parent, false);

        // Rebuilds the cached names for every new holder, so rows created before any updateFilters
        // call still reflect the model given to the constructor.
        setFilterNames();

        // returns a viewholder object
        return new ViewHolder(view);
    }

    /**
     * Replaces the model, rebuilds every cached label, then redraws all rows so the buttons show
     * the new selections.
     */
    public void updateFilters(SalesReportFilterModel salesReportFilterModel){
        this.salesReportFilterModel = salesReportFilterModel;
        setFilterNames();
        notifyDataSetChanged();
    }


    /**
     * All labels are reset first, so a filter that is empty in the new model goes back to null
     * instead of keeping its old text. Each loop appends, in the order of the definition list, the
     * description of every definition whose id is among the chosen ids; for example directorship
     * "3,7" against definitions with ids 3, 5 and 7 gives "desc3,desc7".
     */
    private void setFilterNames(){
        directorship = null;
        region = null;
        salesManager = null;
        subChannel = null;
        centerManager = null;
        specialDirectorship = null;
        centerCommercialDirectorship = null;

        for (DirectorshipModel directorshipModel : SahaBuffer.getInstance().getDefinition().getDirectorships()) {
            if(salesReportFilterModel.getDirectorship() != null && isIdsContainModelId(directorshipModel.getId(), salesReportFilterModel.getDirectorship())) {
                if (directorship == null || directorship.isEmpty()) {
                    directorship = directorshipModel.getDescription();
                } else {
                    directorship += "," + directorshipModel.getDescription();
                }
            }
        }
        for (RegionModel regionModel : SahaBuffer.getInstance().getDefinition().getRegionByDirectorshipModels(null)){
            if(salesReportFilterModel.getRegion() != null && isIdsContainModelId(regionModel.getId(), salesReportFilterModel.getRegion())) {
                if (region == null || region.isEmpty()) {
                    region = regionModel.getDescription();
                } else {
                    region += "," + regionModel.getDescription();
                }
            }
        }
        for (SubChannelModel subChannelModel : SahaBuffer.getInstance().getDefinition().getSubChannels()){
            if(salesReportFilterModel.getSubChannel() != null && isIdsContainModelId(subChannelModel.getId(), salesReportFilterModel.getSubChannel())) {
                if (subChannel == null || subChannel.isEmpty()) {
                    subChannel = subChannelModel.getDescription();
                } else {
                    subChannel += "," + subChannelModel.getDescription();
                }
            }
        }
        for (SalesManagerModel salesManagerModel : SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModels(null, null)){
            if(salesReportFilterModel.getSalesManager() != null && isIdsContainModelId(salesManagerModel.getId(), salesReportFilterModel.getSalesManager())) {
                if (salesManager == null || salesManager.isEmpty()) {
                    salesManager = salesManagerModel.getDescription();
                } else {
                    salesManager += "," + salesManagerModel.getDescription();
                }
            }
        }
        for (CenterManagerModel centerManagerModel : SahaBuffer.getInstance().getDefinition().getCenterManagers()){
            if(salesReportFilterModel.getCenterManager() != null && isIdsContainModelId(centerManagerModel.getId(), salesReportFilterModel.getCenterManager())) {
                if (centerManager == null || centerManager.isEmpty()) {
                    centerManager = centerManagerModel.getDescription();
                } else {
                    centerManager += "," + centerManagerModel.getDescription();
                }
            }
        }
        for (SpecialDirectorshipModel specialDirectorshipModel : SahaBuffer.getInstance().getDefinition().getSpecialDirectorships()){
            if(salesReportFilterModel.getSpecialDirectorship() != null && isIdsContainModelId(specialDirectorshipModel.getId(), salesReportFilterModel.getSpecialDirectorship())) {
                if (specialDirectorship == null || specialDirectorship.isEmpty()) {
                    specialDirectorship = specialDirectorshipModel.getDescription();
                } else {
                    specialDirectorship += "," + specialDirectorshipModel.getDescription();
                }
            }
        }
        // These definitions are typed as SpecialDirectorshipModel but are matched against the
        // separate center commercial directorship field of the filter model.
        for (SpecialDirectorshipModel specialDirectorshipModel : SahaBuffer.getInstance().getDefinition().getCenterCommercialDirectorship()){
            if(salesReportFilterModel.getCenterCommercialDirectorship() != null && isIdsContainModelId(specialDirectorshipModel.getId(), salesReportFilterModel.getCenterCommercialDirectorship())) {
                if (centerCommercialDirectorship == null || centerCommercialDirectorship.isEmpty()) {
                    centerCommercialDirectorship = specialDirectorshipModel.getDescription();
                } else {
                    centerCommercialDirectorship += "," + specialDirectorshipModel.getDescription();
                }
            }
        }
    }

    /**
     * Matches each comma-separated part exactly, with no trimming, so "1" does not match "12,13"
     * and "3, 7" does not match id "7" because of the space. A string with no comma must equal the
     * id. Every caller checks chosenIds for null first, because contains would throw on null.
     */
    private Boolean isIdsContainModelId(String modelId, String chosenIds){
        if(chosenIds.contains(",")){
            String[] values = chosenIds.split(",");
            boolean isContain = false;
            for(String value: values) {
                if(modelId.equals(value)){
                    isContain = true;
                }
            }
            return isContain;
        }else{
            return modelId.equals(chosenIds);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The enum's text is kept only when the position is beyond the seven cases in the switch
        // below.
        String buttonName = filterType.get(position).toString();

        // The lambda captures the position from bind time; it stays correct because updateFilters
        // rebinds every row.
        holder.selectButton.setOnClickListener(view -> {
            callback.onItemSelect(filterType.get(position));
        });

        holder.clearButton.setOnClickListener(view -> {
            // Resets the label at once, before the callback runs, so the row does not keep the old
            // selection text while the model is updated.
            holder.selectButton.setText(R.string.select);
            callback.onFilterRemoved(filterType.get(position));
        });

        // The label is chosen by position, not by filter type: 0 special directorship, 1 sub
        // channel, 2 directorship, 3 region, 4 center commercial directorship, 5 center manager, 6
        // sales manager. The filterType list must follow this order, or a header will sit beside
        // another filter's selection.
        switch (position){
            case 0:
                buttonName = specialDirectorship != null ? specialDirectorship : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 1:
                buttonName = subChannel != null ? subChannel : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 2:
                buttonName = directorship != null ? directorship : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 3:
                buttonName = region != null ? region : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 4:
                buttonName = centerCommercialDirectorship != null ? centerCommercialDirectorship : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 5:
                buttonName = centerManager != null ? centerManager : SahaApplication.getInstance().getString(R.string.select);
                break;
            case 6:
                buttonName = salesManager != null ? salesManager : SahaApplication.getInstance().getString(R.string.select);
                break;
        }

        holder.selectButton.setText(buttonName);
        holder.header.setText(filterType.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // One row per filter type, whatever labels are cached.
        return filterType.size();
    }


    /**
     * viewholder inner class
     * that is responsible of
     * holding our item_sales_report_filter items
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        MaterialButton selectButton;
        ImageButton clearButton;

        public ViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.tv_filter_header);
            selectButton = (MaterialButton) itemView.findViewById(R.id.button_filter_select);
            clearButton = (ImageButton) itemView.findViewById(R.id.btn_clear);
        }
    }
}
