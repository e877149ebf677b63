// Stand-in for Play services' LocationSettingsResponse (the settings check needs Google Play services
// on a device; see SettingsClient).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
