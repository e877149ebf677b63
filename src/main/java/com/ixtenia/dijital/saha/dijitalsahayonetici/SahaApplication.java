/*
 * Holds process-wide state behind a static instance that onCreate sets: the executors, the
 * logged-in user objects, the product catalog and a notification helper. It also has helpers for
 * toasts, server URLs, package checks and a save folder. getInstance and the static package checks
 * read that instance, so they need onCreate to have run first. onCreate also sizes three bitmap
 * LRU caches that live in other classes, and turns on crash collection for production builds. The
 * catalog loses its zero-priced entries on every set, and callers that find no logged-in user call
 * restartApp, which relaunches at the login screen.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.LruCache;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.AppExecutors;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BitmapWorkerTask;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BitmapWorkerThumbnailTask;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.GetPhoto;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakUser;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.UserModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.ProductItem;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog.Products;
import com.ixtenia.dijital.saha.dijitalsahayonetici.notifications.NotificationHelper;
import com.ixtenia.yabimutils.rest.DeployType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SahaApplication extends Application {

    /**
     * Exact string that a list price is compared to; only prices spelled exactly this way are
     * dropped by removeZeroPrices, so "0" or "0.00" would stay.
     */
    public static final String zeroPrice = "0.0";
    /**
     * Static and mutable; getUrl, getKeycloakUrl and onCreate read it at call time, so PROD
     * selects the production endpoints and crash collection, while every other value selects the
     * test endpoints.
     */
    public static DeployType deployType = DeployType.PROD;
    /**
     * Set in onCreate and never cleared; null until the Application has been created.
     */
    private static SahaApplication instance;
    private Products product = null;
    private AppExecutors mAppExecutors;
    private UserModel user;
    /**
     * Package-private; setKcUser also saves it through SharedPreferencesHelper, and a null value
     * makes BaseActivity's sync methods restart the app.
     */
    KeycloakUser kcUser;
    private NotificationHelper notificationHelper;

    /**
     * Schedules LoginActivity through a one-shot RTC alarm 100 ms ahead and then ends the process
     * with System.exit, so the system alarm opens the login screen in a fresh process.
     */
    public void restartApp() {
        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1231, i, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);

    }

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    public void setNotificationHelper(NotificationHelper notificationHelper) {
        this.notificationHelper = notificationHelper;
    }

    public UserModel getUser_2() {
        return user;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that exception is
     * what maps to false.
     */
    public static boolean isPackageInstalled(String packagename) {
        boolean appinstalled = false;
        try {
            SahaApplication.getInstance().getPackageManager().getPackageInfo(packagename, 0);
            appinstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appinstalled = false;
        }
        return appinstalled;
    }

    /**
     * Scans every installed application and returns true at the first package name containing the
     * fixed substring, so a longer name that includes it also counts.
     */
    public static boolean isYandexInstalled() {
        PackageManager pm = SahaApplication.getInstance().getPackageManager();
        List<ApplicationInfo> packs = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packs) {
            if (packageInfo.packageName.contains("ru.yandex.yandexnavi")) {
                return true;
            }
        }
        return false;
    }

    public AppExecutors getAppExecutors() {
        return mAppExecutors;
    }

    /**
     * showError and showInfo show the same short toast through the instance, so errors and info
     * messages look alike.
     */
    public void showError(String msg) {
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
    }

    public void showInfo(String msg) {
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
    }

    public void showError(@StringRes int msg) {
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
    }

    public KeycloakUser getKcUser() {
        return kcUser;
    }

    public static SahaApplication getInstance() {
        return instance;
    }

    /**
     * Any deployType other than PROD, not just a test value, falls through to the test base URL;
     * getKeycloakUrl picks its URL the same way.
     */
    public String getUrl() {
        switch (deployType) {
            case PROD:
                return getInstance().getString(R.string.API_BASE_URL);
            default:
                return getInstance().getString(R.string.API_BASE_URL_TEST);

        }
    }

    public String getKeycloakUrl() {
        if (deployType == DeployType.PROD) {
            return getString(R.string.KEYCLOAK_URL);
        } else {
            return getString(R.string.KEYCLOAK_URL_TEST);
        }
    }

    @Override
    public void onCreate() {
        Log.i("SahaApp", "SahaAppOnCreate: ");
        super.onCreate();
        // Crash collection is only switched on here for PROD; other deploy types leave it
        // untouched.
        if (deployType == DeployType.PROD) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
        // initialize our instance
        if (instance == null) {
            instance = this;
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The null check keeps the executors and the three caches from being rebuilt if onCreate
        // runs again on this object.
        if (mAppExecutors == null) {
            mAppExecutors = new AppExecutors();
            // Get memory class of this device, exceeding this amount will throw an
            // OutOfMemory exception.
            final int memClass = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass();
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = 1024 * 1024 * memClass / 8;


            // Each cache gets its own budget of memClass/8 megabytes, counted in bytes: a memory
            // class of 256 gives 1024*1024*256/8 = 33,554,432 bytes. Together the three caches may
            // hold up to 3/8 of the memory class.
            BitmapWorkerTask.mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // The cache size will be measured in bytes rather than number of items.
                    return bitmap.getByteCount();
                }
            };
            BitmapWorkerThumbnailTask.mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // The cache size will be measured in bytes rather than number of items.
                    return bitmap.getByteCount();
                }
            };
            GetPhoto.mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // The cache size will be measured in bytes rather than number of items.
                    return bitmap.getByteCount();
                }
            };

        }
        // The helper is only built on API 26 and up; on older devices getNotificationHelper
        // returns null unless setNotificationHelper was called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(this);
        }
    }

    public synchronized Products getProduct() {
        return product;
    }

    /**
     * Filtering runs before the lock, and only the assignment is synchronized with getProduct, so
     * readers see either the old catalog or the new one already filtered.
     */
    public void setProduct(Products product) {
        removeZeroPrices(product);
        synchronized (this) {
            this.product = product;
        }

    }

    /**
     * Rebuilds the map without entries whose list price equals zeroPrice and sets it back on the
     * same Products object, so the caller's object changes too; for example {A:"0.0", B:"12.5"}
     * becomes {B:"12.5"}. A null product is left as it is.
     */
    private void removeZeroPrices(Products product) {
        if (product != null) {
            Map<String, ProductItem> productListTmp = new HashMap<>();
            for (Map.Entry<String, ProductItem> entry : product.getProductList().entrySet()) {
                if (!entry.getValue().getListPrice().equals(zeroPrice)) {
                    productListTmp.put(entry.getKey(), entry.getValue());
                }
            }
            product.setProductList(productListTmp);
        }

    }

    /**
     * Unlike showError and showInfo, these use the base context of the instance.
     */
    public void showToast(String msg) {
        Toast.makeText(getInstance().getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int msg) {
        Toast.makeText(getInstance().getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void setKcUser(KeycloakUser user) {
        Log.i("SahaApp", "setKcUser: ");
        this.kcUser = user;
        SharedPreferencesHelper.setUser(user);
    }

    /**
     * Creates the "SAHA" folder at the external storage root when it is missing; only the folder
     * is created, not the returned file.
     */
    public File getFileForSave(String fileName) {
        File file = new File(Environment.getExternalStorageDirectory(), "SAHA");
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i("getFileForSave: ", file.getAbsolutePath());
        File pathFile = new File(file, fileName);
        Log.i("getFileForSave: ", pathFile.getAbsolutePath());
        return pathFile;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
