/*
 * Lets the user pick a price group and then browse its store grades in the same RecyclerView.
 * PriceGroupAdapter gets this fragment as its callback. onDone switches the list to the group's
 * StoreGradeAdapter and sets status to STOREGRADES. back() restores the kept price group adapter,
 * or leaves through the activity from the first level. visible() shows the filter bar only at the
 * price group level.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.PriceGroupAdapter
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.StoreGradeAdapter
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel

class PriceGroupSelectFragment: AbsFilterFragment(), IGeneralCallback {

    enum class STATUS {
        PRICEGROUPS, STOREGRADES
    }

    private lateinit var adapter: PriceGroupAdapter
    var status: STATUS = STATUS.PRICEGROUPS

    /**
     * The object must be a PriceGroupModel. The local StoreGradeAdapter is not stored, so the
     * field keeps the price group adapter for back().
     */
    override fun onDone(obj: Any?) {
        val priceGroup: PriceGroupModel = obj as PriceGroupModel
        val adapter = StoreGradeAdapter(priceGroup.items)
        requireView().findViewById<RecyclerView>(R.id.rv_price_group).adapter = adapter
        status = STATUS.STOREGRADES
        
        visible()
    }

    fun visible() {
        if (this.status == STATUS.PRICEGROUPS) {
            requireView().findViewById<RelativeLayout>(R.id.rl_filter)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_filter)
                .visibility = View.GONE
        }
    }
    
    fun back() {
        if (this.status == STATUS.STOREGRADES) {
            this.status = STATUS.PRICEGROUPS

            requireView().findViewById<RecyclerView>(R.id.rv_price_group).adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            this.activity?.onBackPressed() ?: throw NullPointerException()
        }

        visible()
    }

    override fun onApply(listener: UIUpdate) {

    }

    override fun addToStack(): Boolean { return false }

    /**
     * Hides the apply item, if the menu has one, while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.apply)?.let { menuItem ->
            menuItem.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_price_group_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener uses the lateinit adapter field, which is only assigned further down. This
        // works because text changes arrive after onViewCreated has finished.
        requireView().findViewById<AppCompatEditText>(R.id.tv_search).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Always filters the price group adapter, even while store grades are shown.
                adapter.getFilter().filter(s)
            }
        })

        val priceGroupModels = SahaBuffer.getInstance().filter.priceGroups

        // Puts selected groups first. The sort places unselected before selected, with
        // descriptions descending, and reversed flips both orders. For example, [A unselected, B
        // selected, C unselected] sorts to C, A, B and becomes B, A, C.
        val data = priceGroupModels.sortedWith(compareBy(PriceGroupModel::isSelected).thenByDescending(PriceGroupModel::getDescription)).reversed()

        requireView().findViewById<RecyclerView>(R.id.rv_price_group).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = PriceGroupAdapter(data, this)
        requireView().findViewById<RecyclerView>(R.id.rv_price_group).adapter = adapter
    }

}
