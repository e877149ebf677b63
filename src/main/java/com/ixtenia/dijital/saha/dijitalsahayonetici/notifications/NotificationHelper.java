/*
 * Registers the app's one notification channel as soon as the helper is constructed, so an
 * instance must be built before notifications that use this channel id are posted.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Registers the app's notification channel (Android O and later).
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "saha_default";

    public NotificationHelper(Context context) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        // Android treats a second registration with an existing id as an update of the name and
        // description, not as a new channel.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
