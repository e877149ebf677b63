/*
 * Shows a map-selected customer in a bottom sheet: it binds the customer to the layout, loads its
 * detail from the server and fills score, comment, four pie charts and a brochure list from that
 * detail. The customer is passed through the static field set by newCustomerSelection, so that
 * factory must run before the sheet is shown, and each sheet shares that one value. Buttons act on
 * the loaded detail: duty and SDE need the detail stored by UpdateUI, favorite toggles a server
 * flag and then rebuilds the shared favorite list, and the menu buttons open
 * CustomerDetailActivity. Brochures open as PDFs from local storage, downloaded first when
 * missing.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.InsertPageActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SdeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerReportAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.InsertAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentCustomerButtomSheetBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListWithLongPressCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.ButtonItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerMapDetailDTO;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerMenuItem;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.CustomerList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerDetail;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFavorite;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFavoriteCustomers;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeDetail;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.IPost;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerFragment extends BottomSheetDialogFragment implements IListCallback, View.OnClickListener {

    /**
     * Tag under which callers show this sheet.
     */
    public static final String TAG = "customer_bottom";
    /**
     * Customer shown by the sheet; static, so it is set by newCustomerSelection before showing and
     * shared by every instance.
     */
    public static StoreModel customer;
    /**
     * Root view kept in a static field; onCreateView detaches it from any old parent, and
     * onDestroyView clears it.
     */
    private static View view;
    /**
     * Last known device position; distance to the customer is computed only when both coordinates
     * are non-null.
     */
    public static Double lastLong;
    public static Double lastLat;

    /**
     * Mirrors the server's favorite flag for this customer; the favorite request always sends its
     * negation to toggle it.
     */
    boolean status = false;
    /**
     * Favorite button parity: odd means not favorite, even means favorite. It starts at 1, is set
     * to 1 or 2 from the detail response and is incremented after each successful toggle.
     */
    int buttonState = 1;
    AppCompatImageButton btnDuty;
    AppCompatImageButton btnsde, btnFavorite;
    ProgressDialog progressDialog;
    LinearLayout giveDutyLyt;
    PieChart pieChartYillik, pieChartPeriod, pieChartYillikAylik, pieChartPeriodAylik;
    InsertAdapter adapterInsert;
    AppCompatTextView tvblink;
    FragmentCustomerButtomSheetBinding binding;
    TextView tv_comment_score, textView4;
    private CustomerList customerList;
    private List<String> favoriteList = new ArrayList<>();
    /**
     * Straight-line distance in meters from the last position to the customer.
     */
    private double distance;

    /**
     * Stores the customer in the static field rather than in arguments, so the value in use is
     * whichever was passed last.
     */
    public static CustomerFragment newCustomerSelection(StoreModel customa) {
        CustomerFragment fragment = new CustomerFragment();
        customer = customa;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opens the sheet fully expanded as soon as it is shown, instead of at its default
        // collapsed height.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view kept from an earlier sheet may still sit in its old parent; it is detached before
        // the new view replaces it.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {

            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_customer_buttom_sheet, null, true);
            view = binding.getRoot();
        } catch (InflateException e) {
            e.printStackTrace();
        }
        // textView4 starts as "ST" for distribution channel "01"; UpdateUI later overrides it from
        // the visit list.
        this.textView4 = view.findViewById(R.id.textView4);

        if (SahaBuffer.getInstance().getFilter().getDistChannel().equals("01")) {
            textView4.setText("ST");
        }
        binding.setController(customer);
        tvblink = view.findViewById(R.id.tvblink);
        btnFavorite = view.findViewById(R.id.btnFavorite);
        // Location.distanceTo gives meters as a float. The result is also published as a string in
        // CONSTANT.EXTRA.DISTANCE for other screens.
        if (lastLat != null && lastLong != null) {
            final LatLng l1 = new LatLng(lastLat, lastLong);
            LatLng l2 = new LatLng(customer.getLat(), customer.getLng());
            Location locationA = new Location("point A");
            locationA.setLatitude(l1.latitude);
            locationA.setLongitude(l1.longitude);
            Location locationB = new Location("point B");
            locationB.setLatitude(l2.latitude);
            locationB.setLongitude(l2.longitude);
            distance = locationA.distanceTo(locationB);
            CONSTANT.EXTRA.DISTANCE = String.valueOf(distance);
        }
        tv_comment_score = view.findViewById(R.id.tv_comment_score);
        // Report tiles are laid out in a three-column grid; the adapter calls back into this
        // fragment through IListCallback.onSelect.
        CustomerReportAdapter adapter = new CustomerReportAdapter(this, customer);
        RecyclerView recycleReports = view.findViewById(R.id.rv_reports);
        recycleReports.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recycleReports.setLayoutManager(layoutManager);
        recycleReports.setAdapter(adapter);

        // The detail request is built on the main-thread executor. Without a logged-in user the
        // app restarts instead; any exception is logged to Crashlytics and closes the host
        // activity.
        SahaApplication.getInstance().getAppExecutors().mainThread().execute(() -> {
            try {
                if (SahaApplication.getInstance().getKcUser() == null) {
                    Log.i("BaseAct", "restarting: ");
                    SahaApplication.getInstance().restartApp();
                } else {
                    RestApi api = new RestApi(SahaApplication.getInstance().getBaseContext())
                            .setContentType(ContentType.JSON)
                            .setMethodType(new GetCustomerDetail(getCustomer().getId()).getRequestType())
                            .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                    api.setSuffix(new GetCustomerDetail(getCustomer().getId()).getSuffix());
                    // A body is attached only when the request type is POST, taken from the
                    // request as IPost.
                    if (new GetCustomerDetail(getCustomer().getId()).getRequestType() == RequestMethodType.POST) {
                        IPost post = (IPost) new GetCustomerDetail(getCustomer().getId());
                        api.addParam(new NameValuePair("", post.getBody()));
                    }
                    api.connect(new IRestResult() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                CustomerMapDetailDTO dto = MyObjectMapper.GetInsance().readValue(data, CustomerMapDetailDTO.class);
                                status = dto.isFavorite();
                                // The favorite button's color and parity are set from the server
                                // flag: red circle with state 2 when favorite, gray with state 1
                                // when not.
                                if (status) {
                                    btnFavorite.setBackground(ContextCompat.getDrawable(btnFavorite.getContext(), R.drawable.circle));
                                    buttonState = 2;
                                } else {
                                    btnFavorite.setBackground(ContextCompat.getDrawable(btnFavorite.getContext(), R.drawable.circle_gray));
                                    buttonState = 1;
                                }
                                tv_comment_score.setText(dto.getCommentScore());
                                // UpdateUI stores the detail on the customer, which the duty and
                                // SDE buttons require before they act.
                                UpdateUI(dto);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message, int statusCode) {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                getActivity().finish();
            }
        });


        checkPermission();
        // Users in the "/PSU" group get score and share disabled and grayed. Everyone else gets
        // them tagged and routed to onClick.
        if (SahaApplication.getInstance().getKcUser() != null && Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
            view.findViewById(R.id.btnScore).setBackground(ContextCompat.getDrawable(btnFavorite.getContext(), R.drawable.circle_gray));
            view.findViewById(R.id.btnScore).setEnabled(false);
            view.findViewById(R.id.btnShare).setBackground(ContextCompat.getDrawable(btnFavorite.getContext(), R.drawable.circle_gray));
            view.findViewById(R.id.btnShare).setEnabled(false);
        } else {
            view.findViewById(R.id.btnShare).setTag(new ButtonItemModel(EFragment.SHARE));
            view.findViewById(R.id.btnScore).setTag(new ButtonItemModel(EFragment.GIVE_SCORE));
            view.findViewById(R.id.btnShare).setOnClickListener(this);
            view.findViewById(R.id.btnScore).setOnClickListener(this);
        }
        // Score detail is tagged and wired for every user, including "/PSU".
        view.findViewById(R.id.btn_score_detail).setTag(new ButtonItemModel(EFragment.SCORE_DETAIL));
        btnsde = view.findViewById(R.id.btnSde);
        btnDuty = view.findViewById(R.id.btnDuty);
        giveDutyLyt = view.findViewById(R.id.giveDutyLyt);
        // The give-duty row is hidden for "/PSU" users as well.
        if (SahaApplication.getInstance().getKcUser() != null && Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
            giveDutyLyt.setVisibility(View.GONE);
        }

        btnDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Does nothing until the customer detail has loaded and been stored by UpdateUI.
                // While the SDE detail loads, a non-cancelable progress dialog blocks the screen.
                if (customer.getDto() != null) {
                    progressDialog = ProgressDialog.show(((BaseActivity) getActivity()), "", "Lütfen Bekleyiniz...",
                            true, false);
                    ((BaseActivity) getActivity()).syncWithResult(new GetSdeDetail(customer.getDto().getSdeId(), customer.getId()), new IRestResult() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                // The progress dialog is closed before parsing, so a parse error
                                // still leaves the screen usable and shows its message.
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                SdeController sdeController = MyObjectMapper.GetInsance().readValue(data, SdeController.class);
                                // A response with id 0 and no tasks means there is nobody to
                                // assign a duty to, so only a toast is shown.
                                if (sdeController.getId() == 0 && sdeController.getTaskList().isEmpty()) {
                                    Toast.makeText(getActivity(), "Görev atanacak kullanıcı bulunmamaktadır.", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent = new Intent(getActivity(), DutyActivity.class);
                                    DutyController mContoller;
                                    // This local customer hides the static field, so the store id
                                    // and name are read through CustomerFragment.this. The search
                                    // model's id is replaced with the store id before it goes into
                                    // DutyController.
                                    CustomerSdeSearchModel customer = new CustomerSdeSearchModel(sdeController);
                                    customer.setId(CustomerFragment.this.customer.getId());
                                    mContoller = new DutyController(customer , sdeController.getId(), sdeController.getName(), sdeController.getRoutes(), sdeController.getTaskList());
                                    intent.putExtra("DUTY", mContoller);
                                    intent.putExtra("CUSTOMER_NAME", CustomerFragment.this.customer.getName());
                                    startActivity(intent);
                                }
                            } catch (IOException e) {
                                SahaApplication.getInstance().showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message, int statusCode) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                            SahaApplication.getInstance().showError(message);
                        }
                    });
                }
            }
        });

        btnsde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the SDE screen only once detail has loaded and has a non-zero SDE id;
                // UpdateUI also disables the button when that id is 0.
                if (customer.getDto() != null && customer.getDto().getSdeId() != 0) {

                    Intent intent = new Intent(getActivity(), SdeActivity.class);

                    intent.putExtra("SDE_ID", customer.getDto().getSdeId());
                    intent.putExtra("CUSTOMER_ID", customer.getId());

                    // The visit list is added as an extra only when it has items; otherwise
                    // SdeActivity gets no "visitList" extra.
                    if (customer.getDto().getVisitStList() != null && !customer.getDto().getVisitStList().isEmpty()) {
                        intent.putParcelableArrayListExtra("visitList", (ArrayList) customer.getDto().getVisitStList());
                    }
                    startActivity(intent);

                }
            }
        });

        btnFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks the server for the opposite of the current flag, so each tap toggles it.
                GetFavorite favoriteSet = new GetFavorite(getCustomer().getId(), !status);

                ((BaseActivity) getActivity()).syncWithResult(favoriteSet, new IRestResult() {
                    @Override
                    public void onSuccess(String data) {

                        // The new color comes from parity. For example, state 1 (not favorite)
                        // turns red, sets status true and becomes 2; the next success turns gray
                        // and becomes 3. A failure changes neither state.
                        if (buttonState % 2 == 1) {
                            btnFavorite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle));
                            status = true;
                        } else {
                            btnFavorite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_gray));
                            status = false;
                        }
                        buttonState++;
                        // Reloads the favorite id list so the shared favorite customers match the
                        // server.
                        getFavoriteCustomers();
                    }

                    @Override
                    public void onFailure(String message, int statusCode) {
                        Log.i("onFailure: ", message);
                    }
                });

            }
        });

        view.findViewById(R.id.btn_score_detail).setOnClickListener(this);
        pieChartYillik = view.findViewById(R.id.chart1);
        pieChartPeriod = view.findViewById(R.id.chart2);
        pieChartYillikAylik = view.findViewById(R.id.chart3);
        pieChartPeriodAylik = view.findViewById(R.id.chart4);
        adapterInsert = new InsertAdapter(new IListWithLongPressCallback() {
            @Override
            public void onSelect(Object data) {
                InsertItemModel model = (InsertItemModel) data;
                // Brochures with page images open in InsertPageActivity with those pages.
                // Otherwise the linked file is treated as a PDF, which needs storage permission.
                if (model.getPages().size() > 0) {
                    Intent intent = new Intent(getActivity(), InsertPageActivity.class);
                    ArrayList<String> pages = new ArrayList<>();
                    pages.addAll(model.getPages());
                    intent.putStringArrayListExtra("PAGES", pages);
                    startActivity(intent);
                } else {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getActivity(), "Dosyalara erişim izni vermediğiniz için görüntülenemiyor", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean isInstalled = SahaApplication.isPackageInstalled("com.xodo.pdf.reader");
                    // A missing PDF reader only shows a toast; the file is still opened, and
                    // openFile shows its own error if no app can handle it.
                    if (!isInstalled) {
                        Toast.makeText(getActivity(), getString(R.string.xodo_is_not_installed), Toast.LENGTH_LONG).show();
                    }
                    String itemname = model.getLink();
                    // The local file name is the last path segment of the link, for example
                    // "docs/2/brochure.pdf" gives "brochure.pdf". A link with no slash is used
                    // whole.
                    String[] fileParts = itemname.split("/");
                    String fileName = fileParts[fileParts.length - 1];
                    File file = SahaApplication.getInstance().getFileForSave(fileName);
                    // A missing file is downloaded first, and the callback opens it; a present
                    // file opens at once.
                    if (!file.exists()) {
                        IGeneralCallback callback = file1 -> openFile((File) file1);
                        FileDownloaderFragment.newInstance(callback, itemname, ((BaseActivity) getActivity()).wrActivity)
                                .show();
                    } else {
                        openFile(file);
                    }
                }
            }

            @Override
            public void onLongPress(Object data) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.do_continue);
                builder.setMessage(R.string.will_delete);
                builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    String itemname = ((InsertItemModel) data).getLink();
                    String[] fileParts = itemname.split("/");
                    String fileName = fileParts[fileParts.length - 1];
                    File file1 = SahaApplication.getInstance().getFileForSave(fileName);
                    if (file1.exists()) {
                        file1.delete();
                    }
                    IGeneralCallback callback = f -> openFile((File) f);
                    FileDownloaderFragment.newInstance(callback, itemname, ((BaseActivity) getActivity()).wrActivity)
                            .show();
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        RecyclerView recyleInserts = view.findViewById(R.id.recyle_inserts);
        recyleInserts.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyleInserts.setLayoutManager(manager);
        recyleInserts.setAdapter(adapterInsert);

        return view;

    }

    /**
     * Fetches the user's favorite customer ids, read as strings from the response's "data" field.
     * It then rebuilds the shared favorite customer list; parse errors are only printed.
     */
    public void getFavoriteCustomers() {
        final GetFavoriteCustomers getFavoriteCustomers = new GetFavoriteCustomers();
        ((BaseActivity) getActivity()).syncWithResult(getFavoriteCustomers, new IRestResult() {

            @Override
            public void onSuccess(String data) {
                try {
                    JsonNode rootNode = MyObjectMapper.GetInsance().readTree(data);
                    favoriteList = MyObjectMapper.GetInsance().readValue(rootNode.get("data").toString(), new TypeReference<List<String>>() {
                    });
                    getCustomerDetail();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message, int statusCode) {
            }
        });
    }

    /**
     * Rebuilds CONSTANT.SDEROUTES.favoriteCustomers from the buffered customer list, keeping
     * customers whose id equals one of the favorite ids. The list is cleared first, so it is left
     * empty when either list is empty. A duplicated favorite id adds that customer once per copy.
     */
    public void getCustomerDetail() {
        CONSTANT.SDEROUTES.favoriteCustomers.clear();
        customerList = SahaBuffer.getInstance().getCustomerList();
        if (customerList.size() > 0 && favoriteList.size() > 0) {
            for (int i = 0; i < customerList.size(); i++)
                for (int j = 0; j < favoriteList.size(); j++) {
                    if (customerList.get(i).getId().equals(favoriteList.get(j))) {
                        CONSTANT.SDEROUTES.favoriteCustomers.add(customerList.get(i));
                    }
                }
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to recognize this fragment's storage
     * request.
     */
    public static int PERMISSION_CODE = 2032;

    /**
     * Asks for write access to external storage when the app does not have it yet; below API 23 it
     * grants at install, so nothing is asked.
     */
    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // runtime permissions exist only from Marshmallow on
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the check again for this request code, which asks again while access is still not
        // granted.
        if (requestCode == PERMISSION_CODE) {
            checkPermission();
        }
    }

    private void openFile(File file) {
        try {
            Intent intentShareFile = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared by the app; getUriForFile throws
            // otherwise, and the catch below shows the cannot-open toast.
            Uri uri = FileProvider.getUriForFile(getContext(), "com.ixtenia.dijital.saha.dijitalsahayonetici.provider",
                    file);
            intentShareFile.setDataAndType(uri, "application/pdf");
            intentShareFile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The viewer gets read access to the content URI only through this flag; no history
            // keeps the viewer out of the back stack.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivity(intentShareFile);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.cannot_open, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Applies the customer detail to the sheet: SDE button state, visit blink, customer fields
     * bound to the layout, charts and brochures. Any exception is printed and the remaining steps
     * are skipped.
     */
    final void UpdateUI(CustomerMapDetailDTO dto) {
        try {
            // SDE id 0 disables the SDE button and skips the visit blink. Otherwise the blink
            // label shows only while the SDE is on a visit.
            if (dto.getSdeId() == 0) btnsde.setEnabled(false);
            else if (dto.isSdeOnVisit()) {
                tvblink.setVisibility(View.VISIBLE);
                // Fades from opaque to clear in 500 ms and back in reverse, forever, so the label
                // pulses about once a second.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(500); //You can manage the blinking time with this parameter
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                tvblink.startAnimation(anim);
            }
            // The stored detail is what the duty and SDE buttons check before acting.
            customer.setDto(dto);
            customer.setScore(dto.getScoreAverage());
            customer.setScoreDesc(dto.getScoreDesc());
            drawChart(pieChartYillik, R.string.chart_yillik, dto.getAnnualAverage(), Color.rgb(56, 120, 199), Color.argb(24, 56, 120, 199));
            drawChart(pieChartPeriod, R.string.chart_donemsel, dto.getPeriodAverage(), Color.rgb(233, 96, 23), Color.argb(24, 233, 96, 23));
            drawChart(pieChartYillikAylik, R.string.yillik_ay_bazinda, dto.getAnnualAverageMontly(), Color.rgb(56, 120, 199), Color.argb(24, 56, 120, 199));
            drawChart(pieChartPeriodAylik, R.string.donemsel_ay_bazinda, dto.getPeriodAverageMontly(), Color.rgb(233, 96, 23), Color.argb(24, 233, 96, 23));
            // Performance is shown when at least one of the four averages is above zero.
            customer.setPerformanceVisible(dto.getAnnualAverage() > 0 || dto.getPeriodAverage() > 0 || dto.getPeriodAverageMontly() > 0 || dto.getAnnualAverageMontly() > 0);
            customer.setComment(dto.getComment());
            customer.setCommentPerson(dto.getCommentPerson());
            customer.setScoreCount(dto.getScoreCount());
            customer.setCommentDate(dto.getCommentDate());
            customer.setScoreVisible(dto.getScoreCount() > 0);
            customer.setCommentPersonTitle(dto.getCommentPersonTitle());
            // The insert flag is true when the brochure list is empty; a null list throws and ends
            // the update here.
            customer.setInsertVisible(dto.getBrochures().size() == 0);
            customer.setCommentVisible((dto.getComment() != null && !dto.getComment().isEmpty()));
            adapterInsert.setItems(dto.getBrochures());

            // A non-empty visit list labels the SDE button "ST", otherwise "SDE", replacing the
            // label chosen in onCreateView.
            if (dto.getVisitStList() != null && !dto.getVisitStList().isEmpty()) {
                textView4.setText("ST");
            } else {
                textView4.setText("SDE");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws value as a percent gauge: one slice of value and one of 100 minus value. For example,
     * 40 gives slices 40 and 60 with center text "%40". The first color fills the value and the
     * faint second color fills the rest; slice values and labels are hidden.
     */
    private void drawChart(PieChart pieChart, int chartName, int value, int color1, int color2) {
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setCenterText(generateCenterSpannableText(value));
        pieChart.setHoleRadius(70f);
        pieChart.setRotationEnabled(false);
        pieChart.setDrawRoundedSlices(true);
        List<PieEntry> yVals1 = new ArrayList<>();
        yVals1.add(new PieEntry((float) value));
        yVals1.add(new PieEntry((float) 100 - (float) value));

        PieDataSet dataSet = new PieDataSet(yVals1, getString(chartName));
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(color1);
        colors.add(color2);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(pieChart));
        data.setDrawValues(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * Puts the percent sign before the number, as in "%75" for 75.
     */
    private SpannableString generateCenterSpannableText(int value) {
        SpannableString s = new SpannableString("%" + value);
        return s;
    }

    public StoreModel getCustomer() {
        return customer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static root, then removes the nested CustomerInfoFragment so it is not kept
        // with the sheet's fragment manager.
        view = null;
        CustomerInfoFragment fragment = (CustomerInfoFragment) getFragmentManager().findFragmentById(R.id.fragment_info);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onSelect(Object entity) {
        navigation((CustomerMenuItem) entity);
    }

    /**
     * Opens CustomerDetailActivity on the item's sub-fragment value, passing the customer as its
     * info model.
     */
    void navigation(CustomerMenuItem item) {
        Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
        intent.putExtra("SUB_FRAGMENT", item.getFragment().getValue());
        intent.putExtra("CUSTOMER_INFO", getCustomer().toInfoModel());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        navigation((CustomerMenuItem) v.getTag());
    }
}
