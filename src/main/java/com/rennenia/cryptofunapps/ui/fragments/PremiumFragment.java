/*
 * Shows the premium subscription screen. On view creation it stores itself in a static weak
 * reference, then builds a PremiumManager with that reference to fetch the subscription price. The
 * activate button creates a fresh PremiumManager and starts its connection. The public getters
 * expose the activate button, close button and description to whoever holds the reference. The
 * close button pops the back stack, and the policies link opens PolicyPopup.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.ui.popups.PolicyPopup;
import com.rennenia.cryptofunapps.utils.PremiumManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class PremiumFragment extends Fragment {
    public static WeakReference<PremiumFragment> instance;
    private PremiumManager premiumManager;
    private Button closeButton, activateButton;
    private TextView description;


    public PremiumFragment() { }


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
        Locale.setDefault(Locale.ENGLISH);
        return inflater.inflate(R.layout.fragment_premium, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This reference has to be set before the PremiumManager calls below, because they receive
        // the fragment through it.
        instance = new WeakReference<>(this);
        activateButton = view.findViewById(R.id.premium_activate_but);
        description = view.findViewById(R.id.premium_free_description);
        closeButton = view.findViewById(R.id.premium_back_but);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) { fragmentManager.popBackStack(); }
            }
        });

        // The price fetch starts as soon as the view exists and is held by the premiumManager
        // field.
        premiumManager = new PremiumManager(getContext(), getActivity(), PremiumFragment.instance.get());
        premiumManager.fetchSubPrice();

        activateButton.setOnClickListener((v) -> {
            // Each tap builds a new manager instead of reusing the field, and starts its
            // connection with the true flag.
            new PremiumManager(getContext(), getActivity(), PremiumFragment.instance.get()).startConnection(true);
        });

        view.findViewById(R.id.premium_policies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicyPopup popup = new PolicyPopup();
                popup.show(getActivity().getSupportFragmentManager(), "policy");
            }
        });
    }

    /**
     * These getters return null until onViewCreated assigns the views.
     */
    public Button getActivateButton() { return activateButton; }

    public Button getCloseButton() { return closeButton; }

    public TextView getDescription() { return description; }
}
