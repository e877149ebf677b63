/*
 * RecyclerView that swaps itself with a separate placeholder view whenever its adapter holds no
 * items. An internal data observer is moved from the old adapter to the new one in setAdapter, and
 * each change it hears re-runs checkIfEmpty, which shows one of the two views and hides the other.
 * Nothing toggles until both an adapter and an empty view are present, so the two setters may be
 * called in either order.
 */
package com.ixtenia.yabimutils.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * Reacts only to full changes, inserts and removals, the callbacks that can change the item
     * count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };
    private View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setHasFixedSize(true);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setHasFixedSize(true);

    }

    public EmptyRecyclerView(Context context) {
        super(context);
        this.setHasFixedSize(true);
    }

    public void setDivider() {
        addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * With 0 items the placeholder becomes VISIBLE and the list GONE; with any items it is the
     * reverse.
     */
    void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible =
                    getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering first keeps a replaced adapter from toggling visibility later.
        final RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }

    /**
     * viewText must be the id of a TextView inside emptyView, and message a string resource id.
     */
    public void setEmptyView(View emptyView, int viewText, int message) {
        this.emptyView = emptyView;
        TextView emptyViewText = emptyView.findViewById(viewText);
        emptyViewText.setText(message);
        checkIfEmpty();
    }
}
