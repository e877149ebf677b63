/*
 * Shows a list of PDF entries passed in the arguments and opens the chosen one in an external
 * viewer. onViewCreated reads the list back, hands it to PdfAdapter and sets the adapter's tap and
 * long-press lambdas, both of which end in openFile. A saved copy is found by the last path
 * segment of the entry's link.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtenia.dijital.saha.dijitalsahayonetici.R
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.PdfAdapter
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PdfModel
import java.io.File

class PdfListFragment : BaseFragment() {

    companion object {
        private var ARG = "pdf_list"

        /**
         * The list travels in the arguments bundle under ARG so onViewCreated can read it back
         * when the system recreates the fragment.
         */
        fun newInstance(pdfModel: ArrayList<PdfModel>) : PdfListFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG, pdfModel)
            val fragment = PdfListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider authority. Any failure, such as
     * no installed PDF viewer or a file outside the provider's configured paths, ends in a short
     * "cannot open" toast.
     */
    internal fun openFile (file: File){
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context ?: throw NullPointerException(),
                    "com.ixtenia.dijital.saha.dijitalsahayonetici.provider",
                    file
                ),
                "application/pdf"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Without this grant the receiving viewer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The viewer is not kept in the activity history once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.cannot_open, Toast.LENGTH_SHORT).show()
        }
    }

    override fun addToStack(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pdf_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = arguments?.getParcelableArrayList<PdfModel>(PdfListFragment.ARG) as ArrayList<PdfModel>

        val adapter = PdfAdapter(data)

        // The empty-state view is hidden only when at least one entry exists; with zero entries it
        // stays as the layout defines it.
        if (data.size > 0) {
            requireView().findViewById<View>(R.id.rl_empty).visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.list_recycler_view).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.list_recycler_view).adapter = adapter

        // Long press: after confirmation, delete the cached copy and download it again
        adapter.onLongPress = { pdfModel ->
            val ctx = context
            if (ctx != null) {
                val builder = androidx.appcompat.app.AlertDialog.Builder(ctx)
                builder.setTitle(R.string.do_continue)
                builder.setMessage(R.string.will_delete)
                // The saved file is deleted first so the downloader writes a fresh copy, and the
                // File passed to onDone is then opened.
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    val fileName = pdfModel.link.split("/".toRegex()).dropLastWhile { it.isEmpty() }.last()
                    val file = SahaApplication.getInstance().getFileForSave(fileName)
                    if (file.exists()) {
                        file.delete()
                    }

                    FileDownloaderFragment.newInstance(object : IGeneralCallback {
                        override fun onDone(o: Any?) {
                            openFile(o as File)
                        }
                    }, pdfModel.link, BaseActivity.wrActivity).show()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        // An existing saved copy is opened as is; only a missing file starts a download, after
        // which the callback opens the result.
        adapter.onItemClick = {  pdfModel ->
            val link = pdfModel.link
            val name = link.split("/".toRegex()).dropLastWhile { it.isEmpty() }.last()
            val file = SahaApplication.getInstance().getFileForSave(name)

            if (!file.exists()) {
                FileDownloaderFragment.newInstance(object: IGeneralCallback {
                    override fun onDone(o: Any?) {
                        openFile(o as File)
                    }
                }, link, BaseActivity.wrActivity).show()
            } else {
                openFile(file)
            }
        }
    }
}
