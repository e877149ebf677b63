/*
 * Shows a searchable list of customers and SDE entries, and sends a tapped row to a customer
 * bottom sheet, an SdeActivity or a DutyActivity. On view creation it checks the logged-in user,
 * starts three background definition fetches, and fills a RecyclerView from the buffered customer
 * repository; nearby and favourite modes hide the search box and pass the adapter an empty list.
 * In the plain mode, each text change restarts a Timer whose task moves to the UI thread, queries
 * the customerList endpoint and replaces the adapter with the results. The model field and the
 * static searchValue carry the last tapped row and the last query to backPressed, which swaps in a
 * MapFragment.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SdeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerSdeSearchAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdePlainModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetIcons;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetParameters;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetPriceGroups;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetSdeDetail;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerSearchFragment extends BaseFragment {

    View view;

    /**
     * Holds the initial adapter from onViewCreated, then whichever adapter the latest search
     * response built, since each response swaps the adapter instead of updating it.
     */
    private RecyclerView rv;
    private CustomerSdeSearchAdapter adapter;
    private boolean nearby = false;
    private boolean favorite = false;
    /**
     * When false, a tap on a row of the initial list only notifies listener and does not open the
     * customer bottom sheet; search result taps open it regardless.
     */
    private boolean shouldOpenScreen = true;

    /**
     * Notified with the tapped row whenever a tapped customer row matches a fetched or buffered
     * store by id.
     */
    private IListCallback listener;
    public static final String TAG = "CUS_SEARCH";
    /**
     * Only assigned in the plain search mode, so it stays null in nearby and favourite modes,
     * which is why onDetach checks it.
     */
    AppCompatEditText tv;
    /**
     * Used to compute each fetched store's distance and copied to CustomerFragment.lastLat and
     * lastLong on a customer tap.
     */
    private Location location;
    /**
     * Static, so the last query outlives this fragment instance and is what backPressed reads to
     * decide whether to hand a tapped model to the map.
     */
    public static String searchValue = "";
    /**
     * Only one pending search task is kept; it is replaced on every text change and cancelled in
     * onDetach.
     */
    private Timer timer;
    /**
     * The last tapped row from any of the adapters, later put into the map's arguments by
     * backPressed; null until a row is tapped.
     */
    CustomerSdeSearchModel model;
    private boolean isFromMapSearch;
    sendDataToActivity someEventListener;
    ProgressBar progressBar;

    /**
     * Copies every argument straight into fields of a new instance; the nearby and favourite flags
     * select the mode that onViewCreated sets up.
     */
    public static CustomerSearchFragment getInstance(boolean isFromMapSearch, boolean shouldOpenScreen, Location location, boolean isFavSearch, boolean isNearbySearch, IListCallback callback) {
        CustomerSearchFragment instance = new CustomerSearchFragment();
        instance.listener = callback;
        instance.location = location;
        instance.nearby = isNearbySearch;
        instance.favorite = isFavSearch;
        instance.shouldOpenScreen = shouldOpenScreen;
        instance.isFromMapSearch = isFromMapSearch;
        return instance;
    }

    @Override
    public boolean addToStack() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress bar is looked up here so the search and SDE detail callbacks can show and
        // hide it.
        view = inflater.inflate(R.layout.fragment_customer_search, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every request below builds its Authorization header from this token, so without a user
        // or token the app is restarted and this activity finished, and nothing else in the method
        // runs.
        if (SahaApplication.getInstance().getKcUser() == null || SahaApplication.getInstance().getKcUser().getAuthToken() == null) {
            SahaApplication.getInstance().restartApp();
            getActivity().finish();
            return;
        }

        // These three requests are started without waiting on each other; their parsed results are
        // handled by GetIcons, GetPriceGroups and GetParameters, and parse errors are only
        // printed.
        getIcons();
        getPriceGroups();
        getParameters();
        rv = view.findViewById(R.id.rv_search);
        final List<CustomerSdeSearchModel> tempList = new ArrayList<>();
        // The initial list is built from the buffered customer repository, before any search has
        // run. In nearby and favourite modes the adapter builds it (first 30 / favourites).
        for (BaseStoreModel model : SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue()) {
            tempList.add(new CustomerSdeSearchModel(model));
        }

        // In nearby or favourite mode the adapter gets an empty list and a true first flag;
        // otherwise it gets every buffered customer wrapped as a search row.
        adapter = new CustomerSdeSearchAdapter(nearby || favorite, nearby || favorite ? new ArrayList<>() : tempList, getContext(), o -> {
            if (o != null) {
                model = (CustomerSdeSearchModel) o;
                for (BaseStoreModel storeModel : SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue()) {
                    // Each repository entry whose id equals the tapped row's id is handled;
                    // entries must be StoreModel instances here or the cast below throws.
                    if (storeModel.getId().equals(model.getId()) && Double.valueOf(location.getLatitude()) != null && Double.valueOf(location.getLongitude()) != null) {
                        if (shouldOpenScreen) {
                            CustomerFragment cf = CustomerFragment.newCustomerSelection((StoreModel) storeModel);
                            cf.show(getActivity().getSupportFragmentManager(), "customer_bottom");
                        }

                        // The current location is stored in CustomerFragment's static fields
                        // before the listener is told about the selection.
                        CustomerFragment.lastLat = location.getLatitude();
                        CustomerFragment.lastLong = location.getLongitude();
                        listener.onSelect(o);
                    }
                }
            }
        }, nearby, favorite);

        // Both nearby and favourite modes hide the search bar, so no text listener is attached and
        // no search ever runs in them.
        if (this.nearby) {
            view.findViewById(R.id.rl_search).setVisibility(View.GONE);
        } else if (this.favorite) {
            view.findViewById(R.id.rl_search).setVisibility(View.GONE);
        } else {
            tv = view.findViewById(R.id.searchText);
            tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The Done action is reported as handled, so the default editor action for
                    // Done does not run; other actions fall through.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        return true;
                    }
                    return false;
                }
            });

            tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Cancelling here means only the task scheduled after the last keystroke
                    // survives; for example typing "abc" quickly schedules three tasks but the
                    // first two are cancelled before their one-second delay ends.
                    if (timer != null)
                        timer.cancel();
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Debounce: search runs one second after the last keystroke
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The Timer runs this on its own thread, so a detached fragment is
                            // skipped and all view work is moved onto the UI thread.
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    searchValue = s.toString();

                                    // An empty query reloads the full customer list near
                                    // DistChannelSelectActivity's last position, sending longitude
                                    // as x and latitude as y; queries of one or two characters
                                    // match neither branch and leave the current list unchanged.
                                    if (searchValue.isEmpty()) {
                                        RestApi server = new RestApi(SahaApplication.getInstance().getBaseContext());
                                        server.setContentType(ContentType.JSON)
                                                .setMethodType(RequestMethodType.GET)
                                                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                                        server.setSuffix("api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() + "&x=" + DistChannelSelectActivity.lastLongitude + "&y=" + DistChannelSelectActivity.lastLatitude);
                                        server.connect(new IRestResult() {
                                            @Override
                                            public void onSuccess(String data) {
                                                try {
                                                    // Any response body containing the text errorCode is
                                                    // dropped without a message and the current list
                                                    // stays.
                                                    if (data.contains("errorCode")) {
                                                        return;
                                                    }

                                                    // The body must be a JSON object with a data array;
                                                    // if data is missing, get returns null and the
                                                    // toString call throws, which the catch below shows
                                                    // as an error.
                                                    JsonNode jsonObject = MyObjectMapper.GetInsance().readTree(data.toString());
                                                    final List<StoreModel> customerModels = MyObjectMapper.GetInsance().readValue(jsonObject.get("data").toString(), new TypeReference<List<StoreModel>>() {
                                                    });

                                                    if (location != null) {
                                                        for (BaseStoreModel store : customerModels) {
                                                            // Dividing by 1000 turns the distance into
                                                            // kilometres, and BigDecimal rounds half-up to two
                                                            // decimals; for example 1234.5 becomes 1.2345 and
                                                            // then 1.23.
                                                            double kilometers = store.getCoordinate().distanceTo(location) / 1000.0F;
                                                            double result = new BigDecimal(kilometers).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                                            store.setDistance(result);
                                                        }
                                                    }

                                                    // The rows are the fetched customerModels, which
                                                    // also resolve which store a tapped row belongs to.
                                                    List<CustomerSdeSearchModel> rows = new ArrayList<>();
                                                    for (StoreModel model : customerModels) {
                                                        rows.add(new CustomerSdeSearchModel(model));
                                                    }
                                                    // This adapter is built with a true first flag and
                                                    // the fragment's nearby and favourite flags; its
                                                    // taps always open the customer bottom sheet.
                                                    adapter = new CustomerSdeSearchAdapter(true, rows, getContext(), o -> {
                                                        if (o != null) {
                                                            model = (CustomerSdeSearchModel) o;
                                                            for (StoreModel storeModel : customerModels) {
                                                                if (storeModel.getId().equals(model.getId()) && Double.valueOf(location.getLatitude()) != null && Double.valueOf(location.getLongitude()) != null) {
                                                                    CustomerFragment cf = CustomerFragment.newCustomerSelection(storeModel);
                                                                    cf.show(getActivity().getSupportFragmentManager(), "customer_bottom");
                                                                    CustomerFragment.lastLat = location.getLatitude();
                                                                    CustomerFragment.lastLong = location.getLongitude();
                                                                    listener.onSelect(o);
                                                                }
                                                            }
                                                        }
                                                    }, nearby, favorite);

                                                    rv.setAdapter(adapter);
                                                    adapter.notifyDataSetChanged();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    SahaApplication.getInstance().showError(e.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onFailure(String message, int code) {
                                                SahaApplication.getInstance().showError(message);
                                            }
                                        });
                                    } else if (searchValue.length() >= 3) {
                                        RestApi server = new RestApi(SahaApplication.getInstance().getBaseContext());
                                        server.setContentType(ContentType.JSON)
                                                .setMethodType(RequestMethodType.GET)
                                                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
                                        server.setSuffix("api/filters/customerList?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel() + "&searchValue=" + Uri.encode(searchValue.toUpperCase(new Locale("tr", "TR"))));

                                        progressBar.setVisibility(View.VISIBLE);
                                        server.connect(new IRestResult() {
                                            @Override
                                            public void onSuccess(String data) {
                                                try {
                                                    if (data.contains("errorCode")) {
                                                        // The progress bar must be hidden on every exit
                                                        // path, since row taps are ignored while it is
                                                        // visible.
                                                        progressBar.setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    JsonNode jsonObject = MyObjectMapper.GetInsance().readTree(data.toString());

                                                    final List<StoreModel> customerModels = MyObjectMapper.GetInsance().readValue(jsonObject.get("data").toString(), new TypeReference<List<StoreModel>>() {
                                                    });

                                                    if (location != null) {
                                                        for (BaseStoreModel store : customerModels) {
                                                            double kilometers = store.getCoordinate().distanceTo(location) / 1000.0F;
                                                            double result = new BigDecimal(kilometers).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                                            store.setDistance(result);
                                                        }
                                                    }

                                                    List<CustomerSdeSearchModel> tempList = new ArrayList<>();
                                                    for (StoreModel model : customerModels) {
                                                        tempList.add(new CustomerSdeSearchModel(model));
                                                    }

                                                    // Buffered SDE entries are filtered locally and
                                                    // appended after the fetched customers; both sides
                                                    // are uppercased with Turkish rules, so the query
                                                    // "ist" matches a name starting "İstanbul" because
                                                    // both become "İST".
                                                    for (SdePlainModel model : SahaBuffer.getInstance().getSdeList()) {
                                                        if (model.getName().toUpperCase(Locale.forLanguageTag("tr-TR")).contains(searchValue.toUpperCase(Locale.forLanguageTag("tr-TR")))) {
                                                            tempList.add(new CustomerSdeSearchModel(model));
                                                        }

                                                    }

                                                    progressBar.setVisibility(View.GONE);

                                                    // Search results use a false first flag and true for
                                                    // nearby, unlike the empty-query list.
                                                    adapter = new CustomerSdeSearchAdapter(false, tempList, getContext(), o -> {
                                                        if (o != null) {
                                                            // Taps are ignored while a request is in flight,
                                                            // which covers a newer search or an SDE detail fetch
                                                            // started from this list.
                                                            if (progressBar.getVisibility() == View.GONE) {
                                                                model = (CustomerSdeSearchModel) o;

                                                                // A non-customer row is an SDE entry: from a map
                                                                // search it opens SdeActivity with its id, otherwise
                                                                // its detail is fetched first and DutyActivity
                                                                // opened.
                                                                if (!model.isCustomer()) {
                                                                    if (isFromMapSearch) {
                                                                        Intent mIntent = new Intent(getActivity(), SdeActivity.class);
                                                                        mIntent.putExtra("SDE_ID", model.getSdeId());
                                                                        startActivity(mIntent);

                                                                    } else {
                                                                        getSdeDetail(model.getSdeId());
                                                                    }
                                                                } else {
                                                                    // Customer rows are resolved against this response's
                                                                    // stores by id, not against the buffered repository
                                                                    // used for the initial list.
                                                                    for (StoreModel storeModel : customerModels) {
                                                                        if (storeModel.getId().equals(model.getId()) && Double.valueOf(location.getLatitude()) != null && Double.valueOf(location.getLongitude()) != null) {
                                                                            CustomerFragment cf = CustomerFragment.newCustomerSelection(storeModel);
                                                                            cf.show(getActivity().getSupportFragmentManager(), "customer_bottom");
                                                                            CustomerFragment.lastLat = location.getLatitude();
                                                                            CustomerFragment.lastLong = location.getLongitude();
                                                                            listener.onSelect(o);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }, true, favorite);

                                                    rv.setAdapter(adapter);
                                                    adapter.notifyDataSetChanged();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    progressBar.setVisibility(View.GONE);
                                                    SahaApplication.getInstance().showError(e.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onFailure(String message, int code) {
                                                progressBar.setVisibility(View.GONE);
                                                SahaApplication.getInstance().showError(message);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, 1000);
                }
            });
            // Focus goes to the search box so the user can type at once; onDetach later hides the
            // keyboard it raised.
            tv.requestFocus();
        }

        view.findViewById(R.id.imageButton).setOnClickListener(view1 -> backPressed());
        // The back button is hidden when the host is DutyActivity and shown for any other host.
        view.findViewById(R.id.imageButton).setVisibility(getActivity() instanceof DutyActivity ? View.GONE : View.VISIBLE);
        // The initial adapter is attached here; search responses replace it later, and the
        // one-second delay means the layout manager set next is in place before any search result
        // arrives.
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public interface sendDataToActivity {
        void sendModel(CustomerSdeSearchModel Model);
    }

    /**
     * Needs a BaseActivity host, since the request goes through its syncWithResult; shows the
     * progress bar, which also blocks row taps until the response or failure hides it.
     */
    private void getSdeDetail(long id) {
        progressBar.setVisibility(View.VISIBLE);

        ((BaseActivity) getActivity()).syncWithResult(new GetSdeDetail(id, ""), new IRestResult() {
            @Override
            public void onSuccess(String data) {
                progressBar.setVisibility(View.GONE);

                try {
                    // The response is read as an SdeController and wrapped into a DutyController
                    // passed to DutyActivity under DUTY, with an empty CUSTOMER_NAME extra.
                    SdeController targetModel = MyObjectMapper.GetInsance().readValue(data, SdeController.class);
                    Intent intent = new Intent(getActivity(), DutyActivity.class);
                    intent.putExtra("DUTY", new DutyController(new CustomerSdeSearchModel(targetModel), targetModel.getId(), targetModel.getName(), targetModel.getRoutes(), targetModel.getTaskList()));
                    intent.putExtra("CUSTOMER_NAME", "");
                    startActivity(intent);
                } catch (IOException exception) {
                    SahaApplication.getInstance().showError(exception.getMessage());
                }
            }

            @Override
            public void onFailure(String message, int code) {
                progressBar.setVisibility(View.GONE);
                SahaApplication.getInstance().showError(message);
            }
        });
    }

    /**
     * With an empty query the map is shown plainly; otherwise it receives code 100 and the last
     * tapped row, which may be null if no row was tapped, under clickedModel.
     */
    public void backPressed() {

        if (searchValue.isEmpty()) {
            MapFragment targetFragment = new MapFragment();
            getFragmentManager().beginTransaction().replace(R.id.fragment_place, targetFragment).commit();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("code", 100);
            bundle.putSerializable("clickedModel", model);

            MapFragment targetFragment = new MapFragment();
            targetFragment.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.fragment_place, targetFragment).commit();
        }

    }

    /**
     * Fetches the mobile icon definitions; a body containing errorCode is ignored, parse errors
     * are only printed, and request failures are shown to the user.
     */
    public void getIcons() {
        RestApi server = new RestApi(SahaApplication.getInstance().getBaseContext());
        server.setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
        server.setSuffix("api/definitions/icons-for-mobiles");
        server.connect(new IRestResult() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (data.contains("errorCode")) {
                        return;
                    }

                    new GetIcons().parse(data);
                } catch (Exception e) {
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
     * Fetches the application parameters with the same handling as getIcons: errorCode bodies
     * ignored, parse errors printed, failures shown.
     */
    public void getParameters() {
        RestApi server = new RestApi(SahaApplication.getInstance().getBaseContext());
        server.setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
        server.setSuffix("api/parameters");
        server.connect(new IRestResult() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (data.contains("errorCode")) {
                        return;
                    }

                    new GetParameters().parse(data);
                } catch (Exception e) {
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
     * Fetches price groups for the current distribution channel from the buffered filter, handled
     * the same way as getIcons.
     */
    public void getPriceGroups() {
        RestApi server = new RestApi(SahaApplication.getInstance().getBaseContext());
        server.setContentType(ContentType.JSON)
                .setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", SahaApplication.getInstance().getKcUser().getAuthToken()));
        server.setSuffix("api/definitions/price-groups-with-store-grades-by-distribution-channel?distributionChannel=" + SahaBuffer.getInstance().getFilter().getDistChannel());
        server.connect(new IRestResult() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (data.contains("errorCode")) {
                        return;
                    }

                    new GetPriceGroups().parse(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                SahaApplication.getInstance().showError(message);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling the timer stops a pending search from firing after detach, and the keyboard
        // opened by the search box is hidden.
        if (timer != null)
            timer.cancel();
        if (tv != null)
            ((InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
