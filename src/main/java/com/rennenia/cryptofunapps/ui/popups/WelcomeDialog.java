/*
 * Offers the first-run choice between registering and going on without registration, in a
 * frameless dialog that only its buttons close. The registration path puts RegistrationFragment
 * into the main frame on the back stack. The other path stores isFirstRun as false in the
 * "AppDataBase" preferences, makes MainActivity's bottom bar visible and selects its home item.
 * onCreateView prepares the window and the binding that onViewCreated then wires.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.databinding.PopupWelcomeBinding;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.fragments.RegistrationFragment;

import java.util.Locale;
import java.util.Objects;

/**
 * First-run welcome, shown by MainActivity while no fragment is placed and the bottom bar is
 * invisible. It leads to the registration or straight to the home screen.
 */
public class WelcomeDialog extends DialogFragment
{
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return super.getDefaultViewModelCreationExtras();
    }

    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
    }

    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }

    /**
     * Inflated in onCreateView; both listeners set in onViewCreated read their buttons from it.
     */
    private PopupWelcomeBinding binding;

    public WelcomeDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // The bar stays invisible: RegistrationFragment shows it once the user is registered.
        binding.welcomeRegistrationButton.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Replaces whatever the activity's main frame holds, and the back-stack entry lets
            // Back undo the swap.
            fragmentTransaction.replace(R.id.frame_layout, new RegistrationFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // commit only queues the transaction, so dismissing here still lets the registration
            // screen appear.
            WelcomeDialog.this.dismiss();
        });

        binding.welcomeWithoutRegistration.setOnClickListener(v -> {
            // Clearing isFirstRun keeps the next launch from seeding the data again.
            requireActivity().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
            // The cast requires the host to be MainActivity, whose getBinding exposes the bottom
            // bar. Any other host throws ClassCastException.
            ActivityMainBinding mainBinding = ((MainActivity) requireActivity()).getBinding();
            // Unlike the registration path, this one shows the bar at once, before selecting the
            // home item.
            mainBinding.bottomNavigationView.setVisibility(View.VISIBLE);
            // The home item's listener places HomeFragment after the interstitial.
            mainBinding.bottomNavigationView.setSelectedItemId(R.id.bottom_home);
            // Dismissed last, after the preference, the bar and the selection have all been set.
            WelcomeDialog.this.dismiss();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sets the default locale for the whole process, not just for this dialog.
        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // With cancelling off, the dialog cannot close without a path being taken, and each button
        // places or selects a screen before it dismisses.
        getDialog().setCancelable(false);

        binding = PopupWelcomeBinding.inflate(inflater);
        return binding.getRoot();
    }
}
