/*
 * Downloads the file named by a link into app storage while a progress dialog is shown.
 * newInstance keeps the link in arguments and keeps the listener and activity in fields; show()
 * adds the dialog unless the activity is gone or finishing. onCreate reads the link and takes a
 * partial wake lock. onCreateView names the target file and starts a DownloadTask whose callbacks
 * update progress, report the file or delete it on error, and then dismiss. Dismissing cancels the
 * task and releases the wake lock.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.DownloadTask;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;

import java.io.File;
import java.lang.ref.WeakReference;

public class FileDownloaderFragment extends DialogFragment {
    private static final String ARG_LINK = "link";

    private String mLink;
    private IGeneralCallback listener;
    /**
     * Held weakly so the fragment does not keep the activity alive; show() checks get() for null
     * before use.
     */
    private WeakReference<AppCompatActivity> activity;
    ProgressBar progressBar;
    DownloadTask downloadTask;
    private PowerManager.WakeLock mWakeLock;
    private File mDstFile;

    public FileDownloaderFragment() {
        // Required empty public constructor
    }

    /**
     * Only the link goes into the Bundle, so a recreated instance keeps the link but has listener
     * and activity null.
     */
    public static FileDownloaderFragment newInstance(IGeneralCallback listener, String link, WeakReference<AppCompatActivity> activity) {
        FileDownloaderFragment fragment = new FileDownloaderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LINK, link);

        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.activity = activity;
        return fragment;
    }

    public void show() {
        if (activity.get() == null || activity.get().isFinishing()) {
            return;
        }
        FragmentTransaction ft = activity.get().getSupportFragmentManager().beginTransaction();
        ft.add(this, null);
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Full screen width and a fixed height of 300 pixels.
        getDialog().getWindow().setLayout(dm.widthPixels, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLink = getArguments().getString(ARG_LINK);
        }
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // Tagged with the class name and held from here until onDismiss releases it.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
        mWakeLock.acquire();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        downloadTask.cancel(true);
        mWakeLock.release();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A user cancel removes the partly written file and stops the task.
        if (mDstFile.exists())
            mDstFile.delete();
        downloadTask.cancel(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_file_downloader, container, false);
        // The file name is the last "/" piece of the link: "a/b/report.pdf" gives "report.pdf",
        // and "a/b/" gives "b" because split drops trailing empty strings.
        String[] link = mLink.split("/");
        String fileName = link[link.length - 1];
        File dstFile = SahaApplication.getInstance().getFileForSave(fileName);
        mDstFile = dstFile;
        progressBar = view.findViewById(R.id.progressBar);
        downloadTask = new DownloadTask(dstFile, new DownloadTask.IFileDownloaderListeneer() {
            @Override
            public void onDone() {
                // The listener is optional; dismissing only while added and visible avoids
                // dismissing a dialog that is already gone.
                if (listener != null)
                    listener.onDone(dstFile);
                if(isVisible() && isAdded())
                    dismiss();
            }

            @Override
            public void onProgress(int progres) {
                progressBar.setProgress(progres);
                Log.i("DownloadTask:", String.valueOf(progres));
            }

            @Override
            public void onError(String errorString) {
                // Deletes the partial file before showing the download error.
                if (dstFile.exists())
                    dstFile.delete();
                SahaApplication.getInstance().showError(R.string.error_on_download);
                if(isAdded() && isVisible())
                    dismiss();
            }
        });

        // Starts the task with the link as its only parameter.
        downloadTask.execute(mLink);
        return view;
    }
}
