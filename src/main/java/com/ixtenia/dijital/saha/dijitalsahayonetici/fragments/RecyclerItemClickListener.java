package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.yabimutils.components.RecyleItemClick;

/**
 * Row tap and long-press listener for the report lists. The touch handling is RecyleItemClick's;
 * this only hands its callbacks on under the names the report fragments use.
 */
public class RecyclerItemClickListener extends RecyleItemClick {

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        super(context, new RecyleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                listener.onItemClick(view, pos);
            }

            @Override
            public void onItemLongPress(View view, int pos) {
                listener.onLongItemClick(view, pos);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }
}
