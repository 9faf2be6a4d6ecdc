/*
 * Shows a premium notice that cannot be cancelled and can only be left through its OK button.
 * onCreateView styles the dialog and loads the description from resources. The fragment lifecycle
 * then runs onViewCreated, which fills the title and description and wires the button. The button
 * closes the popup and switches the tournament screen to its first tab, reaching that screen
 * through the static TournamentFragment.instance holder, which must hold it when the button is
 * pressed.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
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

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.ui.fragments.TournamentFragment;

import java.util.Locale;

public class PremiumPopup extends DialogFragment {

    /**
     * Text for the description view; onCreateView replaces whatever the constructor received with
     * the premiumPopupDescription string before it is shown.
     */
    private String description;

    public PremiumPopup(String description) {
        this.description = description;
    }

    public PremiumPopup() {
    }

    @Override
    public @NonNull CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.commission_popup_title);
        // This local shadows the field, so the field is read below as this.description.
        TextView description = view.findViewById(R.id.commission_description);

        title.setText(getResources().getString(R.string.premiumPopupTitle));
        description.setText(this.description);

        Button popupOK = view.findViewById(R.id.commission_popup_close);
        popupOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PremiumPopup.this.dismiss();

                TournamentFragment tournamentFragment = TournamentFragment.instance.get();
                TabLayout tabLayout = tournamentFragment.getTabLayout();
                // Index 0 is the tournament layout's first tab.
                tabLayout.selectTab(tabLayout.getTabAt(0));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title bar, English as the process-wide default locale, a transparent window so only
        // the layout shows, and setCancelable(false) so back presses and outside taps do not close
        // it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        description = getResources().getString(R.string.premiumPopupDescription);

        return inflater.inflate(R.layout.popup_commission, null);
    }
}
