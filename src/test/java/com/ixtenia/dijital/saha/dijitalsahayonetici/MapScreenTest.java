/*
 * Exercises MainActivity's map screen, opened for a channel through MainScreen, against the seeded
 * backend. The same backend responses are read directly through DetailScreens to work out what the
 * screen should show. Cards come from the RecyclerView's CustomerMapAdapter, and each card's
 * customer carries its map marker, so the helpers compare id sets between server data and cards.
 * Camera moves, location fixes and permission results go through Robolectric's map and location
 * shadows; the main looper is then idled and settle() called so posted work and fetches finish
 * before asserting. Tests also cover the customer sheet, favourites, drawer navigation and
 * brochures.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.data;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen.LAT;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen.LNG;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CatalogActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutiesSentActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.InsertPageActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MyDutiesActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PerformanceIndicatorsActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SubActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerMapAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EDrawer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.MapFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SettingsFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The map screen: customers as markers and cards, camera and location, the customer sheet, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    /**
     * Builds the customer-list query for a centre, with longitude as x, latitude as y and a fixed
     * deflection of 0.015. For example, around(38.3875, 27.1755) gives x=27.1755&y=38.3875.
     */
    private static String around(double lat, double lng) {
        return "api/filters/customerList?distributionChannel=01&x=" + lng + "&y=" + lat + "&deflection=0.015";
    }

    /**
     * Collects the id field of each JSON customer into a set, so order and duplicates do not
     * matter when it is compared with the cards.
     */
    private static Set<String> ids(JsonNode customers) {
        Set<String> out = new HashSet<>();
        for (JsonNode c : customers) out.add(c.path("id").asText());
        return out;
    }

    /**
     * Builds the same id set from the adapter's model list, so it can be compared with the
     * server's set directly.
     */
    private static Set<String> ids(List<BaseStoreModel> customers) {
        Set<String> out = new HashSet<>();
        for (BaseStoreModel c : customers) out.add(c.getId());
        return out;
    }

    /**
     * Returns the adapter behind the card list; the cast holds only while rv_customermap is backed
     * by a CustomerMapAdapter.
     */
    private static CustomerMapAdapter cards(MainActivity a) {
        return (CustomerMapAdapter) ((RecyclerView) a.findViewById(R.id.rv_customermap)).getAdapter();
    }

    /** Each card's customer has its marker on the map, linked to the card by the id in its snippet. */
    private static void assertMarkers(CustomerMapAdapter cards) {
        // The customer id is the assertion message, so a failure names the card whose marker is
        // missing or hidden.
        for (BaseStoreModel c : cards.getList()) {
            assertTrue(c.getId(), c.getMarker() != null && c.getMarker().isVisible());
            assertEquals(c.getId(), c.getMarker().getSnippet());
        }
    }

    /**
     * Clicking a card row and settling lets the sheet fragment be added; it is found by its tag
     * and is null if the click did not open it.
     */
    private static CustomerFragment openSheet(MainActivity a, int card) {
        clickRow(a.findViewById(R.id.rv_customermap), card);
        settle();
        return (CustomerFragment) a.getSupportFragmentManager().findFragmentByTag(CustomerFragment.TAG);
    }

    /**
     * Reads the customer's detail JSON from the backend itself, giving the values the sheet is
     * expected to show.
     */
    private static JsonNode detail(String id) throws Exception {
        return new ObjectMapper().readTree(DetailScreens.get("api/customer/" + id + "/detail"));
    }

    /** Opens the settings from the drawer and goes back: the map screen's view is created again. */
    private static void settingsAndBack(MainActivity a) {
        ((NavigationView) a.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.settings, 0);
        // Idling runs the posted fragment transaction, so settings is on the back stack before the
        // pop; popping earlier would find nothing to pop.
        shadowOf(Looper.getMainLooper()).idle();
        a.getSupportFragmentManager().popBackStackImmediate();
        settle();
    }

    @Test
    public void mapShowsTheChannelsCustomersAndFetchesAroundTheNewCentre() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        CustomerMapAdapter cards = cards(a);

        // The initial cards must be exactly the customers the server returns around LAT/LNG, and
        // there must be more than one so the later comparison means something.
        Set<String> near = ids(data(around(LAT, LNG)));
        assertTrue(near.size() > 1);
        assertEquals(near, ids(cards.getList()));
        assertMarkers(cards);

        // The user drags the map (two frames of the drag) and lets go.
        GoogleMap map = MainScreen.googleMap(a);
        // Two intermediate positions come before the final one; only the final centre's customers
        // are expected on the cards.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.40, 27.16)));
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.3875, 27.1755)));
        // Idling one second lets the screen's delayed reaction to the camera run, and settle then
        // completes the new fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        Set<String> moved = ids(data(around(38.3875, 27.1755)));
        // The new set must be non-empty and differ from the first, so matching cards prove a
        // refetch rather than stale data.
        assertTrue(!moved.isEmpty() && !moved.equals(near));
        assertEquals(moved, ids(cards.getList()));
        assertMarkers(cards);
    }

    @Test
    public void locationFixSortsTheCardsByDistance() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        // Before any location fix, customer 100101 leads the list.
        assertEquals("100101", cards(a).getList().get(0).getId());
        // A minute later the device is at Kardeşler Bakkaliyesi, about a kilometre away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The fix is delivered through the shadow location manager, and settle lets the screen
        // recompute distances and reorder the cards.
        shadowOf(MainScreen.locationManager()).simulateLocation(MainScreen.fix(38.4231, 27.1402));
        settle();

        List<BaseStoreModel> cards = cards(a).getList();
        // After the fix, 100102 is first; the loop then checks that distances never decrease along
        // the list, with ties allowed.
        assertEquals("100102", cards.get(0).getId());
        for (int i = 1; i < cards.size(); i++)
            assertTrue(cards.get(i - 1).getDistance() <= cards.get(i).getDistance());
    }

    @Test
    public void myLocationButtonWithoutALastKnownLocationLeavesTheCamera() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        // The device has no last known location when the screen's new client connects.
        shadowOf(MainScreen.locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        settingsAndBack(a);
        GoogleMap map = MainScreen.googleMap(a);
        CameraPosition camera = map.getCameraPosition();

        // The listener the screen registered is read from the map's field by reflection and
        // invoked as a button press would invoke it.
        GoogleMap.OnMyLocationButtonClickListener button = ReflectionHelpers.getField(map, "myLocationButtonClickListener");
        // False means the screen did not consume the press; with no location, the camera captured
        // before must be unchanged one second later.
        assertFalse(button.onMyLocationButtonClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(camera, map.getCameraPosition());
    }

    @Test
    public void mapLocationUpdatesEndWithItsViewAndWhenTheUserLeaves() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        // Location is granted in the permission dialog; no accurate fix comes before the user leaves.
        MainScreen.map(a).onRequestPermissionsResult(MapFragment.MULTIPLE_PERMISSIONS, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        ShadowLocationManager device = shadowOf(MainScreen.locationManager());
        // Counts the GPS requests once permission is granted; recreating the view must neither add
        // nor drop one.
        int requests = device.getLocationRequests(LocationManager.GPS_PROVIDER).size();

        settingsAndBack(a);
        assertEquals(requests, device.getLocationRequests(LocationManager.GPS_PROVIDER).size());

        // The user leaves: the activity finishes and is destroyed. No request of the map's (a fix
        // every 10 s) is left; the channel screen's own stays.
        a.finish();
        // finish only marks the activity as finishing; calling performDestroy by reflection runs
        // the destroy callbacks so the map's cleanup takes place.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performDestroy");
        settle();
        // Any remaining GPS request with a 10000 ms interval would be the map's; requests with
        // other intervals may stay.
        for (android.location.LocationRequest r : device.getLocationRequests(LocationManager.GPS_PROVIDER))
            assertNotEquals(10000, r.getIntervalMillis());
    }

    @Test
    public void cardOpensTheSheetWithTheServersDetailAndFavouriteToggles() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        // The first card's id picks the customer whose server detail supplies the expected values.
        String id = cards(a).getList().get(0).getId();
        JsonNode detail = detail(id);
        CustomerFragment sheet = openSheet(a, 0);
        View v = sheet.getView();

        assertEquals(id, sheet.getCustomer().getId());
        // asText(null) makes a missing comment expect null rather than an empty string.
        assertEquals(detail.path("scoreAverage").asText(), sheet.getCustomer().getScore());
        assertEquals(detail.path("comment").asText(null), sheet.getCustomer().getComment());
        assertEquals(detail.path("commentScore").asText(), ((TextView) v.findViewById(R.id.tv_comment_score)).getText().toString());
        // The pie chart's centre text is the annual average with a "%" prefix; for example, 73
        // becomes "%73".
        assertEquals("%" + detail.path("annualAverage").asInt(), ((PieChart) v.findViewById(R.id.chart1)).getCenterText().toString());
        assertEquals(detail.path("brochures").size(), ((RecyclerView) v.findViewById(R.id.recyle_inserts)).getAdapter().getItemCount());
        // The SDE button must be enabled exactly when the detail's sdeId is non-zero.
        assertEquals(detail.path("sdeId").asLong() != 0, v.findViewById(R.id.btnSde).isEnabled());

        boolean favourite = detail.path("favorite").asBoolean();
        // The first press flips the favourite state read from the detail and the second restores
        // it, so both directions are checked and the server ends as it began. Each press must
        // agree on the server's list and on CONSTANT.SDEROUTES.favoriteCustomers.
        for (int press = 1; press <= 2; press++) {
            v.findViewById(R.id.btnFavorite).performClick();
            settle();
            boolean now = press == 1 ? !favourite : favourite;
            Set<String> onServer = new HashSet<>();
            for (JsonNode f : data("api/user/favorites")) onServer.add(f.asText());
            assertEquals(now, onServer.contains(id));
            // The favourites collection is copied into a list so the List overload of ids can read
            // it.
            assertEquals(now, ids(new ArrayList<>(CONSTANT.SDEROUTES.favoriteCustomers)).contains(id));
        }
    }

    @Test
    public void drawerOpensEachScreenItNames() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        Menu menu = ((NavigationView) a.findViewById(R.id.nvView)).getMenu();

        // Pairs each menu item id with the activity it must start; getNextStartedActivity consumes
        // each intent, so every pair sees only its own.
        Object[][] screens = {
                {R.id.give_duty, DutyActivity.class}, {R.id.duties_sent, DutiesSentActivity.class},
                {R.id.performance, PerformanceIndicatorsActivity.class}, {R.id.product_catalogue, CatalogActivity.class},
                {R.id.my_duties, MyDutiesActivity.class}};
        for (Object[] s : screens) {
            menu.performIdentifierAction((Integer) s[0], 0);
            assertEquals(((Class<?>) s[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // These items all start SubActivity and differ only in the DRAWER_ID extra holding the
        // EDrawer value; 0 is what a missing extra reads as.
        Object[][] sub = {{R.id.nearby_stores, EDrawer.NEARBY_STORES}, {R.id.favorite_customers, EDrawer.FAVORITE_CUSTOMERS},
                {R.id.inserts, EDrawer.INSERTS}};
        for (Object[] s : sub) {
            menu.performIdentifierAction((Integer) s[0], 0);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(SubActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(((EDrawer) s[1]).getValue(), i.getIntExtra("DRAWER_ID", 0));
        }

        // Settings replaces the fragment in fragment_place instead of starting an activity, so the
        // looper is idled to commit the transaction.
        menu.performIdentifierAction(R.id.settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_place) instanceof SettingsFragment);

        // Changing the channel starts the channel screen and finishes this activity.
        menu.performIdentifierAction(R.id.change_dist_channel, 0);
        assertEquals(DistChannelSelectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void brochureOpensItsPagesOrIsDownloadedAndOpened() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        JsonNode brochures = detail(cards(a).getList().get(0).getId()).path("brochures");
        // Records the first brochure index with pages and the first without; -1 means none was
        // found, and the assert requires one of each.
        int withPages = -1, withoutPages = -1;
        for (int i = 0; i < brochures.size(); i++) {
            if (brochures.get(i).path("pages").size() > 0) withPages = withPages < 0 ? i : withPages;
            else withoutPages = withoutPages < 0 ? i : withoutPages;
        }
        assertTrue(withPages >= 0 && withoutPages >= 0);
        RecyclerView list = openSheet(a, 0).getView().findViewById(R.id.recyle_inserts);

        clickRow(list, withPages);
        Intent pages = shadowOf(a).getNextStartedActivity();
        assertEquals(InsertPageActivity.class.getName(), pages.getComponent().getClassName());
        List<String> urls = new ArrayList<>();
        for (JsonNode p : brochures.get(withPages).path("pages")) urls.add(p.asText());
        // The PAGES extra must list the detail's page URLs in order, and the viewer's pager must
        // hold one page per URL.
        assertEquals(urls, pages.getStringArrayListExtra("PAGES"));
        InsertPageActivity viewer = Robolectric.buildActivity(InsertPageActivity.class, pages).setup().get();
        assertEquals(urls.size(), ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());

        String link = brochures.get(withoutPages).path("link").asText();
        // The local name is the link's last path segment; the file is deleted first, so the click
        // has to download it again.
        File file = SahaApplication.getInstance().getFileForSave(link.substring(link.lastIndexOf('/') + 1));
        file.delete();
        clickRow(list, withoutPages);
        // The download finishes off the main thread, so the test waits until some activity has
        // been started before reading it.
        MainScreen.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The PDF is opened with ACTION_VIEW through the app's provider authority, and the saved
        // file must lie in a SAHA folder and not be empty.
        assertEquals("com.ixtenia.dijital.saha.dijitalsahayonetici.provider", open.getData().getAuthority());
        assertEquals(file.getName(), open.getData().getLastPathSegment());
        assertTrue(file.getParentFile().getName().equals("SAHA") && file.length() > 0);
    }
}
