/*
 * Shows route customers as a RecyclerView, one inflated row per customer holding its name, and
 * passes the tapped customer's DTO to the IGeneralCallback given to the constructor.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.util.List;

/**
 * Customers on an SDE's route, one name per row. A tapped row's RouteCustomerMobileDTO goes to
 * the listener.
 */
public class RouteCustomersAdapter extends RecyclerView.Adapter<RouteCustomersAdapter.ViewHolder> {

    private final IGeneralCallback listener;
    private final List<RouteCustomerMobileDTO> list;

    public RouteCustomersAdapter(IGeneralCallback listener, List<RouteCustomerMobileDTO> list) {
        this.listener = listener;
        // The list is kept by reference, not copied, so the caller's later changes show only once
        // the adapter is notified.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_customer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteCustomerMobileDTO customer = list.get(position);
        holder.txtCustomerName.setText(customer.getCustomerName());
        // Each bind sets a new listener, so a recycled row reports the customer it shows now, not
        // the one it first held.
        holder.itemView.setOnClickListener(v -> listener.onDone(customer));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtCustomerName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
        }
    }
}
