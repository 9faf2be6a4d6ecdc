/*
 * Tells the user their money is not enough and offers a video ad. The message text comes from the
 * constructor or from the "description" argument, which onCreateView reads before onViewCreated
 * fills the views; the title comes from a string resource. It shares the popup_commission layout
 * with PremiumLayoutPopup and is the one of the two that makes the video button visible. Pressing
 * the video button hands control to the activity's AdManager, whose callbacks close this popup.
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
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.utils.AdManager;

import java.util.Locale;
import java.util.Objects;

public class MoneyIsNotEnoughPopup extends DialogFragment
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
     * The constructor's value is not put into the arguments, so after the system recreates the
     * popup it is set only when a "description" argument was supplied.
     */
    private String description;

    public MoneyIsNotEnoughPopup(String description) {
        this.description = description;
    }

    public MoneyIsNotEnoughPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        final TextView title = view.findViewById(R.id.commission_popup_title);

        // This local shadows the field: this.description below is the string, and description is
        // the view.
        final TextView description = view.findViewById(R.id.commission_description);

        final Button videoReward = view.findViewById(R.id.noMoneyVideoAdButton);

        videoReward.setVisibility(View.VISIBLE);

        videoReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reaches the AdManager through MainActivity's static instance rather than through
                // this popup's activity.
                AdManager adManager = MainActivity.instance.get().getAdManager();

                // The first callback opens AdVideoPopup and then dismisses this popup; the second
                // only dismisses it.
                adManager.showVideo("other", () -> {
                            AdVideoPopup adVideoPopup = new AdVideoPopup();
                            adVideoPopup.show(
                                    ((MainActivity) MoneyIsNotEnoughPopup.this.getActivity()).getSupportFragmentManager(), "videoReward"
                            );
                            MoneyIsNotEnoughPopup.this.dismiss();
                        }, () -> {
                            MoneyIsNotEnoughPopup.this.dismiss();
                        }
                );

            }
        });

        title.setText(getResources().getString(R.string.moneyIsNotEnoughTitle));

        description.setText(this.description);

        final Button close = view.findViewById(R.id.commission_popup_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyIsNotEnoughPopup.this.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Back key and outside taps do not close the dialog; the close button and the video
        // callbacks are the paths that call dismiss.
        getDialog().setCancelable(false);

        Bundle bundle = getArguments();
        if (bundle != null){
            // Overrides any constructor text, since this runs before onViewCreated writes the
            // field into the view.
            if(bundle.containsKey("description")){
                description = bundle.getString("description");
            }
        }

        return inflater.inflate(R.layout.popup_commission, null);
    }
}
