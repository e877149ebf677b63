package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.HeaderItem;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;
import com.ixtenia.saha.dto.CustomerScoreRequestDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Score questionnaire grid: HeaderItem rows span the whole width, each CustomerScoreDetailDTO row
 * has a rating bar. getItems() holds one request item per question scored above 0.
 */
public class GiveScoreExpandAdapter extends RecyclerView.Adapter<GiveScoreExpandAdapter.ViewHolder> {

    private static final int VIEW_TYPE_SECTION = R.layout.item_score_header;
    private static final int VIEW_TYPE_ITEM = R.layout.item_give_score;

    private final Context mContext;
    private final ArrayList<Object> mDataArrayList;
    private final List<CustomerScoreRequestDTO> items = new ArrayList<>();

    public GiveScoreExpandAdapter(Context context, ArrayList<Object> dataArrayList, GridLayoutManager gridLayoutManager) {
        mContext = context;
        mDataArrayList = dataArrayList;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSection(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    public List<CustomerScoreRequestDTO> getItems() {
        return items;
    }

    private boolean isSection(int position) {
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
            return;
        }
        CustomerScoreDetailDTO item = (CustomerScoreDetailDTO) mDataArrayList.get(position);
        holder.question.setText(item.getDescription());
        holder.rating.setOnRatingBarChangeListener(null);
        holder.rating.setRating((float) item.getScore());
        holder.rating.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                item.setScore((int) rating);
                collectItems();
            }
        });
    }

    /**
     * Rebuilds the request items from every question, keeping those scored above 0.
     */
    private void collectItems() {
        items.clear();
        for (Object o : mDataArrayList) {
            if (o instanceof CustomerScoreDetailDTO && ((CustomerScoreDetailDTO) o).getScore() > 0) {
                CustomerScoreDetailDTO d = (CustomerScoreDetailDTO) o;
                items.add(new CustomerScoreRequestDTO(d.getId(), d.getScore()));
            }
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
        final TextView question;
        final RatingBar rating;

        ViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.tv_header_desc);
            question = itemView.findViewById(R.id.tv_question);
            rating = itemView.findViewById(R.id.rating);
        }
    }
}
