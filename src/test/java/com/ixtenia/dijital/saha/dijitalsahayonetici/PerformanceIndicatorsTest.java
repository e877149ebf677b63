/*
 * Checks the performance-indicators grid and a price group's detail screen against the seeded
 * backend. openGrid signs in and picks a channel, whose sync fills SahaBuffer's filter with price
 * groups, then opens the grid. The tests take expected values from that shared buffer and from
 * summaries read straight from the server. One test filters the grid with a search query; the
 * other opens a group's detail and compares its four charts.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.mikephil.charting.charts.PieChart;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PerformanceDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PerformanceIndicatorsActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IconModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Performance indicators: the grid of the chosen channel's price groups and a group's four scores. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceIndicatorsTest {

    /** Signs in, picks the first channel (its sync fills the filter's price groups) and opens the grid. */
    private static PerformanceIndicatorsActivity openGrid() throws Exception {
        DetailScreens.signIn("zeynep.celik", "Rapor.2024");
        DistChannelSelectActivity channel = Robolectric.buildActivity(DistChannelSelectActivity.class).setup().get();
        // Settling after each step lets the channel screen's load, and the sync started by the
        // button, finish before the next screen reads the buffer.
        settle();
        channel.findViewById(R.id.btnGeleneksel).performClick();
        settle();
        // The drawer's performance item starts this screen with a plain intent.
        PerformanceIndicatorsActivity a = Robolectric.buildActivity(PerformanceIndicatorsActivity.class).setup().get();
        settle();
        return a;
    }

    private static GridView grid(PerformanceIndicatorsActivity a) {
        return a.findViewById(R.id.gv_search);
    }

    @Test
    public void searchNarrowsTheGrid() throws Exception {
        PerformanceIndicatorsActivity a = openGrid();
        List<PriceGroupModel> groups = SahaBuffer.getInstance().getFilter().getPriceGroups();
        // Unfiltered, the grid shows one cell per price group in the buffer.
        assertEquals(groups.size(), grid(a).getAdapter().getCount());

        // The query is the first four characters of the first group's description in upper case,
        // so matching must ignore case; that description needs at least four characters. The count
        // includes the first group itself, so matching is at least 1.
        String query = groups.get(0).getDescription().substring(0, 4).toUpperCase();
        int matching = 0;
        for (PriceGroupModel g : groups)
            if (g.getDescription().toLowerCase().contains(query.toLowerCase())) matching++;
        assertTrue("the query must leave some groups out", matching < groups.size());

        ((EditText) a.findViewById(R.id.et_search)).setText(query);
        // The filter runs on its own thread and posts the result to the main thread.
        for (int i = 0; i < 100 && grid(a).getAdapter().getCount() != matching; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(matching, grid(a).getAdapter().getCount());
        for (int i = 0; i < matching; i++) {
            // Each remaining cell's view is built through the adapter, and its name text must
            // contain the query.
            String shown = ((TextView) grid(a).getAdapter().getView(i, null, grid(a)).findViewById(R.id.txt_customerName)).getText().toString();
            assertTrue(shown, shown.toLowerCase().contains(query.toLowerCase()));
        }
    }

    @Test
    public void aPriceGroupsDetailShowsItsFourScores() throws Exception {
        PerformanceIndicatorsActivity a = openGrid();
        PriceGroupModel group = SahaBuffer.getInstance().getFilter().getPriceGroups().get(0);
        // The row view comes straight from getView without being laid out, and clicking it starts
        // the detail screen.
        grid(a).getAdapter().getView(0, null, grid(a)).findViewById(R.id.rl_performanceIndicator).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(PerformanceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The group's own icon goes along, also from a row that was never laid out.
        Bitmap icon = null;
        // Looks up the icon for the group's id in the buffer; if several match, the last one wins.
        // assertSame requires the intent to carry that very Bitmap object.
        for (IconModel m : SahaBuffer.getInstance().getIcons()) if (m.getPriceGroup().equals(group.getId())) icon = m.getImage();
        assertNotNull(icon);
        assertSame(icon, intent.getParcelableExtra("CUSTOMER_LOGO"));

        PerformanceDetailActivity detail = Robolectric.buildActivity(PerformanceDetailActivity.class, intent).setup().get();
        settle();
        // Idling a further 100 ms lets work posted with a short delay run before the charts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The expected scores come from the group's summary array on the server.
        JsonNode summary = new ObjectMapper().readTree(DetailScreens.get("api/price-group/" + group.getId() + "/summary")).get("summary");
        assertEquals(group.getDescription(), ((TextView) detail.findViewById(R.id.txt_customerName)).getText().toString());
        // Seasonal charts show summary entries 0 and 2, annual ones 1 and 3.
        int[] charts = {R.id.chart_seasonalYearly, R.id.chart_annualYearly, R.id.chart_seasonalMonthly, R.id.chart_annualMonthly};
        // Each chart's centre text is "%" followed by the integer score of the summary entry at
        // the same index; for example, a score of 64 at entry 2 gives "%64" on
        // chart_seasonalMonthly.
        for (int i = 0; i < 4; i++)
            assertEquals("%" + summary.get(i).get("score").asInt(),
                    ((PieChart) detail.findViewById(charts[i])).getCenterText().toString());
    }
}
