package com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.MainActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.MapFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * MainActivity as the app reaches it: a real sign-in, the device at a position, the channel picked
 * on the channel screen and its sync run; then the map screen with its first requests answered and
 * the device's first location fix.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /** The device's position when the channel is picked: Yıldız Bakkal, İzmir. */
    public static final double LAT = 38.4192, LNG = 27.129;

    public static MainActivity open(String channelButtonId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LAT, LNG));

        DistChannelSelectActivity channels = Robolectric.buildActivity(DistChannelSelectActivity.class).setup().get();
        DetailScreens.settle();
        channels.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(channelButtonId, "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();
        DetailScreens.settle();
        Intent main = shadowOf(channels).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        DetailScreens.settle();
        // The device reports where it is (the map draws its markers with the first fix).
        shadowOf(locationManager()).simulateLocation(fix(LAT, LNG));
        DetailScreens.settle();
        return activity;
    }

    public static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A GPS fix accurate to 10 m, taken now. */
    public static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    public static MapFragment map(MainActivity activity) {
        return (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
    }

    /** The map MapFragment draws on (the stand-in GoogleMap). */
    public static GoogleMap googleMap(MainActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) map(activity).getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Taps the row's rl_item, laying the list out first. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_item).performClick();
    }

    /** Answers requests and idles the main thread until the condition holds (background work may be running). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            DetailScreens.settle();
            Thread.sleep(25);
        }
    }
}
