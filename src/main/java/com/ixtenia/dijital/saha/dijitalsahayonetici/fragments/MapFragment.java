/*
 * Shows customer stores as map markers kept in step with a horizontal card list, along with a
 * navigation drawer and two location feeds. Once onMapReady stores the map, a user-driven camera
 * move that settles triggers callServices, and getCustomers redraws the markers and feeds the view
 * model list that subscribeUi pushes into the adapter. The static isFromUsr flag decides which
 * camera changes count: code that moves the camera clears it, so the next change only sets it
 * again. A fused-provider callback centres the map once on the first accurate fix, while
 * GoogleApiClient updates reorder the list after enough movement.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CatalogActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutiesSentActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.FilterActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MyDutiesActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PerformanceIndicatorsActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SdeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SubActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerMapAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SpeedyLinearLayoutManager;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EDrawer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.CustomerList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFavoriteCustomers;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetIcons;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetParameters;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetPriceGroups;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.viewmodel.CustomerMapViewModel;
import com.ixtenia.saha.dto.EParams;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance is the map-ready callback, the drawer listener, the GoogleApiClient connection
 * callback and that client's location listener, so all those callbacks share the fields below.
 * mMap stays null until onMapReady, and several methods return early or defer their work while it
 * is null.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener, LocationListener, GoogleApiClient.ConnectionCallbacks {
    public static final String TAG = "mapfragment";
    /**
     * Request code for the location permission request; onRequestPermissionsResult acts only on
     * this value.
     */
    public static final int MULTIPLE_PERMISSIONS = 100;
    Context context;
    /**
     * Static, so every instance shares them. The camera listener schedules a customer reload only
     * while isFromUsr is true; a change seen while it is false just sets it back to true. Code
     * that moves the camera clears it first, so that move is not taken as the user's.
     * showCustomerOnMap copies isFromSearch into isFromUsr and then clears isFromSearch.
     */
    public static boolean isFromUsr = false,isFromSearch = false;
    /**
     * Latest fix from onLocationChanged. It is handed to CustomerFragment when a card is tapped
     * and compared with the anchor in distanceRange.
     */
    private double changedLocationLat, changedLocationLong;
    /**
     * The same fix as a Location. It is passed to the search fragment and used by
     * refreshRVPosition to reorder the list.
     */
    private Location changedLocation;

    /**
     * Intervals for the GoogleApiClient request in startLocationUpdates: 10000 ms, so a fix about
     * every 10 seconds.
     */
    private static final long UPDATE_INTERVAL = 10000L;
    private static final long FASTEST_INTERVAL = 10000L;
    private LocationRequest locationRequest;
    /**
     * Intervals for the fused-provider request built in setLocationListener, also 10 seconds.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Message ids the debounce Handler from onMapReady tells apart. Save takes a snapshot of the
     * camera, and read compares the camera against that snapshot.
     */
    private static final int MESSAGE_ID_SAVE_CAMERA_POSITION = 1;

    private static final int MESSAGE_ID_READ_CAMERA_POSITION = 2;
    /**
     * Request code for SubActivity; onActivityResult handles only results that carry it.
     */
    private static int SubRequestCode = 320;

    SupportMapFragment mapFragment;
    View view;
    ImageButton filterButton;
    ProgressBar progressBar;
    /**
     * Metres between the reorder anchor (lastLatitude, lastLongtitude) and the latest
     * GoogleApiClient fix.
     */
    double distance;
    /**
     * Read from the fragment arguments. The value 100 marks an opening with a search result:
     * searchModelMapProcess runs, showCustomerOnMap animates to the customer, and the first
     * settled camera skips callServices before the handler resets code to 0.
     */
    int code;
    /**
     * Camera saved in onPause and applied again in onResume.
     */
    private CameraPosition cp;
    private ConstraintLayout badgeCons;
    private AppCompatTextView tvBadge;
    private GoogleMap mMap;
    private GoogleMap.OnCameraChangeListener cameraChangeListener;
    private Location location;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Snapshot taken 300 ms after the last camera change; the handler compares it with the camera
     * 300 ms later.
     */
    CameraPosition lastCameraPosition;
    /**
     * shouldSetMarkers records that a list arrived before the map existed, so the first good fused
     * fix draws the markers. mapClicked is set by a marker tap and cleared by the next
     * scroll-state change of the card list.
     */
    boolean shouldSetMarkers = false, mapClicked = false,isCameraMoving=false;
    private DrawerLayout mDrawer;
    CustomerMapViewModel viewModel;
    RecyclerView rv_bottom;
    CustomerMapAdapter adapter;
    WifiManager wifiManager;
    /**
     * The item whose marker is currently enlarged. Before another item is picked, this marker goes
     * back to the normal icon at z-index 1.
     */
    BaseStoreModel selectedCustomerController;
    /**
     * Target of the last settled camera. getCustomers sends the longitude as x and the latitude as
     * y.
     */
    double cameraLat, cameraLong;
    Handler handler;
    private GoogleApiClient googleApiClient;
    /**
     * localElements is a copy of the last getCustomers result. oneElement holds the searched
     * customer followed by the list the view model held.
     */
    private List<BaseStoreModel> localElements,oneElement;

    /**
     * Stays true until setAllMarker has drawn markers once; that first draw highlights item 0
     * without moving the camera.
     */
    boolean isShowCustomerFirstRun = true;
    /**
     * Customer list from SahaBuffer, read again on every getCustomerDetail call.
     */
    private CustomerList customerList;
    /**
     * Anchor for the refresh distance. Each accurate fused fix sets it, and refreshRVPosition sets
     * it only when a reorder changes the first item. Both values start at 0, which distanceRange
     * treats as unknown.
     */
    private double lastLatitude;
    private double lastLongtitude;


    /**
     * Pauses the child map fragment, then saves the camera if a map exists so onResume can return
     * to it.
     */
    @Override
    public void onPause() {
        mapFragment.onPause();
        super.onPause();
        if (mMap != null && mMap.getCameraPosition() != null) {
            cp = mMap.getCameraPosition();
        }
    }

    /**
     * Restores what the screen showed: the camera saved in onPause, the filter icon state,
     * discount-store markers picked in the meantime and the duty badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the camera is restored below, so the camera listener treats that move as
        // programmatic and starts no reload.
        isFromUsr = false;
        // An active filter shows the highlighted filter icon, otherwise the plain one.
        // FilterActivity changes the filter while this fragment is paused.
        getView().findViewById(R.id.btn_filter).setBackground((SahaBuffer.getInstance().getFilter().hasAFilter())
                ? getResources().getDrawable(R.drawable.ic_filter_active)
                : getResources().getDrawable(R.drawable.ic_filter_list_black_24dp));

        mapFragment.onResume();

        // cp is set only in onPause while mMap exists, so mMap is non-null here whenever cp is.
        if (cp != null) {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
        }

        showDiscountStores();
        setDutyCount();
    }

    /**
     * The inflated view is kept in a field and reused. A new view and a new init run only when the
     * view, the child map fragment or the map is missing, so coming back from the search fragment
     * on the back stack keeps the markers, the list and the listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null || mapFragment == null || mMap == null) {
            view = inflater.inflate(R.layout.fragment_map, container, false);
            filterButton = view.findViewById(R.id.btn_filter);
            progressBar = view.findViewById(R.id.progressbar);
            tvBadge = view.findViewById(R.id.tvBadge);
            badgeCons = view.findViewById(R.id.badgeCons);
            init(view);
        }
        // The client is rebuilt on every onCreateView. onStart connects it, onConnected then
        // starts location updates, and onDestroyView disconnects it.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build();
        return view;
    }

    /**
     * Users in the "/PSU" group get no duty entries in the drawer and no badge. Others see the
     * duty count on the badge and appended to the my-duties title, padded with spaces. For
     * example, 3 duties give a badge of "3", while an empty list hides the badge and resets the
     * title.
     */
    private void setDutyCount() {
        NavigationView nvDrawer = view.findViewById(R.id.nvView);
        MenuItem item = nvDrawer.getMenu().findItem(R.id.my_duties);

        if (Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
            nvDrawer.getMenu().findItem(R.id.give_duty).setVisible(false);
            nvDrawer.getMenu().findItem(R.id.my_duties).setVisible(false);
            nvDrawer.getMenu().findItem(R.id.duties_sent).setVisible(false);
            tvBadge.setVisibility(View.GONE);
            badgeCons.setVisibility(View.GONE);
        } else {

            if (SahaBuffer.getInstance().getDutyList().size() <= 0) {
                tvBadge.setVisibility(View.GONE);
                badgeCons.setVisibility(View.GONE);
                item.setTitle(R.string.my_duties);
            } else {
                tvBadge.setText(String.valueOf(SahaBuffer.getInstance().getDutyList().size()));
                tvBadge.setVisibility(View.VISIBLE);
                badgeCons.setVisibility(View.VISIBLE);
                item.setTitle(getString(R.string.my_duties) + "         " + SahaBuffer.getInstance().getDutyList().size());
            }
        }
    }

    /**
     * One-time setup for a freshly inflated view. The map is requested first, so onMapReady can
     * arrive while the rest is wired. context must be assigned before checkPermission, which casts
     * it to MainActivity. When no user_2 exists the app restarts, and the rest of the setup,
     * including the card list and the view model, is skipped.
     */
    private void init(View view) {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mDrawer = view.findViewById(R.id.drawer_layout);

        context = requireContext();


        // A first entry into MainActivity resets the flags, so the first marker draw highlights
        // item 0 and the first camera change counts as programmatic.
        if (((MainActivity) getActivity()).isFirstEntry()) {
            isShowCustomerFirstRun = true;
            isFromUsr = false;
        }

        NavigationView nvDrawer = view.findViewById(R.id.nvView);
        // Setup drawer view
        nvDrawer.setNavigationItemSelectedListener(this);

        // apply on click listener to btnDrawerOpen button on toolbar
        view.findViewById(R.id.btn_main_menu).setOnClickListener(v -> mDrawer.openDrawer(Gravity.START));


        // initialize location listener
        checkPermission();

        // Fetches the favourite ids, then rebuilds the favourite-customer list from whatever
        // customer list SahaBuffer holds at that moment.
        getFavoriteCustomers();

        NavigationView navigationView = view.findViewById(R.id.nvView);
        // The drawer header is inflated and added in code, and its notification area is hidden.
        View headerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.header, navigationView, false);
        headerLayout.findViewById(R.id.rl_notification).setVisibility(View.INVISIBLE);

        navigationView.addHeaderView(headerLayout);

        ImageView profilePhoto = headerLayout.findViewById(R.id.profile_image);
        TextView tvUsername = headerLayout.findViewById(R.id.tv_username);


        // The arguments carry "code" and a serialized "clickedModel". Without them code stays 0
        // and no search handling runs.
        Bundle arguments = this.getArguments();

        if (arguments != null) {
            code = arguments.getInt("code");
            customerSdeSearchModel = (CustomerSdeSearchModel) arguments.getSerializable("clickedModel");
        }


        // Opening with code 100 and a model loads the channel's customer list without camera
        // coordinates, unlike getCustomers, so the searched customer can be placed first.
        if (code == 100 && customerSdeSearchModel != null) {
            searchModelMapProcess();

        }


        // The job text below reads user_2 without a check, so without it the app restarts and the
        // host activity finishes first.
        if (SahaApplication.getInstance().getUser_2() == null) {
            SahaApplication.getInstance().restartApp();
            getActivity().finish();
            return;
        }

        if (SahaApplication.getInstance().getKcUser() != null)
            tvUsername.setText(SahaApplication.getInstance().getKcUser().getGiven_name() + " " +
                    SahaApplication.getInstance().getKcUser().getFamily_name());


        if (SahaApplication.getInstance().getUser_2() != null && SahaApplication.getInstance().getUser_2().getPicture() != null)
            profilePhoto.setImageBitmap(SahaApplication.getInstance().getUser_2().getPictureImage());
        else
            profilePhoto.setImageResource(R.drawable.ic_person_black_24dp);

        ((TextView) headerLayout.findViewById(R.id.tv_job)).setText(SahaApplication.getInstance().getUser_2().getJobDescription());

        // FilterActivity edits the shared filter, and onResume then updates this button's icon.
        view.findViewById(R.id.btn_filter).setOnClickListener(v -> startActivity(new Intent(getActivity(), FilterActivity.class)));

        // Replaces this fragment with CustomerSearchFragment under the back-stack name
        // "CUS_SEARCH", passing the latest fix. The callback receives the chosen
        // CustomerSdeSearchModel or null, and null does nothing.
        view.findViewById(R.id.btn_search).setOnClickListener(v -> {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();


            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.fragment_place, CustomerSearchFragment.getInstance(true, true, changedLocation, false, false, obj -> {


                if (obj != null) {

                    CustomerSdeSearchModel customerSdeSearchModel = (CustomerSdeSearchModel) obj;
                    if (customerSdeSearchModel.isCustomer()) {

                        // After a 1000 ms delay the customer's marker is enlarged and its card is
                        // scrolled into view. returnCode 1 means showCustomerOnMap keeps the
                        // camera target unless code is still 100.
                        new Handler().postDelayed(() -> {
                            showCustomerOnMap(customerSdeSearchModel.getCustomerController(),1);
                            rv_bottom.scrollToPosition(adapter.findItem(customerSdeSearchModel.getId()));
                        }, 1000);


                    } else {

                        // Results that are not customers open SdeActivity with the result's SDE
                        // id.
                        Intent intent = new Intent(getActivity(), SdeActivity.class);
                        intent.putExtra("SDE_ID", customerSdeSearchModel.getSdeId());
                        startActivity(intent);
                    }


                    // Runs at once for both kinds of result and redraws every marker from the
                    // adapter list before the delayed highlight above runs.
                    setAllMarker();

                }

            }), "CUS_SEARCH").addToBackStack("CUS_SEARCH").commitAllowingStateLoss();

        });


        rv_bottom = view.findViewById(R.id.rv_customermap);
        // Stays hidden until the first accurate fused fix reorders the customer list.
        rv_bottom.setVisibility(View.INVISIBLE);
        // Card taps open CustomerFragment as a bottom sheet, for StoreModel items only; other
        // BaseStoreModel kinds do nothing. The latest fix is copied into CustomerFragment's static
        // fields right after.
        adapter = new CustomerMapAdapter(item -> {
            if (item instanceof StoreModel) {
                CustomerFragment.newCustomerSelection((StoreModel) item).show(getActivity().getSupportFragmentManager(), "customer_bottom");

                CustomerFragment.lastLat = changedLocationLat;
                CustomerFragment.lastLong = changedLocationLong;
            }
        });

        SpeedyLinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_bottom.setLayoutManager(linearLayoutManager);

        rv_bottom.setAdapter(adapter);
        // Once scrolling stops (state 0 is RecyclerView.SCROLL_STATE_IDLE), highlights the card
        // that is fully visible. When no card is fully visible, the position is
        // RecyclerView.NO_POSITION and the catch in showCustomer absorbs any failure.
        rv_bottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mapClicked) {
                    mapClicked = false;
                }
                if (newState == 0) {

                    int selectedPosition = ((LinearLayoutManager) rv_bottom.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    showCustomer(selectedPosition);


                }
            }
        });


        // The view model is scoped to this fragment. subscribeUi pushes each list it emits into
        // the adapter and onto the map.
        viewModel = ViewModelProviders.of(this).get(CustomerMapViewModel.class);

        subscribeUi(viewModel);


        // Moves at most one card per fling, whatever its speed. With 6 cards and card 4 centred, a
        // fling with negative velocityX targets 3 and any other fling targets 5. From card 5 a
        // forward fling gives 6, which is clamped to 5. When findSnapView returns null, the result
        // is NO_POSITION and there is no snap.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }


                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared first.
        rv_bottom.setOnFlingListener(null);

        linearSnapHelper.attachToRecyclerView(rv_bottom);


    }

    /**
     * Search result from the arguments. showCustomerOnMap also checks it before animating to a
     * customer.
     */
    CustomerSdeSearchModel customerSdeSearchModel;

    /**
     * Loads the channel's customers and puts the searched one first, ahead of the view model's
     * current list. It stores that as SahaBuffer's one-list and draws a marker for every entry.
     * With Wi‑Fi on, the searched customer is then shown after 1000 ms with returnCode 100, so the
     * camera animates onto it; other kinds of result open SdeActivity. A body containing
     * "errorCode" anywhere, or any parse exception, ends the method with nothing drawn.
     */
    private void searchModelMapProcess() {

        // Hidden again only on the Wi‑Fi-on branch, after the markers are drawn.
        progressBar.setVisibility(View.VISIBLE);
        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        rest.setSuffix("api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel());
        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {

                        JsonNode storeNode = MyObjectMapper.GetInsance().readTree(result);

                        List<StoreModel> modelList = MyObjectMapper.GetInsance().readValue(storeNode.get("data").toString(), new TypeReference<List<StoreModel>>() {
                        });


                        // put the searched customer at the top of the list
                        oneElement = new ArrayList<>();
                        // The full parsed list is kept in SahaBuffer by channel before the loop
                        // looks for the match.
                        SahaBuffer.getInstance().setCustomerListByDC(modelList);
                        for (BaseStoreModel model : modelList) {


                            // Ids are compared with equals. Only a match builds the one-list, so
                            // no match leaves the map as it was.
                            if (model.getId().equals(customerSdeSearchModel.getId())) {

                                oneElement.add(0, model);
                                oneElement.addAll(viewModel.getList().getValue());

                                // The search result's distance is written onto the same object
                                // already placed at index 0.
                                model.setDistance(customerSdeSearchModel.getDistance());

                                SahaBuffer.getInstance().setCustomerOneList(oneElement);

                                // The one-list's repository becomes a source of the view model
                                // list, so its value reaches subscribeUi, the adapter and
                                // setAllMarker.
                                viewModel.getList().addSource(SahaBuffer.getInstance().getCustomerOneList().getCustomerMapRepository(), list -> viewModel.getList().setValue(list));


                                // Markers are drawn just below, so the deferred draw and any old
                                // selection are dropped.
                                shouldSetMarkers = false;
                                selectedCustomerController = null;


                                // Removes every marker on the map, discount-store markers
                                // included.
                                mMap.clear();


                                if (SahaBuffer.getInstance().getCustomerOneList().getCustomerMapRepository().getValue() == null)
                                    return;

                                wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                // With Wi‑Fi off, the user is only asked to turn it on: no markers
                                // are drawn and the progress bar stays.
                                if (!wifiManager.isWifiEnabled()) {


                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle(R.string.app_name);
                                    builder.setMessage(R.string.open_wifi);

                                    // The positive button turns Wi‑Fi on through WifiManager; the
                                    // negative button just closes the dialog.
                                    builder.setPositiveButton("Wi-fi A\u00e7", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            wifiManager.setWifiEnabled(true);
                                        }
                                    });

                                    builder.setNegativeButton("Vazge\u00e7", null);
                                    builder.show();


                                } else {

                                    for (BaseStoreModel board : SahaBuffer.getInstance().getCustomerOneList().getCustomerMapRepository().getValue()) {
                                        MarkerOptions markerOptions = new MarkerOptions();


                                        markerOptions.position(new LatLng(
                                                board.getLat(),
                                                board.getLng()));

                                        markerOptions.title(board.getName());
                                        // The snippet carries the customer id; the marker click
                                        // listener maps it back to a card with adapter.findItem.
                                        markerOptions.snippet(String.valueOf(board.getId()));

                                        // Icons come from the set GetIcons loaded, keyed by price
                                        // group and store grade.
                                        BitmapDescriptor bmp = SahaBuffer.getInstance().getIcons().get(board.getPriceGroup(), board.getStoreGrade());

                                        markerOptions.icon(bmp);
                                        Marker marker = mMap.addMarker(markerOptions);
                                        // The model keeps its marker, so showCustomer and
                                        // changeSizeOfMarker can swap its icon later.
                                        board.setMarker(marker);


                                    }


                                    // returnCode 100 with a non-null search model makes
                                    // showCustomerOnMap animate onto the customer even after code
                                    // has been reset.
                                    if (customerSdeSearchModel.isCustomer()) {

                                        new Handler().postDelayed(() -> {
                                            showCustomerOnMap(customerSdeSearchModel.getCustomerController(),100);
                                            rv_bottom.scrollToPosition(adapter.findItem(customerSdeSearchModel.getId()));
                                        }, 1000);


                                    } else {

                                        Intent intent = new Intent(getActivity(), SdeActivity.class);
                                        intent.putExtra("SDE_ID", customerSdeSearchModel.getSdeId());
                                        startActivity(intent);
                                    }


                                    progressBar.setVisibility(View.GONE);


                                }


                            }

                        }


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });

    }

    /**
     * Moves the highlight to the card at selectedPosition. The old marker returns to its normal
     * icon at z-index 1, then the new item's marker is enlarged through showCustomerOnMap with
     * returnCode 1. Exceptions, for example from an item without a marker, are printed and
     * swallowed.
     */
    private void showCustomer(int selectedPosition) {
        try {

            if (selectedCustomerController != null) {
                selectedCustomerController.getMarker().setIcon(SahaBuffer.getInstance().getIcons().get(selectedCustomerController.getPriceGroup(), selectedCustomerController.getStoreGrade()));
                selectedCustomerController.getMarker().setZIndex(1);

            }


            selectedCustomerController = adapter.getItemById(selectedPosition);

            if (selectedCustomerController != null)
                showCustomerOnMap(selectedCustomerController,1);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The same highlight switch as showCustomer, but through showCustomerOnMapAlternative, so the
     * camera does not move. It is used for marker taps and for the first marker draw.
     */
    private void showCustomerAlternative(int selectedPosition) {
        try {

            if (selectedCustomerController != null) {
                selectedCustomerController.getMarker().setIcon(SahaBuffer.getInstance().getIcons().get(selectedCustomerController.getPriceGroup(), selectedCustomerController.getStoreGrade()));
                selectedCustomerController.getMarker().setZIndex(1);

            }


            selectedCustomerController = adapter.getItemById(selectedPosition);

            if (selectedCustomerController != null)
                showCustomerOnMapAlternative(selectedCustomerController);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears isFromUsr and enlarges the marker 300 ms later; the camera stays where it is.
     */
    private void showCustomerOnMapAlternative(BaseStoreModel customerController) {

        isFromUsr = false;
        new Handler().postDelayed(() -> {

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(customerController.getLatLng())
                    .zoom(mMap.getCameraPosition().zoom)
                    .build();

            changeSizeOfMarker(customerController);
        }, 300);


    }


    /**
     * Sets isFromUsr from isFromSearch, then 300 ms later animates the camera and enlarges the
     * marker. The camera goes to the customer at the current zoom only when a search model exists
     * and either code or returnCode is 100; otherwise it is animated to its own current target.
     * isFromSearch is cleared at once, before the delayed part runs.
     */
    private void showCustomerOnMap(BaseStoreModel customerController,  Integer returnCode) {
        isFromUsr = isFromSearch;
        new Handler().postDelayed(() -> {

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(customerController.getLatLng())
                    .zoom(mMap.getCameraPosition().zoom)
                    .build();



            // Example: opened from search with code 100 and a model, the camera moves onto the
            // customer. A swipe with code 0 and returnCode 1 leaves the target unchanged.
            if (code == 100 && customerSdeSearchModel != null) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else if (returnCode==100 && customerSdeSearchModel!=null)
            {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            else {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(mMap.getCameraPosition().target));
            }


            changeSizeOfMarker(customerController);


        }, 300);

        isFromSearch=false;
    }


    /**
     * Ends the one-shot fused updates. It needs setLocationListener to have created
     * mFusedLocationClient and mLocationCallback.
     */
    public void stopLocationUpdates() {
        Log.i("stopLocationUpdates", "closing");

        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        mFusedLocationClient.flushLocations();
    }

    /**
     * Creates the fused client and its one-shot callback, then checks the location settings before
     * requesting updates. The callback waits for a fix accurate to 50 m and reorders customers by
     * it. It then centres on the first customer at the saved zoom, draws any pending markers and
     * stops the updates. Callers must already hold a location permission, which the
     * MissingPermission suppression relies on.
     */
    private void setLocationListener() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Cleared so the moveCamera below counts as programmatic and starts no reload.
                isFromUsr = false;
                Log.i("onLocationResult", String.valueOf(locationResult.getLastLocation().getAccuracy()));

                Log.i("onLocationResult", "onLocationResult: ");
                // ignore fixes less accurate than 50m
                if (locationResult.getLastLocation().getAccuracy() > 50)
                    return;

                // This fix becomes the anchor that onLocationChanged measures the refresh distance
                // from.
                lastLatitude = locationResult.getLastLocation().getLatitude();
                lastLongtitude = locationResult.getLastLocation().getLongitude();

                SahaBuffer.getInstance().setCustomerLastLoc(locationResult.getLastLocation());
                // The shared customer list is reordered by this fix and the adapter is refreshed.
                // Item 0 after the reorder is what the camera centres on below.
                SahaBuffer.getInstance().getCustomerList().reOrder(locationResult.getLastLocation());
                adapter.notifyDataSetChanged();
                rv_bottom.setVisibility(View.VISIBLE);


                // With no customers yet, the method returns before stopLocationUpdates. Updates
                // keep arriving until a fix finds a non-empty list or onDestroy stops them.
                if (SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue().size() == 0)
                    return;


                BaseStoreModel board = SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue().get(0);


                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(board.getLat(), board.getLng()))
                        .zoom(SharedPreferencesHelper.getZoom())
                        .build();

                // moveCamera jumps without animation, at the zoom stored in
                // SharedPreferencesHelper.
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Draws the markers for a list that arrived before the map was ready.
                if (shouldSetMarkers) {
                    setAllMarker();
                }

                stopLocationUpdates();
            }
        };


        // High accuracy every 10 s; the settings check below uses the same request.
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);


        settingsClient.checkLocationSettings(builder.build())
                .addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // The check can finish before onMapReady. It is then answered again once
                        // the map is ready, as the updates' callback and the layer need mMap.
                        if (mMap == null) {
                            mapFragment.getMapAsync(googleMap -> onSuccess(locationSettingsResponse));
                            return;
                        }
                        // Task success listeners run on the main thread, so Looper.myLooper() is
                        // the main looper here and the updates reach the callback on that thread.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                Looper.myLooper());


                        // Turns on the my-location layer and its button; a permission was already
                        // granted when this method was reached.
                        mMap.setMyLocationEnabled(true);
                        mMap.getUiSettings().setMyLocationButtonEnabled(true);
                        mMap.setOnMyLocationButtonClickListener(
                                new GoogleMap.OnMyLocationButtonClickListener() {
                                    @Override
                                    public boolean onMyLocationButtonClick() {
                                        // The flag is set and cleared within the same call, so it
                                        // is false again before the delayed animation runs.
                                        // Returning false also lets the map make its own move to
                                        // the user's location. The animation targets the
                                        // onConnected location at zoom 15, not the latest fix.
                                        isFromUsr = true;
                                        new Handler().postDelayed(() -> {
                                            // Without a last known location from onConnected
                                            // only the map's own behaviour applies.
                                            if (location == null)
                                                return;
                                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                                    .zoom(15)
                                                    .build();
                                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        }, 300);
                                        isFromUsr = false;
                                        return false;
                                    }
                                });
                    }

                })
                .addOnFailureListener(getActivity(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        ((ApiException) e).getStatusCode();
                    }
                });


    }

    /**
     * Swaps in the large icon and raises the marker to z-index 100, so it draws above the others,
     * which use 1 once restored. A missing marker throws inside the try and is only printed.
     */
    private void changeSizeOfMarker(BaseStoreModel customer) {
        try {
            customer.getMarker().setIcon(SahaBuffer.getInstance().getIcons().getLarge(customer.getPriceGroup(), customer.getStoreGrade()));
            customer.getMarker().setZIndex(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for location permission when neither fine nor coarse location is granted. Otherwise it
     * starts the fused updates at once and jumps the camera to the last known location at the
     * saved zoom. A granted request continues in onRequestPermissionsResult.
     */
    private void checkPermission() {

        // Either permission alone is enough to go on.
        if (PermissionChecker.checkSelfPermission((MainActivity) context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission((MainActivity) context, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The runtime request API exists from Android M on; on older versions nothing is
            // requested here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                        permission.ACCESS_FINE_LOCATION,
                        permission.ACCESS_COARSE_LOCATION}, MULTIPLE_PERMISSIONS);
            }

        } else {
            isFromUsr = false;

            setLocationListener();

            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // When the map is not ready yet, this fix is dropped; the fused
                            // callback centres the map later.
                            if (mMap != null)


                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), SharedPreferencesHelper.getZoom()));

                        }

                    });


        }
    }

    /**
     * Every non-null list from the view model replaces the adapter's list and redraws all markers,
     * or marks the draw as pending when the map is not ready. With the fragment as owner, the
     * observer stays until the fragment is destroyed.
     */
    private void subscribeUi(CustomerMapViewModel viewModel) {


        viewModel.getList().observe(this, list -> {
            if (list != null) {

                adapter.setList(list);
                if (mMap == null) {

                    shouldSetMarkers = true;
                } else {

                    setAllMarker();
                }
            }
        });

    }

    /**
     * The indices follow the order of the request: index 0 is fine location, index 1 coarse.
     * Either grant starts the fused updates, without the last-known-location jump that
     * checkPermission makes. An empty result, which Android reports when the request is
     * interrupted, asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {


                if (grantResults.length > 0) {

                    boolean coarseLocationPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean fineLocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (coarseLocationPermission || fineLocationPermission) {
                        setLocationListener();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{
                                permission.ACCESS_FINE_LOCATION,
                                permission.ACCESS_COARSE_LOCATION}, MULTIPLE_PERMISSIONS);
                    }
                }
                return;
            }
        }
    }

    /**
     * Keeps the map and installs the camera debounce and the marker taps. It sets a minimum zoom
     * of 5 and moves a view inside the map fragment. onCreateView inflates again while mMap is
     * null, and several deferred paths wait for this call.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {


        mMap = googleMap;


        // Debounce: each counted camera change cancels pending messages and schedules a snapshot
        // at 300 ms and a comparison at 600 ms. If the last drag event is at t, the snapshot is
        // taken at t+300; if the camera still equals it at t+600, it is stable and customers
        // reload for its target. Save is always queued before read, so lastCameraPosition is set
        // when read runs.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == MESSAGE_ID_SAVE_CAMERA_POSITION) {
                    lastCameraPosition = googleMap.getCameraPosition();
                } else if (msg.what == MESSAGE_ID_READ_CAMERA_POSITION) {
                    CameraPosition currentPostion = googleMap.getCameraPosition();
                    if (lastCameraPosition.equals(currentPostion)) {
                        Log.d("LOG", "Camera position stable");
                        System.out.println("stable stable stable stable");
                        cameraLat = lastCameraPosition.target.latitude;
                        cameraLong = lastCameraPosition.target.longitude;
                        // With code 100, the first stable camera after a search does not reload
                        // customers. code then becomes 0, so later settles do reload.
                        if (code!=100)
                            callServices();
                        code = 0;
                    }
                }
            }

        };


        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            public void onCameraChange(CameraPosition cameraPosition) {
                System.out.println("not stable");
                // A change while isFromUsr is false schedules nothing and only sets the flag, so
                // one change after each programmatic clear is ignored.
                if (isFromUsr) {
                    // Remove any pending request to save and read position
                    handler.removeMessages(MESSAGE_ID_SAVE_CAMERA_POSITION);
                    handler.removeMessages(MESSAGE_ID_READ_CAMERA_POSITION);
                    // Schedule a new request to save and read position
                    int timeMs = 300;
                    handler.sendEmptyMessageDelayed(MESSAGE_ID_SAVE_CAMERA_POSITION, timeMs);
                    // Make delay of 2x of `timeMs` to read position
                    handler.sendEmptyMessageDelayed(MESSAGE_ID_READ_CAMERA_POSITION, 2 * timeMs);

                } else {
                    isFromUsr = true;
                }

            }
        });

        // Zoom levels below 5 are not allowed.
        mMap.setMinZoomPreference(5);


        // Looks up the view with id 1 in the map fragment's view, then the view with id 2 under
        // that view's parent. The second one is re-anchored to the bottom of its RelativeLayout
        // parent.
        if (mapFragment != null && (mapFragment.getView().findViewById(Integer.parseInt("1"))) != null) {
            // Get the button view
            View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Margins are in pixels: 30 from the right edge and 450 from the bottom.
            rlp.setMargins(0, 0, 30, 450);
        }


        // A tap maps the marker's snippet id to its card position, scrolls there and enlarges the
        // marker without moving the camera. Returning true consumes the event, so the map shows no
        // info window and does not centre on the marker.
        mMap.setOnMarkerClickListener(marker -> {
            Log.i(TAG, marker.getSnippet());
            int itemPos = adapter.findItem(marker.getSnippet());
            mapClicked = true;
            rv_bottom.scrollToPosition(itemPos);
            showCustomerAlternative(itemPos);
            return true;

        });

    }


    /**
     * Applies the discount-store lists whose status changed. A selected list gets a marker per
     * store, and its items are added to the adapter. A deselected list has each store's marker
     * removed, and its items are taken out. Lists with no status change are left as they are, and
     * nothing runs before the map exists.
     */
    void showDiscountStores() {
        if (mMap == null)
            return;

        for (DiscountStoreList storeList : SahaBuffer.getInstance().getDiscountStoreList()) {


            if (storeList.isStatuChanged()) {
                if (storeList.isSelected()) {

                    for (DiscountStoreModel board : storeList) {
                        MarkerOptions markerOptions = new MarkerOptions();


                        markerOptions.position(new LatLng(
                                board.getLat(),
                                board.getLng()));

                        markerOptions.title(board.getName());
                        markerOptions.snippet(String.valueOf(board.getId()));
                        BitmapDescriptor bmp = SahaBuffer.getInstance().getIcons().get(board.getPriceGroup(), board.getStoreGrade());
                        markerOptions.icon(bmp);
                        markerOptions.title(board.getName());
                        Marker marker = mMap.addMarker(markerOptions);

                        board.setMarker(marker);


                    }

                    adapter.addItems(storeList);
                } else {
                    for (DiscountStoreModel board : storeList) {
                        // Each store must still hold the marker created when its list was
                        // selected.
                        board.getMarker().remove();
                    }

                    adapter.removeItems(storeList);
                }

            }
        }
    }


    /**
     * Called when the camera settles. Each of the four requests is sent in turn and handles its
     * own response; nothing here waits for one before starting the next.
     */
    public void callServices() {
        getIcons();
        getCustomers();
        getParameters();
        getSdeList();
    }


    /**
     * Renders a drawable resource into an ARGB_8888 bitmap of its intrinsic size. The drawable
     * must report a positive intrinsic width and height, as createBitmap rejects other sizes.
     */
    private Bitmap getBitmap(int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }



    /**
     * Follows the same pattern as the other loaders: a GET with the KcUser token as the
     * Authorization header. A response containing "errorCode" anywhere is dropped silently, and
     * other bodies go to GetIcons.parse. Transport failures show the response text through
     * showError.
     */
    public void getIcons() {
        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        rest.setSuffix("api/definitions/icons-for-mobiles");
        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {
                        new GetIcons().parse(result);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });
    }

    /**
     * Loads the parameters through GetParameters, following the getIcons pattern.
     */
    public void getParameters() {
        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        rest.setSuffix("api/parameters");
        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {
                        new GetParameters().parse(result);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });
    }

    /**
     * Loads the price groups with store grades for the filter's distribution channel, parsed by
     * GetPriceGroups.
     */
    public void getPriceGroups() {
        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        rest.setSuffix("api/definitions/price-groups-with-store-grades-by-distribution-channel?distributionChannel=" +
                SahaBuffer.getInstance().getFilter().getDistChannel());
        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {
                        new GetPriceGroups().parse(result);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });
    }

    /**
     * Loads the SDE list, parsed by GetSdeList, following the same pattern.
     */
    public void getSdeList() {
        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        rest.setSuffix("api/filters/sdeList");
        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {
                        new GetSdeList().parse(result);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });
    }

    /**
     * Loads the customers around the settled camera, optionally narrowed to the selected price
     * groups, and replaces all markers with the result. The list also reaches the adapter by
     * becoming a source of the view model list.
     */
    public void getCustomers() {


        RestApi rest = new RestApi(SahaApplication.getInstance().getBaseContext())
                .setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));

        // Example: channel 10 with the camera at latitude 41.0 and longitude 29.0 and no price
        // group gives distributionChannel=10&x=29.0&y=41.0&deflection= followed by
        // GetCustomer.DEFLECTION. A selection appends &priceGroup= with selectedPgIdString.
        if (SahaBuffer.getInstance().getFilter().getSelectedPgId().size() == 0)
            rest.setSuffix("api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() + "&x=" + cameraLong + "&y=" + cameraLat + "&deflection=" + GetCustomer.DEFLECTION);
        else
            rest.setSuffix("api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() + "&x=" + cameraLong + "&y=" + cameraLat + "&deflection=" + GetCustomer.DEFLECTION +
                    "&priceGroup=" + SahaBuffer.getInstance().getFilter().selectedPgIdString());

        // Hidden again after a successful parse; an error body or a failure leaves it visible.
        progressBar.setVisibility(View.VISIBLE);

        rest.connect(new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!result.contains("errorCode")) {


                        JsonNode storeNode = MyObjectMapper
                                .GetInsance().readTree(result.toString());


                        List<StoreModel> modelList = MyObjectMapper
                                .GetInsance().readValue(storeNode.get("data").toString(), new TypeReference<List<StoreModel>>() {
                                });


                        // Distances are in kilometres, rounded half-up to two decimals: 1234.5 m
                        // gives 1.2345, stored as 1.23. They use the onConnected location, which
                        // changes only on a new connection; without it, distances stay as parsed.
                        if(location!=null) {
                            for (BaseStoreModel item : modelList) {
                                double dist = item.getCoordinate().distanceTo(location) / 1000;
                                BigDecimal roundedres = new BigDecimal(dist).setScale(2, RoundingMode.HALF_UP);
                                item.setDistance(roundedres.doubleValue());

                            }
                        }

                        localElements = new ArrayList<>();

                        // The full list is kept in SahaBuffer only while the markers are drawn and
                        // is cleared at the end. localElements, a copy, goes into the Sub list.
                        SahaBuffer.getInstance().setLocationChangedList(modelList);
                        for (BaseStoreModel board : modelList) {

                            localElements.add(board);


                        }

                        SahaBuffer.getInstance().setLocationChangedListSub(localElements);


                        viewModel.getList().addSource(SahaBuffer.getInstance().getLocationChangedListSub().getCustomerMapRepository(), list -> viewModel.getList().setValue(list));


                        progressBar.setVisibility(View.GONE);
                        // Markers are drawn right here, so the deferred-draw flag is cleared.
                        shouldSetMarkers = false;


                        // Clears every marker, discount stores and the enlarged one included.
                        mMap.clear();


                        if (SahaBuffer.getInstance().getLocationChangedListSub().getCustomerMapRepository().getValue() == null)
                            return;

                        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        // With Wi‑Fi off, only the dialog appears and no markers are drawn.
                        if (!wifiManager.isWifiEnabled()) {


                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(R.string.app_name);
                            builder.setMessage(R.string.open_wifi);

                            builder.setPositiveButton("Wi-fi A\u00e7", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    wifiManager.setWifiEnabled(true);
                                }
                            });

                            builder.setNegativeButton("Vazge\u00e7", null);
                            builder.show();


                        } else {

                            // Draws from the view model list as it stands at this point, not
                            // straight from modelList.
                            for (BaseStoreModel board : viewModel.getList().getValue()) {
                                MarkerOptions markerOptions = new MarkerOptions();


                                markerOptions.position(new LatLng(
                                        board.getLat(),
                                        board.getLng()));

                                markerOptions.title(board.getName());
                                markerOptions.snippet(String.valueOf(board.getId()));
                                BitmapDescriptor bmp = SahaBuffer.getInstance().getIcons().get(board.getPriceGroup(), board.getStoreGrade());
                                markerOptions.icon(bmp);

                                Marker marker = mMap.addMarker(markerOptions);
                                board.setMarker(marker);


                            }


                        }


                        // Empties the full list held in SahaBuffer; the Sub list stays.
                        SahaBuffer.getInstance().getLocationChangedList().clear();


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });
    }

    /**
     * Redraws every marker from the adapter's list once both the list and the map exist. Old
     * marker references are dropped and the selection is reset, since mMap.clear removes every
     * marker. After drawing, a user-driven reload highlights item 0 and scrolls to it, and the
     * very first draw highlights item 0 without moving the camera.
     */
    void setAllMarker() {


        if (adapter.getList() == null)
            return;

        if (mMap == null)
            return;

        shouldSetMarkers = false;
        selectedCustomerController = null;

        for (BaseStoreModel item : adapter.getList()) {

            item.setMarker(null);
        }


        mMap.clear();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // With Wi‑Fi off, only the dialog shows, and items keep null markers until a later redraw.
        if (!wifiManager.isWifiEnabled()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.open_wifi);

            builder.setPositiveButton("Wi-fi A\u00e7", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    wifiManager.setWifiEnabled(true);
                }
            });

            builder.setNegativeButton("Vazge\u00e7", null);
            builder.show();


        } else {

            for (BaseStoreModel board : adapter.getList()) {
                MarkerOptions markerOptions = new MarkerOptions();


                markerOptions.position(new LatLng(
                        board.getLat(),
                        board.getLng()));

                markerOptions.title(board.getName());
                markerOptions.snippet(String.valueOf(board.getId()));
                BitmapDescriptor bmp = SahaBuffer.getInstance().getIcons().get(board.getPriceGroup(), board.getStoreGrade());
                markerOptions.icon(bmp);
                markerOptions.title(board.getName());
                Marker marker = mMap.addMarker(markerOptions);

                board.setMarker(marker);

            }
           // isFromUsr is true here after a user-driven camera change. The list jumps to item 0,
           // and the flag is cleared for the next programmatic move.
           if (isFromUsr) {
                showCustomer(0);
                rv_bottom.scrollToPosition(0);
                isFromUsr=false;
            }

            // Only the first draw after init, or after a first entry, highlights item 0 this way.
            if (isShowCustomerFirstRun) {
                showCustomerAlternative(0);
                isShowCustomerFirstRun = false;
            }

        }
    }

    /**
     * Maps each drawer item to an EDrawer value, then opens its screen. Home only closes the
     * drawer. Changing the distribution channel starts DistChannelSelectActivity and finishes the
     * host activity. Both of these return false with no EDrawer. Returning false at the end also
     * means the tapped item is not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        EDrawer eDrawer = null;
        switch (menuItem.getItemId()) {
            case R.id.homePage:
                mDrawer.closeDrawers();
                break;

            case R.id.give_duty:
                eDrawer = EDrawer.GIVE_DUTY;
                break;

            case R.id.duties_sent:
                eDrawer = EDrawer.DUTIES_SENT;

                break;

            case R.id.performance:
                eDrawer = EDrawer.PERFORMANCE;

                break;

            case R.id.nearby_stores:
                eDrawer = EDrawer.NEARBY_STORES;

                break;

            case R.id.product_catalogue:
                eDrawer = EDrawer.PRODUCT_CATALOGUE;

                break;

            case R.id.inserts:
                eDrawer = EDrawer.INSERTS;

                break;

            case R.id.change_dist_channel:
                Intent intent = new Intent(getActivity(), DistChannelSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;

            case R.id.my_duties:
                eDrawer = EDrawer.MY_DUTIES;

                break;

            case R.id.favorite_customers:
                eDrawer = EDrawer.FAVORITE_CUSTOMERS;

                break;

            case R.id.settings:
                eDrawer = EDrawer.SETTINGS;

                break;
        }

        if (eDrawer == null)
            return false;
        // Five values open their own activities, settings swaps in SettingsFragment on the back
        // stack, and every remaining value opens SubActivity for a result.
        if (eDrawer == EDrawer.GIVE_DUTY) {
            startActivity(new Intent(getActivity(), DutyActivity.class));
        } else if (eDrawer == EDrawer.PERFORMANCE) {
            startActivity(new Intent(getActivity(), PerformanceIndicatorsActivity.class));
        } else if (eDrawer == EDrawer.PRODUCT_CATALOGUE) {
            startActivity(new Intent(getActivity(), CatalogActivity.class));
        } else if (eDrawer == EDrawer.MY_DUTIES) {
            startActivity(new Intent(getActivity(), MyDutiesActivity.class));
        } else if (eDrawer == EDrawer.DUTIES_SENT) {
            startActivity(new Intent(getActivity(), DutiesSentActivity.class));
        } else if (eDrawer == EDrawer.SETTINGS) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_place,SettingsFragment.getInstance(new IGeneralCallback(){

                @Override
                public void onDone(Object input) {
                    // isFromUsr is cleared so the zoom change counts as programmatic. When the
                    // callback reports true, the saved zoom is applied 300 ms later with a 2000 ms
                    // animation.
                    isFromUsr = false;
                    if ((boolean) input){
                        new Handler().postDelayed(() -> {
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(SharedPreferencesHelper.getZoom()),2000, null);
                        }, 300);
                       }}
            })).addToBackStack("Settings").commit();



        } else {
            // SubActivity gets the EDrawer value under DRAWER_ID; a customer it returns is shown
            // in onActivityResult.
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("DRAWER_ID", eDrawer.getValue());
            startActivityForResult(intent, SubRequestCode);
        }


        return false;
    }

    /**
     * A SubActivity result with data closes the drawer, scrolls to the card for the returned
     * CUSTOMER_ID and highlights it with the camera kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SubRequestCode) {


            if (data != null) {

                mDrawer.closeDrawers();

                int itemPos = adapter.findItem(data.getStringExtra("CUSTOMER_ID"));
                rv_bottom.scrollToPosition(itemPos);
                showCustomer(itemPos);

            }

        }
    }

    @Override
    public boolean addToStack() {
        return false;
    }

    /**
     * Runs through the host's syncWithResult. The body's "data" array is read as customer id
     * strings into favoriteList, and then getCustomerDetail matches them. A parse failure keeps
     * the previous favoriteList and skips the match.
     */
    public void getFavoriteCustomers() {
        GetFavoriteCustomers getFavoriteCustomers = new GetFavoriteCustomers();

        ((BaseActivity) getActivity()).syncWithResult(getFavoriteCustomers, new IRestResult() {
            @Override
            public void onSuccess(String result) {
                try {
                    JsonNode storeNode = MyObjectMapper
                            .GetInsance().readTree(result);
                    favoriteList = MyObjectMapper
                            .GetInsance().readValue(storeNode.get("data").toString(), new TypeReference<List<String>>() {
                            });
                    getCustomerDetail();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String responseText, int statusCode) {
                SahaApplication.getInstance().showError(responseText);
            }
        });

    }

    /**
     * Starts empty, so a getCustomerDetail call before the first response yields no favourites.
     */
    private List<String> favoriteList = new ArrayList<>();

    /**
     * Rebuilds CONSTANT.SDEROUTES.favoriteCustomers from the customers whose id appears in
     * favoriteList, in customer-list order. For example, customers A, B, C with favourites C, A
     * give A then C. An id listed twice in favoriteList adds its customer twice, and an empty list
     * on either side leaves the result empty.
     */
    public void getCustomerDetail() {
        CONSTANT.SDEROUTES.favoriteCustomers.clear();

        customerList = SahaBuffer.getInstance().getCustomerList();

        if (customerList.size() > 0 && favoriteList.size() > 0) {
            for (int i = 0; i < customerList.size(); i++) {
                for (int j = 0; j < favoriteList.size(); j++) {
                    if (customerList.get(i).getId().equals(favoriteList.get(j)))
                        CONSTANT.SDEROUTES.favoriteCustomers.add(customerList.get(i));
                }
            }
        }
    }

    /**
     * Straight-line distance in metres through Location.distanceTo. Any coordinate that is exactly
     * 0 counts as unknown and gives 0, so no refresh happens before the first accurate fused fix
     * sets the anchor.
     */
    public double distanceRange(double lastLocationLat, double lastLocationLong, double changedLocationLat, double changedLocationLong) {
        double distance = 0;
        if ((lastLocationLat != 0 && lastLocationLong != 0) && (changedLocationLat != 0 && changedLocationLong != 0)) {
            LatLng CurrentLocation = new LatLng(lastLocationLat, lastLocationLong);
            LatLng ChangeLocation = new LatLng(changedLocationLat, changedLocationLong);

            Location locationA = new Location("point A");
            locationA.setLatitude(CurrentLocation.latitude);
            locationA.setLongitude(CurrentLocation.longitude);
            Location locationB = new Location("point B");
            locationB.setLatitude(ChangeLocation.latitude);
            locationB.setLongitude(ChangeLocation.longitude);
            distance = locationA.distanceTo(locationB);
        }
        return distance;
    }

    /**
     * Once connected with a location permission, keeps the last known location for distances and
     * for the my-location button, then starts continuous updates into onLocationChanged. Without a
     * permission nothing starts.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission((MainActivity) context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission((MainActivity) context, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            Log.i("onConnected: ", "lat : " + location.getLatitude() + "long : " + location.getLongitude());
        }
        startLocationUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView builds a new client, so this view's client and its updates end here.
        googleApiClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The one-shot updates may still run (no accurate fix with customers yet). A view created
        // again does not run init, so they are stopped only when the fragment itself goes.
        if (mFusedLocationClient != null)
            stopLocationUpdates();
    }

    /**
     * Asks GoogleApiClient for high-accuracy fixes every 10 s, delivered to onLocationChanged on
     * this fragment.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (ActivityCompat.checkSelfPermission((MainActivity) context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission((MainActivity) context, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) { // Permission revoked
            Toast.makeText(getContext(), "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }


    /**
     * Records each fix and reorders the list when the fix is far enough from the anchor. The
     * threshold is the REFRESH_DISTANCE parameter in metres, or 250 when it is missing or empty.
     * With the anchor at 0 the distance is 0 and nothing happens. With REFRESH_DISTANCE "500", a
     * fix 600 m from the anchor reorders the list.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            changedLocationLat = location.getLatitude();
            changedLocationLong = location.getLongitude();
            distance = distanceRange(lastLatitude, lastLongtitude, changedLocationLat, changedLocationLong);

            changedLocation = location;
            String refreshDistance = SahaBuffer.getInstance().getParameters(EParams.REFRESH_DISTANCE);
            if ((refreshDistance != null) && (!refreshDistance.equals(""))) {
                // The parameter must parse as an int; any other text throws NumberFormatException
                // here.
                if (distance > Integer.parseInt(refreshDistance)) {
                    refreshRVPosition();
                }
            } else {
                if (distance > 250) {
                    refreshRVPosition();
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Reorders the shared customer list around the latest fix and scrolls to the first card. The
     * anchor moves to this fix only when the name at index 0 changes, so an unchanged first item
     * keeps the anchor and later fixes past the threshold reorder again. Names are compared, not
     * ids, so two customers with the same name count as unchanged.
     */
    private void refreshRVPosition() {

        if (adapter.getList() == null || adapter.getList().size() <= 0)
            return;
        // A null first name starts the comparison from an empty string.
        String previousNearestName = "";
        if (adapter.getList().get(0).getName() != null)
            previousNearestName = adapter.getList().get(0).getName();
        SahaBuffer.getInstance().getCustomerList().reOrder(changedLocation);
        adapter.notifyDataSetChanged();
        if (!previousNearestName.equals(adapter.getList().get(0).getName())) {
            lastLatitude = changedLocationLat;
            lastLongtitude = changedLocationLong;
        }
        rv_bottom.scrollToPosition(adapter.findItem(adapter.getList().get(0).getId()));
    }

}
