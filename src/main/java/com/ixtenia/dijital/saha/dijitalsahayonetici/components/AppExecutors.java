package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Shared executors of the app.
 */
public class AppExecutors {
    private final Executor mainThread = new MainThreadExecutor();

    /**
     * Posts each task to the main looper, so it runs after the current main-thread work.
     */
    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
