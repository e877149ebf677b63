/*
 * Shows a list of PdfModel entries, each row displaying its desc text. Taps and long presses on a
 * row are passed to optional callbacks set by the caller. The callbacks are read only when the
 * event fires, so they can be assigned after the adapter is built, and a null callback means the
 * event is ignored.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PdfModel

class PdfAdapter(val list: ArrayList<PdfModel>) : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {
    /**
     * Called with the tapped row's model. While null, taps have no effect.
     */
    var onItemClick: ((PdfModel) -> Unit)? = null
    var onLongPress: ((PdfModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pdf_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listeners are set once per holder and look up the model by the holder's current
            // position at click time, so a recycled holder reports whichever item it now shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(list[adapterPosition])
            }
            itemView.setOnLongClickListener {
                onLongPress?.invoke(list[adapterPosition])
                // Returning true marks the long press as consumed, so it is not also handled as a
                // plain click.
                true
            }
        }

        fun bindItems(pdfModel: PdfModel) {
            val tv_desc = itemView.findViewById<View>(R.id.tv_desc) as TextView
            tv_desc.text = pdfModel.desc
        }

    }
}
