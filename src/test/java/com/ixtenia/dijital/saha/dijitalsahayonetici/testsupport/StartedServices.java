package com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Plays the device's part for started services: Robolectric only records startService. Each
 * recorded service is built and run on this thread (an IntentService through onHandleIntent), then
 * the main looper is idled so that its ResultReceiver reply arrives.
 */
public final class StartedServices {
    private StartedServices() {
    }

    /** Runs started services until none is pending (a reply may start the next one); returns how many ran. */
    public static int runAll() {
        Application app = RuntimeEnvironment.getApplication();
        int count = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) return count;
            run(intent);
            count++;
        }
    }

    public static void run(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
            if (controller.get() instanceof IntentService) {
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(controller.get(), intent);
            } else {
                controller.startCommand(0, 1);
            }
            controller.destroy();
        } catch (InvocationTargetException e) {
            throw new AssertionError(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
