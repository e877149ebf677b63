/*
 * Runs a list of ISync REST requests one at a time while a sync layout is shown, then removes
 * itself and reports to a UIUpdate listener. onViewCreated starts the chain at index sayac. Each
 * successful response is parsed, sayac is advanced, and the next item is started from inside the
 * callback, so requests never overlap. A response that contains "errorCode", an exception while
 * parsing or a network failure stops the chain through cancel, which also removes the fragment and
 * calls onCancel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.IPost;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.lang.ref.WeakReference;
import java.util.List;

public class SyncFragment extends Fragment {

    private WeakReference<AppCompatActivity> wrActiviiy;
    private List<ISync> syncItems;
    private UIUpdate listener;
    /**
     * Index of the next item to run, which is also the number of items already finished.
     */
    private int sayac = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sync, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Needs syncItems set through getInstance; an empty list makes get(0) throw.
        syncItem();
    }

    public static SyncFragment getInstance(List<ISync> items, WeakReference<AppCompatActivity> wrActivity, UIUpdate listener) {
        SyncFragment fr = new SyncFragment();
        fr.syncItems = items;
        fr.wrActiviiy = wrActivity;
        fr.listener = listener;
        return fr;
    }

    /**
     * Removes every SyncFragment held by the manager, not only this instance.
     */
    void hide() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        for (Fragment fr : fm.getFragments()) {
            if (fr instanceof SyncFragment) {
                FragmentTransaction transaction = fm.beginTransaction();

                transaction.remove(fr);
                transaction.commitAllowingStateLoss();
            }

        }
    }


    /**
     * Each request is sent as JSON with the item's own method and the current user's token in the
     * Authorization header.
     */
    void execute(final ISync item) {
        Log.i("execute: ", item.getSuffix());
        RestApi api = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(item.getRequestType())
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        api.setSuffix(item.getSuffix());
        // POST items must also implement IPost; their body is sent as a single parameter with an
        // empty name.
        if (item.getRequestType() == RequestMethodType.POST) {
            IPost postItem = (IPost) item;
            api.addParam(new NameValuePair("", postItem.getBody()));
        }

        api.connect(new IRestResult() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A response containing "errorCode" ends the chain here. No further items run,
                    // the fragment is removed, and onCancel is reported.
                    if (response.contains("errorCode")) {
                        cancel();
                        return;
                    }
                    item.parse(response);
                    sayac += 1;
                    // With three items, the third success makes sayac 3, which equals the size, so
                    // the fragment hides and onUIUpdate fires; earlier successes start the next
                    // item.
                    if (syncItems.size() == sayac) {
                        hide();
                        if (listener != null) {
                            listener.onUIUpdate();
                        }
                    } else {
                        syncItem();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                    cancel();
                }

            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancel();
            }
        });
    }

    /**
     * Ends the chain early: removes the progress fragment and reports onCancel.
     */
    private void cancel() {
        hide();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Runs the item at the current sayac, so sayac must be advanced before the next call.
     */
    private void syncItem() {
        execute(syncItems.get(sayac));
    }

}
