/*
 * Shows one duty, received as a serialized MyDutyModel, and lets the user complete it. onCreate
 * fills the text views from the model and hides the photo area when the duty needs no photo. The
 * add button starts CameraActivity with request code 101, and onActivityResult scales and rotates
 * the returned file, stores it in photo as a Base64 JPEG and previews it. The done button checks
 * the duty's comment and photo rules, then posts a MyDutyRequestModel through PostMyDuties and
 * finishes the screen when the update callback runs.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyRequestModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostMyDuties;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class MyDutyDetailActivity extends BaseActivity {

    public static WeakReference<AppCompatActivity> wrActivity;

    private TextView tvHeader;
    private TextView tvCustomer;
    private TextView tvFromWho;
    private TextView tvDate;
    private TextView tvDesc;

    private AppCompatButton btnAddPhoto;
    private AppCompatButton btnDeletePhoto;
    private AppCompatButton btnDone;
    private TextInputEditText input_username;

    private ImageView deletePhoto;

    private ImageView img_photo1;
    private ConstraintLayout ly_photo;


    MyDutyModel dutyDTO;

    /**
     * An empty string means no photo is attached; the done check tests for this, and the delete
     * button restores it.
     */
    private String photo = "";

    private View progressbar;
    private MyDutyRequestModel reqModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_duty_detail);
        wrActivity = new WeakReference<>(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDutyDetail);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Needs the "DUTY" extra put by MyDutiesActivity.onDone; without it dutyDTO is null and
        // the calls below throw NullPointerException.
        dutyDTO = (MyDutyModel) getIntent().getSerializableExtra("DUTY");

        tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvCustomer = (TextView) findViewById(R.id.tvCustomer);
        tvFromWho = (TextView) findViewById(R.id.tvFromWho);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvDesc = (TextView) findViewById(R.id.tvDesc);

        btnDone = (AppCompatButton) findViewById(R.id.btnDone);
        input_username = (TextInputEditText) findViewById(R.id.input_username);

        btnAddPhoto = (AppCompatButton) findViewById(R.id.btnAddPhoto);
        img_photo1 = (ImageView) findViewById(R.id.img_photo1);
        ly_photo = (ConstraintLayout) findViewById(R.id.ly_photo);
        deletePhoto = (ImageView) findViewById(R.id.deletePhoto);
        btnDeletePhoto = (AppCompatButton) findViewById(R.id.btnDeletePhoto);
        progressbar = findViewById(R.id.progressbar);

        if(!dutyDTO.isTakePhoto()){
            ly_photo.setVisibility(View.GONE);
        }

        tvHeader.setText(dutyDTO.getTitle());
        tvCustomer.setText(this.dutyDTO.getCustomerName());
        tvFromWho.setText(dutyDTO.getFromWhom());
        // Start and end dates are joined as "start / end" using their string forms.
        tvDate.setText(dutyDTO.getStartDate() + " / " + dutyDTO.getEndDate());

        tvDesc.setText(dutyDTO.getDescription());


        btnDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting photo to empty makes the done button demand a new photo again when the
                // duty requires one.
                photo = "";
                img_photo1.setImageBitmap(null);
                btnDeletePhoto.setVisibility(View.GONE);
                btnAddPhoto.setVisibility(View.VISIBLE);
            }
        });
        btnAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Request code 101 is the case matched in onActivityResult, which reads the
                    // image file path from the result's "CAMRES" extra.
                    startActivityForResult(

                            new Intent(MyDutyDetailActivity.this, CameraActivity.class), 101);

            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A required comment blocks submission only when the field is completely empty, so
                // text made only of spaces passes.
                if(dutyDTO.isCommentMust() && input_username.getText().toString().isEmpty()){
                    Toast.makeText(MyDutyDetailActivity.this, "Açıklama boş bırakılamaz.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The comment is checked first, so a duty that needs both a comment and a photo,
                // and has neither, shows only the comment message.
                if(dutyDTO.isTakePhoto()&&photo.isEmpty()){
                    Toast.makeText(MyDutyDetailActivity.this, "Fotoğraf eklemeniz gerekmektedir.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (progressbar != null) {
                    progressbar.setVisibility(View.VISIBLE);
                }

                // The request carries the duty id, the Base64 photo (empty when none was taken)
                // and the text field's contents.
                reqModel = new MyDutyRequestModel(dutyDTO.getId(), photo, input_username.getText().toString());

                // Stays disabled until one of the callbacks re-enables it, so taps while the post
                // is pending do not start another request.
                btnDone.setEnabled(false);

                sync(new PostMyDuties(reqModel), new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                        // On success the screen closes and returns to the previous one; when that
                        // screen is MyDutiesActivity, its onResume syncs the list again.
                        finish();
                        btnDone.setEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        if (progressbar != null) {
                            progressbar.setVisibility(View.GONE);
                        }
                        // On cancel the screen stays open with the entered comment and photo, so
                        // the user can press done again.
                        btnDone.setEnabled(true);
                    }
                });
            }
        });

        getSupportActionBar().setTitle(R.string.my_duties);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Reads the file twice, first only its bounds and then a subsampled bitmap, and returns a copy
     * rotated 90 degrees clockwise.
     */
    private Bitmap scalePic(String mCurrentPhotoPath) {
        Log.i("scalePic: ", mCurrentPhotoPath);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);

        //Resize
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;
        // Example: a 4000x3000 photo gives min(8, 6) = 6, which the decoder rounds down to a power
        // of two, 4, giving about 1000x750. A side under 500 pixels gives 0, which the decoder
        // treats as 1, meaning full size.
        int scaleFactor = Math.min(photoW / 500, photoH / 500);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        Bitmap normalized = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        // filter=true smooths the rotation, and the result has width and height swapped.
        return Bitmap.createBitmap(normalized, 0, 0, normalized.getWidth(), normalized.getHeight(), matrix, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101: {
                Bitmap bmp = null;
                if (resultCode == RESULT_OK) {
                    // The result is read only for RESULT_OK; a cancelled camera leaves photo and
                    // the preview unchanged.
                    bmp = scalePic(data.getStringExtra("CAMRES"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The JPEG is written at quality 80. The scaled bitmap is recycled once its
                    // bytes are in the stream, because only those bytes are used afterward.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    bmp.recycle();
                    try {
                        // NO_WRAP keeps the Base64 text on one line with no line breaks; this is
                        // the string placed in the request.
                        photo = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                        // The preview is decoded from the same JPEG bytes, so it shows the
                        // compressed image that will be uploaded.
                        byte[] encodeByte = Base64.decode(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP), Base64.DEFAULT);
                        Bitmap bmp2 = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                        img_photo1.setImageBitmap(bmp2);
                        btnDeletePhoto.setVisibility(View.VISIBLE);
                        btnAddPhoto.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // Errors here are printed and otherwise ignored.
                        e.printStackTrace();
                    }
                }
            }
            break;
            default:
                break;
        }
    }
}
