/*
 * Lets the user attach pictures to a customer share, from the gallery or the app's camera screen,
 * and then save the share to the server. getInstance puts the model in a static field, and
 * onCreateView binds that model to the layout and registers this fragment as its listener, so
 * addPictureClicked opens the picture-source dialog. Results arrive in onActivityResult, keyed by
 * the two request codes. Each picture is decoded, turned into a Base64 JPEG by getStringImage and
 * posted by sendPic, which appends the server's answer to the horizontal list. The save button
 * posts the model's DTO with the customer id, and both server calls need CustomerDetailActivity as
 * the host.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CameraActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerShareAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerShareBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ICustomerShareCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostPicture;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostShare;
import com.ixtenia.saha.dto.StringDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class CustomerShareFragment extends BaseFragment implements ICustomerShareCallback {
    /**
     * Static, so every instance shares it: each getInstance call replaces the model for all of
     * them, and onCreateView binds whichever model was set last.
     */
    static CustomerShareModel customerShareModel;
    private Intent pictureActionIntent = null;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a gallery pick from a camera shot.
     */
    protected static final int GALLERY_PICTURE = 211;
    protected static final int CAMERA_REQUEST = 500;
    /**
     * Path read from the gallery's MediaStore row; onActivityResult resets it to null on every
     * result before filling it.
     */
    String selectedImagePath;
    CustomerShareAdapter adapter;

    public static CustomerShareFragment getInstance(CustomerShareModel customerShareModel) {
        CustomerShareFragment customerShareFragment = new CustomerShareFragment();
        CustomerShareFragment.customerShareModel = customerShareModel;
        return customerShareFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("onCreateView", "onCreateView: ");
        // Keeps this fragment instance across configuration changes instead of recreating it;
        // onCreateView still runs again and builds a new adapter each time.
        setRetainInstance(true);
        FragmentCustomerShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_customer_share, container, false);
        View rootView = binding.getRoot();
        binding.setController(customerShareModel);
        // Registers this fragment so the model can call addPictureClicked, which opens the
        // picture-source dialog.
        customerShareModel.setListener(this);
        adapter = new CustomerShareAdapter(customerShareModel);
        RecyclerView list = rootView.findViewById(R.id.rv_customer_share);
        list.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(linearLayoutManager);

        rootView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the model's current DTO and the customer id from the host
                // activity; the cast throws if any other activity hosts this fragment.
                PostShare postShare = new PostShare(customerShareModel.getDto(), ((CustomerDetailActivity) getActivity()).getCustomerId());
                customerShareModel.progress(true);
                ((CustomerDetailActivity) getActivity()).syncWithResult(postShare, new IRestResult() {
                    @Override
                    public void onSuccess(String result) {
                        customerShareModel.progress(false);
                        // Only a body containing "response" counts as done: it is parsed into a
                        // StringDTO, its text is shown and the activity closes. Any other body, or
                        // a parse failure, only hides the progress indicator and leaves the screen
                        // open.
                        if (result.contains("response")) {
                            StringDTO dto = null;
                            try {
                                dto = MyObjectMapper.GetInsance().readValue(result, StringDTO.class);
                                SahaApplication.getInstance().showInfo(dto.getResponse());
                                getActivity().finish();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Hides the progress indicator and shows the server's message; the screen
                        // stays open so the user can press save again.
                        customerShareModel.progress(false);
                        SahaApplication.getInstance().showError(message);
                    }
                });
            }
        });

        return rootView;
    }

    @Override
    public boolean addToStack() {
        return false;
    }


    @Override
    public void addPictureClicked() {
        startDialog();
    }

    private void startDialog() {
        // The positive button opens the system gallery and the negative one the app's camera
        // screen; each uses its own request code, so the result comes back to onActivityResult
        // here.
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(getActivity());
        myAlertDialog.setTitle("Resim yükleme seçenekleri");
        myAlertDialog.setMessage("Yükleyeceğiniz resimin kaynağını seçiniz");
        myAlertDialog.setPositiveButton("Galeri",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent picker = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(picker, GALLERY_PICTURE);
                    }
                });
        myAlertDialog.setNegativeButton("Kamera",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent pictureActionIntent = new Intent(getActivity(), CameraActivity.class);
                        startActivityForResult(pictureActionIntent, CAMERA_REQUEST);
                    }
                });
        myAlertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cleared first so a path from an earlier gallery pick is never reused for this result.
        selectedImagePath = null;
        // Results other than RESULT_OK, such as a cancelled pick or shot, do nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // The camera screen returns the saved photo's file path in the "CAMRES" extra.
                String photoPath = data.getStringExtra("CAMRES");
                Log.i("SHARE", photoPath);
                File file = new File(photoPath);
                if (!file.exists()) {
                    Toast.makeText(getContext(), "Resim kaydedilirken bir hata oluştu", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // The first decode only reads the image size into outWidth and outHeight,
                    // without allocating pixels.
                    bmOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);

                    int photoW = bmOptions.outWidth;
                    int photoH = bmOptions.outHeight;
                    int width = 500;
                    int height = 500;

                    // Subsample factor toward a 500 x 500 target, taken from the smaller side
                    // ratio so neither side drops much below 500. Example: 4000 x 3000 gives
                    // min(8, 6) = 6; a photo under 500 px on a side gives 0, which the decoder
                    // treats like 1, meaning full size.
                    int scaleFactor = Math.min(photoW / width, photoH / height);

                    bmOptions.inJustDecodeBounds = false;
                    bmOptions.inSampleSize = scaleFactor;
                    bmOptions.inPurgeable = true;

                    Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                    // Rotation comes from the EXIF orientation tag. Any other tag value, or a
                    // failure while reading EXIF, leaves it at 0, so the bitmap is copied
                    // unrotated.
                    int rotate = 0;
                    try {
                        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                        int orientation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);

                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotate = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotate = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotate = 270;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotate);

                    // Returns a rotated copy (with rotate 0 the matrix is the identity); filtering
                    // smooths the resampled pixels.
                    bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                            matrix, true);
                    // Scaled to 800 px high and turned into Base64 JPEG text before upload.
                    String image = getStringImage(bm);
                    sendPic(image);
                } catch (OutOfMemoryError ooe) {
                    SahaApplication.getInstance().showError("Cihazın belleği yetersiz");
                } catch (Exception ex) {
                    SahaApplication.getInstance().showError(ex.getMessage());
                    ex.printStackTrace();
                }
            } else {
                if (requestCode == GALLERY_PICTURE) {
                    if (data != null) {
                        // Resolves the picked content URI to a file path through the MediaStore
                        // DATA column; the cursor is closed in finally even when no row comes
                        // back.
                        Uri selectedImageUri = data.getData();
                        String[] projection = {MediaStore.MediaColumns.DATA};
                        Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection, null, null, null);
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(projection[0]);
                                selectedImagePath = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                        // Unlike the camera branch, this decodes at full size with no EXIF
                        // rotation. A missing path or an undecodable file stops here with an
                        // error.
                        Bitmap bm = selectedImagePath == null ? null : BitmapFactory.decodeFile(selectedImagePath);
                        if (bm == null) {
                            SahaApplication.getInstance().showError("Resim boş geldiği için gönderilemiyor");
                            return;
                        }
                        String image = getStringImage(bm);
                        sendPic(image);
                    } else
                        Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posts one Base64 image through the host activity. On success the server's response string is
     * appended to the adapter as a new picture item; parse failures are only logged.
     */
    private void sendPic(String image) {
        // getStringImage returns its initial "" when it ran out of memory; that case stops here
        // with an error.
        if(image == "") {
            SahaApplication.getInstance().showError("Resim boş geldiği için gönderilemiyor");
            return;
        }
        PostPicture picture = new PostPicture(image);

        ((CustomerDetailActivity) getActivity()).syncWithResult(picture, new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    StringDTO dto = MyObjectMapper.GetInsance().readValue(result, StringDTO.class);
                    adapter.addItem(dto.getResponse());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                SahaApplication.getInstance().showError(message);
            }
        });

    }


    /**
     * Scales to a fixed height of 800 px, keeping the aspect ratio, so small images are enlarged
     * too; then compresses to JPEG at quality 90 and Base64-encodes with DEFAULT flags, which
     * insert line breaks. Example: 1200 x 900 gives a width of 1200 * 800 / 900 = 1066 (integer
     * division). On OutOfMemoryError it shows an error and returns the empty string.
     */
    public String getStringImage(Bitmap bmp) {
        String encodedImage = "";
        try {
            int height = 800;
            int width = bmp.getWidth() * height / bmp.getHeight();
            bmp = Bitmap.createScaledBitmap(
                    bmp, width, height, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byte[] imageBytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (OutOfMemoryError ooe) {
            SahaApplication.getInstance().showError("Cihazınızın belleği yetersiz!");
        }

        return encodedImage;
    }
}
