/*
 * Runs the catalogue screen under Robolectric against the server's data. It signs in, fetches the
 * same catalogue JSON the screen reads, and then checks row by row that names and section headers
 * match. It goes on to check image loading, the search filter and PDF export twice, all while a
 * StrictMode network policy stays in place.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CatalogActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.StickyRecyclerHeadersAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The product catalogue: the server's products under their hierarchy headers, the filter, the PDF. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Measures the root view at 1080 px wide and up to 20000 px tall, then lays it out, so the
     * list can place and bind many rows at once.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The catalogue as the server gives it, read on the catalogue's base URL as the screen does. */
    private static JsonNode catalogue(CatalogActivity c) throws Exception {
        // Switches the app's base URL to the catalogue service so DetailScreens.get reaches it.
        c.changeConfiguration(c.getString(R.string.CATALOG_URL));
        try {
            // Reads the same catalogue request the screen makes and keeps only its
            // catalogMaterials array, in server order.
            return new ObjectMapper().readTree(DetailScreens.get("secured/catalog?sessionId=&catalogId=100")).get("catalogMaterials");
        } finally {
            // Runs even when the read fails, so later requests go back to the main service URL.
            c.changeConfiguration(SahaApplication.getInstance().getUrl());
        }
    }

    @Test
    public void catalogueListsProductsUnderHeadersFiltersAndOpensTheServersPdf() throws Exception {
        // Sign-in must come first because the catalogue request and the screen both run with the
        // signed-in user.
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        // The granted storage permissions let the PDF be written without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Download folder lies inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());

        // A debug build's guard against network access on the UI thread stays in force while rows bind.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog().build());
        // Saved as text so the later check can show that binding rows did not replace the thread
        // policy.
        String policy = StrictMode.getThreadPolicy().toString();

        // setup runs the full create, start and resume cycle; settle then lets the catalogue
        // request finish.
        CatalogActivity c = Robolectric.buildActivity(CatalogActivity.class).setup().get();
        settle();
        // A progress dialog still showing would mean the load had not finished.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // Fetched after the screen has loaded, so both see the same server data.
        JsonNode products = catalogue(c);
        layout(c.getWindow().getDecorView());

        RecyclerView list = c.findViewById(R.id.rv_retail);
        layout(list);
        StickyRecyclerHeadersAdapter headers = (StickyRecyclerHeadersAdapter) list.getAdapter();
        // Before any search, each product from the server is one row.
        assertEquals(products.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < products.size(); i++) {
            // A position without a laid-out holder gives null and fails here, so this relies on
            // the tall layout above binding every row.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(products.get(i).path("description").asText(),
                    ((TextView) row.findViewById(R.id.txt_product_name)).getText().toString());
            // A fresh header holder is bound for each position to read which hierarchy title the
            // adapter gives that row.
            RecyclerView.ViewHolder header = headers.onCreateHeaderViewHolder(list);
            headers.onBindHeaderViewHolder(header, i);
            assertEquals(products.get(i).path("hierarchyItem").path("description").asText(),
                    ((TextView) header.itemView).getText().toString());
            // A section starts at position 0 and wherever hierarchyItem differs from the previous
            // product's. JsonNode.equals compares the full content, so hierarchies A, A, B give
            // true, false, true.
            boolean starts = i == 0 || !products.get(i).path("hierarchyItem").equals(products.get(i - 1).path("hierarchyItem"));
            // Only rows that begin a section get header space above them.
            assertEquals(starts, list.getLayoutManager().getTopDecorationHeight(row) > 0);
        }
        // An equal string shows that no code run while binding rows changed the StrictMode policy.
        assertEquals(policy, StrictMode.getThreadPolicy().toString());
        int pictured = 0;
        while (products.get(pictured).path("images").size() == 0) pictured++;
        ImageView picture = list.findViewHolderForAdapterPosition(pictured).itemView.findViewById(R.id.iv_product);
        // Images load asynchronously, so the test polls until the view holds a bitmap.
        MainScreen.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);

        int juices = 0;
        // Descriptions are lowercased before matching, and the expected count assumes the screen
        // matches the search text the same way.
        for (JsonNode p : products) if (p.path("description").asText().toLowerCase().contains("suyu")) juices++;
        // The filter check only means something if the search text matches some products but not
        // all.
        assertTrue(juices > 0 && juices < products.size());
        ((EditText) c.findViewById(R.id.et_search)).setText("suyu");
        // Copied into an effectively final local so the lambda can use it.
        int expected = juices;
        MainScreen.waitFor(() -> list.getAdapter().getItemCount() == expected);
        assertEquals(juices, list.getAdapter().getItemCount());

        // The export name is the PERAKENDE prefix plus today's date from the activity, placed in
        // the public Download folder.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "PERAKENDE-" + CatalogActivity.getTodayDate() + ".pdf");
        // Removes a file left by an earlier run so the later read sees only this export; a missing
        // file is ignored.
        pdf.delete();
        c.findViewById(R.id.btnPdf).performClick();
        // The PDF is built off the UI thread, and the viewer intent starting marks that it is
        // done.
        MainScreen.waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The file is shared as a content URI from the app's provider under its external root, not
        // as a file path.
        assertEquals("content://com.ixtenia.dijital.saha.dijitalsahayonetici.provider/external/"
                + Environment.DIRECTORY_DOWNLOADS + "/" + pdf.getName(), open.getData().toString());
        // Reading the raw bytes as ASCII is enough to find the header and the product text.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        // The file must be a real PDF and contain the section title and a filtered product name.
        assertTrue(text.startsWith("%PDF") && text.contains("PERAKENDE") && text.contains("Portakal Suyu 1 L"));

        // A second tap sends each section once again, not twice.
        c.findViewById(R.id.btnPdf).performClick();
        MainScreen.waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals(open.getData(), shadowOf(c).getNextStartedActivity().getData());
        String again = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        // split gives one more piece than there are matches, so equal lengths mean equal counts.
        // For example, two matches give three pieces in both files, which shows the second export
        // did not repeat sections.
        assertEquals(text.split("Portakal Suyu 1 L").length, again.split("Portakal Suyu 1 L").length);
    }
}
