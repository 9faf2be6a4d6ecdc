/*
 * Runs as a WorkManager job that watches open deals and closes any whose live profit or loss
 * reaches the deal's take-profit or stop-loss level. doWork loops until onStopped clears the
 * shared volatile flag. About every three seconds it reloads open deals from the repository,
 * fetches the price of each deal's currency and computes income with DealsControlThread.
 * finishDeal then marks the deal closed, saves a history entry and moves the result into the
 * user's balances.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Deal;
import com.rennenia.cryptofunapps.models.HistoryItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.network.CurrencyInformationApi;
import com.rennenia.cryptofunapps.repositories.DealsRepository;
import com.rennenia.cryptofunapps.repositories.DealsRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.HistoryRepository;
import com.rennenia.cryptofunapps.repositories.HistoryRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

public class ProfitAndLossFixationWorker extends Worker {
    private Context context;
    /**
     * Volatile because onStopped sets it from another thread while doWork reads it in its loop.
     */
    private volatile boolean isWorking;
    /**
     * Holds the time of the last pass; the first pass happens a little over 3000 ms after
     * construction.
     */
    private long timeStamp;
    private List<Deal> dealsList = new ArrayList<>();
    private final UserInfoRepository userInfoRepository;
    private final DealsRepository dealsRepository;
    private final HistoryRepository historyRepository;
    public ProfitAndLossFixationWorker(@NonNull Context context,
                                       @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        isWorking = true;
        userInfoRepository = new UserInfoRepositoryImpl(context);
        dealsRepository = new DealsRepositoryImpl(context);
        historyRepository = new HistoryRepositoryImpl(context);
        timeStamp = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public Result doWork() {

        // The loop does not sleep: it re-reads the clock on each turn and does work only once more
        // than 3000 ms have passed since the last pass.
        while (isWorking){
            long ts = System.currentTimeMillis();
            if(ts - timeStamp > 3000){
                timeStamp = ts;
                if(!dealsList.isEmpty()) dealsList.clear();
                dealsList = dealsRepository.getByStatus("open");
                for(Deal item : dealsList){
                    // A value of "0" switches a level off, so a deal with both levels at "0" is
                    // skipped without fetching a price.
                    if(item.getTakeProfit().equals("0") && item.getStopLoss().equals("0")){
                        continue;
                    }else if(!item.getTakeProfit().equals("0") && item.getStopLoss().equals("0")){
                        String price = CurrencyInformationApi.getPrice(item.getCurrency());
                        double income = DealsControlThread.simpleWinSumCalculating(item, price);
                        // With only take-profit set, the deal closes when income reaches the
                        // level. For example, with take-profit "500", an income of 520.4 closes
                        // the deal and 499.9 does not.
                        if(income >= Double.parseDouble(item.getTakeProfit())){
                            finishDeal(item, income, price);
                        }
                    }else if(item.getTakeProfit().equals("0") && !item.getStopLoss().equals("0")){
                        String price = CurrencyInformationApi.getPrice(item.getCurrency());
                        double income = DealsControlThread.simpleWinSumCalculating(item, price);
                        // Stop-loss is stored as a positive amount, so income is negated: with
                        // stop-loss "300", an income of -310 gives 310 >= 300 and closes the deal.
                        if(-income >= Double.parseDouble(item.getStopLoss())){
                            finishDeal(item, income, price);
                        }
                    }else if(!item.getTakeProfit().equals("0") && !item.getStopLoss().equals("0")){
                        String price = CurrencyInformationApi.getPrice(item.getCurrency());
                        double income = DealsControlThread.simpleWinSumCalculating(item, price);
                        // With both levels set, whichever one is reached first closes the deal.
                        if(income >= Double.parseDouble(item.getTakeProfit()) ||
                                -income >= Double.parseDouble(item.getStopLoss())){
                            finishDeal(item, income, price);
                        }
                    }
                }
            }
        }
        // Reached only after onStopped has cleared the flag.
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        isWorking = false;
    }

    /**
     * Total balance changes by income, and available balance also gets back the deal's sum.
     * Example: total 10000, available 5000, sum "2000" and income -300 give total 9700 and
     * available 6700; fractions are dropped by the cast to long.
     */
    private void finishDeal(Deal deal, double income, String closePrice){
        deal.setStatus("close");
        deal.setClosePrice(closePrice);
        dealsRepository.updateDeal(deal);
        HistoryItem historyItem;
        UserInfo userInfo = userInfoRepository.getUserInfo();
        long total = userInfo.getTotalBalance();
        long available = userInfo.getAvailableBalance();
        // Losses and profits get different history labels, and the recorded amount keeps its sign.
        if(income < 0){
            total = (long) (total - Math.abs(income));
            available = (long) (available - Math.abs(income) + Long.parseLong(deal.getSum()));
            historyItem = new HistoryItem(context.getResources().getString(R.string.failed_deal), System.currentTimeMillis(), (long) income, 0);
        }else{
            total = (long) (total + income);
            available = (long) (available + income + Long.parseLong(deal.getSum()));
            historyItem = new HistoryItem(context.getResources().getString(R.string.success_deal), System.currentTimeMillis(), (long) income, 0);
        }
        historyRepository.saveHistoryItem(historyItem);
        userInfo.setTotalBalance(total);
        userInfo.setAvailableBalance(available);
        userInfoRepository.updateUserInfo(userInfo);
    }
}
