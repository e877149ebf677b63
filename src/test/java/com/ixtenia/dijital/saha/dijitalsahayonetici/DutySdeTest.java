/*
 * Covers giving a duty, finishing one of the user's own duties, viewing duties given, and the SDE
 * screen in route and visit modes. Tests build activities with Robolectric and follow the intent
 * each one starts to the next activity. They locate target rows by index in lists held by the
 * SahaBuffer singleton, then click the same index on screen. Results are checked against
 * Stored.list("duties") and data(...) endpoints. rows() forces a layout so every row has a bound
 * view, and openSde() adds the SDE id to whatever extras a test passes.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.data;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.fragment;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationView;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutiesSentActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutySentDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MyDutiesActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MyDutyDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SdeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteCustomerSelectFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.FridayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.MondayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.SaturdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.SundayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.ThursdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.TuesdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.WednesdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.StListFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.VisitStListModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Stored;

/** Giving a duty, finishing one's own, the duties given, and the SDE screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DutySdeTest {
    /** Murat Şahin: Kardeşler Bakkaliyesi (100102) is on his route, Kemal Aydın on his task list. */
    private static final long SDE = 501;

    /** The list laid out in a phone-sized box; its row views. */
    private static List<View> rows(RecyclerView list) {
        // Width is exactly 1080 and height at most 1920, so rows that do not fit in that height
        // have no holder and make the loop below throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Laying out at the measured height binds view holders for the visible rows.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(list.findViewHolderForAdapterPosition(i).itemView);
        return out;
    }

    private static SdeActivity openSde(Intent extras) {
        // setClass changes the passed Intent in place, so extras such as CUSTOMER_ID and visitList
        // travel with SDE_ID.
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), SdeActivity.class).putExtra("SDE_ID", SDE);
        // setup() runs create, start and resume, and settle() then lets the screen's loads finish.
        SdeActivity a = Robolectric.buildActivity(SdeActivity.class, intent).setup().get();
        settle();
        return a;
    }

    @Test
    public void dutyToACustomersSdeWithTwoRecipientsIsStoredTwiceAndShownAsSent() throws Exception {
        MainActivity main = MainScreen.open("btnGeleneksel");
        // The customer search measures from the map's last fix.
        shadowOf(MainScreen.locationManager()).simulateLocation(MainScreen.fix(MainScreen.LAT, MainScreen.LNG));
        settle();
        ((NavigationView) main.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.give_duty, 0);
        DutyActivity a = Robolectric.buildActivity(DutyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        // The index of customer 100102 in SahaBuffer's customer list is the row clicked in
        // rv_search; the loop throws if the id is absent.
        List<BaseStoreModel> customers = SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue();
        int row = 0;
        while (!customers.get(row).getId().equals("100102")) row++;
        MainScreen.clickRow(a.findViewById(R.id.rv_search), row);
        settle();

        ((EditText) a.findViewById(R.id.ed_title)).setText("Raf kontrolü");
        ((EditText) a.findViewById(R.id.ed_description)).setText("Kampanya rafını kontrol edin.");
        // Ticks the one extra recipient by matching the checkbox text.
        for (View r : rows(a.findViewById(R.id.taskListRv))) {
            CheckBox box = r.findViewById(R.id.checkBox1);
            if (box.getText().toString().contains("Kemal Aydın")) box.performClick();
        }
        // The count before saving lets the check work however many duties are already stored.
        int before = Stored.list("duties").size();
        a.findViewById(R.id.btnSave).performClick();
        settle();

        assertTrue(a.isFinishing());
        JsonNode duties = Stored.list("duties");
        // One duty per recipient is stored: the customer's SDE first, then the ticked person, the
        // order asserted below.
        assertEquals(before + 2, duties.size());
        List<String> to = new ArrayList<>();
        for (int i = before; i < duties.size(); i++) {
            assertEquals("Raf kontrolü", duties.get(i).path("title").asText());
            assertEquals("100102", duties.get(i).path("customerId").asText());
            to.add(duties.get(i).path("toName").asText());
        }
        assertEquals(Arrays.asList("Murat Şahin", "Kemal Aydın"), to);

        // DutiesSentActivity is built without extras, and both recipient names must appear among
        // the texts of its rows.
        DutiesSentActivity sent = Robolectric.buildActivity(DutiesSentActivity.class).setup().get();
        settle();
        List<String> shown = new ArrayList<>();
        for (View r : rows(sent.findViewById(R.id.rv_duty_sent))) shown.addAll(texts(r));
        assertTrue(shown.toString(), shown.containsAll(to));
    }

    @Test
    public void dutyWithoutTitleIsRefusedAndNothingIsPosted() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        SdeActivity sde = openSde(new Intent());
        // btnDuty starts DutyActivity, which is then built from that intent.
        sde.findViewById(R.id.btnDuty).performClick();
        DutyActivity a = Robolectric.buildActivity(DutyActivity.class, shadowOf(sde).getNextStartedActivity()).setup().get();
        settle();
        // The customer from the SDE's route, through the picker dialog.
        a.findViewById(R.id.btnCustomerSelect).performClick();
        settle();
        SdeRouteCustomerSelectFragment picker = fragment(a, SdeRouteCustomerSelectFragment.class);
        // The first customer of the SDE's route is picked.
        rows(picker.requireView().findViewById(R.id.rv_list)).get(0).performClick();
        settle();
        ((EditText) a.findViewById(R.id.ed_description)).setText("Kampanya rafını kontrol edin.");

        int before = Stored.list("duties").size();
        a.findViewById(R.id.btnSave).performClick();
        settle();

        // Saving without a title shows the enter_title toast, stores nothing and keeps the screen
        // open.
        assertEquals(a.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        assertEquals(before, Stored.list("duties").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void myDutyNeedingAPhotoIsFinishedWithACommentAndACameraPhoto() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        MyDutiesActivity list = Robolectric.buildActivity(MyDutiesActivity.class).setup().get();
        settle();
        List<MyDutyModel> mine = SahaBuffer.getInstance().getDutyList();
        int row = 0;
        while (!(mine.get(row).isTakePhoto() && mine.get(row).isCommentMust())) row++;
        long id = mine.get(row).getId();
        // The row clicked is at the same index as in SahaBuffer's duty list.
        rows(list.findViewById(R.id.rv_duty)).get(row).findViewById(R.id.rl_item_route).performClick();
        MyDutyDetailActivity d = Robolectric.buildActivity(MyDutyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        ((EditText) d.findViewById(R.id.input_username)).setText("Raflar düzenlendi");
        d.findViewById(R.id.btnAddPhoto).performClick();
        DetailScreens.takePhoto(d);
        d.findViewById(R.id.btnDone).performClick();
        settle();

        assertTrue(d.isFinishing());
        // The finished duty must no longer be among the user's open duties.
        for (JsonNode open : data("api/user/duties")) assertTrue(open.path("id").asLong() != id);
        ObjectNode stored = null;
        // Looked up by id in the stored duties, as an ObjectNode so it can be changed in place at
        // the end.
        for (JsonNode n : Stored.list("duties")) if (n.path("id").asLong() == id) stored = (ObjectNode) n;
        assertEquals("Raflar düzenlendi", stored.path("comment").asText());
        assertFalse(stored.path("photo").asText().isEmpty());
        stored.put("done", false); // the seed duty stays open for the other tests of this JVM
    }

    @Test
    public void sentDutyDetailShowsItsStatusCancelReasonAndPhotoFullScreen() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        DutiesSentActivity sent = Robolectric.buildActivity(DutiesSentActivity.class).setup().get();
        settle();
        List<DutiesSentModel> duties = SahaBuffer.getInstance().getDutySentList();
        int row = 0;
        while (duties.get(row).getPhoto1() == null) row++;
        rows(sent.findViewById(R.id.rv_duty_sent)).get(row).findViewById(R.id.rl_item_route).performClick();
        DutySentDetailActivity d = Robolectric.buildActivity(DutySentDetailActivity.class, shadowOf(sent).getNextStartedActivity()).setup().get();

        TextView status = d.findViewById(R.id.tvStatus);
        assertEquals("GÖREV TAMAMLANMADI", status.getText().toString());
        // A not-completed duty shows its status in this exact text and color.
        assertEquals(Color.parseColor("#E52B50"), status.getCurrentTextColor());
        assertTrue(texts(d.findViewById(R.id.tv_duty_cancel_desc)).contains("Mağaza tadilatta"));
        assertEquals(View.GONE, d.findViewById(R.id.photo2).getVisibility());
        ImageView photo = d.findViewById(R.id.photo1);
        // The photo loads in the background, so waitFor polls for a drawable, and the assert then
        // reports a download that never arrived.
        MainScreen.waitFor(() -> photo.getDrawable() != null);
        assertNotNull("photo not downloaded", photo.getDrawable());

        // Tapping the photo opens SlidingImagesViewPagerFragment as a showing dialog with its own
        // downloaded image.
        photo.performClick();
        settle();
        SlidingImagesViewPagerFragment full = fragment(d, SlidingImagesViewPagerFragment.class);
        assertTrue(full.getDialog().isShowing());
        ImageView big = full.requireView().findViewById(R.id.photoViewImage);
        MainScreen.waitFor(() -> big.getDrawable() != null);
        assertNotNull("full-screen photo not downloaded", big.getDrawable());
    }

    @Test
    public void routeModeShowsEachDaysCustomersFromTheServer() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        SdeActivity a = openSde(new Intent());
        assertEquals(a.getString(R.string.sde_info), a.getSupportActionBar().getTitle());
        // The progress view is hidden once the route has loaded.
        assertEquals(View.GONE, a.findViewById(R.id.progress_sde).getVisibility());

        JsonNode routes = data("api/sde/" + SDE + "/routes");
        List<Class<? extends Fragment>> days = Arrays.asList(MondayFragment.class, TuesdayFragment.class, WednesdayFragment.class,
                ThursdayFragment.class, FridayFragment.class, SaturdayFragment.class, SundayFragment.class);
        // Day numbers 1 to 7 map to the Monday to Sunday fragments at index day - 1, so day 3 is
        // checked against WednesdayFragment.
        for (int day = 1; day <= 7; day++) {
            List<String> expected = new ArrayList<>();
            // Expected names keep the server's order for that day, and each row's first text must
            // be the customer name.
            for (JsonNode stop : routes) if (stop.path("day").asInt() == day) expected.add(stop.path("customerName").asText());
            List<String> shown = new ArrayList<>();
            for (View r : rows(fragment(a, days.get(day - 1)).requireView().findViewById(R.id.recycler_view)))
                shown.add(texts(r).get(0));
            assertEquals("day " + day, expected, shown);
        }
    }

    @Test
    public void sdeScreenShowsTheSdeAndGivesADutyAfterRecreation() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SdeActivity.class).putExtra("SDE_ID", SDE);
        ActivityController<SdeActivity> c = Robolectric.buildActivity(SdeActivity.class, intent).setup();
        settle();
        // The activity is rebuilt before any check, so the SDE info and the duty button must both
        // work on the new instance.
        c.recreate();
        settle();
        SdeActivity a = c.get();
        assertTrue(texts(a.findViewById(R.id.ly_sde_info)).contains("Murat Şahin"));
        a.findViewById(R.id.btnDuty).performClick();
        // The duty intent must still carry a DUTY extra after recreation.
        assertNotNull(shadowOf(a).getNextStartedActivity().getSerializableExtra("DUTY"));
    }

    @Test
    public void visitModeShowsTheVisitListEachTimeItOpens() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        ArrayList<VisitStListModel> visits = new ArrayList<>(Arrays.asList(
                new VisitStListModel("Yıldız Bakkal", "100101", "16.12.2024"),
                new VisitStListModel("Konak Büfe", "100108", "16.12.2024")));
        // The screen is opened twice with the same extras to show the visit list appears each
        // time, in the given order.
        for (int open = 1; open <= 2; open++) {
            // CUSTOMER_ID with a visitList switches the screen to visit mode, with the st_info
            // title and StListFragment.
            SdeActivity a = openSde(new Intent().putExtra("CUSTOMER_ID", "100101").putParcelableArrayListExtra("visitList", visits));
            assertEquals(a.getString(R.string.st_info), a.getSupportActionBar().getTitle());
            List<String> shown = new ArrayList<>();
            for (View r : rows(fragment(a, StListFragment.class).requireView().findViewById(R.id.recycler_view)))
                shown.add(texts(r).get(0));
            assertEquals(Arrays.asList("Yıldız Bakkal", "Konak Büfe"), shown);
        }
    }
}
