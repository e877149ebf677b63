/*
 * Runs the sign-in and channel selection flow under Robolectric. Each test opens the channel
 * screen through channelScreen, then the answer helper runs every service request started in turn,
 * recording their path suffixes until none are left. The tests check which requests run and in
 * what order, what the shared SahaBuffer holds after syncing, which stored brochure files are
 * deleted, and that the map screen opens.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.saha.dto.EParams;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.LoginScreen;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.MainScreen;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;
import com.ixtenia.yabimutils.rest.RestConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Picking a distribution channel syncs its data and opens the map screen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSyncTest {

    /** Signs in, puts the device in İzmir and opens the channel screen the login started. */
    private static DistChannelSelectActivity channelScreen(String user, String password) {
        // The location is set before sign-in, so the customer list request carries these
        // coordinates, as in x=27.129&y=38.4192 below.
        shadowOf(MainScreen.locationManager()).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
                MainScreen.fix(MainScreen.LAT, MainScreen.LNG));
        // The channel screen is built from the exact intent the login started, so it gets the same
        // extras.
        Intent next = shadowOf(LoginScreen.signIn(user, password)).getNextStartedActivity();
        DistChannelSelectActivity channels = Robolectric.buildActivity(DistChannelSelectActivity.class, next).setup().get();
        // Runs the requests that opening the channel screen starts, including the one whose answer
        // decides which brochures are deleted.
        StartedServices.runAll();
        return channels;
    }

    /** Answers the started requests one by one as the device would; the sync's paths, without the icon images the icon list fetches. */
    private static List<String> answer() {
        List<String> suffixes = new ArrayList<>();
        while (true) {
            // Idling the main looper delivers the last answer, which may start the next request.
            shadowOf(Looper.getMainLooper()).idle();
            Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // A null means no request is waiting, so the chain has ended.
            if (request == null) return suffixes;
            String suffix = request.getStringExtra(RestConstants.REST_SUFFIX);
            // Icon image requests still run, but they are left out of the list because their
            // number follows the icon list.
            if (!suffix.startsWith("api/definitions/icon/")) suffixes.add(suffix);
            StartedServices.run(request);
        }
    }

    @Test
    public void pickingAChannelFillsTheBufferAndOpensTheMap() {
        DistChannelSelectActivity channels = channelScreen("ahmet.yilmaz", "Saha.2024");

        // This button picks channel 01, which shows up in the first two request paths.
        channels.findViewById(R.id.btnGeleneksel).performClick();
        List<String> requests = answer();

        // A list is compared, so both the order and the count of the sync steps are checked.
        assertEquals(Arrays.asList(
                "api/definitions/price-groups-with-store-grades-by-distribution-channel?distributionChannel=01",
                "api/filters/customerList?distributionChannel=01&x=27.129&y=38.4192&deflection=0.015",
                "api/filters/sdeList", "api/parameters", "api/definitions/icons-for-mobiles", "api/user/duties"), requests);
        SahaBuffer buffer = SahaBuffer.getInstance();
        Set<String> groups = new TreeSet<>();
        // Sets compare the ids without regard to order.
        for (PriceGroupModel g : buffer.getFilter().getPriceGroups()) groups.add(g.getId());
        assertEquals(new TreeSet<>(Arrays.asList("11", "12", "13")), groups);
        Set<String> customers = new TreeSet<>();
        for (BaseStoreModel c : buffer.getCustomerList()) customers.add(c.getId());
        assertEquals(new TreeSet<>(Arrays.asList("100101", "100102", "100108")), customers);
        assertEquals(3, buffer.getSdeList().size());
        // Parameters are stored as text, so the value is compared as a string.
        assertEquals("250", buffer.getParameters(EParams.REFRESH_DISTANCE));
        Set<Long> duties = new TreeSet<>();
        for (MyDutyModel d : buffer.getDutyList()) duties.add(d.getId());
        assertEquals(new TreeSet<>(Arrays.asList(9001L, 9002L)), duties);

        Intent main = shadowOf(channels).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The map screen is told this is the first entry after the sync.
        assertTrue(main.getBooleanExtra("firstEntry", false));
        // The channel screen closes itself, so going back does not return to it.
        assertTrue(channels.isFinishing());
    }

    @Test
    public void openingTheScreenDeletesOnlyBrochuresNoLongerRunning() throws Exception {
        // Both files go where the app saves brochures.
        File running = SahaApplication.getInstance().getFileForSave("kasim-brosuru.pdf");
        File ended = SahaApplication.getInstance().getFileForSave("ekim-brosuru.pdf");
        for (File f : new File[]{running, ended}) {
            // Empty files are enough, since only whether each file still exists is checked.
            new FileOutputStream(f).close();
            // Each name is recorded in preferences, which are the brochure records the cleanup
            // reads.
            SharedPreferencesHelper.setBrochureGson(f.getName());
        }

        channelScreen("ahmet.yilmaz", "Saha.2024");

        // Which brochure still counts as running comes from the server data answered during
        // channelScreen.
        assertTrue(running.exists());
        assertFalse(ended.exists());
    }

    @Test
    public void psuUserSyncsWithoutDuties() {
        // A second account signs in; what sets it apart is shown by the requests its sync makes.
        DistChannelSelectActivity channels = channelScreen("mehmet.kaya", "Psu.2024");

        // This button picks channel 03, as the first request checks.
        channels.findViewById(R.id.btnBayi).performClick();
        List<String> requests = answer();

        // Five requests, the six of the first test minus the duties request.
        assertEquals(5, requests.size());
        assertTrue(requests.get(0).endsWith("distributionChannel=03"));
        assertFalse(requests.contains("api/user/duties"));
        assertEquals(MainActivity.class.getName(), shadowOf(channels).getNextStartedActivity().getComponent().getClassName());
    }
}
