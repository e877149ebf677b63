/*
 * Shows store grades as rows, each with a description and a check mark that is visible while the
 * grade's isChecked is true. The adapter keeps a reference to the given list, so toggles made here
 * change the caller's model objects directly. list is a var, and the caller must notify the
 * adapter after replacing it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreGradeModel

class StoreGradeAdapter(var list: List<StoreGradeModel>) : RecyclerView.Adapter<StoreGradeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_grade, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(model: StoreGradeModel) {
            val tv_desc = itemView.findViewById<View>(R.id.tv_desc) as TextView
            val checkboxImage = itemView.findViewById<View>(R.id.checkboxImage) as ImageView

            tv_desc.text = model.description
            checkboxImage.visibility = if (model.isChecked) View.VISIBLE else View.GONE
            // A tap flips the model through setChecked and reads the new state back from
            // isChecked. It then shows or hides the mark and rebinds every row, so all marks match
            // their models again.
            itemView.setOnClickListener {
                list[adapterPosition].setChecked(!(list[adapterPosition].isChecked))
                val isSelect = list[adapterPosition].isChecked
                checkboxImage.visibility = if (isSelect) View.VISIBLE else View.GONE
                notifyDataSetChanged()
            }
        }
    }
}
