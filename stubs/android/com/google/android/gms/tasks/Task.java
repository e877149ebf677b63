// Stand-in for Play services' Task (the location client needs Google Play services on a device). The
// stand-ins only make tasks that are already complete (Tasks.forResult / forException); listeners
// are called on the main looper, as the real ones are.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (exception == null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        return this;
    }
}
