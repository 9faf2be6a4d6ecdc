/*
 * Shows a frameless dialog that only its buttons close. Skip just dismisses it. The tutorial
 * button dismisses it and then clicks the trading screen's FAQ button, reached through
 * TradingFragment.instance. As in TicketPopup, onCreateView prepares the window and the binding
 * that onViewCreated wires.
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
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.databinding.PopupTutorialBinding;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;

import java.util.Locale;
import java.util.Objects;

/**
 * Offered by TradingFragment on its first showing: the button starts the tooltip tour through
 * the trading screen's FAQ button, skip only closes.
 */
public class TutorialDialog extends DialogFragment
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
     * Assigned in onCreateView; onViewCreated reads both buttons from it to attach their
     * listeners.
     */
    private PopupTutorialBinding binding;

    public TutorialDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        binding.tutorialButton.setOnClickListener(v -> {
            // The click is forwarded through TradingFragment.instance, so that reference must hold
            // the trading screen when the button is pressed. getFAQButton() is called on whatever
            // get() returns.
            TutorialDialog.this.dismiss();
            // The FAQ button's listener walks through the tooltips.
            TradingFragment.instance.get().getFAQButton().performClick();
        });

        // Skipping starts no tooltips; the FAQ button is left untouched.
        binding.tutorialSkip.setOnClickListener(v -> TutorialDialog.this.dismiss());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sets the process-wide default locale, which later formatting that relies on the default
        // then uses.
        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // With cancelling off, the tour can only be started or skipped through the buttons, never
        // by Back or an outside tap.
        getDialog().setCancelable(false);

        binding = PopupTutorialBinding.inflate(inflater);
        return binding.getRoot();
    }
}
