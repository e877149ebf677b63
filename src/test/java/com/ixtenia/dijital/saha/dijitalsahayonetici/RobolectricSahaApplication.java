package com.ixtenia.dijital.saha.dijitalsahayonetici;

import androidx.core.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The application under Robolectric (robolectric.properties). A device has one application per
 * process; Robolectric makes a new one, with new files and storage dirs, for every test in the same
 * JVM, while SahaApplication keeps its first instance and androidx's FileProvider an authority's
 * first roots. Both are forgotten here before the app starts.
 */
public class RobolectricSahaApplication extends SahaApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(SahaApplication.class, "instance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        super.onCreate();
    }
}
