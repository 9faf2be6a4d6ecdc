/*
 * Drives a countdown shown in a TextView as days:hours:minutes:seconds. The current remaining time
 * is kept in a field, so startTimer continues from where pauseTimer stopped. resetTimer restores
 * the full duration given to the constructor. Each one-second tick and the finish update the
 * remaining time and redraw the text.
 */
package com.rennenia.cryptofunapps.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class Timer {
    private long auctionStartTime;
    private long auctionLeftTime;
    private boolean auctionTimerIsRunning;
    private CountDownTimer auctionTimer;
    private TextView auctionTimerView;

    /**
     * auctionStartTime is a duration in milliseconds, used as the countdown length, not a clock
     * time.
     */
    public Timer(long auctionStartTime, TextView auctionTimerView) {
        this.auctionStartTime = auctionStartTime;
        this.auctionLeftTime = auctionStartTime;
        this.auctionTimerView = auctionTimerView;
    }

    public void startTimer() {
        // Starts from auctionLeftTime rather than the full duration, which is what lets a paused
        // timer resume. Ticks come every 1000 ms.
        auctionTimer = new CountDownTimer(auctionLeftTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                auctionLeftTime = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                auctionTimerIsRunning = false;
                auctionLeftTime = 0;
                updateCountDownText();
            }
        }.start();
        auctionTimerIsRunning = true;
    }

    /**
     * Requires startTimer to have run first, since auctionTimer is null until then.
     * auctionLeftTime keeps the value from the last tick.
     */
    public void pauseTimer() {
        auctionTimer.cancel();
        auctionTimerIsRunning = false;
    }

    /**
     * Does not stop a running countdown; its next tick replaces the restored value.
     */
    public void resetTimer() {
        auctionLeftTime = auctionStartTime;
        updateCountDownText();
    }

    public void updateCountDownText() {

        long day = TimeUnit.MILLISECONDS.toDays(auctionLeftTime);
        long hour = TimeUnit.MILLISECONDS.toHours(auctionLeftTime) % 24;
        long minute = TimeUnit.MILLISECONDS.toMinutes(auctionLeftTime) % 60;
        long second = TimeUnit.MILLISECONDS.toSeconds(auctionLeftTime) % 60;

        // 90061000 ms gives 1 day, 1 h, 1 min and 1 s, shown as "1:01:01:01". Days are not padded
        // or capped.
        String timeLeft = String.format("%d:%02d:%02d:%02d", day, hour, minute, second);
        auctionTimerView.setText(timeLeft);
    }

    public CountDownTimer getAuctionTimer() {
        return auctionTimer;
    }

    public TextView getAuctionTimerView() {
        return auctionTimerView;
    }

    public boolean isAuctionTimerIsRunning() {
        return auctionTimerIsRunning;
    }

    public void setAuctionTimer(CountDownTimer auctionTimer) {
        this.auctionTimer = auctionTimer;
    }

    public void setAuctionTimerIsRunning(boolean auctionTimerIsRunning) {
        this.auctionTimerIsRunning = auctionTimerIsRunning;
    }

    public void setAuctionTimerView(TextView auctionTimerView) {
        this.auctionTimerView = auctionTimerView;
    }

}
