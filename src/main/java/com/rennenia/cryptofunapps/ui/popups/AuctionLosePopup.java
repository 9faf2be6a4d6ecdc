/*
 * Shows a frameless dialog that cannot be cancelled, telling the user an auction was lost. The
 * stored auction record is read once when the view is created. Pressing the close button clears
 * the user's bet and place on that record, saves it and dismisses. The close button is the only
 * control wired here, so it is the one way out.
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
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;

import java.util.Locale;

public class AuctionLosePopup extends DialogFragment {
    @NonNull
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once here and captured by the click listener, so the save writes back this object's
        // state with only the bet and place changed.
        AuctionInfoRepository auctionInfoRepository = new AuctionInfoRepositoryImpl(getContext());
        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();
        ImageButton closeBut = view.findViewById(R.id.auction_lose_close_popup);
        closeBut.setOnClickListener(view1 -> {
            // Both fields are reset together, so the saved record no longer carries the user's bet
            // or place.
            auctionInfo.setUsersBet(0L);
            auctionInfo.setUsersPlace(0);
            auctionInfoRepository.updateAuctionInfo(auctionInfo);
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setCancelable(false) below blocks back press and outside taps, leaving the close button
        // as the only exit. The default locale set here applies to the whole process.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.popup_auction_lose,null);
        return view;
    }
}
