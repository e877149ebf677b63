/*
 * Shows a list of insert items in a RecyclerView, built from the parcelable list that newInstance
 * stores in the arguments. Tapping an item with no pages opens its PDF, downloading it first when
 * there is no local copy. Tapping an item that has pages launches InsertPageActivity with them
 * instead. A long press asks for confirmation, deletes the local copy and downloads it again.
 * openFile hands the file to an external PDF viewer through a FileProvider content URI.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.InsertPageActivity
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SubActivity
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.InsertAdapter
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListWithLongPressCallback
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertItemModel

import java.io.File

class InsertsFragment : BaseFragment(), IListWithLongPressCallback {

    companion object {
        /**
         * Key under which newInstance stores the list and onViewCreated reads it back, so both
         * must use this same value.
         */
        private var ARG = "insert_list"
        fun newInstance(inserts: List<InsertItemModel>): InsertsFragment {
            val argument = Bundle()
            // The cast requires the caller to pass an actual ArrayList; any other List
            // implementation throws ClassCastException here.
            argument.putParcelableArrayList(ARG, inserts as ArrayList<InsertItemModel>)
            val fragment = InsertsFragment()
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onSelect(obj: Any?) {
        val insertItemModel = obj as InsertItemModel
        // An item with an empty pages list is treated as one downloadable file at its link;
        // otherwise its pages are shown.
        if (insertItemModel.pages.size == 0) {
            val path = insertItemModel.link
            val regex = "/".toRegex()
            // The local file name is the last non-empty path segment. For example, "a/b/x.pdf/"
            // splits into [a, b, x.pdf, ""], the trailing empty piece is dropped, and the name is
            // "x.pdf".
            val split = path.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
            val file =  SahaApplication.getInstance().getFileForSave(split[split.size - 1])
            // The download dialog's callback receives the saved File and opens it, so both
            // branches end in openFile.
            if (!file.exists()) {
                FileDownloaderFragment.newInstance(IGeneralCallback { obj ->
                    openFile(obj as File)
                }, insertItemModel.link, SubActivity.wrActivity).show()
            } else
                openFile(file)
        } else {
            val myIntent = Intent(activity, InsertPageActivity::class.java)
            // The pages list must be an ArrayList for this cast to succeed.
            myIntent.putStringArrayListExtra("PAGES", insertItemModel.pages as ArrayList<String>)
            startActivity(myIntent)
        }
    }

    /**
     * If a fragment of the same class is already in the manager, this pops the back stack and
     * returns instead of adding the new fragment.
     */
    fun showFragment(fragment: BaseFragment) {
        try {
            activity!!.let {
                if(it.supportFragmentManager.fragments != null) {
                    for (existing in it.supportFragmentManager.fragments) {
                        if (existing.javaClass == fragment.javaClass) {
                            // This pops the top back-stack entry, which is not necessarily the
                            // matching fragment.
                            it.supportFragmentManager.popBackStack()
                            return
                        }
                    }
                }
                val ft = it.supportFragmentManager.beginTransaction()
                ft.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out)
                // Both branches add the transaction to the back stack; addToStack only decides
                // whether the entry is named by the fragment's tag or left unnamed.
                if (fragment.addToStack())
                    ft.replace(R.id.fragment_place, fragment, fragment.tag).addToBackStack(fragment.tag)
                else
                    ft.replace(R.id.fragment_place, fragment, fragment.tag).addToBackStack(null)
                ft.commit()
            }
        } catch (e: Exception) {
            // Any exception, including one from a null activity at the !! above, is only printed.
            e.printStackTrace()
        }
    }

    override fun onLongPress(obj: Any?) {
        val insertItemModel = obj as InsertItemModel
        // The builder is null when there is no context, and then no dialog is shown.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.let {
            it.setTitle(R.string.do_continue)
            it.setMessage(R.string.will_delete)
            it.setPositiveButton(R.string.ok, object: DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    val path = insertItemModel.link
                    val regex = "/".toRegex()
                    val split = path.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val file =  SahaApplication.getInstance().getFileForSave(split[split.size - 1])
                    // The old copy is removed so that the new download replaces it. The download
                    // starts whether or not a file existed.
                    if (file.exists())
                        file.delete()
                    FileDownloaderFragment.newInstance(IGeneralCallback { obj ->
                        openFile(obj as File)
                    }, insertItemModel.link, SubActivity.wrActivity).show()
                }
            })
            val dialog = it.create()
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes, so its arguments and state are not
        // rebuilt.
        retainInstance = true
    }

    internal fun openFile(saveFile: File) {
        try {
            if(context != null) {
                // The toast is only a warning; the view intent is still sent afterwards.
                if(!SahaApplication.isPackageInstalled("com.xodo.pdf.reader"))
                    Toast.makeText(activity, getString(R.string.xodo_is_not_installed), Toast.LENGTH_LONG).show()
                var arr = saveFile.toString().split("/")
                Log.i("show: ", arr.last())
                // Stores the file name, the last path segment, in shared preferences.
                SharedPreferencesHelper.setBrochureGson(arr.last())
                val intent = Intent(Intent.ACTION_VIEW)
                // The authority string must match the provider declared for the app, or
                // getUriForFile throws and the catch below shows the error toast.
                val data = FileProvider.getUriForFile(context!!, "com.ixtenia.dijital.saha.dijitalsahayonetici.provider", saveFile)
                intent.setDataAndType(data, "application/pdf")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Grants the receiving app read access to the content URI, which it could not open
                // otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached, for example, when no installed app handles the PDF intent.
            Toast.makeText(context, R.string.cannot_open, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returning false makes showFragment add this fragment with an unnamed back-stack entry.
     */
    override fun addToStack(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pdf_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if there are no arguments or no list under ARG, so the fragment must be
        // created through newInstance.
        val list = arguments?.getParcelableArrayList<InsertItemModel>(ARG) as ArrayList<InsertItemModel>

        val dataAdapter = InsertAdapter(this, list)

        // The empty-state view is hidden only when there are items; otherwise it keeps its layout
        // visibility.
        if(list.size > 0){
            requireView().findViewById<View>(R.id.rl_empty).visibility = View.GONE
        }

        //set up the RecyclerView
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.list_recycler_view).adapter = dataAdapter
    }

}
