/*
 * Shows the price groups from the SahaBuffer filter in a GridView through
 * PerformanceIndicatorAdapter and narrows them as the user types. Each text change passes the
 * whole current search text to the adapter's Filter, which does its filtering off the UI thread
 * and then updates the grid. Unlike the other screens here, this one extends AppCompatActivity
 * directly.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.PerformanceIndicatorAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;

import java.util.List;

public class PerformanceIndicatorsActivity extends AppCompatActivity {

    List<PriceGroupModel> modelList;
    GridView gridView;
    PerformanceIndicatorAdapter adapter;
    EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_indicators);

        Toolbar toolbarSSC = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbarSSC);
        toolbarSSC.setNavigationOnClickListener(view -> finish());

        //Fiyat Listelerini almak için
        modelList = SahaBuffer.getInstance().getFilter().getPriceGroups();

        //Spesific görünüm(Gridview) elemanlarını çekiyoruz.
        gridView = (GridView)findViewById(R.id.gv_search);

        //Adapter oluşturuyoruz.
        adapter = new PerformanceIndicatorAdapter(this,modelList);

        //Adapter'ı Gridview'a bağlıyoruz.
        gridView.setAdapter(adapter);

        //Textbox tanımlıyoruz.
        etSearch = (EditText)findViewById(R.id.et_search);

        //Textbox değişimlerini dinliyoruz.
        etSearch.addTextChangedListener(new TextWatcher() {

            //Adapter nesnesindeki getFilter methodunu cağırıyoruz.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the full text after the change, so each keystroke filters again
                // from the whole query, and clearing the field passes an empty sequence.
                adapter.getFilter().filter(charSequence);
            }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Focus starts in the search field so typing filters right away.
        etSearch.requestFocus();
    }
}
