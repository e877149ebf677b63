/*
 * Shows the list of duties the user has sent, reloads it each time the screen resumes, and opens a
 * detail screen for a chosen item. onCreate sets up the toolbar, the RecyclerView and a
 * DutySentAdapter that receives this activity as its IGeneralCallback. onResume shows the progress
 * view and passes a GetDutiesSent request to the inherited sync. The UIUpdate callback reads the
 * shared list from SahaBuffer, sorts it and gives it to the adapter. onDone takes the tapped item
 * and forwards it to DutySentDetailActivity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.DutySentAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDutiesSent;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;

public class DutiesSentActivity extends BaseActivity implements IGeneralCallback {

    private View progressbar;
    private RecyclerView rv;
    private DutySentAdapter adapter;
    /**
     * Static weak reference to the current instance, set in onCreate, so other code can reach the
     * activity without keeping it alive after it is destroyed.
     */
    public static WeakReference<AppCompatActivity> wrActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duties_sent);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDutySent);
        wrActivity = new WeakReference<>(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressbar = findViewById(R.id.progressbarDuty);
        rv = (RecyclerView) findViewById(R.id.rv_duty_sent);
        // The adapter is given this activity, which implements IGeneralCallback, so onDone below
        // is the hook the adapter can call with a chosen row.
        adapter = new DutySentAdapter(rv,this);

        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(layoutManager);

        getSupportActionBar().setTitle(R.string.my_duties_sent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, so returning from the detail screen starts another
        // GetDutiesSent sync.
        if(progressbar!=null) {
            progressbar.setVisibility(View.VISIBLE);
        }
        sync(new GetDutiesSent(), new UIUpdate() {
            @Override
            public void onUIUpdate() {
                // Sorts the shared list in place, in descending order of its record date string;
                // strings compare character by character, so "20…" sorts ahead of "19…".
                Collections.sort(SahaBuffer.getInstance().getDutySentList(),
                        Comparator.comparing(DutiesSentModel::getRecordDateStr).reversed());
                adapter.setItems(SahaBuffer.getInstance().getDutySentList());
                adapter.notifyDataSetChanged();
                rv.setAdapter(adapter);
                // The empty-state layout is shown only when the synced list has no items.
                if( SahaBuffer.getInstance().getDutySentList().size() > 0) {
                    findViewById(R.id.rl_duty_empty).setVisibility(View.GONE);
                }else{
                    findViewById(R.id.rl_duty_empty).setVisibility(View.VISIBLE);
                }
                if(progressbar!=null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onCancel() {
                if(progressbar!=null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDone(Object o) {
        // The callback object is cast to DutiesSentModel and sent as the Serializable "DUTY"
        // extra, the key that DutySentDetailActivity reads.
        DutiesSentModel dutyDTO = (DutiesSentModel) o;
        Intent intent = new Intent(this,DutySentDetailActivity.class);
        intent.putExtra("DUTY", dutyDTO);
        startActivity(intent);
    }
}
