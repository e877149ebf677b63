// Stand-in for Play services' SettingsClient (it asks Google Play services on a device). Here the
// location settings satisfy a request when Android's LocationManager has the GPS or the network
// provider enabled; otherwise the task fails with status 6 (resolution required), as the real one
// does when location is off.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return Tasks.forResult(new LocationSettingsResponse());
        return Tasks.forException(new ApiException(6, "location is off"));
    }
}
