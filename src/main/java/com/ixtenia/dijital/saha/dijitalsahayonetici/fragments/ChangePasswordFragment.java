/*
 * Inflates the password change form through data binding and gives it a ChangePasswordController
 * built on the host activity.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PasswordChangeActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.ChangePasswordController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentChangePasswordBinding;

/**
 * New password entered twice; the button runs ChangePasswordController.onChangePassword.
 */
public class ChangePasswordFragment extends Fragment {

    /**
     * Kept without arguments so that the framework can recreate the fragment.
     */
    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentChangePasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        // Any host other than a PasswordChangeActivity fails this cast with a ClassCastException.
        binding.setController(new ChangePasswordController((PasswordChangeActivity) getActivity()));
        return binding.getRoot();
    }
}
