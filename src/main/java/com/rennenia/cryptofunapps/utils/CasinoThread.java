/*
 * Runs one animated chest-picking round on a background thread and ends it by re-enabling a button
 * and showing a popup. start() launches the round only when isUsing is false. run() first draws a
 * random winner from 1 to 4. It then lights the four chest views in turn, twice over, waiting
 * interval milliseconds between each image change. Next it shows the winning chest opened, pauses
 * once more, and clears both flags so a new round can start. View changes are made directly when
 * run() is already on the UI thread; otherwise they are posted to a main-looper Handler, which
 * applies them in the order they were posted.
 */
package com.rennenia.cryptofunapps.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.ui.popups.CasinoPopup;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class CasinoThread implements Runnable {
    /**
     * Set true on entry to run() and false at the end of each round or by stop(). It is read only
     * at the loop head, so stop() cannot cut a round short.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Keeps start() from launching another thread until run() clears this flag at the end of the
     * round.
     */
    private final AtomicBoolean isUsing = new AtomicBoolean(false);
    /**
     * Length in milliseconds of every highlight, every gap and the final pause; a round waits
     * through 17 of them, and zero or a negative value makes every wait end at once.
     */
    private final int interval;
    private final Button pushButton;
    private final Fragment lastFragment;
    private boolean isOneDeal = false;
    private final ImageView firstChest;
    private final ImageView secondChest;
    private final ImageView thirdChest;
    private final ImageView fourthChest;

    /**
     * The third and fourth chests are stored crosswise: the thirdChest argument goes to the
     * fourthChest field and the fourthChest argument to the thirdChest field.
     */
    public CasinoThread(int interval, ImageView firstChest, ImageView secondChest, ImageView thirdChest, ImageView fourthChest, Button pushButton, Fragment lastFragment) {
        this.interval = interval;
        this.firstChest = firstChest;
        this.secondChest = secondChest;
        this.thirdChest = fourthChest;
        this.fourthChest = thirdChest;
        this.lastFragment = lastFragment;
        this.pushButton = pushButton;
    }

    /**
     * Repeated calls while a round is still running do nothing; run() itself never sets isUsing,
     * so only rounds started here are guarded.
     */
    public void start() {
        if (!isUsing.get()) {
            isUsing.set(true);
            new Thread(this).start();
        }
    }

    /**
     * Only takes effect at the next loop check, and the round already clears running itself, so a
     * round in progress always finishes.
     */
    public void stop() {
        running.set(false);
    }

    @Override
    public void run() {
        running.set(true);
        // Every pass ends by setting running to false, so the body executes once per run() call.
        while (running.get()) {
            Random rand = new Random();

            // nextInt(4) yields 0 to 3, so result is 1 to 4 and selects which chest the switch
            // below opens.
            int result = rand.nextInt(4) + 1;

            Handler mainHandler = new Handler(Looper.getMainLooper());

            // True only when run() executes on the UI thread, for example if called directly
            // instead of through start(); on the worker thread Looper.myLooper() does not match
            // the main looper, so every view change is posted to mainHandler instead.
            boolean mainLooper = Looper.myLooper() == mainHandler.getLooper();

            // Reference point for the first wait; each later wait moves startTime forward to where
            // the previous one ended, so the waits chain back to back.
            long startTime = new Date().getTime();

            // i takes the values 0 and 4, so the body runs twice and lights chests one to four in
            // turn each time; with interval 200 a pass holds 8 waits (1.6 s), the sweep about 3.2
            // s, and the final pause brings the popup to about 3.4 s after the round starts.
            for (int i = 0; i < 6; i += 4) {
                if (mainLooper) {
                    firstChest.setImageResource(R.drawable.selected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            firstChest.setImageResource(R.drawable.selected_chest);
                        }
                    });
                }

                long currentTime = new Date().getTime();

                // Busy-wait that keeps reading the clock until interval ms have passed; it
                // occupies whichever thread runs run(), the UI thread included when mainLooper is
                // true.
                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                if (mainLooper) {
                    firstChest.setImageResource(R.drawable.unselected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            firstChest.setImageResource(R.drawable.unselected_chest);
                        }
                    });
                }

                // Restarting the reference at the end of the previous wait makes the next wait
                // measure a fresh interval for the dark gap after this chest.
                startTime = currentTime;
                currentTime = new Date().getTime();


                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                if (i + 1 == result + 8) {
                    break;
                }

                if (mainLooper) {
                    secondChest.setImageResource(R.drawable.selected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            secondChest.setImageResource(R.drawable.selected_chest);
                        }
                    });
                }

                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }


                if (mainLooper) {
                    secondChest.setImageResource(R.drawable.unselected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            secondChest.setImageResource(R.drawable.unselected_chest);
                        }
                    });
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                if (i + 2 == result + 8) {
                    break;
                }

                if (mainLooper) {
                    thirdChest.setImageResource(R.drawable.selected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            thirdChest.setImageResource(R.drawable.selected_chest);
                        }
                    });
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                if (mainLooper) {
                    thirdChest.setImageResource(R.drawable.unselected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            thirdChest.setImageResource(R.drawable.unselected_chest);
                        }
                    });
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                if (i + 3 == result + 8) {
                    break;
                }

                if (mainLooper) {
                    fourthChest.setImageResource(R.drawable.selected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fourthChest.setImageResource(R.drawable.selected_chest);
                        }
                    });
                }


                startTime = currentTime;
                currentTime = new Date().getTime();

                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                if (mainLooper) {
                    fourthChest.setImageResource(R.drawable.unselected_chest);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fourthChest.setImageResource(R.drawable.unselected_chest);
                        }
                    });
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                // The gap after the fourth chest goes dark, matching the gaps after the others, so
                // the next pass or the reveal starts one interval later.
                while (currentTime - startTime < interval) {
                    currentTime = new Date().getTime();
                }

                startTime = currentTime;
                currentTime = new Date().getTime();

                if (i + 4 == result + 8) {
                    break;
                }
            }

            // Exactly one case matches, because result is always 1 to 4. The opened image replaces
            // the unselected image the sweep left on that chest, and case 3 opens the view stored
            // in the thirdChest field.
            switch (result) {
                case 1:
                    if (mainLooper) {
                        firstChest.setImageResource(R.drawable.opened_chest);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                firstChest.setImageResource(R.drawable.opened_chest);
                            }
                        });
                    }
                    break;
                case 2:
                    if (mainLooper) {
                        secondChest.setImageResource(R.drawable.opened_chest);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                secondChest.setImageResource(R.drawable.opened_chest);
                            }
                        });
                    }
                    break;
                case 3:
                    if (mainLooper) {
                        thirdChest.setImageResource(R.drawable.opened_chest);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                thirdChest.setImageResource(R.drawable.opened_chest);
                            }
                        });
                    }
                    break;
                case 4:
                    if (mainLooper) {
                        fourthChest.setImageResource(R.drawable.opened_chest);
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                fourthChest.setImageResource(R.drawable.opened_chest);
                            }
                        });
                    }
                    break;
            }

            // Final pause keeps the opened chest on screen for one interval before the popup
            // appears.
            long startTimeFinal = new Date().getTime();
            long currentTime = new Date().getTime();

            while (currentTime - startTimeFinal < interval) {
                currentTime = new Date().getTime();
            }

            final CasinoPopup casinoPopup = new CasinoPopup();

            // Re-enables clicks on pushButton, then shows the popup under the tag "casino". If the
            // fragment has no activity, getActivity() yields null and the NullPointerException is
            // swallowed, so the popup is skipped after the button is already clickable.
            Runnable finishRound = new Runnable() {
                @Override
                public void run() {
                    try {
                        pushButton.setClickable(true);
                        casinoPopup.show(lastFragment.getActivity().getSupportFragmentManager(), "casino");
                    } catch (NullPointerException ignored) {

                    }
                }
            };

            // When posted, this runs after every earlier-posted image change, so the popup never
            // appears before the opened chest is drawn.
            if (mainLooper) {
                finishRound.run();
            } else {
                mainHandler.post(finishRound);
            }

            // Clearing both flags ends the outer loop and lets start() launch the next round. On
            // the worker thread this can happen before the posted finishRound has run.
            running.set(false);
            isUsing.set(false);
        }
    }
}
