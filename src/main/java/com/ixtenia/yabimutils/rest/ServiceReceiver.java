/*
 * Hands the Bundle that a service sends to a listener that can be swapped, running it on the
 * handler's thread.
 */
package com.ixtenia.yabimutils.rest;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * ResultReceiver that hands the service's answer to a listener on the handler's thread.
 */
public class ServiceReceiver extends ResultReceiver {
    private Listener listener;

    public ServiceReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Can be set or replaced at any time; later results go to the newest listener.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // With no listener set, the result is dropped without any error.
        if (listener != null)
            listener.onReceiveResult(resultCode, resultData);
    }

    public interface Listener {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
