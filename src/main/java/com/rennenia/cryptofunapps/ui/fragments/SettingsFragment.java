/*
 * Builds the settings screen from its view binding and wires each row to one action in
 * onViewCreated. The only state kept between taps is the binding. In-app screens go through
 * replacingFragment, which swaps the activity's frame_layout content and records the change on the
 * back stack, so backing out of a child screen returns here. The notifications row passes that
 * switch as the callback to the ad manager's showInter, while the premium row switches at once.
 * The restore row asks PremiumManager to check the subscription again. The rate, share and support
 * rows hand off to other apps through system intents.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.FragmentSettingsBinding;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.utils.PremiumManager;

import java.util.Locale;

/**
 * Settings screen: notifications, the premium (no ads) screen, restoring the subscription, and
 * the store page, sharing and support mail through plain Android intents.
 */
public class SettingsFragment extends Fragment {

    /**
     * Recipient of the mailto URI built for the support row.
     */
    private static final String SUPPORT_EMAIL = "support@rennenia.example";

    /**
     * Set in onCreateView and read by every listener set up in onViewCreated, so it is only usable
     * once the view exists.
     */
    private FragmentSettingsBinding binding;

    public SettingsFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locale.setDefault changes the default for the whole process, not just this screen, so
        // formatting done later anywhere in the app follows English rules.
        Locale.setDefault(Locale.ENGLISH);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.settingsBackBut.setOnClickListener(v -> {
            // Pops only when there is a back-stack entry; otherwise the tap does nothing.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) { fragmentManager.popBackStack(); }
        });

        // MainActivity.instance.get() has to return the running activity at tap time, since its ad
        // manager decides when the callback that switches screens runs.
        binding.settingsNotificationsLayout.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> replacingFragment(new NotificationsFragment())));

        // Unlike the notifications row, this opens the premium screen straight away, without
        // passing through showInter.
        binding.settingsAdLayout.setOnClickListener(v -> replacingFragment(new PremiumFragment()));

        // Reads the subscription state again and stores it in UserInfo, as MainActivity does on
        // resume.
        binding.settingsRestoreLayout.setOnClickListener(v -> new PremiumManager(getContext(), getActivity()).startConnection(false));

        binding.settingsRateLayout.setOnClickListener(v -> {
            String packageName = requireContext().getPackageName();
            try {
                // The market scheme is handled by an installed store app; if none is present,
                // startActivity throws ActivityNotFoundException and the catch opens the web page
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // No store app: the same page in a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });

        binding.settingsShareLayout.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the localized share sentence, a space, and the store web address
            // built from this app's package name.
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.settingsShareText)
                    + " https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            // A null title lets the system chooser use its own default heading.
            startActivity(Intent.createChooser(share, null));
        });

        binding.settingsSupportLayout.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. Only the subject
            // is filled in; the body is left empty.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
            mail.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.settingsSupportSubject));
            try {
                startActivity(mail);
            } catch (ActivityNotFoundException e) {
                // No mail app: nothing to open.
            }
        });
    }

    private void replacingFragment(Fragment nextFragment) {
        // Relies on getActivity() being non-null, which holds while the fragment is attached and
        // its listeners can fire.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, nextFragment);
        // A null name means this entry is popped only by a plain popBackStack, as the back buttons
        // in this code do.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
