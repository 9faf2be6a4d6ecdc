/*
 * Shows the result of a closed deal as a win or a loss together with the amount. onCreateView
 * pulls isLose, the win sum and the bet from the current SelectedDealFragment, overwriting any
 * constructor values. onViewCreated runs after it and fills the layout from those fields. The
 * dialog is not cancellable, so the close image is the way out.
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
import com.rennenia.cryptofunapps.ui.fragments.SelectedDealFragment;

import java.util.Locale;

public class CloseDealPopup extends DialogFragment {

    private Long winSum;
    private boolean isLose;
    private long bet;

    /**
     * Values passed here are replaced in onCreateView by those read from SelectedDealFragment.
     */
    public CloseDealPopup(Long winSum, boolean isLose, long bet) {
        this.winSum = winSum;
        this.isLose = isLose;
        this.bet = bet;
    }

    /**
     * No-argument constructor the framework uses when recreating the fragment; the fields are then
     * filled only from SelectedDealFragment.
     */
    public CloseDealPopup() {
    }

    @Nullable
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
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

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView closeClosePopup = view.findViewById(R.id.lose_deal_popup_close);

        closeClosePopup.setOnClickListener(v -> dismiss());
        ImageView img = view.findViewById(R.id.lose_deal_popup_penguin);
        TextView desc = view.findViewById(R.id.lose_deal_popup_description);
        TextView sum = view.findViewById(R.id.lose_deal_popup_sum);
        // A win swaps in the win image and description; a loss keeps the layout's own image and
        // text and only sets the amount.
        if(!isLose){
            img.setImageDrawable(getResources().getDrawable(R.drawable.win_deal_penguin));
            desc.setText(getResources().getString(R.string.dealClosedWonDescription));
            sum.setText(String.valueOf("+$ " + winSum));
            sum.setTextColor(getResources().getColor(R.color.green));
        } else {
            // abs strips the sign so a sum of -150 shows as "-$ 150" rather than "-$ -150".
            sum.setText(String.valueOf("-$ " + Math.abs(winSum)));
            sum.setTextColor(getResources().getColor(R.color.red));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);
        // Reads deal state from the fragment held in SelectedDealFragment.instance, which must be
        // set before this dialog is shown.
        SelectedDealFragment fragment = SelectedDealFragment.instance.get();
        isLose = fragment.isLose();
        // The sum string may carry decimals; casting the parsed double to long truncates toward
        // zero, so "123.9" becomes 123 and "-45.7" becomes -45.
        winSum = (long) Double.parseDouble(fragment.getWinSum());
        bet = Long.parseLong(fragment.getDeal().getSum());
        return inflater.inflate(R.layout.popup_lose_deal, null);
    }


}
