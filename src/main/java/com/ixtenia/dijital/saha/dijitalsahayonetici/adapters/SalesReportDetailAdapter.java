/*
 * Shows one RecyclerView row per sales report item, with a title, four formatted amounts and two
 * percentage bars, each bar with a coloured percentage label. The adapter reads from the list
 * field for both the row count and binding. setList swaps that list reference but does not notify
 * the RecyclerView itself. onBindViewHolder picks, by sign and threshold, whether each percentage
 * goes into a bar's primary or secondary progress and whether its label is dark red or the "fair"
 * colour.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportItem;

import java.util.ArrayList;
import java.util.List;

public class SalesReportDetailAdapter extends RecyclerView.Adapter<SalesReportDetailAdapter.ViewHolder> {

    /**
     * Kept only to resolve colour resources while binding rows.
     */
    private Context context;
    private List<SalesReportItem> list = new ArrayList<>();

    public List<SalesReportItem> getList() {
        return list;
    }

    /**
     * Replaces the backing list by reference; the next bind or count reads the new list, but
     * nothing is redrawn until the adapter is notified.
     */
    public void setList(List<SalesReportItem> list) {
        this.list = list;
    }

    public SalesReportDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SalesReportDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate a layout from the item_sales_report.xml
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sales_report, parent, false);

        // returns a viewholder object
        return new SalesReportDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesReportDetailAdapter.ViewHolder holder, int position) {
        final SalesReportItem item = list.get(position);

        holder.tvReportItemHeader.setText(item.getTitle());
        holder.tvLastYear.setText(StringHelper.getFormattedValue(item.getLastYear()));
        holder.tvBudget.setText(StringHelper.getFormattedValue(item.getBudgetLastYear()));
        holder.tvActualSale.setText(StringHelper.getFormattedValue(item.getCurrentYear()));
        holder.tvExpectedEnd.setText(StringHelper.getFormattedValue(item.getEstimatedEnd()));

        // A negative last-year percentage clears the primary progress and draws its magnitude as
        // secondary progress in dark red; for example -25.7 becomes intValue -25 and then
        // secondary progress 25.
        if (item.getPercentLastYear() < 0.0) {
            holder.progressLastYear.setProgress(0);
            holder.tvLastYearPerc.setTextColor(context.getResources().getColor(R.color.darkRed));
            holder.progressLastYear.setSecondaryProgress(Math.abs(item.getPercentLastYear().intValue()));
        } else {
            // Both progress values are set on every bind because holders are recycled, and a row
            // could otherwise keep the other branch's bar.
            holder.progressLastYear.setSecondaryProgress(0);
            holder.progressLastYear.setProgress(item.getPercentLastYear().intValue());
            holder.tvLastYearPerc.setTextColor(ContextCompat.getColor(context, R.color.fair));
        }

        // The budget percentage is shifted by 100 before it is drawn, and any value up to 0.1
        // takes the red branch; for example -30.0 gives secondary progress abs(-30 + 100) = 70,
        // while 12.4 gives primary progress 112.
        if (item.getPercentBudget() <= 0.1) {
            holder.tvBudgetPerc.setTextColor(context.getResources().getColor(R.color.darkRed));
            holder.progressBudget.setSecondaryProgress(Math.abs(item.getPercentBudget().intValue() + 100));
            holder.progressBudget.setProgress(0);
        } else {
            holder.progressBudget.setSecondaryProgress(0);
            holder.progressBudget.setProgress(item.getPercentBudget().intValue() + 100);
            holder.tvBudgetPerc.setTextColor(ContextCompat.getColor(context, R.color.fair));
        }

        // The labels use Math.floor while the bars use intValue, which truncates toward zero, so
        // negative values differ: -25.7 shows "%-26" while the bar gets 25. The "%" sign comes
        // before the number.
        holder.tvLastYearPerc.setText("%" + (int)Math.floor(item.getPercentLastYear()));
        holder.tvBudgetPerc.setText("%" + (int)Math.floor(item.getPercentBudget() + 100));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * viewholder inner class
     * that is responsible of
     * holding our item_sales_report items
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReportItemHeader, tvBudget, tvExpectedEnd, tvActualSale, tvLastYear, tvBudgetPerc, tvLastYearPerc;
        ProgressBar progressLastYear, progressBudget;

        /**
         * Looks up each child view once per holder so that binding a recycled row needs no further
         * searches of the view tree.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvReportItemHeader = (TextView) itemView.findViewById(R.id.tv_report_item_header);
            tvLastYear = (TextView) itemView.findViewById(R.id.tv_last_year);
            tvBudget = (TextView) itemView.findViewById(R.id.tv_budget);
            tvActualSale = (TextView) itemView.findViewById(R.id.tv_actual_sale);
            tvExpectedEnd = (TextView) itemView.findViewById(R.id.tv_exp_end);
            tvLastYearPerc = (TextView)itemView.findViewById(R.id.tv_last_year_perc);
            tvBudgetPerc = (TextView)itemView.findViewById(R.id.tv_budget_year_perc);
            progressLastYear = (ProgressBar) itemView.findViewById(R.id.pb_last_year);
            progressBudget = (ProgressBar)itemView.findViewById(R.id.pb_budget_year);
        }
    }
}
