/*
 * Fills a grid RecyclerView from a mixed list: HeaderItem entries become full-width section rows,
 * and CustomerScoreDetailDTO entries become question and score cells. The constructor installs a
 * span lookup on the given GridLayoutManager. For each position, isSection decides the span, the
 * view type and how the row is bound. Since the view type is the layout resource itself, creating
 * a holder only has to inflate it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.HeaderItem;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;

import java.util.ArrayList;

/**
 * Read-only score history grid: HeaderItem rows span the whole width, CustomerScoreDetailDTO rows
 * show a question and its score. The list is the helper's own and is refilled by it.
 */
public class ScoreDetailExpandAdapter extends RecyclerView.Adapter<ScoreDetailExpandAdapter.ViewHolder> {

    /**
     * Layout ids double as view types, so onCreateViewHolder inflates the viewType it receives.
     */
    private static final int VIEW_TYPE_SECTION = R.layout.item_score_header;
    private static final int VIEW_TYPE_ITEM = R.layout.item_score_detail;

    private final Context mContext;
    private final ArrayList<Object> mDataArrayList;

    public ScoreDetailExpandAdapter(Context context, ArrayList<Object> dataArrayList, GridLayoutManager gridLayoutManager) {
        mContext = context;
        mDataArrayList = dataArrayList;
        // The lookup only takes effect if this manager is the one set on this adapter's
        // RecyclerView; with a span count of 2, a header takes both spans and the scores sit two
        // per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSection(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    private boolean isSection(int position) {
        // Any entry that is not a HeaderItem is treated as a score and cast to
        // CustomerScoreDetailDTO when bound.
        return mDataArrayList.get(position) instanceof HeaderItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isSection(position)) {
            holder.header.setText(((HeaderItem) mDataArrayList.get(position)).getHeaderDesc());
        } else {
            CustomerScoreDetailDTO item = (CustomerScoreDetailDTO) mDataArrayList.get(position);
            holder.description.setText(item.getDescription());
            holder.score.setText(String.valueOf(item.getScore()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isSection(position) ? VIEW_TYPE_SECTION : VIEW_TYPE_ITEM;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final TextView description;
        final TextView score;

        ViewHolder(View itemView) {
            super(itemView);
            // One holder class serves both layouts: ids missing from the inflated layout stay
            // null, and onBindViewHolder touches only the views its row type has.
            header = itemView.findViewById(R.id.tv_header_desc);
            description = itemView.findViewById(R.id.tv_description);
            score = itemView.findViewById(R.id.tv_detail_score);
        }
    }
}
