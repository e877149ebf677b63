package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Items that return the same header id share one header view, which is created and bound
 * separately from the item views.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Returns the header id for the item at the given position.
     *
     * @param position the item position
     * @return the header id
     */
    long getHeaderId(int position);

    /**
     * Creates a new header ViewHolder.
     *
     * @param parent the header's view parent
     * @return a view holder for the created view
     */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the given position
     *
     * @param viewholder the header view holder
     * @param position the header's item position
     */
    void onBindHeaderViewHolder(VH viewholder, int position);

    /**
     * Same signature as RecyclerView.Adapter.getItemCount, so an adapter implementing both needs
     * one method.
     */
    int getItemCount();
}
