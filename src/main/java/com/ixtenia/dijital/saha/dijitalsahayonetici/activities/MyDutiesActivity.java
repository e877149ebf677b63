/*
 * Lists the user's duties in a RecyclerView. onCreate binds a DutyAdapter to the duty list already
 * held in the SahaBuffer singleton. Each onResume runs a GetDuties sync, then rebinds the adapter
 * to the buffer's list and toggles the no-data panel. The adapter reports a chosen duty back
 * through onDone, which opens MyDutyDetailActivity with that duty in the "DUTY" extra.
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
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.DutyAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDuties;
import com.ixtenia.saha.dto.SdeDutyDTO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MyDutiesActivity extends BaseActivity implements IGeneralCallback {

    /**
     * Static weak reference to the most recently created instance, so other code can reach it
     * without keeping a finished activity in memory.
     */
    public static WeakReference<AppCompatActivity> wrActivity;

    private RecyclerView rv;
    private DutyAdapter adapter;
    private ArrayList<SdeDutyDTO> dutyList;
    private View progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_duties);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDuty);
        wrActivity = new WeakReference<>(this);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> finish());

        // The no-data panel is hidden only when buffered duties already exist; otherwise it keeps
        // its layout visibility until the first refresh finishes.
        if (SahaBuffer.getInstance().getDutyList().size() > 0) {
            findViewById(R.id.clNoData).setVisibility(View.GONE);
        }

        progressbar = findViewById(R.id.progressbar);

        rv = (RecyclerView) findViewById(R.id.rv_duty);
        // Passing this activity makes it the adapter's IGeneralCallback, so a chosen duty comes
        // back through onDone.
        adapter = new DutyAdapter(rv, this);
        adapter.setItems(SahaBuffer.getInstance().getDutyList());
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this.getApplicationContext());
        rv.setLayoutManager(llm);

        getSupportActionBar().setTitle(R.string.my_duties);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shown before every refresh, including the one right after onCreate, and hidden again in
        // both callbacks below.
        if (progressbar != null) {
            progressbar.setVisibility(View.VISIBLE);
        }

        sync(new GetDuties(), new UIUpdate() {
            @Override
            public void onUIUpdate() {
                // After the sync the list is read from the buffer again rather than from dutyList,
                // so the adapter shows whatever the buffer holds at that moment.
                adapter.setItems(SahaBuffer.getInstance().getDutyList());
                adapter.notifyDataSetChanged();

                rv.setAdapter(adapter);

                // A list size of zero shows the no-data panel, and any duty hides it.
                if (SahaBuffer.getInstance().getDutyList().size() <= 0) {
                    findViewById(R.id.clNoData).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.clNoData).setVisibility(View.GONE);
                }

                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
                // On cancel only the progress bar is hidden, and the list keeps its previous
                // items.
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDone(Object result) {
        // result must be a MyDutyModel or the cast throws ClassCastException; the "DUTY" key must
        // match the one MyDutyDetailActivity.onCreate reads.
        MyDutyModel dutyDTO = (MyDutyModel) result;

        Intent intent = new Intent(this, MyDutyDetailActivity.class);
        intent.putExtra("DUTY", dutyDTO);
        startActivity(intent);
    }
}
