/*
 * Tests the main map screen's side features: customer search, the nearby and favourite lists, the
 * map filter, the settings zoom and the inserts list. Each test opens the main screen for a
 * channel through MainScreen, drives it with clicks, drawer actions and typed text, and compares
 * what the lists show with server data fetched through DetailScreens.data. Screens that the main
 * screen starts are built from the intent taken from its shadow. The search uses a real Timer
 * thread, so typing sleeps and MainScreen.waitFor polls. SahaBuffer is process-wide, which is why
 * it is reset after each test.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.data;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen.clickRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.navigation.NavigationView;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.FilterActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.InsertPageActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SdeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SubActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerMapAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerSearchBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SettingsFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Customer search, the nearby and favourite lists, the map filter, settings and the inserts list. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterSettingsTest {

    /** The filter and the discount-store lists live in the process-wide buffer: the next test starts, as a new process would, without them. */
    @After
    public void dropBuffer() {
        // Clearing the static singleton field keeps this test's buffered lists from reaching the
        // next test.
        ReflectionHelpers.setStaticField(SahaBuffer.class, "instance", null);
    }

    /** Lays the list out tall enough for every row and returns the row's view. */
    private static View row(RecyclerView list, int position) {
        // The width is EXACTLY 1080 and the height is AT_MOST 20000, so the list grows to fit its
        // content and each row up to that height gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a customer/SDE list as the adapter bound them. */
    private static List<CustomerSdeSearchModel> rows(RecyclerView list) {
        List<CustomerSdeSearchModel> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((ItemCustomerSearchBinding) DataBindingUtil.getBinding(row(list, i))).getItem());
        return out;
    }

    private static Set<String> ids(Iterable<? extends Object> items) {
        Set<String> out = new HashSet<>();
        for (Object o : items)
            out.add(o instanceof JsonNode ? ((JsonNode) o).path("id").asText()
                    : o instanceof BaseStoreModel ? ((BaseStoreModel) o).getId() : ((CustomerSdeSearchModel) o).getId());
        return out;
    }

    private static Intent drawer(MainActivity a, int item) {
        ((NavigationView) a.findViewById(R.id.nvView)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void type(EditText field, String text) throws InterruptedException {
        // setText fires the field's text watcher, which starts the delayed search.
        field.setText(text);
        // The search waits one second (a Timer thread) after the last key.
        Thread.sleep(1300);
        // The sleep is real time, covering the 1 s timer with some margin. Idling then runs what
        // the timer posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsTheServersMatchesOpensAnSdeAndNeedsThreeLetters() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        a.findViewById(R.id.btn_search).performClick();
        settle();
        EditText field = a.findViewById(R.id.searchText);
        RecyclerView list = a.findViewById(R.id.rv_search);

        type(field, "ba");
        // After two letters no service has been started, so no search ran.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

        type(field, "bakkal");
        // The expected set comes from the endpoint with the query in upper case. Requiring more
        // than one match keeps the comparison from being trivial.
        Set<String> expected = ids(data("api/filters/customerList?distributionChannel=01&searchValue=BAKKAL"));
        assertTrue(expected.size() > 1);
        // The response arrives asynchronously, so the rows are polled until they match before the
        // assertion.
        MainScreen.waitFor(() -> ids(rows(list)).equals(expected));
        assertEquals(expected, ids(rows(list)));

        type(field, "murat");
        MainScreen.waitFor(() -> rows(list).size() == 1);
        CustomerSdeSearchModel sde = rows(list).get(0);
        // The only match here is an SDE, not a customer. Clicking it opens SdeActivity with the
        // SDE's id as a long extra.
        assertTrue(!sde.isCustomer() && sde.getName().startsWith("Murat"));
        clickRow(list, 0);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SdeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(501L, started.getLongExtra("SDE_ID", 0));

        // Clearing the query lists the customers fetched around the last position.
        type(field, "");
        // x is the longitude and y the latitude, both read from the static fields that hold the
        // last position.
        Set<String> around = ids(data("api/filters/customerList?distributionChannel=01&x="
                + DistChannelSelectActivity.lastLongitude + "&y=" + DistChannelSelectActivity.lastLatitude));
        MainScreen.waitFor(() -> ids(rows(list)).equals(around));
        assertEquals(around, ids(rows(list)));
    }

    @Test
    public void nearbyListIsOrderedByDistanceFromTheFixAndReturnsTheChosenCustomer() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        // Ten seconds on (the map takes a fix at most every 10 s), close to Kardeşler Bakkaliyesi (100102).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle();
        // simulateLocation delivers the fix to the listeners registered on the location manager.
        shadowOf(MainScreen.locationManager()).simulateLocation(MainScreen.fix(38.4235, 27.1405));
        settle();

        SubActivity sub = Robolectric.buildActivity(SubActivity.class, drawer(a, R.id.nearby_stores)).setup().get();
        settle();
        RecyclerView list = sub.findViewById(R.id.rv_search);
        List<CustomerSdeSearchModel> rows = rows(list);
        assertEquals("100102", rows.get(0).getId());
        // Distances are checked pairwise as non-decreasing, so ties are allowed.
        for (int i = 1; i < rows.size(); i++) assertTrue(rows.get(i - 1).getDistance() <= rows.get(i).getDistance());

        clickRow(list, 1);
        // A chosen customer is returned to the caller as RESULT_OK with CUSTOMER_ID, not opened.
        assertEquals(Activity.RESULT_OK, shadowOf(sub).getResultCode());
        assertEquals(rows.get(1).getId(), shadowOf(sub).getResultIntent().getStringExtra("CUSTOMER_ID"));
    }

    @Test
    public void favouritesListShowsTheUsersFavourites() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        // Kardeşler Bakkaliyesi, within the customers loaded around the device.
        DetailScreens.get("api/customer/100102/favorite?status=true");
        try {
            MainActivity a = MainScreen.open("btnGeleneksel");
            Set<String> favourites = new HashSet<>();
            for (JsonNode f : data("api/user/favorites")) favourites.add(f.asText());
            // Only favourites among the customers loaded in the buffer are expected, so the server
            // list is intersected with them.
            favourites.retainAll(ids(SahaBuffer.getInstance().getCustomerList()));
            assertTrue(favourites.contains("100102"));

            SubActivity sub = Robolectric.buildActivity(SubActivity.class, drawer(a, R.id.favorite_customers)).setup().get();
            settle();
            RecyclerView list = sub.findViewById(R.id.rv_search);
            assertEquals(favourites, ids(rows(list)));

            clickRow(list, 0);
            assertEquals(rows(list).get(0).getId(), shadowOf(sub).getResultIntent().getStringExtra("CUSTOMER_ID"));
        } finally {
            DetailScreens.get("api/customer/100102/favorite?status=false");
        }
    }

    @Test
    public void filterKeepsOnlyTheChosenPriceGroupAndGradeAndA101AddsItsStores() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        a.findViewById(R.id.btn_filter).performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.btn_price_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Whole group 11, and grade A of group 13.
        RecyclerView groups = filter.findViewById(R.id.rv_price_group);
        // Rows show only the description, so each row is matched to a price group by text to find
        // ids 11 and 13. An index still at -1 has no view holder, and the test fails in row().
        List<PriceGroupModel> shown = SahaBuffer.getInstance().getFilter().getPriceGroups();
        int g11 = -1, g13 = -1;
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            String text = DetailScreens.texts(row(groups, i)).get(0);
            for (PriceGroupModel pg : shown) {
                if (!pg.getDescription().equals(text)) continue;
                if (pg.getId().equals("11")) g11 = i;
                if (pg.getId().equals("13")) g13 = i;
            }
        }
        row(groups, g11).performClick();
        // The grade button on group 13 fills the same RecyclerView id with that group's grades,
        // which is why it is looked up again.
        row(groups, g13).findViewById(R.id.btn_store_grade).performClick();
        RecyclerView grades = filter.findViewById(R.id.rv_price_group);
        for (int i = 0; i < grades.getAdapter().getItemCount(); i++) {
            if (DetailScreens.texts(row(grades, i)).get(0).startsWith("A")) row(grades, i).performClick();
        }
        // Two back presses close the lists opened above. The filter stays open, since its
        // finishing is checked only after apply.
        filter.onBackPressed();
        filter.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((SwitchCompat) filter.findViewById(R.id.switchA101)).setChecked(true);
        // clickMenuItem returns true only when the item was handled.
        assertTrue(shadowOf(filter).clickMenuItem(R.id.apply));
        settle();
        assertTrue(filter.isFinishing());

        CustomerMapAdapter cards = (CustomerMapAdapter) ((RecyclerView) a.findViewById(R.id.rv_customermap)).getAdapter();
        Set<String> customers = new HashSet<>();
        for (BaseStoreModel c : SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue()) {
            // && binds tighter than ||, so each customer must be in group 11 at any grade, or in
            // group 13 with grade A. The customer id is the failure message.
            assertTrue(c.getId(), c.getPriceGroup().equals("11") || c.getPriceGroup().equals("13") && c.getStoreGrade().equals("A"));
            customers.add(c.getId());
        }
        // More than one customer must remain, so the filter has not simply emptied the list.
        assertTrue(customers.size() > 1);

        // Back on the map (paused under the filter, resumed): the A101 stores join the cards.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        // The pause and resume are called reflectively to mimic returning to the map. The boolean
        // is false, and "filter" is passed as the reason.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "filter"));
        settle();
        Set<String> a101 = ids(data("api/filters/externalCustomers/HB"));
        Set<String> onMap = ids(cards.getList());
        assertTrue(onMap.containsAll(a101));
        // Once the external stores are removed, the cards must hold exactly the filtered
        // customers: nothing lost and nothing extra.
        onMap.removeAll(a101);
        assertEquals(customers, onMap);
    }

    @Test
    public void changeChannelLeavesTheFilterForTheChannelScreen() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        a.findViewById(R.id.btn_filter).performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.btnDistChannel).performClick();

        Intent channels = shadowOf(filter).getNextStartedActivity();
        assertEquals(DistChannelSelectActivity.class.getName(), channels.getComponent().getClassName());
        // With CLEAR_TOP, the channel screen already in the task is brought forward and the
        // activities above it are cleared. The filter also finishes itself.
        assertTrue((channels.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void movingTheZoomLevelStoresIt() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        ((NavigationView) a.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        // The cast drops any fraction of the stored zoom.
        int before = (int) SharedPreferencesHelper.getZoom();

        SeekBar bar = DetailScreens.first(row(settings.getListView(), 0), SeekBar.class);
        // A right key moves the seekbar by its key increment, and the stored zoom must rise by
        // exactly one.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(before + 1, (int) SharedPreferencesHelper.getZoom());
    }

    @Test
    public void insertWithPagesOpensThePageViewer() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        JsonNode inserts = data("api/inserts");
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, drawer(a, R.id.inserts)).setup().get();
        settle();
        RecyclerView list = sub.findViewById(R.id.list_recycler_view);
        assertEquals(inserts.size(), list.getAdapter().getItemCount());

        int withPages = 0;
        while (inserts.get(withPages).path("pages").size() == 0) withPages++;
        clickRow(list, withPages);
        Intent pages = shadowOf(sub).getNextStartedActivity();
        assertEquals(InsertPageActivity.class.getName(), pages.getComponent().getClassName());
        // The PAGES extra carries one entry per page of that insert.
        assertEquals(inserts.get(withPages).path("pages").size(), pages.getStringArrayListExtra("PAGES").size());
    }

    @Test
    public void longPressOnADownloadedInsertReplacesItFromTheServer() throws Exception {
        MainActivity a = MainScreen.open("btnGeleneksel");
        JsonNode inserts = data("api/inserts");
        int single = 0;
        while (inserts.get(single).path("pages").size() > 0) single++;
        String link = inserts.get(single).path("link").asText();
        // The local name is the link's last path segment. For a link ending in /a/b.pdf, the name
        // is b.pdf.
        File file = SahaApplication.getInstance().getFileForSave(link.substring(link.lastIndexOf('/') + 1));
        // A stale copy is written first, so replacing it is observable.
        Files.write(file.toPath(), "eski kopya".getBytes());
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, drawer(a, R.id.inserts)).setup().get();
        settle();

        row(sub.findViewById(R.id.list_recycler_view), single).findViewById(R.id.rl_item).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download finishes off the main thread, so the test polls until an activity has been
        // started.
        MainScreen.waitFor(() -> shadowOf(sub).peekNextStartedActivity() != null);

        Intent open = shadowOf(sub).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        assertEquals(file.getName(), open.getData().getLastPathSegment());
        try (InputStream served = new URL(link).openStream()) {
            // The file's bytes must equal what the server serves, which shows the stale copy was
            // replaced.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }
}
