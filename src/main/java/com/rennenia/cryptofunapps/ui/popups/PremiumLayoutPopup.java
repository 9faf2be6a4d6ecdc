/*
 * Shows a notice titled from the premiumLayoutPopupTitle resource, reusing the popup_commission
 * layout. The text shown always comes from the premiumLayoutPopupDescription resource.
 * onCreateView overwrites the description field before onViewCreated copies it into the view, so a
 * constructor argument never reaches the screen.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;

import java.util.Locale;
import java.util.Objects;

public class PremiumLayoutPopup extends DialogFragment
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
     * Filled from resources in onCreateView, which replaces any value the constructor set.
     */
    private String description;

    public PremiumLayoutPopup(String description) {
        this.description = description;
    }

    /**
     * Public no-argument constructor used by the fragment manager when it recreates the popup.
     */
    public PremiumLayoutPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        final TextView title = view.findViewById(R.id.commission_popup_title);
        final TextView description = view.findViewById(R.id.commission_description);

        title.setText(getResources().getString(R.string.premiumLayoutPopupTitle));

        description.setText(this.description);

        // The close button is the exit, since the dialog is made non-cancelable in onCreateView.
        final Button close = view.findViewById(R.id.commission_popup_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PremiumLayoutPopup.this.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Requesting no title has to come before the dialog's content is set.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        // Set here because onCreateView runs before onViewCreated, where this field becomes the
        // description text.
        this.description = getResources().getString(R.string.premiumLayoutPopupDescription);

        return inflater.inflate(R.layout.popup_commission, null);
    }
}
