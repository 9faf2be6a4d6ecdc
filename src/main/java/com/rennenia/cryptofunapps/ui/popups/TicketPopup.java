/*
 * Shows a frameless dialog about tickets that only its two buttons close: close just dismisses it,
 * while the premium button first swaps the activity's main frame to PremiumFragment and then
 * dismisses. onCreateView sets up the dialog window and inflates the binding. onViewCreated, which
 * the fragment lifecycle runs afterwards, wires the buttons through that binding.
 */
package com.rennenia.cryptofunapps.ui.popups;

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
import com.rennenia.cryptofunapps.databinding.PopupAboutTicketsBinding;
import com.rennenia.cryptofunapps.ui.fragments.PremiumFragment;

import java.util.Locale;
import java.util.Objects;

/**
 * Explains the tickets (HistoryFragment) and leads to the premium screen.
 */
public class TicketPopup extends DialogFragment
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
     * Assigned in onCreateView and read by the listeners set in onViewCreated, so it is non-null
     * once the view exists.
     */
    private PopupAboutTicketsBinding binding;

    public TicketPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        binding.aboutTicketsClose.setOnClickListener(v -> TicketPopup.this.dismiss());

        binding.premiumActivate.setOnClickListener(v -> {
            // The activity's fragment manager is used rather than the dialog's own, so
            // PremiumFragment replaces whatever screen fills R.id.frame_layout. The back-stack
            // entry lets Back return to that screen.
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_layout, new PremiumFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // commit only queues the transaction on the main thread, so dismissing right after it
            // still lets the swap run.
            TicketPopup.this.dismiss();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Window features have to be requested before the dialog's content is set. requireNonNull
        // throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Changes the default locale of the whole process, not only of this dialog.
        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Back presses and outside taps no longer close the dialog, which leaves the two buttons
        // as its only exits.
        getDialog().setCancelable(false);

        binding = PopupAboutTicketsBinding.inflate(inflater);
        return binding.getRoot();
    }
}
