/*
 * Shows one card per sales report item with last-year, budget, actual and estimated-end figures,
 * formatted through StringHelper. Each card also has two percentage bars whose direction and text
 * colour follow the sign of the percentage. The list starts empty and setList replaces it by
 * reference without notifying, so the caller must notify the adapter afterwards. Each branch of
 * the bind sets both the progress and the secondary progress of a bar, so a recycled row never
 * keeps values from its previous item.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportItem;

import java.util.ArrayList;
import java.util.List;

public class UKAReportDetailAdapter extends RecyclerView.Adapter<UKAReportDetailAdapter.ViewHolder> {

    private List<SalesReportItem> list;
    private Context context;

    public UKAReportDetailAdapter(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what is shown after the
     * next notify.
     */
    public List<SalesReportItem> getList() {
        return list;
    }

    public void setList(List<SalesReportItem> salesReportItems) {
        this.list = salesReportItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uka_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SalesReportItem salesReportItem = list.get(position);
        holder.tvReportItemHeader.setText(salesReportItem.getTitle());
        holder.tvLastYear.setText(StringHelper.getFormattedValue(salesReportItem.getLastYear()));
        // With no last-year budget, the budget text view is cleared.
        if (salesReportItem.getBudgetLastYear() != null) {
            holder.tvBudget.setText(StringHelper.getFormattedValue(salesReportItem.getBudgetLastYear()));
        } else {
            holder.tvBudget.setText("");
        }
        holder.tvActualSale.setText(StringHelper.getFormattedValue(salesReportItem.getCurrentYear()));
        holder.tvExpectedEnd.setText(StringHelper.getFormattedValue(salesReportItem.getEstimatedEnd()));
        // The last-year percentage is unboxed here without a null check, so it must be present. A
        // negative value drives the secondary progress with its magnitude and turns the text dark
        // red: -12.7 gives intValue -12 and a secondary progress of 12. A non-negative value such
        // as 35.9 sets the main progress to 35.
        if (salesReportItem.getPercentLastYear() < 0) {
            holder.progressLastYear.setProgress(0);
            holder.tvLastYearPerc.setTextColor(context.getResources().getColor(R.color.darkRed));
            holder.progressLastYear.setSecondaryProgress(Math.abs(salesReportItem.getPercentLastYear().intValue()));
        } else {
            holder.progressLastYear.setSecondaryProgress(0);
            holder.progressLastYear.setProgress(salesReportItem.getPercentLastYear().intValue());
            holder.tvLastYearPerc.setTextColor(ContextCompat.getColor(context, R.color.fair));
        }
        if (salesReportItem.getPercentBudget() != null) {
            // The threshold is compared against the raw budget percentage, but the bars and text
            // use it shifted by 100. At or below 0.1, for example -20, the secondary progress
            // becomes abs(-20 + 100) = 80 in dark red. Above it, for example 15.4, the main
            // progress becomes 15 + 100 = 115.
            if (salesReportItem.getPercentBudget() <= 0.1) {
                holder.tvBudgetPerc.setTextColor(context.getResources().getColor(R.color.darkRed));
                holder.progressBudget.setSecondaryProgress(Math.abs(salesReportItem.getPercentBudget().intValue() + 100));
                holder.progressBudget.setProgress(0);
            } else {
                holder.progressBudget.setSecondaryProgress(0);
                holder.progressBudget.setProgress(salesReportItem.getPercentBudget().intValue() + 100);
                holder.tvBudgetPerc.setTextColor(ContextCompat.getColor(context, R.color.fair));
            }

            // floor is applied after the shift: -20.5 + 100 = 79.5, which shows as "%79".
            holder.tvBudgetPerc.setText("%" + (int) Math.floor(salesReportItem.getPercentBudget() + 100));
        } else {
            // With no budget percentage, both bars are reset and the text is cleared, so a
            // recycled row does not keep the last item's budget figures.
            holder.progressBudget.setSecondaryProgress(0);
            holder.progressBudget.setProgress(0);
            holder.tvBudgetPerc.setTextColor(ContextCompat.getColor(context, R.color.fair));
            holder.tvBudgetPerc.setText("");
        }

        // floor rounds negatives down while the bar uses intValue, which truncates. For -12.7 the
        // text reads "%-13" while the secondary bar shows 12.
        holder.tvLastYearPerc.setText("%" + (int) Math.floor(salesReportItem.getPercentLastYear()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReportItemHeader;
        TextView tvLastYear;
        TextView tvBudget;
        TextView tvActualSale;
        TextView tvExpectedEnd;
        TextView tvLastYearPerc;
        TextView tvBudgetPerc;
        ProgressBar progressLastYear, progressBudget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReportItemHeader = itemView.findViewById(R.id.tv_report_item_header);
            tvLastYear = itemView.findViewById(R.id.tv_last_year);
            tvBudget = itemView.findViewById(R.id.tv_budget);
            tvActualSale = itemView.findViewById(R.id.tv_actual_sale);
            tvExpectedEnd = itemView.findViewById(R.id.tv_exp_end);
            tvLastYearPerc = itemView.findViewById(R.id.tv_last_year_perc);
            tvBudgetPerc = itemView.findViewById(R.id.tv_budget_year_perc);

            progressLastYear = itemView.findViewById(R.id.pb_last_year);
            progressBudget = itemView.findViewById(R.id.pb_budget_year);

        }
    }
}
