/*
 * Shows route entries in a RecyclerView as one card each, with the customer name, customer id,
 * start time and end time. The constructor keeps the given list reference rather than copying it,
 * and every bind and count reads that same list.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;

import java.util.List;

public class SdeRouteByDayAdapter extends RecyclerView.Adapter<SdeRouteByDayAdapter.ViewHolder> {

    List<SdeRouteModel> list;

    public SdeRouteByDayAdapter(List<SdeRouteModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item layout's layout params are applied, and attachToRoot is
        // false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monday_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount(), so this lookup stays in range
        // while the list is not changed behind the adapter's back.
        SdeRouteModel sdeRouteModel = list.get(position);
        holder.txtCustomerName.setText(sdeRouteModel.getCustomerName());
        holder.txtCustomerId.setText(sdeRouteModel.getCustomerId());
        holder.txtStartTime.setText(sdeRouteModel.getStartTime());
        holder.txtEndTime.setText(sdeRouteModel.getEndTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row only sets text and
     * does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cdRoute;
        TextView txtCustomerName;
        TextView txtCustomerId;
        TextView txtStartTime;
        TextView txtEndTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            txtCustomerId = itemView.findViewById(R.id.txtCustomerId);
            txtStartTime = itemView.findViewById(R.id.txtCustomerStartTime);
            txtEndTime = itemView.findViewById(R.id.txtCustomerEndTime);
            cdRoute = itemView.findViewById(R.id.cd_route);

        }
    }
}
