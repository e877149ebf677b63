// Stand-in for Play services' OnSuccessListener (the location client needs Google Play services on a
// device; see com.google.android.gms.location.FusedLocationProviderClient).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
