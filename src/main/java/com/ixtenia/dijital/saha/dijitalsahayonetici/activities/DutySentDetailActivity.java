/*
 * Shows one sent duty, received as the Serializable "DUTY" extra, in a read-only detail screen.
 * onCreate binds every view, fills the texts, formats the date range and styles the status. It
 * also starts a GetPhoto load for each of the up to three photo slots that has a value. Tapping a
 * photo opens it in SlidingImagesViewPagerFragment, which receives the static weak reference to
 * this activity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.GetPhoto;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DutySentDetailActivity extends AppCompatActivity {

    private TextView tvHeader;
    private TextView tvCustomer;
    private TextView tvFromWho;
    private TextView tvDate;
    private TextView tvDesc;
    private TextView tvDescription;
    private View progressbar;
    private TextView tvStatus;
    private ImageView ivStatus;
    private TextView tv_duty_cancel;
    private TextView tv_duty_cancel_desc;
    DutiesSentModel dutyDTO;
    private ImageView photo1;
    private ImageView photo2;
    private ImageView photo3;

    /**
     * Static weak reference set in onCreate and passed to SlidingImagesViewPagerFragment.show when
     * a photo is tapped.
     */
    public static WeakReference<AppCompatActivity> wrActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_sent_detail);
        wrActivity = new WeakReference<>(this);
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvCustomer = (TextView) findViewById(R.id.tvCustomer);
        tvFromWho = (TextView) findViewById(R.id.tvFromWho);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        progressbar = findViewById(R.id.progressbar);
        tv_duty_cancel_desc = (TextView) findViewById(R.id.tv_duty_cancel_desc);
        tv_duty_cancel = (TextView) findViewById(R.id.tv_duty_cancel);
        ivStatus = (ImageView) findViewById(R.id.ivStatus);
        photo1 = (ImageView) findViewById(R.id.photo1);
        photo2 = (ImageView) findViewById(R.id.photo2);
        photo3 = (ImageView) findViewById(R.id.photo3);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDutyDetail);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The extra is required: without it dutyDTO is null and the getters that follow throw.
        dutyDTO = (DutiesSentModel) getIntent().getSerializableExtra("DUTY");
        tvHeader.setText(dutyDTO.getTitle());
        tvCustomer.setText(dutyDTO.getName());
        tvFromWho.setText(dutyDTO.getAdSoyad());
        // Start and end values are treated as epoch milliseconds and both are formatted as
        // day/month/year in the device's default time zone, giving text of the form "dd/MM/yyyy -
        // dd/MM/yyyy".
        java.util.Date startDate = new java.util.Date(dutyDTO.getStartDate());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String startDateStr = simpleDateFormat.format(startDate);
        java.util.Date endDate = new java.util.Date(dutyDTO.getEndDate());
        String endDateStr = simpleDateFormat.format(endDate);
        tvDate.setText(startDateStr + " - " + endDateStr);
        tvDesc.setText(dutyDTO.getDescription());
        tvDescription.setText(dutyDTO.getDetailDescription());
        // The cancel label and its text keep their layout visibility unless a non-empty cancel
        // reason is present.
        if (dutyDTO.getMissionCancel() != null && !dutyDTO.getMissionCancel().isEmpty()) {
        tv_duty_cancel_desc.setText(dutyDTO.getMissionCancel());
        tv_duty_cancel.setVisibility(View.VISIBLE);
        tv_duty_cancel_desc.setVisibility(View.VISIBLE);
        }
        // Matching is on the exact status text, so the status must not be null. The completed, not
        // completed and waiting texts each pick their own icon and text colour, and any other
        // value falls back to the waiting style.
        switch (dutyDTO.getStatus()) {
            case "GÖREV TAMAMLANDI":
                ivStatus.setBackgroundResource(R.drawable.check);
                tvStatus.setTextColor(Color.parseColor("#29970B"));
                break;
            case "GÖREV TAMAMLANMADI":
                ivStatus.setBackgroundResource(R.drawable.close);
                tvStatus.setTextColor(Color.parseColor("#E52B50"));
                break;
            case "BEKLENİYOR":
                ivStatus.setBackgroundResource(R.drawable.clock);
                tvStatus.setTextColor(Color.parseColor("#4B7ACE"));
                break;
            default:
                ivStatus.setBackgroundResource(R.drawable.clock);
                tvStatus.setTextColor(Color.parseColor("#4B7ACE"));
                break;
        }
        // The status text itself is shown unchanged, whichever branch matched.
        tvStatus.setText(dutyDTO.getStatus());
        // Each photo slot loads only when its field is non-null; a null hides the view, so a
        // hidden slot's click listener below can never fire.
        if(dutyDTO.getPhoto1() != null){
            new GetPhoto(photo1,dutyDTO.getPhoto1()).execute();
        }else {
            photo1.setVisibility(View.GONE);
        }

        if(dutyDTO.getPhoto2() != null){
            new GetPhoto(photo2,dutyDTO.getPhoto2()).execute();
        }else {
            photo2.setVisibility(View.GONE);
        }

        if(dutyDTO.getPhoto3() != null){
            new GetPhoto(photo3,dutyDTO.getPhoto3()).execute();
        }else {
            photo3.setVisibility(View.GONE);
        }

        photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored photo value is appended to a fixed file base address, and that single
                // address is shown as a one-item list.
                String changedUrl = "https://files.example/files/"+dutyDTO.getPhoto1();
                List<String> list = new ArrayList<>();
                list.add(changedUrl);
                SlidingImagesViewPagerFragment.show(wrActivity,list);
            }
        });

        photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String changedUrl = "https://files.example/files/"+dutyDTO.getPhoto2();
                List<String> list = new ArrayList<>();
                list.add(changedUrl);
                SlidingImagesViewPagerFragment.show(wrActivity,list);
            }
        });

        photo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String changedUrl = "https://files.example/files/"+dutyDTO.getPhoto3();
                List<String> list = new ArrayList<>();
                list.add(changedUrl);
                SlidingImagesViewPagerFragment.show(wrActivity,list);
            }
        });

        // Uses the same title as the list screen.
        getSupportActionBar().setTitle(R.string.my_duties_sent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

}
