/*
 * Feeds an ExpandableListView from a list of FutureAtfDTO records, with each record as one group
 * and its product list as that group's children. Header rows show the record's date range and
 * definition. Child rows show the product name, a type line and a formatted price. getGroupView
 * expands each group as its header is drawn, so children appear without a tap. The adapter holds
 * the caller's list reference rather than a copy.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.saha.dto.FutureAtfDTO;

import java.util.List;

public class FutureAftAdapter extends BaseExpandableListAdapter {
    private List<FutureAtfDTO> items;
    private LayoutInflater mInflater;

    public FutureAftAdapter(Context context, List<FutureAtfDTO> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        // The list passed to the constructor must not be null, because its size is read directly.
        return items.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each record's getProducts() must be non-null. A record with an empty product list gives
        // a header with no children.
        return items.get(groupPosition).getProducts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so group 3 has id 3.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FutureAtfDTO item = (FutureAtfDTO) getGroup(groupPosition);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.future_atf_header, null);

        }
        TextView tv_atf_date = (TextView) (convertView)
                .findViewById(R.id.tv_atf_date);
        TextView tv_header = (TextView) (convertView)
                .findViewById(R.id.tv_header);
        // Start and end values are joined with " - " as given, with no date formatting applied
        // here.
        tv_atf_date.setText(item.getStartDate() + " - " + item.getEndDate());


        tv_header.setText(item.getDefinition());

        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Looks up the group record and then indexes its products by childPosition, which is the
        // same path getChild uses.
        FutureAtfDTO item = (FutureAtfDTO) getGroup(groupPosition);
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.future_atf_child, null);
        }

        ((TextView) (convertView)
                .findViewById(R.id.tvProductName)).setText(item.getProducts().get(childPosition).getProductName());

        TextView tvExpoType = (TextView) (convertView)
                .findViewById(R.id.tvExpoType);

        // The second line reads "expositionType - activityType".
        tvExpoType.setText(item.getProducts().get(childPosition).getExpositionType() + " - " + item.getProducts().get(childPosition).getActivityType());

        ((TextView) (convertView)
                .findViewById(R.id.tvPrice)).setText("Aktivite Fiyatı: " + StringHelper.priceToString(item.getProducts().get(childPosition).getPrice()));


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }
}
