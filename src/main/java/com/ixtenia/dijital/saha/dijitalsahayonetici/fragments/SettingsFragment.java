/*
 * Shows the preference screen from root_preferences and watches the map zoom slider. While
 * resumed, it listens to the shared preferences; a zoom change is copied to
 * SharedPreferencesHelper and marks the session as changed. When the view is destroyed, the
 * listener given to getInstance receives that flag through onDone.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;

public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String TAG = "Settings";

    private IGeneralCallback listener;
    /**
     * Becomes true on the first zoom change and is never set back to false in this class.
     */
    boolean changed = false;
    public SettingsFragment() {
    }


    public static SettingsFragment getInstance(IGeneralCallback listener) {
        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.listener = listener;
        return settingsFragment;
    }
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        // findPreference must find map_zoom_level in this XML, or the next calls throw on null.
        // The slider shows the helper's zoom cast to int, with a minimum of 7.
        SeekBarPreference zoomSeekBar = findPreference("map_zoom_level");
        zoomSeekBar.setValue((int)SharedPreferencesHelper.getZoom());
        zoomSeekBar.setMin(7);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener!= null)
        {
            listener.onDone(changed);
        }
    }

    /**
     * Called when the Fragment is visible to the user and actively running.
     * This is generally tied to Activity.onResume of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so changes are seen only while the screen is
        // resumed.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("map_zoom_level")) {

           // 13 is used only if no int is stored under the key.
           SharedPreferencesHelper.setZoom(sharedPreferences.getInt(key,13));
           changed =true;
        }
    }
    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to Activity.onPause of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }
}
