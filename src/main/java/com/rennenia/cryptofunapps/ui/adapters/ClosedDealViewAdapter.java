/*
 * Shows closed deals in a RecyclerView, with each row giving the currency logo and name, pair
 * name, open time, direction arrow, bet and multiplier, and a computed win sum. The win sum is
 * worked out off the UI thread: a stored close price is used when present, otherwise the current
 * price is fetched, and the result is handed to DealsControlThread on the UI thread. Each win-sum
 * view is tagged with the deal it is showing, so a late result for a recycled row is dropped.
 * updateData rebuilds the list by re-reading every deal from the repository.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.rennenia.cryptofunapps.utils.ChartConstraintProvider;
import com.rennenia.cryptofunapps.utils.DealsControlThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class ClosedDealViewAdapter extends RecyclerView.Adapter<ClosedDealViewAdapter.ClosedDealViewHolder>{

    private final Context context;
    private ArrayList<Deal> dealItems;
    private DealsDialogFragment dealsDialogFragmentTournament;
    private final DealsRepository dealsRepository;
    /**
     * Supplies the currency pair map used to turn a currency id into the pair name shown in each
     * row.
     */
    private final ChartConstraintProvider provider = new ChartConstraintProvider();

    public static class ClosedDealViewHolder extends RecyclerView.ViewHolder {

        ImageView cryptoLogo;
        TextView nameView;
        TextView shortNameView;
        TextView dataView;
        TextView winSum;
        TextView betInfo;
        ImageView arrow;

        public ClosedDealViewHolder(View itemView) {
            super(itemView);
            cryptoLogo = itemView.findViewById(R.id.deal_item_logo);
            nameView = itemView.findViewById(R.id.deal_item_title);
            shortNameView = itemView.findViewById(R.id.deal_item_pair);
            dataView = itemView.findViewById(R.id.deal_item_open_time);
            winSum = itemView.findViewById(R.id.deal_item_win_sum);
            betInfo = itemView.findViewById(R.id.deal_item_bet_and_multi);
            arrow = itemView.findViewById(R.id.deal_item_arrow);
        }
    }

    /**
     * The context must be a FragmentActivity because winSumCalculate casts it to one to post back
     * to the UI thread.
     */
    public ClosedDealViewAdapter(FragmentActivity context, ArrayList<Deal> dealItems) {
        this.context = context;
        this.dealItems = dealItems;
        dealsRepository = new DealsRepositoryImpl(context);
    }

    @NonNull
    @Override
    public ClosedDealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.deal_closed_item, parent, false);

        return new ClosedDealViewAdapter.ClosedDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClosedDealViewHolder holder, int position) {

        holder.cryptoLogo.setImageResource(CurrencyInformationApi.getCurrencyImageById(dealItems.get(position).getCurrency()));
        holder.nameView.setText(dealItems.get(position).getCurrency());

        String cur = CurrencyInformationApi.currencyNameConverter(provider.getCurrencyPairMap(), dealItems.get(position).getCurrency());
        holder.shortNameView.setText(cur);

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
        // The open timestamp is stored as a string of epoch milliseconds; "0" would show as
        // "01.01.1970, 03:00" in GMT+03:00.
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

        winSumCalculate(dealItems.get(position), holder.winSum);

        // The sum and multiplier are joined with "x", so a sum of 100 and a multiplier of 5 show
        // as "100x5".
        String betInfo = dealItems.get(position).getSum() + "x" + dealItems.get(position).getMultiplier();
        holder.betInfo.setText(betInfo);
    }

    /**
     * Each deal is re-read by its open timestamp, which keeps the order and size of the list; the
     * RecyclerView is not notified.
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
        // The tag records which deal this view is bound to now, so the background result can be
        // checked against it later.
        textView.setTag(R.id.deal_item_win_sum, deal);
        CurrencyInformationApi.getService().execute(() -> {
            String closePrice;
            // Deals without a close price use a price fetched on the executor's thread, so a
            // network call never blocks the UI thread.
            if (deal.getClosePrice() == null) {
                closePrice = CurrencyInformationApi.getPrice(deal.getCurrency());
            } else {
                closePrice = deal.getClosePrice();
            }

            FragmentActivity activity = (FragmentActivity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Identity comparison drops the result when the view has since been rebound to
                    // another deal, which stops a stale sum from showing in a recycled row.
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

    private void replacingFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public ArrayList<Deal> getDealItems() {
        return dealItems;
    }

    public void setDealItems(ArrayList<Deal> dealItems) {
        this.dealItems = dealItems;
    }
}
