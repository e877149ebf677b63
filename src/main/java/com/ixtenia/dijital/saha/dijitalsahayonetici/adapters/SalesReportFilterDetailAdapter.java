/*
 * Shows a searchable list of definition items in an ArrayAdapter, each row with a description and
 * a checkbox. The same list object is handed to ArrayAdapter, so replacing its contents in place
 * changes what the adapter shows. originalList is a snapshot of the full set, used for searching
 * and for gathering the chosen ids. Tapping a row or its checkbox toggles the item's own selected
 * flag, and getSelectedId joins the ids of every selected item in the full set.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportFilterType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;

import java.util.ArrayList;
import java.util.List;

public class SalesReportFilterDetailAdapter extends ArrayAdapter<BaseDefinitionModel> {

    static class ViewHolder {
        TextView tvHeader;
        CheckBox checkBox;
        View layoutContainer;
    }

    private final List<? extends BaseDefinitionModel> list;
    private final List<? extends BaseDefinitionModel> originalList;
    private Filter filter;
    private SalesReportFilterModel salesReportFilter;
    private ESalesReportFilterType filterType;


    public SalesReportFilterDetailAdapter(Activity context, List<? extends BaseDefinitionModel> list, SalesReportFilterModel salesReportFilter, ESalesReportFilterType filterType) {
        // The list must really be an ArrayList, because clearFilter and publishResults cast it to
        // one in order to change it in place.
        super(context, R.layout.item_sales_report_filter_detail, (List<BaseDefinitionModel>) list);
        this.list = list;
        // The copy holds the same model objects, so selection flags toggled on filtered rows also
        // show in originalList, and the full set survives searches that shrink the list.
        this.originalList = new ArrayList<>(list);
        this.salesReportFilter = salesReportFilter;
        this.filterType = filterType;

        setSelectedItem();
    }

    /**
     * Restores every item in place; it does not notify the adapter, so the view updates only on
     * the next notify or redraw.
     */
    public void clearFilter() {
        ((ArrayList<BaseDefinitionModel>) list).clear();
        ((ArrayList<BaseDefinitionModel>) list).addAll(originalList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;


        // A fresh row is inflated and its views cached in the tag only when there is no recycled
        // view; a recycled row reuses the cached holder.
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            convertView = vi.inflate(R.layout.item_sales_report_filter_detail, parent, false);
            holder = new ViewHolder();
            holder.tvHeader = (TextView) convertView.findViewById(R.id.tv_header);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.img_selected);
            holder.layoutContainer = convertView.findViewById(R.id.layout_container);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BaseDefinitionModel baseDefinitionModel = list.get(position);
        holder.tvHeader.setText(baseDefinitionModel.getDescription());
        // The checkbox always mirrors the model's flag, so a recycled row never keeps another
        // item's check state.
        holder.checkBox.setChecked(baseDefinitionModel.getSelected());

        // Listeners are set again on every bind so they use this row's current position, and the
        // checkbox and the whole row both toggle the same item.
        holder.checkBox.setOnClickListener(view -> {
            itemSelect(position);
        });
        holder.layoutContainer.setOnClickListener(view -> {
            itemSelect(position);
        });

        return convertView;
    }

    /**
     * Flips the flag on the shown item, which is shared with originalList, then redraws so the
     * checkbox updates.
     */
    private void itemSelect(final Integer position) {
        BaseDefinitionModel selectedModel = list.get(position);
        selectedModel.setSelected(!selectedModel.getSelected());
        notifyDataSetChanged();
    }


    /**
     * Picks the filter model field that matches this adapter's filter type; any type not listed
     * falls back to the directorship field.
     */
    private void setSelectedItem() {
        String filterId = "";
        switch (filterType) {
            case SPECIAL_DIRECTORSHIP:
                filterId = salesReportFilter.getSpecialDirectorship();
                break;
            case ALT_DAGITIM_KANALI:
                filterId = salesReportFilter.getSubChannel();
                break;
            case REGION:
                filterId = salesReportFilter.getRegion();
                break;
            case CENTER_COMMERCIAL_DIRECTORSHIP:
                filterId = salesReportFilter.getCenterCommercialDirectorship();
                break;
            case CENTER_MANAGER:
                filterId = salesReportFilter.getCenterManager();
                break;
            case SALES_MANAGER:
                filterId = salesReportFilter.getSalesManager();
                break;
            case PRICE_GROUP:
                filterId = salesReportFilter.getPriceGroup();
                break;
            default:
                filterId = salesReportFilter.getDirectorship();
                break;
        }
    }


    /**
     * Walks originalList so that selected items hidden by the current search are still counted.
     * For example, with ids 4 and 9 selected it builds "4,9," and trims this to "4,9". It returns
     * null, not an empty string, when nothing is selected.
     */
    public String getSelectedId() {
        String selectedId = "";


        for (final BaseDefinitionModel baseDefinitionModel : originalList) {
            if (baseDefinitionModel.getSelected()) {
                selectedId += baseDefinitionModel.getId() + ",";
            }
        }

        if (selectedId.isEmpty()) {
            return null;
        }

        return selectedId.substring(0, selectedId.length() - 1);
    }

    @Override
    public Filter getFilter() {
        // The filter is built once on first request and then reused.
        if (filter == null) {
            filter = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Android's Filter runs performFiltering on a worker thread and publishResults
                    // on the UI thread. The keyword is lower-cased and matched against lower-cased
                    // descriptions, but ids are compared without lower-casing. An empty keyword
                    // returns the whole set.
                    final String originalKeyword = constraint.toString().toLowerCase();
                    final FilterResults filterResults = new FilterResults();
                    final List<BaseDefinitionModel> filteredList = new ArrayList<>();

                    if (originalKeyword.isEmpty()) {
                        filteredList.addAll(originalList);
                    } else {

                        //Performing filtering
                        for (final BaseDefinitionModel baseDefinitionModel : originalList) {
                            if (baseDefinitionModel.getDescription().toLowerCase().contains(originalKeyword) || baseDefinitionModel.getId().contains(originalKeyword)) {
                                filteredList.add(baseDefinitionModel);
                            }
                        }
                    }

                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                    return filterResults;
                }


                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    @SuppressWarnings("unchecked")
                    final List<BaseDefinitionModel> newFilteredList = (List<BaseDefinitionModel>) results.values;
                    // The results are copied into the existing list in place, so ArrayAdapter
                    // keeps reading the same backing list.
                    final List<BaseDefinitionModel> clonedList = new ArrayList<>(newFilteredList);
                    ((ArrayList<BaseDefinitionModel>) list).clear();

                    ((ArrayList<BaseDefinitionModel>) list).addAll(clonedList);
                    notifyDataSetChanged();

                }
            };
        }

        return filter;
    }
}
