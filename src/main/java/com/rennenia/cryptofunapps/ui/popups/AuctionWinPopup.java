/*
 * Shows a frameless dialog that cannot be cancelled, announcing a won prize with its name and
 * image. The prize item comes from the constructor, or from AuctionFragment or AppDataUpdateUtil
 * in onCreateView when the "isAuction" argument is present. Either way it is set before
 * onViewCreated reads it. The prize button marks the item bought, both in memory and in the
 * property repository. The close button only dismisses, leaving the item unbought.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.AuctionFragment;
import com.rennenia.cryptofunapps.utils.AppDataUpdateUtil;

import java.util.Locale;

public class AuctionWinPopup extends DialogFragment {

    private PropertyItem propertyItem;
    /**
     * Used only to get the package name for the drawable lookup.
     */
    private Context context;


    /**
     * A fragment recreated by the framework uses the no-arg constructor. In that case only the
     * "isAuction" argument path supplies the item.
     */
    public AuctionWinPopup(PropertyItem propertyItem) {
        this.propertyItem = propertyItem;
    }

    public AuctionWinPopup() {
    }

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
        context = getContext();
        PropertyRepository propertyRepository = new PropertyRepositoryImpl(getContext());
        ImageView image = view.findViewById(R.id.auction_win_prize);
        ImageButton closeButton = view.findViewById(R.id.auction_win_close_popup);
        Button button = view.findViewById(R.id.auction_win_prize_but);
        TextView prizeName = view.findViewById(R.id.auction_win_prize_title);
        // propertyItem must already be set, either by the constructor or by the argument branch in
        // onCreateView.
        prizeName.setText(propertyItem.getName());
        // Looks up a drawable by the name stored in the item. getIdentifier returns 0 when no
        // drawable has that name.
        int img = getResources().getIdentifier(propertyItem.getImg(), "drawable", context.getPackageName());
        image.setImageResource(img);

        closeButton.setOnClickListener(closeView -> {
            dismiss();
        });
        button.setOnClickListener(buttonView -> {
            // setIsBought updates only the in-memory item, while setPropertyBought records the
            // purchase in the repository by id.
            propertyItem.setIsBought(1);
            propertyRepository.setPropertyBought(propertyItem.getId());
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // With back press and outside taps disabled, the close and prize buttons are the only
        // exits.
        getDialog().setCancelable(false);

        Bundle bundle = getArguments();
        // With no arguments or no "isAuction" key, the constructor's item is kept. A value of true
        // takes the auction screen's prize, and false takes the prize from AppDataUpdateUtil.
        if(bundle != null && bundle.containsKey("isAuction")){
            if(bundle.getBoolean("isAuction")){
                propertyItem = AuctionFragment.instance.get().getPrize();
            }else{
                propertyItem = AppDataUpdateUtil.instance.get().getPrize();
            }
        }
        View view = inflater.inflate(R.layout.popup_auction_win,null);
        return view;
    }
}
