/*
 * Shows catalogue materials in a vertical list, with rows grouped under headers drawn by an item
 * decoration, and filters the list as the search text changes. getInstance hands the list to the
 * fragment. onCreateView builds a RetailAdapter over that list and installs a HeaderDecoration
 * backed by the same adapter. It then passes each text change to the adapter's filter.
 * HeaderDecoration asks the adapter for a header id per position, reserves space above each
 * group's first row and paints the headers over the list, pinning the top one.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.RetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.StickyRecyclerHeadersAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.CatalogMaterialsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Retail tab of the catalogue: the products under their hierarchy headers, narrowed by the text
 * typed into the search field.
 */
public class RetailFragment extends BaseFragment {

    /**
     * Empty by default, so a fragment created without getInstance shows no rows.
     */
    List<CatalogMaterialsModel> catalogList = new ArrayList<>();
    RetailAdapter adapter;

    /**
     * The list is kept as given, not copied; RetailAdapter's filter needs it to be an ArrayList.
     */
    public static RetailFragment getInstance(List<CatalogMaterialsModel> catalogList) {
        RetailFragment retailFragment = new RetailFragment();
        retailFragment.catalogList = catalogList;
        return retailFragment;
    }

    @Override
    public boolean addToStack() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retail, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_retail);
        // This one adapter instance feeds both the rows and the header ids, so the decoration and
        // the list read the same data.
        adapter = new RetailAdapter(getContext(), catalogList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HeaderDecoration(adapter));

        ((EditText) view.findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the full current text, not just the characters typed.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /**
     * Draws a StickyRecyclerHeadersAdapter's header above the first row of each header id and
     * keeps the header of the top row pinned at the top of the list.
     */
    static class HeaderDecoration extends RecyclerView.ItemDecoration {
        private final StickyRecyclerHeadersAdapter adapter;
        /**
         * Holds one view holder per header id, created on first use; it is rebound for each
         * position drawn, so rows that share an id reuse the same holder.
         */
        private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

        HeaderDecoration(StickyRecyclerHeadersAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * True when the row has a header (id -1 means none) that differs from the row above.
         */
        boolean startsGroup(int position) {
            long id = adapter.getHeaderId(position);
            // Example: with header ids 5, 5 and 7 at positions 0 to 2, groups start at 0 and 2; a
            // row whose id is -1 never starts one.
            return id != -1 && (position == 0 || id != adapter.getHeaderId(position - 1));
        }

        View getHeader(RecyclerView parent, int position) {
            long id = adapter.getHeaderId(position);
            RecyclerView.ViewHolder holder = headers.get(id);
            if (holder == null) {
                holder = adapter.onCreateHeaderViewHolder(parent);
                headers.put(id, holder);
            }
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            // The header is not a child of the RecyclerView, so it is measured by hand: exactly
            // the inner width, and as tall as its content wants.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Laid out at the origin; onDrawOver moves the canvas to place it.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            return header;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
                // Using the header's height as the top offset pushes a group's first row down,
                // leaving the gap the header is drawn into.
                outRect.top = getHeader(parent, position).getMeasuredHeight();
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // The first visible child gets a header even in the middle of a group, so the
                // current group's title stays visible; the other children get one only at a group
                // start.
                if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) == -1
                        || (i > 0 && !startsGroup(position))) {
                    continue;
                }
                View header = getHeader(parent, position);
                // Places the header just above its row; a row at top 10 with a 48 px header gives
                // -38.
                int top = child.getTop() - header.getHeight();
                if (i == 0) {
                    // Clamps the first child's header to the top padding so it stays pinned; with
                    // padding 0, the top of -38 becomes 0.
                    top = Math.max(parent.getPaddingTop(), top);
                }
                // save and restore undo the translation, so each header is placed from the same
                // origin.
                c.save();
                c.translate(parent.getPaddingLeft(), top);
                header.draw(c);
                c.restore();
            }
        }
    }
}
