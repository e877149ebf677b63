package com.ixtenia.dijital.saha.dijitalsahayonetici.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.DistributionChannelSelectFragment;

import java.lang.ref.WeakReference;

/**
 * Distribution channel selection. Hosts DistributionChannelSelectFragment in fragment_place and
 * its syncs in fragment_sync, and keeps the device's last position for the customer requests.
 */
public class DistChannelSelectActivity extends BaseActivity {

    public static double lastLatitude;
    public static double lastLongitude;

    private LocationManager locationManager;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setLastLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_channel_select);
        wrActivity = new WeakReference<>(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_place, DistributionChannelSelectFragment.getInstance(), DistributionChannelSelectFragment.TAG);
            ft.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission is asked by the fragment; once granted, the next resume starts listening.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                setLastLocation(last);
            }
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(locationListener);
    }

    private void setLastLocation(Location location) {
        lastLatitude = location.getLatitude();
        lastLongitude = location.getLongitude();
    }

    @Override
    public void onBackPressed() {
        // The sync back stack entries hold no screen of their own: Back leaves the selection.
        finish();
    }
}
