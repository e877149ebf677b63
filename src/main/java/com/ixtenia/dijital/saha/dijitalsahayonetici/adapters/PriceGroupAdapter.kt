/*
 * Lists price groups with a text filter and a check mark on each row. allList keeps the full set,
 * while list holds the rows on screen. The filter builds a subset in performFiltering, off the UI
 * thread, and publishResults swaps it into list and refreshes. Tapping a row flips its isChecked
 * flag and redraws every row. The row button appears only for groups that have items and hands its
 * group to listener.onDone.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel

class PriceGroupAdapter(
    var allList: List<PriceGroupModel>,
    var listener: IGeneralCallback
) : RecyclerView.Adapter<PriceGroupAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list, and only publishResults replaces it. Positions used in the click
     * handlers therefore index the filtered rows, not allList.
     */
    private var list: List<PriceGroupModel> = allList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_price_group, parent, false)
        return ViewHolder(view)
    }

    /**
     * One filter instance is reused for every query.
     */
    private val mFilter = ItemFilter()
    override fun getFilter(): Filter {
        return mFilter
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(priceGroupModel: PriceGroupModel) {
            val tv_desc = itemView.findViewById<View>(R.id.tv_desc) as TextView
            val checkboxImage = itemView.findViewById<View>(R.id.checkboxImage) as ImageView
            val button = itemView.findViewById<View>(R.id.btn_store_grade) as AppCompatImageButton

            // A group whose items list is empty hides the button, and the button takes no space.
            button.visibility = if (priceGroupModel.items.size > 0) View.VISIBLE else View.GONE

            tv_desc.text = priceGroupModel.description
            // Listeners are attached again on each bind and read the model at the holder's current
            // position when clicked.
            button.setOnClickListener {
             listener.onDone(list[adapterPosition])
            }
            // Visibility follows isSelected() rather than isChecked. A selected group shows the
            // double tick when its status is ALL_SELECTED and a single check otherwise.
            if (priceGroupModel.isSelected()) {
                checkboxImage.visibility = View.VISIBLE
                if (priceGroupModel.status == PriceGroupModel.STATUS.ALL_SELECTED) {
                    checkboxImage.setBackgroundResource(R.drawable.ic_double_tick_indicator)
                } else {
                    checkboxImage.setBackgroundResource(R.drawable.ic_check_black_24dp)
                }
            } else {
                checkboxImage.visibility = View.GONE
            }
            itemView.setOnClickListener {
                    val model = list[adapterPosition]
                    model.isChecked = !model.isChecked
                    checkboxImage.visibility = if (model.isSelected()) View.VISIBLE else View.GONE
                    // Rebinding all rows also recomputes the icon choice above for the toggled
                    // model.
                    notifyDataSetChanged()
            }
        }
    }
    private inner class ItemFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterString = charSequence?.toString()?.lowercase()

            val results = FilterResults()

            // An empty or missing query shows the whole list
            val list = if (filterString != null && filterString.isNotEmpty()) {
                // Both the query and the description are lowercased, so matching ignores case: the
                // query "GOLD" becomes "gold" and matches the description "Gold Plus".
                allList.filter { it.description.lowercase().contains(filterString) }
            } else {
                allList
            }
            results.values = list

            return results
        }

        /**
         * Runs on the UI thread after performFiltering. The cast holds because both branches there
         * store a List<PriceGroupModel>.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            list = results.values as List<PriceGroupModel>
            notifyDataSetChanged()
        }
    }
}
