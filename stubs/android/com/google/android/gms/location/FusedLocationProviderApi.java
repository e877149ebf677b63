// Stand-in for Play services' FusedLocationProviderApi, the GoogleApiClient form of fused location
// (it needs Google Play services on a device). Fixes come from Android's LocationManager (GPS and
// network providers) on the main looper; see FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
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
            if (lm.getAllProviders().contains(provider))
                lm.requestLocationUpdates(provider, request.fastestInterval, 0, listener::onLocationChanged, Looper.getMainLooper());
    }
}
