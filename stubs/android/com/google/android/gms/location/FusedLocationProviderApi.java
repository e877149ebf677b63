// Stand-in for Play services' FusedLocationProviderApi, the GoogleApiClient form of fused location
// (it needs Google Play services on a device). Fixes come from Android's LocationManager (GPS and
// network providers) on the main looper; see FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderApi {
    private final Map<GoogleApiClient, List<android.location.LocationListener>> listeners = new HashMap<>();

    FusedLocationProviderApi() {
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLastLocation(GoogleApiClient client) {
        return FusedLocationProviderClient.lastLocation(locationManager(client));
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager lm = locationManager(client);
        for (String provider : FusedLocationProviderClient.PROVIDERS)
            if (lm.getAllProviders().contains(provider)) {
                android.location.LocationListener l = listener::onLocationChanged;
                lm.requestLocationUpdates(provider, request.fastestInterval, 0, l, Looper.getMainLooper());
                listeners.computeIfAbsent(client, c -> new ArrayList<>()).add(l);
            }
    }

    /** What GoogleApiClient.disconnect() does to the updates requested through the client: they stop. */
    public void disconnected(GoogleApiClient client) {
        List<android.location.LocationListener> registered = listeners.remove(client);
        if (registered != null)
            for (android.location.LocationListener l : registered)
                locationManager(client).removeUpdates(l);
    }
}
