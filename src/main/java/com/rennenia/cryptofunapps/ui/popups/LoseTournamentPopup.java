/*
 * Shows a borderless, non-cancelable dialog telling the player a tournament was lost, with a title
 * picked for the weekly or monthly mode. The mode string arrives through the constructor and is
 * also stored as the "mode" argument. onCreateView reads that argument back into the field before
 * onViewCreated compares it with the weekMode and monthMode resources. The close image is the way
 * out, since the dialog ignores the back key and outside taps.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;

import java.util.Locale;
import java.util.Objects;

public class LoseTournamentPopup extends DialogFragment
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
     * Mode string compared against the weekMode and monthMode resource strings; set by the
     * constructor and refreshed from the arguments in onCreateView.
     */
    private String mode;

    public LoseTournamentPopup(String mode) {
        this.mode = mode;
        // Also kept as the "mode" argument, which the popup rebuilt by the system reads back.
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        setArguments(bundle);
    }

    /**
     * Needed so the fragment manager can recreate the popup; the mode then comes from the saved
     * "mode" argument.
     */
    public LoseTournamentPopup() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        final ImageView close = view.findViewById(R.id.lose_tournament_popup_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoseTournamentPopup.this.dismiss();
            }
        });

        final TextView title = view.findViewById(R.id.lose_tournament_popup_title);

        // Any other mode value leaves the title that the layout defines.
        if (mode.equals(getResources().getString(R.string.weekMode))){
            title.setText(getResources().getString(R.string.tournamentWeekLose));
        } else if (mode.equals(getResources().getString(R.string.monthMode))){
            title.setText(getResources().getString(R.string.tournamentMonthLose));
        }



    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Turns off back-key and outside-tap cancelling on the dialog itself.
        getDialog().setCancelable(false);

        // Runs before onViewCreated, so a recreated popup has its mode in place before the title
        // is chosen.
        Bundle bundle = getArguments();
        if (bundle != null) {

            if(bundle.containsKey("mode")){
                mode = bundle.getString("mode");
            }
        }

        return inflater.inflate(R.layout.popup_lose_tournament, null);
    }
}
