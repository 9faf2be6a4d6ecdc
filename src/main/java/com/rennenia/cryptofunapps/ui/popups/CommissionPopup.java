/*
 * Shows a frameless, transparent, non-cancelable dialog that explains the deal commission.
 * onCreateView prepares the dialog window and inflates the binding. onViewCreated then fills the
 * shared layout's title and description with the commission texts from resources and lets the
 * close button dismiss the dialog.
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

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.PopupCommissionBinding;

import java.util.Locale;
import java.util.Objects;

/**
 * Explains the deal commission (SelectedDealFragment) in the shared commission layout. The video
 * button is left hidden as the layout defines it.
 */
public class CommissionPopup extends DialogFragment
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
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private PopupCommissionBinding binding;

    public CommissionPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // The layout is shared with other uses, so the commission-specific title and description
        // are set here rather than in the layout.
        binding.commissionPopupTitle.setText(getResources().getString(R.string.commissionPopupTitle));
        binding.commissionDescription.setText(getResources().getString(R.string.commissionPopupDescription));

        binding.commissionPopupClose.setOnClickListener(v -> CommissionPopup.this.dismiss());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Must come before the content view is set; requireNonNull throws if the fragment has no
        // dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Back key and outside taps do not close it; the close button's dismiss() does.
        getDialog().setCancelable(false);

        binding = PopupCommissionBinding.inflate(inflater);
        return binding.getRoot();
    }
}
