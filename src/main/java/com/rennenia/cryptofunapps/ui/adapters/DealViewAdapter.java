/*
 * Shows active deals in a RecyclerView, with each row giving the currency, pair, open time,
 * direction arrow, bet and multiplier, and a live win sum. It has two row buttons. Edit records
 * the row's deal as currentDeal and opens a PriceFixationPopup. Close refreshes the list from the
 * repository, records the refreshed deal and swaps in a SelectedDealFragment. The static weak
 * reference and getCurrentDeal let those screens reach the adapter and the selected deal. The win
 * sum is computed off the UI thread and applied only if the view is still bound to the same deal.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.DealsDialogFragment;
import com.rennenia.cryptofunapps.ui.fragments.SelectedDealFragment;
import com.rennenia.cryptofunapps.ui.popups.PriceFixationPopup;
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class DealViewAdapter extends RecyclerView.Adapter<DealViewAdapter.DealViewHolder>{

    private final Context context;
    private ArrayList<Deal> dealItems;
    private DealsDialogFragment dealsDialogFragmentTournament;
    private final DealsRepository dealsRepository;
    /**
     * Holds the deal whose edit or close button was pressed last, so it can be read back through
     * getCurrentDeal once the popup or fragment is open.
     */
    private Deal currentDeal;
    /**
     * Refers to the most recently constructed adapter; being weak, it does not keep the adapter
     * alive after its screen is gone.
     */
    public static WeakReference<DealViewAdapter> instance;
    private final ChartConstraintProvider provider = new ChartConstraintProvider();

    public static class DealViewHolder extends RecyclerView.ViewHolder {

        ImageView cryptoLogo;
        TextView nameView;
        TextView shortNameView;
        TextView dataView;
        TextView winSum;
        TextView betInfo;
        Button editButton;
        Button closeButton;
        ImageView arrow;

        public DealViewHolder(View itemView) {
            super(itemView);
            cryptoLogo = itemView.findViewById(R.id.deal_item_logo);
            nameView = itemView.findViewById(R.id.deal_item_title);
            shortNameView = itemView.findViewById(R.id.deal_item_pair);
            dataView = itemView.findViewById(R.id.deal_item_open_time);
            winSum = itemView.findViewById(R.id.deal_item_win_sum);
            betInfo = itemView.findViewById(R.id.deal_item_bet_and_multi);
            editButton = itemView.findViewById(R.id.deal_item_edit_button);
            closeButton = itemView.findViewById(R.id.deal_item_close_button);
            arrow = itemView.findViewById(R.id.deal_item_arrow);
        }
    }

    /**
     * The context must be a FragmentActivity because the button handlers and winSumCalculate cast
     * it to one.
     */
    public DealViewAdapter(FragmentActivity context, ArrayList<Deal> dealItems) {
        this.context = context;
        this.dealItems = dealItems;
        dealsRepository = new DealsRepositoryImpl(context);
        instance = new WeakReference<>(this);
    }

    @NonNull
    @Override
    public DealViewAdapter.DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.deal_active_item, parent, false);

        return new DealViewAdapter.DealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {

        holder.cryptoLogo.setImageResource(CurrencyInformationApi.getCurrencyImageById(dealItems.get(position).getCurrency()));
        holder.nameView.setText(dealItems.get(position).getCurrency());

        String cur = CurrencyInformationApi.currencyNameConverter(provider.getCurrencyPairMap(), dealItems.get(position).getCurrency());
        holder.shortNameView.setText(cur);

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        // The open timestamp is a string of epoch milliseconds; "0" would show as "01.01.1970
        // 03:00" in GMT+03:00.
        Date dat = new Date(Long.parseLong(dealItems.get(position).getOpenTimeStamp()));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        String dateTime = sdf.format(dat);
        holder.dataView.setText(dateTime);

        // Only the exact string "Long" gets the up arrow; any other value, including null, gets
        // the down arrow.
        if (Objects.equals(dealItems.get(position).getMarketPosition(), "Long")) {
            holder.arrow.setImageResource(R.drawable.trade_cur_up);
        }else{
            holder.arrow.setImageResource(R.drawable.trade_cur_down);
        }

        // A sum of 100 with a multiplier of 5 shows as "100x5" in the bet text below.
        winSumCalculate(dealItems.get(position), holder.winSum);

        String betInfo = dealItems.get(position).getSum() + "x" + dealItems.get(position).getMultiplier();
        holder.betInfo.setText(betInfo);

        FragmentActivity activity = (FragmentActivity) context;

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at click time, not taken from the bind,
                // because the row may have moved since it was bound.
                currentDeal = dealItems.get(holder.getAdapterPosition());

                DialogFragment dialogFragment = new PriceFixationPopup();
                dialogFragment.show(activity.getSupportFragmentManager(), "takeProfitAndStopLossEdit");
            }
        });
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is refreshed first, so currentDeal is the repository's current copy of
                // the deal, not the one from bind time.
                updateData();

                currentDeal = dealItems.get(holder.getAdapterPosition());
                SelectedDealFragment selectedDealFragment = new SelectedDealFragment();
                Bundle bundle = new Bundle();
                // isPopup is set to false for the opened SelectedDealFragment.
                bundle.putBoolean("isPopup", false);
                selectedDealFragment.setArguments(bundle);
                replacingFragment(selectedDealFragment);
            }
        });
    }

    /**
     * Each deal is re-read by its open timestamp, keeping the positions the same so holder
     * positions still index the right deal; the RecyclerView is not notified.
     */
    public void updateData() {
        ArrayList<Deal> updatedList = new ArrayList<>();
        for (Deal d : dealItems) {
            Deal deal = dealsRepository.getDeal(d.getOpenTimeStamp());
            updatedList.add(deal);
        }

        dealItems = updatedList;
    }

    public void winSumCalculate(Deal deal, TextView textView) {
        // The tag records the deal this view is bound to now, so the background result can be
        // checked against it.
        textView.setTag(R.id.deal_item_win_sum, deal);
        CurrencyInformationApi.getService().execute(() -> {
            String closePrice;
            // A missing close price is fetched on the executor's thread, so the network call never
            // blocks the UI thread.
            if (deal.getClosePrice() == null) {
                closePrice = CurrencyInformationApi.getPrice(deal.getCurrency());
            } else {
                closePrice = deal.getClosePrice();
            }

            FragmentActivity activity = (FragmentActivity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Identity comparison discards the result when the recycled view now shows a
                    // different deal.
                    if (textView.getTag(R.id.deal_item_win_sum) != deal) {
                        return;
                    }
                    DealsControlThread.winSumCalculating(deal, activity, closePrice, textView);
                }
            });
        });
    }


    @Override
    public int getItemCount() {
        return dealItems.size();
    }

    /**
     * Adding to the back stack means Back returns from the SelectedDealFragment to the deal list.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public Deal getCurrentDeal() {
        return currentDeal;
    }

    public ArrayList<Deal> getDealItems() {
        return dealItems;
    }

    public void setCurrentDeal(Deal currentDeal) {
        this.currentDeal = currentDeal;
    }

    public void setDealItems(ArrayList<Deal> dealItems) {
        this.dealItems = dealItems;
    }
}
