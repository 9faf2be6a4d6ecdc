/*
 * Confirms that a deal was opened and lets the user go to the deal view or back to trading. In
 * onCreateView the "mode" argument selects where the deal is read from: TournamentInnerFragment,
 * TradeInnerFragment or MakeDealPopup, each through its static weak reference. Closing and going
 * back both show an interstitial through the AdManager before dismissing. The check link
 * dismisses, switches the bottom navigation to deals and, after an interstitial, puts a
 * SelectedDealFragment in the main frame.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.fragments.SelectedDealFragment;
import com.rennenia.cryptofunapps.ui.fragments.TournamentInnerFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradeInnerFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

public class OpenDealPopup extends DialogFragment
{
    public static WeakReference<OpenDealPopup> instance;
    /**
     * Main activity binding, taken from MainActivity in onViewCreated; the constructor's binding
     * argument is not stored here.
     */
    private ActivityMainBinding binding;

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

    private Deal deal;

    public OpenDealPopup(Deal deal, ActivityMainBinding binding) {
        this.deal = deal;
    }

    public OpenDealPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        this.binding = ((MainActivity)getActivity()).getBinding();

        final ImageView close = view.findViewById(R.id.open_deal_popup_close);
        // showInter receives dismiss as its callback, so the popup closes when the AdManager calls
        // back.
        close.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(OpenDealPopup.this::dismiss));

        final TextView checkOpenedDeal = view.findViewById(R.id.open_deal_check);
        checkOpenedDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order: close the popup, select the deals tab, then replace the frame content
                // once the interstitial callback runs.
                OpenDealPopup.this.dismiss();
                binding.bottomNavigationView.setSelectedItemId(R.id.bottom_deals);

                SelectedDealFragment fragment = new SelectedDealFragment();

                Bundle bundle = new Bundle();
                bundle.putBoolean("isPopup", true);
                fragment.setArguments(bundle);

                MainActivity.instance.get().getAdManager().showInter(
                        () -> OpenDealPopup.this.replacingFragment(fragment)
                );


            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // Lets other code reach this popup while it exists; the weak reference does not keep it
        // alive.
        OpenDealPopup.instance = new WeakReference<>(this);

        Locale.setDefault(Locale.ENGLISH);


        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);


        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        getDialog().setCancelable(false);

        Bundle bundle = getArguments();

        View resultView = inflater.inflate(R.layout.popup_open_deal, null);

        Button backToTradeButton = resultView.findViewById(R.id.open_deal_backToTrade);
        // Registered before the deal lookup, because the failure path below triggers it with
        // performClick.
        backToTradeButton.setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(OpenDealPopup.this::dismiss));

        if (bundle != null) {

            if (bundle.containsKey("mode")) {

                String mode = bundle.getString("mode");

                try {
                    // A null mode also throws NullPointerException here and lands in the catch; a
                    // mode outside the three cases keeps the constructor's deal.
                    switch (mode) {
                        case "tournament":
                            this.deal = TournamentInnerFragment.instance.get().getDeal();
                            break;

                        case "trade":
                            this.deal = TradeInnerFragment.instance.get().getDeal();
                            break;

                        case "make_deal":
                            // Needs MakeDealPopup.instance to still resolve to the popup that
                            // started the deal.
                            this.deal = MakeDealPopup.instance.get().getCurrentDeal();
                    }
                }catch (NullPointerException e){
                    // The source of the deal is gone, so close the popup
                    backToTradeButton.performClick();
                }
            }
        }

        return resultView;
    }


    /**
     * Runs from the interstitial callback after the popup is dismissed, and gets the fragment
     * manager from MainActivity.instance rather than from this popup.
     */
    private void replacingFragment(Fragment fragment){
        FragmentManager fragmentManager = MainActivity.instance.get().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        // Adding to the back stack lets the back key return to the fragment that was in
        // frame_layout before.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * Deal picked in onCreateView, or the constructor's deal when no mode matched.
     */
    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }
}
