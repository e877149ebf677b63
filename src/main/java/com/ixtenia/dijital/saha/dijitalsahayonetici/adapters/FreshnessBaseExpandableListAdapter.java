/*
 * Shows FreshnessDTO groups as headers in an ExpandableListView, each followed by its
 * FreshnessItemDTO children with product name, expiration date and quantity. The constructor keeps
 * only groups that have at least one item, so every group position indexes this filtered list. The
 * header text and each child's quantity share a color chosen from the group's type. A tap on a
 * child row passes its FreshnessItemDTO to the IGeneralCallback.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.saha.dto.FreshnessDTO;
import com.ixtenia.saha.dto.FreshnessItemDTO;

import java.util.ArrayList;
import java.util.List;

public class FreshnessBaseExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<FreshnessDTO> itemList = new ArrayList<>();
    IGeneralCallback listener;

    public FreshnessBaseExpandableListAdapter(Context context, List<FreshnessDTO> itemList, IGeneralCallback listener) {
        this._context = context;
        // The input list and each group's getItemList must be non-null. Empty groups are dropped,
        // so groups with 2, 0 and 3 items show as two groups.
        for (FreshnessDTO f : itemList) {
            if (f.getItemList().size() > 0) {
                this.itemList.add(f);
            }
        }
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        return this.itemList.get(groupPosition)
                .getItemList().get(childPosititon);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list does not rely on them to
     * track items across changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final FreshnessItemDTO refreshnessMaterialModel = (FreshnessItemDTO) getChild(groupPosition, childPosition);

        // A row is inflated only when the list offers no recycled view; otherwise the recycled
        // view's fields are overwritten below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.refreshness_list_item, null);
        }

        TextView txtListChild = convertView
                .findViewById(R.id.tv_product_name);
        TextView tv_date = convertView
                .findViewById(R.id.tv_date);
        TextView tv_quantity = convertView
                .findViewById(R.id.tv_quantity);
        int color = getColor(groupPosition);
        tv_quantity.setText(String.valueOf(refreshnessMaterialModel.getQuantity()));
        // getColor returns a color resource id, which is resolved here into an actual color value.
        tv_quantity.setTextColor(parent.getResources().getColor(color));

        tv_date.setText(refreshnessMaterialModel.getExpirationDate());
        // A new listener is attached on every call, replacing the one left from the row's previous
        // child.
        convertView.findViewById(R.id.rf_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDone(refreshnessMaterialModel);
            }
        });
        txtListChild.setText(refreshnessMaterialModel.getProductName());


        return convertView;
    }

    /**
     * Maps group type 1, 2 and 3 to the fair, risky and urgent color resources, and any other type
     * to Black. For example, a type 2 group shows its header and quantities in R.color.risky.
     */
    private int getColor(int groupPosition) {
        int ret = 0;
        switch (itemList.get(groupPosition).getType()) {
            case 1:
                ret = R.color.fair;
                break;
            case 2:
                ret = R.color.risky;
                break;
            case 3:
                ret = R.color.urgent;
                break;
            default:
                ret = R.color.Black;
                break;
        }

        return ret;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.itemList.get(groupPosition)
                .getItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.itemList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.itemList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        FreshnessDTO headerTitle = (FreshnessDTO) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_score_header,
                    null);
        }
        // setPadding takes pixels, so these are 16 px top and 8 px bottom regardless of screen
        // density.
        convertView.setPadding(0, 16, 0, 8);
        int color = getColor(groupPosition);
        TextView lblListHeader = convertView
                .findViewById(R.id.tv_header_desc);
        lblListHeader.setTextColor(parent.getResources().getColor(color));
        lblListHeader.setText(headerTitle.getDescription());
        // groups are always shown expanded
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Child rows are not selectable through the list; taps reach the callback only through the
     * rf_item listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
