/*
 * Drives the sales and UKA report screens end to end under Robolectric. Each test signs in, builds
 * the channel screen, clicks the reports menu and a report button, then builds the report activity
 * from the intent the channel screen started. Expected values come from the same server endpoints,
 * fetched directly through DetailScreens.get and parsed with Jackson, so the assertions compare
 * the monthly page with live responses rather than fixed numbers. Every action is followed by
 * frame(), because requests and posted UI work only finish when the main looper is advanced. The
 * rotation tests call recreate on the controller and look the fragments up again by tag, since the
 * rebuilt activity holds new instances.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.SalesReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.UKAReportActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SalesReportFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.UKAReportFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseDefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sales and UKA reports, opened from the channel screen's reports menu after a real sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SalesReportTest {
    /**
     * Filtered expectations append &company= or &region= to this exact query, so it must match
     * what the monthly tab requests.
     */
    private static final String MONTHLY = "api/sales-report?reportType=montly&reportUnit=TL";

    /** The channel screen of a signed-in user; its report definitions are loaded. */
    private static DistChannelSelectActivity channelScreen(String user, String password) throws Exception {
        // Sign-in comes first, because the channel screen is built for whichever user is signed in
        // when setup runs.
        DetailScreens.signIn(user, password);
        DistChannelSelectActivity channel = Robolectric.buildActivity(DistChannelSelectActivity.class).setup().get();
        // settle answers the requests that setup started, so the caller gets the screen in its
        // loaded state.
        settle();
        return channel;
    }

    private static SalesReportActivity openSalesReport() throws Exception {
        return openReport(SalesReportActivity.class, R.id.btnYbpReport).get();
    }

    /** The report screen the channel screen's reports menu starts with the given button. */
    private static <T extends FragmentActivity> ActivityController<T> openReport(Class<T> screen, int button) throws Exception {
        DistChannelSelectActivity channel = channelScreen("zeynep.celik", "Rapor.2024");
        // The menu is opened before the report button inside it is clicked.
        channel.findViewById(R.id.btn_report).performClick();
        channel.findViewById(button).performClick();
        // Robolectric records the started intent but does not start the activity, so the report
        // screen is built from that intent with its extras intact.
        Intent intent = shadowOf(channel).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity so that the rotation tests can call
        // recreate on it.
        ActivityController<T> a = Robolectric.buildActivity(screen, intent).setup();
        frame();
        return a;
    }

    /** Answers the requests and lets layout and posted work run. */
    private static void frame() {
        // The first settle answers pending requests. Idling 100 ms runs delayed posts such as
        // layout, and the second settle answers any requests those posts made.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    private static JsonNode report(String suffix) throws Exception {
        // The expected data is read from the endpoint the screen calls, so the tests follow
        // whatever data the server holds.
        return new ObjectMapper().readTree(DetailScreens.get(suffix));
    }

    private static View monthlyPage(FragmentActivity a) {
        // Pages for several report types can be present at once, and only the MONTHLY one is
        // checked. Both report screens are accepted because both host monthly pages with the same
        // view ids.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof SalesReportFragment && ((SalesReportFragment) f).reportType == ESalesReportType.MONTHLY
                    || f instanceof UKAReportFragment && ((UKAReportFragment) f).reportType == ESalesReportType.MONTHLY)
                return f.getView();
        // Reached when no monthly fragment is attached, which fails the test instead of returning
        // null.
        throw new AssertionError("no monthly page");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The header totals and the row count of a page equal the server's report. */
    private static void assertShows(JsonNode expected, View page) {
        // The totals go through StringHelper.getFormattedValue, so the test expects the same
        // formatting the screen applies.
        assertEquals(StringHelper.getFormattedValue(expected.get("lastYear").asLong()), text(page, R.id.tv_last_year));
        assertEquals(StringHelper.getFormattedValue(expected.get("currentYear").asLong()), text(page, R.id.tv_actual_sale));
        assertEquals(StringHelper.getFormattedValue(expected.get("estimatedEnd").asLong()), text(page, R.id.tv_exp_end));
        RecyclerView rows = page.findViewById(R.id.rv_sales_report_detail);
        // Only the row count is compared, not the contents of the rows.
        assertEquals(expected.get("items").size(), rows.getAdapter().getItemCount());
    }

    /** A finger tap on a row; the tap is confirmed once the double-tap timeout has passed. */
    private static void tapRow(RecyclerView rv, int position) {
        // findViewByPosition gives a view only for rows that are laid out, so the position must be
        // on screen.
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        // y is the middle of the row's visible part. With the row top at 900, a height of 300 and
        // a list of 1000, the visible height is min(300, 100) = 100, so y = 950, which stays
        // inside the list.
        float y = row.getTop() + Math.min(row.getHeight(), rv.getHeight() - row.getTop()) / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, and the up comes 50 ms later, which reads as a tap
        // rather than a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // idleFor advances the looper clock instead of sleeping, so the delayed tap confirmation
        // runs at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        frame();
    }

    @Test
    public void monthlyTabShowsTheServersTotals() throws Exception {
        SalesReportActivity a = openSalesReport();
        assertShows(report(MONTHLY), monthlyPage(a));
        // Before any drill-down, the selected-item label shows the top-level label.
        assertEquals("Toplam", text(a.getWindow().getDecorView(), R.id.tv_selected_item));
    }

    @Test
    public void choosingARowShowsItsChildren() throws Exception {
        SalesReportActivity a = openSalesReport();
        JsonNode first = report(MONTHLY).get("items").get(0);
        tapRow(monthlyPage(a).findViewById(R.id.rv_sales_report_detail), 0);

        assertEquals(first.get("title").asText(), text(a.getWindow().getDecorView(), R.id.tv_selected_item));
        // After the drill-down, the page must show the totals of the query filtered by the first
        // item's id.
        assertShows(report(MONTHLY + "&company=" + first.get("id").asText()), monthlyPage(a));
        // currentLevel is an Integer, so the expected value is boxed for assertEquals.
        assertEquals(Integer.valueOf(1), a.currentLevel);
    }

    @Test
    public void aRegionFilterShowsThatRegionsTotals() throws Exception {
        SalesReportActivity a = openSalesReport();
        JsonNode region = report(MONTHLY + "&region=R11");
        // If the region's totals equalled the unfiltered totals, the final check would pass
        // without any filtering, so this guards the test.
        assertNotEquals(report(MONTHLY).get("lastYear").asLong(), region.get("lastYear").asLong());

        a.findViewById(R.id.btn_filter).performClick();
        frame();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("filter_container_fragment");
        RecyclerView filters = sheet.getView().findViewById(R.id.rv_report_type);
        // Row 3 of the sales report filter list is the region, below the sheet's fold.
        filters.scrollToPosition(3);
        frame();
        // The view holder exists only after the scroll has been laid out, which is why frame()
        // runs first.
        filters.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.button_filter_select).performClick();
        frame();

        ListView regions = sheet.getView().findViewById(R.id.lv_sales_report_detail);
        // Each row view is built fresh with getView and a null convertView, and its container is
        // clicked. This works because the click handling is bound in getView.
        for (int i = 0; i < regions.getAdapter().getCount(); i++)
            if (((BaseDefinitionModel) regions.getAdapter().getItem(i)).getId().equals("R11"))
                regions.getAdapter().getView(i, null, regions).findViewById(R.id.layout_container).performClick();
        // Apply on the region list, then Apply on the filter list (one at a time in the sheet).
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        frame();
        // This second Apply applies the whole filter and reloads the report.
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        frame();

        assertShows(region, monthlyPage(a));
        // After filtering, the filter button shows the chosen region's name.
        assertEquals("İzmir Kuzey", ((TextView) a.findViewById(R.id.btn_filter)).getText().toString());
    }

    @Test
    public void calendarDialogShowsTheReportDates() throws Exception {
        SalesReportActivity a = openSalesReport();
        JsonNode expected = report(MONTHLY);

        // clickMenuItem runs the options-item handler directly, as a toolbar tap would.
        shadowOf(a).clickMenuItem(R.id.btn_calendar);
        frame();
        DialogFragment calendar = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DialogCustomCalendar");
        View dialog = calendar.getDialog().getWindow().getDecorView();
        // Each dialog field comes from the report response, mostly with a fixed label in front.
        assertEquals(expected.get("dayOfMonth").asText(), text(dialog, R.id.tv_work_days));
        assertEquals("Veri tarihi " + expected.get("reportDate").asText(), text(dialog, R.id.tv_data_date));
        assertEquals("Rapor tarihi " + expected.get("syncDate").asText(), text(dialog, R.id.tv_report_date));
        assertEquals("Veri saati " + expected.get("syncTime").asText(), text(dialog, R.id.tv_data_hour));
    }

    @Test
    public void salesReportAndItsCalendarWorkAfterRotation() throws Exception {
        ActivityController<SalesReportActivity> screen = openReport(SalesReportActivity.class, R.id.btnYbpReport);
        shadowOf(screen.get()).clickMenuItem(R.id.btn_calendar);
        frame();
        // The activity is destroyed and rebuilt from saved state while the calendar dialog is
        // open, so the fragment manager restores the dialog.
        screen.recreate();
        frame();

        // The old instance has been destroyed, so the activity is read again from the controller.
        SalesReportActivity a = screen.get();
        DialogFragment calendar = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DialogCustomCalendar");
        assertEquals("Veri tarihi " + report(MONTHLY).get("reportDate").asText(),
                text(calendar.getDialog().getWindow().getDecorView(), R.id.tv_data_date));
        calendar.dismiss();
        assertShows(report(MONTHLY), monthlyPage(a));
        // Row taps must still drill down on the rebuilt activity.
        tapRow(monthlyPage(a).findViewById(R.id.rv_sales_report_detail), 0);
        assertEquals(Integer.valueOf(1), a.currentLevel);
    }

    @Test
    public void ukaReportAndItsFilterListWorkAfterRotation() throws Exception {
        ActivityController<UKAReportActivity> screen = openReport(UKAReportActivity.class, R.id.btnKaReport);
        screen.get().findViewById(R.id.btn_filter).performClick();
        frame();
        screen.recreate();
        frame();

        UKAReportActivity a = screen.get();
        assertShows(report("api/uka-report?reportType=montly&reportUnit=TL"), monthlyPage(a));
        // Back to the filter list the sheet showed before the rotation, rebuilt by the system.
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("filter_container_fragment");
        FragmentManager sheetPages = sheet.getChildFragmentManager();
        // Without the INCLUSIVE flag, the entries above the first one are popped and the first
        // stays. getBackStackEntryAt(0) throws if the sheet has no back-stack entry.
        sheetPages.popBackStackImmediate(sheetPages.getBackStackEntryAt(0).getId(), 0);
        RecyclerView filters = sheet.getView().findViewById(R.id.rv_report_type);
        // The UKA filter list: sub channel, center manager and price group.
        assertEquals(3, filters.getAdapter().getItemCount());
        // Apply reaches the rebuilt sheet's host and reloads the report.
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        frame();
        assertShows(report("api/uka-report?reportType=montly&reportUnit=TL"), monthlyPage(a));
    }

    @Test
    public void ukaReportWithoutTheRoleShowsAMessageAndCloses() throws Exception {
        // This user lacks the report role, so the menu is hidden.
        DistChannelSelectActivity channel = channelScreen("ahmet.yilmaz", "Saha.2024");
        // The reports menu is hidden for this user; the screen is started as the menu would.
        assertEquals(View.GONE, channel.findViewById(R.id.btn_report).getVisibility());
        UKAReportActivity a = Robolectric.buildActivity(UKAReportActivity.class,
                new Intent(channel, UKAReportActivity.class)).setup().get();
        frame();

        // The toast text is checked word for word. isFinishing shows that the screen called finish
        // during setup.
        assertEquals("Bu raporu görüntüleme yetkiniz bulunmamaktadır.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
