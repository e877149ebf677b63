/*
 * Shows a customer's exist-or-not records at two levels. The first level is the group list from
 * GetCustomerExistOrNotList.getUniqueList(). Clicking a group opens the second level: the product
 * rows from getList() whose existsId matches. The static fragmentStatus records which level is
 * shown, and back() reloads the groups through baseActivity.sync to return to the first level. At
 * product level the search view filters clickedItems, and a present answer opens CameraActivity;
 * the returned photo is scaled, rotated, JPEG-compressed and Base64-encoded into the tapped row.
 * Save gathers rows with a non-null varYok and posts them for customerId, so onItemClicked must
 * have filled clickedItems before filtering or saving.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CameraActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ExistOrNotAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ExistOrNotDetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ExistentOrNotInterface;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RequestCustomerExistOrNot;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerExistOrNotList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostExistentOrNotList;
import com.ixtenia.saha.dto.StringDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExistOrNotFragment extends BaseFragment implements ExistentOrNotInterface {
    /**
     * Set by getInstance and replaced by the unique list when null; it only decides whether
     * tvNoRecord and the button are hidden, since the group adapter reads getUniqueList() itself.
     */
    private List<CustomerExistOrNotModel> list;
    SearchView searchView;
    /**
     * Rows of the group last clicked, rebuilt on each onItemClicked; filterList and
     * saveExistOrNotList both start from this full list, not from a filtered one.
     */
    List<CustomerExistOrNotModel> clickedItems;
    /**
     * Written by saveExistOrNotList and read by the save button check and by postExistOrNot, so it
     * must be rebuilt before each post.
     */
    List<CustomerExistOrNotModel> notNullItems;
    RecyclerView recyclerView;
    BaseActivity baseActivity;
    static String TAG = "EXISTORNOTFRAGMENT";
    String productID;
    AppCompatTextView textView;
    /**
     * Group count taken once in onCreateView; back() writes it again without recounting the
     * reloaded list.
     */
    int counter = 0;
    int my_counter = 0;
    AppCompatButton button;
    ExistentOrNotInterface existentOrNotInterface;
    ExistOrNotAdapter adapter;
    ExistOrNotDetailAdapter existOrNotDetailAdapter;
    String customerId;
    /**
     * Row index stored by onPresent and read in onActivityResult when the camera returns.
     */
    int position;
    List<CustomerExistOrNotModel> searchCustomerExistorNotModelList;
    /**
     * Static, so the level is shared by all instances. onViewCreated resets it to MAINGROUP, the
     * level the new view shows.
     */
    public static STATUS fragmentStatus = STATUS.MAINGROUP;

    public static STATUS getFragmentStatus() {
        return fragmentStatus;
    }

    public void back() {
        switch (fragmentStatus) {
            case MAINGROUP:
                break;
            case PRODUCTLIST:
                // fragmentStatus changes only inside the sync callback, so until the reload
                // finishes the fragment still reports PRODUCTLIST.
                GetCustomerExistOrNotList getCustomerExistOrNotList = new GetCustomerExistOrNotList(customerId);
                baseActivity.sync(getCustomerExistOrNotList, new UIUpdate() {
                    @Override
                    public void onUIUpdate() {
                        adapter = new ExistOrNotAdapter(GetCustomerExistOrNotList.getUniqueList(), existentOrNotInterface);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        textView.setText(counter + " adet var yok bilgisi listelenmektedir.");
                        fragmentStatus = STATUS.MAINGROUP;
                        button.setVisibility(View.GONE);
                        searchView.setVisibility(View.GONE);
                        searchView.setQuery("", false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /**
     * The list is put in a field rather than in arguments, so an instance rebuilt through the
     * empty constructor starts with list null; onViewCreated covers that case.
     */
    public static ExistOrNotFragment getInstance(List<CustomerExistOrNotModel> list) {
        ExistOrNotFragment existOrNotFragment = new ExistOrNotFragment();
        existOrNotFragment.list = list;
        return existOrNotFragment;
    }

    public ExistOrNotFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exist_or_not, container, false);
        // The host must be a CustomerDetailActivity that is also a BaseActivity; both casts throw
        // otherwise.
        CustomerDetailActivity customerDetailActivity = (CustomerDetailActivity) getActivity();
        baseActivity = (BaseActivity) getActivity();
        customerId = customerDetailActivity.getCustomerId();
        button = view.findViewById(R.id.saveBtn);
        searchView = view.findViewById(R.id.searchView);
        searchView.clearFocus();
        // Filtering runs on every text change; returning false from submit leaves the default
        // handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return false;
            }
        });
        // This text view is created here and appended to the activity's toolbar_layout, not to
        // this fragment's layout. Each onCreateView call appends one, and onDestroyView removes it.
        textView = new AppCompatTextView(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 0, 0, 2);
        textView.setLayoutParams(linearParams);
        textView.setTextColor(getResources().getColor(R.color.textBlue));
        // Counts unique groups at view creation, for the toolbar text.
        counter = GetCustomerExistOrNotList.getUniqueList().size();
        textView.setText(counter + " adet var yok bilgisi görüntülenmektedir.");
        // saveExistOrNotList runs first because both the emptiness check and postExistOrNot read
        // the notNullItems it builds; with no answered rows only a warning toast is shown.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveExistOrNotList();
                if (!(notNullItems.isEmpty())) {
                    postExistOrNot();
                } else {
                    Toast.makeText(getContext(), R.string.warning_before_post, Toast.LENGTH_LONG).show();
                }
            }
        });
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        addToToolbar(textView);
        return view;
    }

    /**
     * Keeps rows whose product name or product id contains the text, ignoring case; for example
     * "ab" matches product "Abc" or id "X-AB". Empty text matches every row, because contains("")
     * is true. Each call starts again from clickedItems.
     */
    public void filterList(String text) {
        searchCustomerExistorNotModelList = new ArrayList<>();
        for (CustomerExistOrNotModel customerExistOrNotModel : clickedItems) {
            if (customerExistOrNotModel.getProduct().toLowerCase().contains(text.toLowerCase()) || customerExistOrNotModel.getProductId().toLowerCase().contains(text.toLowerCase())) {
                searchCustomerExistorNotModelList.add(customerExistOrNotModel);
            }
        }

        // No match shows tvNoRecord and hides the list and the save button.
        if (searchCustomerExistorNotModelList.isEmpty()) {
            getView().findViewById(R.id.tvNoRecord).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.rv_product).setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.rv_product).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tvNoRecord).setVisibility(View.GONE);
            // The button comes back only at product level, and only for users whose groups do not
            // include "/PSU", the same rule as onItemClicked.
            if(fragmentStatus==STATUS.PRODUCTLIST) {
                if(!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU"))
                button.setVisibility(View.VISIBLE);
            }
            existOrNotDetailAdapter.setFilteredList(searchCustomerExistorNotModelList);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_product);
        existentOrNotInterface = this;
        // The status is reset just before the check below, so that branch always runs here and
        // hides the button and search view.
        fragmentStatus = STATUS.MAINGROUP;
        if (list == null) {
            list = GetCustomerExistOrNotList.getUniqueList();
        }
        if (!list.isEmpty()) {
            view.findViewById(R.id.tvNoRecord).setVisibility(View.GONE);
        }

        if (list.isEmpty()) {
            button.setVisibility(View.GONE);
        }
        if (fragmentStatus == STATUS.MAINGROUP) {
            button.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
        }

        // Built from getUniqueList() directly, not from list.
        adapter = new ExistOrNotAdapter(GetCustomerExistOrNotList.getUniqueList(), ExistOrNotFragment.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onItemClicked(int position, Long existsId) {
        fragmentStatus = STATUS.PRODUCTLIST;
        if(!Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU"))
            button.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putLong("existsId", existsId);
        clickedItems = new ArrayList<>();
        for (CustomerExistOrNotModel customerExistOrNotModel :GetCustomerExistOrNotList.getList()) {
            // equals compares the ids by value; == on boxed Longs would compare references.
            if (customerExistOrNotModel.getExistsId().equals(existsId))
                clickedItems.add(customerExistOrNotModel);
        }
        my_counter = clickedItems.size();
        textView.setText(my_counter + " adet ürün görüntülenmektedir.");
        existOrNotDetailAdapter = new ExistOrNotDetailAdapter(clickedItems, this);
        recyclerView.setAdapter(existOrNotDetailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onPresent(int Position) {
        position = Position;
        startActivityForResult(new Intent(getActivity(), CameraActivity.class), 101);

    }

    @Override
    public void onNotPresent(int Position) {
        existOrNotDetailAdapter.customerExistOrNotModels.get(Position).setPhoto("");
        existOrNotDetailAdapter.customerExistOrNotModels.get(Position).setPhotoAdded(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 101:

                // A cancelled or failed capture returns early and leaves the row unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                String photoPath = data.getStringExtra("CAMRES");
                final Bitmap bitmap = scalePic(photoPath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG at quality 80; the bitmap is recycled right after, since only the
                // compressed bytes are used from here on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                bitmap.recycle();
                byte[] byte_arr = stream.toByteArray();
                String encodedImage = null;
                try {
                    // NO_WRAP gives a single line with no inserted newlines.
                    encodedImage = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                    // position indexes the shown (possibly search-filtered) list.
                    List<CustomerExistOrNotModel> shown = existOrNotDetailAdapter.customerExistOrNotModels;
                    shown.get(position).setPhoto(encodedImage);

                    shown.get(position).setPhotoAdded(true);
                    // Marking varYok true makes saveExistOrNotList include this row in the next
                    // post.
                    shown.get(position).setVarYok(true);
                    // A new adapter over the same list shows the updated row.
                    existOrNotDetailAdapter = new ExistOrNotDetailAdapter(shown, this);
                    recyclerView.setAdapter(existOrNotDetailAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


                } catch (Exception e) {
                    // Any failure is only printed; fields set before it stay set on the row.
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds. The second decodes with
     * inSampleSize = min(w/500, h/500), so a 4000x3000 photo gives min(8, 6) = 6, and the decoder
     * may round that to a power of two. A side under 500 gives 0, which decodes at full size. The
     * result is then rotated 90 degrees.
     */
    private Bitmap scalePic(String mCurrentPhotoPath) {
        Log.i("scalePic: ", mCurrentPhotoPath);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, options);
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        int desiredWidth = 500;
        int desiredHeight = 500;
        int inSampleSize = Math.min(actualWidth / desiredWidth, actualHeight / desiredHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        Bitmap scaledBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, options);
        // The matrix turns the bitmap 90 degrees, swapping its width and height; true applies
        // filtering while transforming.
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

    }

    @Override
    public void onImageClicked(int Position) {
        List<String> images = new ArrayList<>();
        images.add(existOrNotDetailAdapter.customerExistOrNotModels.get(Position).getPhoto());
        ShowExistOrNotImageFragment.show(CustomerDetailActivity.wrActivity, images);
    }

    /**
     * Keeps rows answered either way, that is with varYok not null; for example varYok true, null
     * and false yields two rows.
     */
    public List<CustomerExistOrNotModel> saveExistOrNotList() {
        notNullItems = new ArrayList<>();
        for (CustomerExistOrNotModel existOrNotModel : clickedItems) {
            if (existOrNotModel.getVarYok() != null) {
                notNullItems.add(existOrNotModel);
            }

        }
        return notNullItems;
    }

    /**
     * Sends notNullItems for customerId through the activity. A success body lacking "response"
     * does nothing. Otherwise it is read as a StringDTO, its message is shown and back() returns
     * to the group list. A parse error is only printed, and a failure shows the server message.
     */
    public void postExistOrNot() {
        RequestCustomerExistOrNot requestCustomerExistOrNot = new RequestCustomerExistOrNot();
        requestCustomerExistOrNot.setData(notNullItems);
        PostExistentOrNotList postExistentOrNotList = new PostExistentOrNotList(requestCustomerExistOrNot, customerId);
        ((CustomerDetailActivity) getActivity()).syncWithResult(postExistentOrNotList, new IRestResult() {
            @Override
            public void onSuccess(String response) {
                if (response.contains("response")) {
                    StringDTO r = null;
                    try {
                        r = MyObjectMapper.GetInsance().readValue(response, StringDTO.class);
                        SahaApplication.getInstance().showInfo(r.getResponse());
                        back();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(String failureMessage, int code) {
                SahaApplication.getInstance().showError(failureMessage);

            }
        });
    }

    /**
     * MAINGROUP is the group list and PRODUCTLIST is the rows of one group.
     */
    public enum STATUS {
        MAINGROUP, PRODUCTLIST
    }

    @Override
    public boolean addToStack() {
        return true;
    }
}
