package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.ui.adapters.DealViewAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is used for background update of deal data.
 * In first case we refresh the adapter with all our deals
 * (ArrayList<Deal>), in second case we update one deal's
 * close price and show its win sum in a text view.
 */

public class DealsControlThread implements Runnable {
    private boolean isOneDeal;
    private final int interval;
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final Handler handler;
    private ArrayList<Deal> deals;
    private DealViewAdapter adapter;
    private Context context;
    private TextView view;

    /**
     * Single-deal mode: the deal is wrapped in a one-element list, and its result is written to
     * view.
     */
    public DealsControlThread(int interval, Deal deal, FragmentActivity activity, TextView view) {
        this.interval = interval;
        ArrayList<Deal> list = new ArrayList<>();
        list.add(deal);
        this.isOneDeal = true;
        this.view = view;
        this.deals = list;
        this.context = activity;
        this.handler = new Handler();
    }


    /**
     * List mode: the adapter is refreshed from deals each interval, and view stays null.
     */
    public DealsControlThread(int interval, ArrayList<Deal> deals, DealViewAdapter adapter, FragmentActivity context) {
        this.isOneDeal = false;
        this.interval = interval;
        this.deals = deals;
        this.adapter = adapter;
        this.handler = new Handler();
        this.context = context;
    }

    /**
     * This method start our thread
     */
    public void start() {
        new Thread(this).start();
    }

    /**
     * Stop thread here.
     */
    public void stop() {
        // Takes effect after the current sleep and pass finish; the thread is not interrupted.
        running.set(false);
    }

    /**
     * If we want update our all Deals data, we refresh the adapter.
     *
     * <p>
     * if we want update just current Deal data:
     * 1) if the deal is closed, we stop our thread
     * 2) else update deal close price
     * <p>
     * IMPORTANT! we paint data here, so we using method from
     * parent FragmentActivity (Paint our text view with full info about deal)
     *
     */
    @Override
    public void run() {
        running.set(true);

        while (running.get()) {
            try {
                // Sleeps before each pass, so the first update comes one interval, in
                // milliseconds, after start.
                Thread.sleep(this.interval);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            if (!isOneDeal) {
                ((FragmentActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hands the current list to the adapter again, so changes made to these
                        // Deal objects elsewhere appear on screen. An empty list leaves the
                        // adapter as it was.
                        if (!deals.isEmpty()) {
                            adapter.setDealItems(deals);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                if (!deals.isEmpty()) {
                    Deal deal = deals.get(0);
                    // A closed deal ends the loop for good; start() must be called again to
                    // resume.
                    if (deal.getStatus().equals("close")) {
                        running.set(false);
                        break;
                    }
                    // The network request runs on this background thread, and the deal's close
                    // price is updated here, before the UI post.
                    String closePrice = CurrencyInformationApi.getPrice(deal.getCurrency());
                    deal.setClosePrice(closePrice);
                    FragmentActivity activity = ((FragmentActivity) context);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            winSumCalculating(deal, activity, closePrice, view);
                        }
                    });
                }
            }
        }
    }

    /**
     * This is a static method named winSumCalculating that takes in several
     * parameters:
     * <p>
     * deal: An instance of a Deal class, which contains information about the
     * deal, such as its market position (long or short), open price,
     * amount, multiplier and commission. activity: An instance of a
     * FragmentActivity class, which provides a context for the method to run in.
     * closePrice: A string representing the close price of the deal.
     * view: A TextView object, which will be used to display the win sum or loss
     * of the deal.
     */
    public static void winSumCalculating(Deal deal, FragmentActivity activity, String closePrice, TextView view) {
        // For a long deal with open 100, close 110, sum 1000, multiplier 2 and commission 5, the
        // result is (110 − 100) × (1000 / 100) × 2 − 5 = 195; the same short deal gives −205. If
        // any value fails to parse, winSum stays 0 and shows "+$0.00".
        double winSum = 0;
        try {

            //Checking the deal's profit for long or short position here
            if (deal.getMarketPosition().equals(activity.getResources().getString(R.string.longPosition))) {
                double closePriceDouble = Double.parseDouble(closePrice);
                double openPriceDouble = Double.parseDouble(deal.getOpenPrice());
                winSum = (closePriceDouble - openPriceDouble) * (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice()))
                        * Double.parseDouble(deal.getMultiplier())
                        - Double.parseDouble(deal.getCommission());
            } else {
                double closePriceDouble = Double.parseDouble(closePrice);
                double openPriceDouble = Double.parseDouble(deal.getOpenPrice());
                winSum = (openPriceDouble - closePriceDouble) * (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice()))
                        * Double.parseDouble(deal.getMultiplier())
                        - Double.parseDouble(deal.getCommission());
            }
        } catch (Exception e) {

        }

        // Deals in "shiba-inu" always show +$0.00.
        if (deal.getCurrency().equals("shiba-inu")) {
            winSum = 0;
        }

        // The sign is written separately and the absolute value is formatted to two decimals:
        // −3.456 shows as "-$3.46", and −0.004 shows as "-$0.00".
        if (winSum < 0) {
            view.setText("-$" + new DecimalFormat("#0.00").format(Math.abs(winSum)));
            view.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            view.setText("+$" + new DecimalFormat("#0.00").format(Math.abs(winSum)));
            view.setTextColor(activity.getResources().getColor(R.color.green));
        }
    }

    /**
     * This method calculates the win/loss amount of a deal based on the deal's
     * market position (long or short), close price, sum, and multiplier.
     *
     * @param deal       - The deal object whose win/loss is being calculated.
     * @param closePrice - The close price of the deal.
     * @return The win/loss amount.
     */
    public static double simpleWinSumCalculating(Deal deal, String closePrice) {
        // Check if the market position of the deal is long
        boolean isLong = deal.getMarketPosition().equals("Long");
        // Initialize win sum to zero
        double winSum = 0;

        // Unlike winSumCalculating, only a literal, case-sensitive "Long" counts as long. Only
        // NullPointerException and NumberFormatException give 0; other exceptions propagate.
        try {
            if (isLong) {
                // Calculate the win sum by multiplying the difference
                // between the close price and open price by the ratio of the deal's sum
                // and the open price, by the multiplier, and subtracting the commission.
                winSum = (Double.parseDouble(closePrice) - Double.parseDouble(deal.getOpenPrice()))
                        * (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice()))
                        * Double.parseDouble(deal.getMultiplier())
                        - Double.parseDouble(deal.getCommission());
            } else {
                // Calculate the win sum by multiplying the difference
                // between the open price and close price by the ratio of the deal's sum
                // and the open price, by the multiplier, and subtracting the commission.
                winSum = (Double.parseDouble(deal.getOpenPrice()) - Double.parseDouble(closePrice))
                        * (Double.parseDouble(deal.getSum()) / Double.parseDouble(deal.getOpenPrice()))
                        * Double.parseDouble(deal.getMultiplier())
                        - Double.parseDouble(deal.getCommission());
            }
        } catch (NullPointerException | NumberFormatException e) {
            // Ignore the exception and move on
        }

        // Return the win sum
        return winSum;
    }


    public ArrayList<Deal> getDeals() {
        return deals;
    }

    /**
     * The running loop reads deals on each pass; in single-deal mode it uses element 0.
     */
    public void setDeals(ArrayList<Deal> deals) {
        this.deals = deals;
    }
}
