/*
 * Checks that each read-only customer detail sub-screen shows what the server returns, for
 * customer 100101 except where another id is given. Each test first reads the endpoint's JSON
 * through data(...), then opens the screen and compares adapter item counts or shown texts with
 * numbers derived from that JSON. For grouped lists the expected count is one header per distinct
 * group key plus one item per row, and for score history one header per group plus its entries.
 * Further tests cover opening a detail and going back, the empty-list view, and recreation of the
 * activity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.data;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.open;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The read-only customer detail screens show what the server holds for the customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailReportsTest {
    private static final String ID = "100101";
    /**
     * The prefix ends in a slash, so each test appends only the report name.
     */
    private static final String REPORTS = "api/customer/" + ID + "/reports/";

    @Before
    public void signIn() throws Exception {
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
    }

    /**
     * Opens the given sub-screen for the fixed customer of this class.
     */
    private static CustomerDetailActivity open(EFragment sub) {
        return DetailScreens.open(sub, ID, "Yıldız Bakkal", "11", "A");
    }

    private static int count(View list) {
        // The view is cast to RecyclerView, so passing any other list type throws
        // ClassCastException.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * Counts distinct texts of a field, such as groupDesc values A, A and B, which give 2; rows
     * lacking the field all read as "" and count as one value.
     */
    private static int distinct(JsonNode rows, String field) {
        Set<String> values = new HashSet<>();
        for (JsonNode r : rows) values.add(r.path(field).asText());
        return values.size();
    }

    @Test
    public void annualAgreementShowsTheRowsUnderTheirGroups() throws Exception {
        JsonNode rows = data(REPORTS + "annual-agreement");
        CustomerDetailActivity a = open(EFragment.ANNUAL_AGREEEMENT);

        assertTrue(rows.size() > 0);
        // For example, 5 rows in 2 groups give 7 items: a header for each group plus one item for
        // each row.
        assertEquals(rows.size() + distinct(rows, "groupDesc"), count(a.findViewById(R.id.rv)));
        assertTrue(texts(a.findViewById(R.id.rv)).contains(rows.get(0).path("expositionType").asText()));
    }

    @Test
    public void periodicAgreementShowsTheRowsUnderTheirHeaders() throws Exception {
        JsonNode rows = data(REPORTS + "period-agreement");
        CustomerDetailActivity a = open(EFragment.PERIODIC_AGREEMNT);

        assertTrue(rows.size() > 0);
        // Same layout as the annual agreement, with headerId as the group key.
        assertEquals(rows.size() + distinct(rows, "headerId"), count(a.findViewById(R.id.rv)));
    }

    @Test
    public void futureAgreementShowsEachAgreementWithItsProducts() throws Exception {
        JsonNode rows = data(REPORTS + "future-agreement");
        ExpandableListView list = open(EFragment.NEXT_TERM_ACTIVITIES).findViewById(R.id.lv_future_atf);

        // One expandable group per agreement, and the first group's children are that agreement's
        // products.
        assertEquals(rows.size(), list.getExpandableListAdapter().getGroupCount());
        assertEquals(rows.get(0).path("products").size(), list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void agreementPdfsListTheServersFiles() throws Exception {
        JsonNode rows = data(REPORTS + "annualAgreement-pdf");
        CustomerDetailActivity a = open(EFragment.ANNUAL_AGREEEMENT_PDF);

        // One item per PDF file, and the first file's desc must appear among the shown texts.
        assertEquals(rows.size(), count(a.findViewById(R.id.list_recycler_view)));
        assertTrue(texts(a.findViewById(R.id.list_recycler_view)).contains(rows.get(0).path("desc").asText()));
    }

    @Test
    public void freshnessShowsTheGroupsThatHaveItems() throws Exception {
        JsonNode groups = data(REPORTS + "freshness");
        ExpandableListView list = open(EFragment.REFRESHNESS).findViewById(R.id.lvExp);

        int withItems = 0;
        // Groups whose itemList is empty are not shown, so they are left out of the expected group
        // count.
        for (JsonNode g : groups) if (g.path("itemList").size() > 0) withItems++;
        assertEquals(withItems, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void freshnessItemOpensItsDetailRows() throws Exception {
        JsonNode item = data(REPORTS + "freshness").get(0).path("itemList").get(0);
        // The detail endpoint is addressed by the first item's id.
        JsonNode detail = data(REPORTS + "freshness/" + item.path("id").asLong());
        CustomerDetailActivity a = open(EFragment.REFRESHNESS);

        // findViewById returns the first rf_item in the hierarchy, which is expected to be that
        // first item.
        a.findViewById(R.id.rf_item).performClick();
        settle();

        assertEquals(View.VISIBLE, a.findViewById(R.id.v_detail).getVisibility());
        assertEquals(detail.size(), count(a.findViewById(R.id.rv_detail)));
        // Back leaves the detail rows and shows the group list again, rather than finishing.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lvExp).getVisibility());
    }

    @Test
    public void newsFromFieldShowsTheServersNews() throws Exception {
        JsonNode rows = data(REPORTS + "news-from-field");
        CustomerDetailActivity a = open(EFragment.NEWS_FROM_FIELD);

        assertTrue(rows.size() > 0);
        assertEquals(rows.size(), count(a.findViewById(R.id.rv_list)));
    }

    @Test
    public void visitsShowTheServersVisits() throws Exception {
        JsonNode rows = data("api/customer/" + ID + "/visit-list");
        CustomerDetailActivity a = open(EFragment.VISIT_REPORT);

        assertEquals(rows.size(), count(a.findViewById(R.id.rv_list)));
        assertTrue(texts(a.findViewById(R.id.rv_list)).contains(rows.get(0).path("sdeName").asText()));
    }

    @Test
    public void emptyVisitListShowsTheEmptyView() {
        // Customer 100108 is expected to have no visits, so the empty view shows and the list is
        // hidden.
        CustomerDetailActivity a = DetailScreens.open(EFragment.VISIT_REPORT, "100108", "Konak Büfe", "13", "A");

        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void iHaveDoneShowsTheServersEntries() throws Exception {
        JsonNode rows = data(REPORTS + "i-have-done");
        CustomerDetailActivity a = open(EFragment.I_HAVE_DONE);

        assertEquals(rows.size(), count(a.findViewById(R.id.rv_list)));
        // The entry text is nested as product.description.
        assertTrue(texts(a.findViewById(R.id.rv_list)).contains(rows.get(0).path("product").path("description").asText()));
    }

    @Test
    public void productGroupOpensItsProductsAndBackReturnsToTheGroups() throws Exception {
        JsonNode groups = data("api/customer/" + ID + "/product-groups");
        CustomerDetailActivity a = open(EFragment.PRODUCT_LIST);
        RecyclerView rv = a.findViewById(R.id.rv_product);
        assertEquals(groups.size(), count(rv));

        // Clicking a group replaces the contents of the same RecyclerView with that group's
        // products.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        settle();
        assertEquals(groups.get(0).path("products").size(), count(rv));
        assertTrue(texts(rv).contains(groups.get(0).path("products").get(0).path("description").asText()));

        // Back restores the group list in place and keeps the activity open.
        a.onBackPressed();
        settle();
        assertEquals(groups.size(), count(rv));
        assertFalse(a.isFinishing());
    }

    @Test
    public void visitsAndProductsStillShowTheServersRowsAfterRecreation() throws Exception {
        // Each screen is started, then rebuilt, before its rows are counted.
        CustomerDetailActivity visits = DetailScreens.recreate(DetailScreens.start(EFragment.VISIT_REPORT, ID, "Yıldız Bakkal", "11", "A"));
        CustomerDetailActivity products = DetailScreens.recreate(DetailScreens.start(EFragment.PRODUCT_LIST, ID, "Yıldız Bakkal", "11", "A"));

        assertEquals(data("api/customer/" + ID + "/visit-list").size(), count(visits.findViewById(R.id.rv_list)));
        assertEquals(data("api/customer/" + ID + "/product-groups").size(), count(products.findViewById(R.id.rv_product)));
    }

    @Test
    public void scoreHistoryShowsTheAverageAndTheGroups() throws Exception {
        JsonNode history = data("api/customer/" + ID + "/score-by-group");
        CustomerDetailActivity a = open(EFragment.SCORE_DETAIL);

        // The first text under tv_score must match scoreAverage exactly.
        assertEquals(history.path("scoreAverage").asText(), texts(a.findViewById(R.id.tv_score)).get(0));
        int rows = 0;
        // Each group counts as one header plus its entries, so groups with 3 and 1 entries give 2
        // + 4 = 6 items.
        for (JsonNode g : history.path("list")) rows += 1 + g.path("list").size();
        assertEquals(rows, count(a.findViewById(R.id.rv_customer_score)));
    }
}
