/*
 * Builds the fixed menu of customer report entries, each a title string, an icon and the EFragment
 * to open. The entries are shown as data-bound rows, and a tap passes the chosen ReportItemModel
 * to the IListCallback. The entries are created once in the constructor, and their order there is
 * the row order. Users in the "/PSU" group miss three entries, so the menu has 10 rows for other
 * users and 7 for them.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ReportItemBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.ReportItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerReportAdapter extends RecyclerView.Adapter<CustomerReportAdapter.ViewHolder> {

    List<ReportItemModel> mlist = new ArrayList<>();
    IListCallback listCallback;
    ReportItemBinding binding;

    public CustomerReportAdapter(IListCallback listCallback, StoreModel c) {
        this.listCallback = listCallback;
        mlist.add(new ReportItemModel(R.string.yillik,R.drawable.ic_assignmet, EFragment.ANNUAL_AGREEEMENT));

        // The group check reads the current user from SahaApplication only at construction, so the
        // menu stays as built for the adapter's lifetime.
        if(!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
            mlist.add(new ReportItemModel(R.string.tazelik_raporu,R.drawable.ic_timeline_black_24dp,EFragment.REFRESHNESS));
            mlist.add(new ReportItemModel(R.string.gelecek_donem,R.drawable.ic_update_black_24dp,EFragment.NEXT_TERM_ACTIVITIES));
        }
        mlist.add(new ReportItemModel(R.string.donemsel,R.drawable.ic_date_range_black_24dp, EFragment.PERIODIC_AGREEMNT));
        if(!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
            mlist.add(new ReportItemModel(R.string.ben_yaptim, R.drawable.ic_outline_stars_24px, EFragment.I_HAVE_DONE));
        }
        mlist.add(new ReportItemModel(R.string.sahadan_haberler,R.drawable.ic_outline_chat_24px, EFragment.NEWS_FROM_FIELD));
        mlist.add(new ReportItemModel(R.string.yillik_anlasma,R.drawable.ic_outline_calendar_today_24px, EFragment.ANNUAL_AGREEEMENT_PDF));
        mlist.add(new ReportItemModel(R.string.ziyaret,R.drawable.ic_outline_where_to_vote_24px, EFragment.VISIT_REPORT));
        mlist.add(new ReportItemModel(R.string.acik_urunler,R.drawable.ic_list_black_24dp, EFragment.PRODUCT_LIST));
        mlist.add(new ReportItemModel(R.string.var_yok,R.drawable.ic_baseline_check_box_outline_blank_24, EFragment.EXIST_OR_NOT));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps only the binding of the most recently created holder; onBindViewHolder
        // uses each holder's own binding instead.
        binding = (ReportItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.report_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.setItem(mlist.get(position));
        // The click listener captures the bind-time position and looks the entry up when tapped.
        holder.binding.rlItem.setOnClickListener(view -> {
            listCallback.onSelect(mlist.get(position));
        });
        // Disabling rlItem keeps its click listener from firing for entries whose isEnable is
        // false.
        holder.binding.rlItem.setEnabled(mlist.get(position).isEnable());
        // Applies the new item to the views at once, so a recycled row does not show the previous
        // entry for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ReportItemBinding binding;

        public ViewHolder(ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
