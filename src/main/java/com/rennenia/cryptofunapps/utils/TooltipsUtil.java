package com.rennenia.cryptofunapps.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.ui.adapters.TradingFragmentAdapter;
import com.rennenia.cryptofunapps.ui.fragments.TradeInnerFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradeOuterFragment;

import java.util.List;

/**
 * Walks the user through a chain of popup tooltips over the trading screen, one step at a time.
 * Each step's next button opens the following step, and its close button ends the tour.
 */
public class TooltipsUtil {
    private Context context;
    private ImageButton FAQButton;
    private FragmentManager fragmentManager;
    private TradingFragmentAdapter adapter;
    private ViewPager2 viewPager2;
    private View dimBackground;
    /**
     * True only while a next button dismisses the current popup. The popup's dismiss listener then
     * leaves the shared dim layer shown for the step that replaces it.
     */
    private boolean isDismiss;

    public TooltipsUtil(Context context,
                        FragmentManager fragmentManager,
                        ImageButton FAQButton,
                        ViewPager2 viewPager2,
                        TradingFragmentAdapter adapter,
                        Activity activity) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.viewPager2 = viewPager2;
        this.adapter = adapter;
        this.FAQButton = FAQButton;
        // One dim overlay is shared by every step. It is created and attached once per instance
        // here, and this class never removes it from the root view.
        dimBackground = new View(context);
        // Alpha 150 of 255 gives black at roughly 59% opacity.
        dimBackground.setBackgroundColor(Color.argb(150, 0, 0, 0)); // Dim background with opacity
        dimBackground.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Add to root view of your activity
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // Added last to the decor view, so it draws over the activity content. Each PopupWindow is
        // its own window and stays above it.
        rootView.addView(dimBackground);
        dimBackground.setVisibility(View.GONE); // Initially hidden
        isDismiss = false;
    }

    /**
     * Step one. views must hold at least four entries: indices 0 to 3 anchor steps one to four,
     * and views.get(0) also supplies the display density for offsets in later steps. An empty list
     * throws IndexOutOfBoundsException here.
     */
    public void showFirstTooltip(List<View> views) {
        LayoutInflater inflater = LayoutInflater.from(views.get(0).getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_balance, null);
        // Sizes are given in dp and converted per device. For example, 336 × 160 dp is 1008 × 480
        // px at density 3.
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,views.get(0)), dpToPx(160,views.get(0)));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to the shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        // With focus on and outside touch off, a tap outside the popup does not close it.
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed with the outside touch if it's false

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, whether from next or close. Only the isDismiss flag tells
            // the two apart.
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the first view
        dimBackground.setVisibility(View.VISIBLE);
        // The root view is disabled while a step is up and enabled again by that step's buttons.
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);
        // Drops the popup 10 dp below the first anchor.
        popupWindow.showAsDropDown(views.get(0), 0, dpToPx(10,views.get(0)));

        // Setup button action
        Button first_tooltip_button = tooltipView.findViewById(R.id.first_tooltip_next);
        TextView first_tooltip_close = tooltipView.findViewById(R.id.first_tooltip_close);

        first_tooltip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next step is built and shown before this popup goes, so the new step has
                // already set the dim layer visible.
                showSecondTooltip(views);
                // isDismiss is raised only around this dismiss() call. While it is true the
                // listener leaves the dim layer visible. It is lowered right after, so a later
                // close hides the layer again.
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                // Runs after showSecondTooltip has disabled this same root view, so these lines
                // enable it again.
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });

        first_tooltip_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close leaves isDismiss false, so the listener hides the dim layer and the tour
                // stops at this step.
                popupWindow.dismiss();
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }

    /**
     * Step two, anchored directly below views.get(1) with no offset.
     */
    public void showSecondTooltip(List<View> views) {
        LayoutInflater inflater = LayoutInflater.from(views.get(1).getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_trading_pair, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,views.get(1)), dpToPx(160,views.get(1)));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to a shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed by touch outside it if it's false
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the second view
        dimBackground.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(views.get(1), 0, 0);

        // Find buttons from the tooltip layout
        Button secondTooltipNextButton = tooltipView.findViewById(R.id.second_tooltip_next);
        TextView secondTooltipCloseButton = tooltipView.findViewById(R.id.second_tooltip_close);

        // Set OnClickListener for secondTooltipNextButton
        secondTooltipNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create and show the next tooltip
                showThirdTooltip(views);
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });

        // Set OnClickListener for secondTooltipCloseButton
        secondTooltipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the tooltip
                popupWindow.dismiss();
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }


    /**
     * Step three, anchored to views.get(2).
     */
    public void showThirdTooltip(List<View> views) {
        LayoutInflater inflater = LayoutInflater.from(views.get(2).getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_chart, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,views.get(2)), dpToPx(160,views.get(2)));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the third view
        dimBackground.setVisibility(View.VISIBLE);
        // Shifted 30 dp to the right. Density is read from views.get(0), which gives the same
        // pixels as long as both views are on the same display.
        popupWindow.showAsDropDown(views.get(2), dpToPx(30,views.get(0)), 0);

        // Find buttons from the tooltip layout
        Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
        TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

        // Set OnClickListener for tooltipNextButton
        tooltipNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create and show the next tooltip
                showFourthTooltip(views);
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });

        // Set OnClickListener for tooltipCloseButton
        tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the tooltip
                popupWindow.dismiss();
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }

    /**
     * Step four. It also looks up the outer fragment that steps five and six anchor to.
     */
    public void showFourthTooltip(List<View> views) {
        LayoutInflater inflater = LayoutInflater.from(views.get(3).getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_chart_params, null);
        // Looked up once, when step four opens, by the tag "f0". findFragmentByTag returns null if
        // nothing is registered under that tag. The cast throws ClassCastException if a fragment
        // of another type is.
        TradeOuterFragment tradeOuterFragment = (TradeOuterFragment) fragmentManager.findFragmentByTag("f0");
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,views.get(3)), dpToPx(160,views.get(3)));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to the shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the fourth view
        dimBackground.setVisibility(View.VISIBLE);
        // -280 dp moves the popup left of the anchor's start edge, e.g. -840 px at density 3.
        popupWindow.showAsDropDown(views.get(3), dpToPx(-280,views.get(0)), 0);

        // Find buttons from the tooltip layout
        Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
        TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

        // Set OnClickListener for tooltipNextButton
        tooltipNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create and show the next tooltip
                showFifthTooltip(views, tradeOuterFragment);
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });

        // Set OnClickListener for tooltipCloseButton
        tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the tooltip
                popupWindow.dismiss();
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }

    /**
     * Step five. A null fragment means nothing is shown, and the method returns without touching
     * the dim layer or the root view.
     */
    public void showFifthTooltip(List<View> views, TradeOuterFragment tradeOuterFragment) {
        if (tradeOuterFragment!=null) {
            LayoutInflater inflater = LayoutInflater.from(tradeOuterFragment.getCurrencyInfoLayout().getContext());
            View tooltipView = inflater.inflate(R.layout.tooltip_chart_params_2, null);
            // This step is 175 dp tall instead of 160.
            PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,tradeOuterFragment.getCurrencyInfoLayout()), dpToPx(175,tradeOuterFragment.getCurrencyInfoLayout()));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
            popupWindow.setElevation(8); // Elevation refers to the shadow
            popupWindow.setTouchable(true); // The popup window receives touch events
            popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
            popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
            viewPager2.getRootView().setClickable(false);
            viewPager2.getRootView().setEnabled(false);

            // Set OnDismissListener to PopupWindow
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Hide dim background when PopupWindow is dismissed
                    if (!isDismiss) {
                        dimBackground.setVisibility(View.GONE);
                    }
                }
            });

            // Show dim background and anchor PopupWindow to the currency info layout
            dimBackground.setVisibility(View.VISIBLE);
            // A negative y offset lifts the popup from below the currency info layout upward. -250
            // dp is -500 px at density 2.
            popupWindow.showAsDropDown(tradeOuterFragment.getCurrencyInfoLayout(), 0, dpToPx(-250,views.get(0)));

            // Find buttons from the tooltip layout
            Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
            TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

            // Set OnClickListener for tooltipNextButton
            tooltipNextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Create and show the next tooltip
                    showSixthTooltip(views, tradeOuterFragment);
                    isDismiss = true;
                    popupWindow.dismiss();
                    isDismiss = false;
                    viewPager2.getRootView().setClickable(true);
                    viewPager2.getRootView().setEnabled(true);
                }
            });

            // Set OnClickListener for tooltipCloseButton
            tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close the tooltip
                    popupWindow.dismiss();
                    viewPager2.getRootView().setClickable(true);
                    viewPager2.getRootView().setEnabled(true);
                }
            });
        }
    }

    /**
     * Step six. tradeOuterFragment must be non-null here. It is reached only from step five's
     * null-checked branch.
     */
    public void showSixthTooltip(List<View> views, TradeOuterFragment tradeOuterFragment) {
        LayoutInflater inflater = LayoutInflater.from(tradeOuterFragment.getCurrencyInfoLayout().getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_buy_sell, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(326,tradeOuterFragment.getCurrencyInfoLayout()), dpToPx(175,tradeOuterFragment.getCurrencyInfoLayout()));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to the shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the currency info layout
        dimBackground.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(tradeOuterFragment.getCurrencyInfoLayout(), 0, dpToPx(-250,views.get(0)));

        // Find buttons from the tooltip layout
        Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
        TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

        // Set OnClickListener for tooltipNextButton
        tooltipNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike earlier steps, this popup is dismissed before the next step begins,
                // because step seven appears only after a 500 ms delay. isDismiss still keeps the
                // dim layer visible through that gap.
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
                // Create and show the next tooltip
                showSeventhTooltip(tradeOuterFragment);
            }
        });

        // Set OnClickListener for tooltipCloseButton
        tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the tooltip
                popupWindow.dismiss();
                // Closing at this step also returns the pager to its first page.
                viewPager2.setCurrentItem(0);
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }

    /**
     * Step seven proper, run by the delayed post in showSeventhTooltip. It reads the adapter
     * field, which by then holds the inner trade pager's adapter. If that adapter yields no inner
     * fragment, nothing is shown.
     */
    private void prepareSeventhTooltip() {
        TradeInnerFragment tradeInnerFragment = adapter.getTradeInnerFragment();
        if (tradeInnerFragment!=null) {
            // The TP switch and title are made visible for this tooltip to point at. Both buttons
            // set them back to INVISIBLE, which keeps their layout space.
            tradeInnerFragment.getTpSwitch().setVisibility(View.VISIBLE);
            tradeInnerFragment.getTpTitle().setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(tradeInnerFragment.getTpSwitch().getContext());
            View tooltipView = inflater.inflate(R.layout.tooltip_tp_sl, null);
            PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,tradeInnerFragment.getTpSwitch()), dpToPx(160,tradeInnerFragment.getTpSwitch()));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
            popupWindow.setElevation(8); // Elevation refers to the shadow
            popupWindow.setTouchable(true); // The popup window receives touch events
            popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
            popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
            viewPager2.getRootView().setClickable(false);
            viewPager2.getRootView().setEnabled(false);
            // Set OnDismissListener to PopupWindow
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Hide dim background when PopupWindow is dismissed
                    if (!isDismiss) {
                        dimBackground.setVisibility(View.GONE);
                        // Any dismissal other than through next also returns the pager to its
                        // first page.
                        viewPager2.setCurrentItem(0);
                    }
                }
            });

            // Show dim background and anchor PopupWindow to the TP switch
            dimBackground.setVisibility(View.VISIBLE);
            // The offset is converted with the root view's density: -200 dp is -600 px at density
            // 3.
            popupWindow.showAsDropDown(tradeInnerFragment.getTpSwitch(), 0, dpToPx(-200, viewPager2.getRootView()));

            // Find buttons from the tooltip layout
            Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
            TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

            // Set OnClickListener for tooltipNextButton
            tooltipNextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hidden before step eight starts, and step eight shows them again itself.
                    tradeInnerFragment.getTpSwitch().setVisibility(View.INVISIBLE);
                    tradeInnerFragment.getTpTitle().setVisibility(View.INVISIBLE);
                    // Create and show the next tooltip
                    showEighthTooltip(tradeInnerFragment);
                    isDismiss = true;
                    popupWindow.dismiss();
                    isDismiss = false;
                    viewPager2.getRootView().setClickable(true);
                    viewPager2.getRootView().setEnabled(true);
                }
            });

            // Set OnClickListener for tooltipCloseButton
            tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tradeInnerFragment.getTpSwitch().setVisibility(View.INVISIBLE);
                    tradeInnerFragment.getTpTitle().setVisibility(View.INVISIBLE);
                    // Close the tooltip
                    popupWindow.dismiss();
                    viewPager2.setCurrentItem(0);
                    viewPager2.getRootView().setClickable(true);
                    viewPager2.getRootView().setEnabled(true);
                }
            });
        }
    }


    /**
     * Replaces the adapter field with the inner trade pager's adapter, so later reads of adapter
     * use that pager, not the one passed to the constructor. The cast throws if that pager holds
     * another adapter type.
     */
    public void showSeventhTooltip(TradeOuterFragment tradeOuterFragment) {
        // Click the buy button, then show the seventh tooltip after a delay
        adapter = (TradingFragmentAdapter) tradeOuterFragment.getTradeFragment().getTradeViewPager().getAdapter();
        // The buy click is simulated first. Step seven is built 500 ms later, after whatever the
        // click does has had that long to take effect.
        tradeOuterFragment.getBuyButton().performClick();
        // The no-argument Handler binds to the calling thread's Looper. This runs from a click
        // listener, so the post lands on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::prepareSeventhTooltip, 500);
    }

    /**
     * Step eight. It shows the TP title and switch again, since step seven's next button hid them.
     */
    public void showEighthTooltip(TradeInnerFragment tradeInnerFragment) {
        tradeInnerFragment.getTpTitle().setVisibility(View.VISIBLE);
        tradeInnerFragment.getTpSwitch().setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(tradeInnerFragment.getTpTitle().getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_limits, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,tradeInnerFragment.getTpSwitch()), dpToPx(160,tradeInnerFragment.getTpSwitch()));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to the shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed when touched outside it, if it's false
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);
        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                    viewPager2.setCurrentItem(0);
                }
            }
        });

        // Show dim background and anchor PopupWindow to the TP switch
        dimBackground.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(tradeInnerFragment.getTpSwitch(), 0, dpToPx(-200, viewPager2.getRootView()));

        // Find buttons from the tooltip layout
        Button tooltipNextButton = tooltipView.findViewById(R.id.tooltip_next);
        TextView tooltipCloseButton = tooltipView.findViewById(R.id.tooltip_close);

        // Set OnClickListener for tooltipNextButton
        tooltipNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tradeInnerFragment.getTpTitle().setVisibility(View.INVISIBLE);
                tradeInnerFragment.getTpSwitch().setVisibility(View.INVISIBLE);
                // Create and show the next tooltip
                showNinthTooltip(tradeInnerFragment);
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });

        // Set OnClickListener for tooltipCloseButton
        tooltipCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tradeInnerFragment.getTpTitle().setVisibility(View.INVISIBLE);
                tradeInnerFragment.getTpSwitch().setVisibility(View.INVISIBLE);
                // Close the tooltip
                popupWindow.dismiss();
                viewPager2.setCurrentItem(0);
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }

    /**
     * Step nine. Unlike the other steps, it disables the inner fragment's own view rather than the
     * pager's root view.
     */
    public void showNinthTooltip(TradeInnerFragment tradeInnerFragment) {
        TabLayout tabLayout = tradeInnerFragment.getTabLayout();
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_order_create, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336,tabLayout), dpToPx(180,tabLayout));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed by touch outside it if it's false
        // Shown before the view checks below, so the close handler always has a popup to dismiss.
        popupWindow.showAsDropDown(tabLayout, 0, dpToPx(-250, viewPager2.getRootView()));

        TextView closeButton = tooltipView.findViewById(R.id.tooltip_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                viewPager2.setCurrentItem(0);
                // getView() is null once the fragment's view is gone. The exception is swallowed
                // so that closing still completes.
                try {
                    tradeInnerFragment.getView().setClickable(true);
                    tradeInnerFragment.getView().setEnabled(true);
                } catch (Exception e) {

                }
            }
        });

        // Handling null view early
        if (tradeInnerFragment.getView() != null) {
            tradeInnerFragment.getView().setClickable(false);
            tradeInnerFragment.getView().setEnabled(false);
        } else {
            // If the fragment has no view, the step is closed at once through its close handler,
            // which also returns the pager to page 0.
            closeButton.performClick();
            dimBackground.setVisibility(View.GONE);
            return;
        }

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                if (!isDismiss) {
                    dimBackground.setVisibility(View.GONE);
                    viewPager2.setCurrentItem(0);
                }
            }
        });

        // Show dim background
        dimBackground.setVisibility(View.VISIBLE);
        Button nextButton = tooltipView.findViewById(R.id.tooltip_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the popup is dismissed before step ten is built, the reverse of the earlier
                // steps.
                isDismiss = true;
                popupWindow.dismiss();
                isDismiss = false;
                try {
                    tradeInnerFragment.getView().setClickable(true);
                    tradeInnerFragment.getView().setEnabled(true);
                    // Inside the try, so a null fragment view skips step ten instead of throwing
                    // out of the click.
                    showTenthTooltip(tradeInnerFragment);
                } catch (NullPointerException e) {
                    dimBackground.setVisibility(View.GONE);
                    viewPager2.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * Final step. Only its close button is wired up.
     */
    public void showTenthTooltip(TradeInnerFragment tradeInnerFragment) {
        Button makeDealButton = tradeInnerFragment.getMakeDealButton();
        LayoutInflater inflater = LayoutInflater.from(makeDealButton.getContext());
        View tooltipView = inflater.inflate(R.layout.tooltip_order_create_2, null);
        PopupWindow popupWindow = new PopupWindow(tooltipView, dpToPx(336, makeDealButton), dpToPx(160, makeDealButton));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Set transparent background color
        popupWindow.setElevation(8); // Elevation refers to shadow
        popupWindow.setTouchable(true); // The popup window receives touch events
        popupWindow.setFocusable(true); // The popup window will not be focusable if it's false
        popupWindow.setOutsideTouchable(false); // The popup window will not be dismissed by touch outside it if it's false
        popupWindow.showAsDropDown(makeDealButton, 0, dpToPx(-220, viewPager2.getRootView()));
        viewPager2.getRootView().setClickable(false);
        viewPager2.getRootView().setEnabled(false);

        // Set OnDismissListener to PopupWindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // No isDismiss check here: every dismissal of the last step hides the dim layer and
            // returns the pager to page 0.
            @Override
            public void onDismiss() {
                // Hide dim background when PopupWindow is dismissed
                dimBackground.setVisibility(View.GONE);
                viewPager2.setCurrentItem(0);
            }
        });

        // Show dim background
        dimBackground.setVisibility(View.VISIBLE);

        TextView closeButton = tooltipView.findViewById(R.id.tooltip_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                viewPager2.getRootView().setClickable(true);
                viewPager2.getRootView().setEnabled(true);
            }
        });
    }


    /**
     * Converts dp to pixels with the given view's display density, rounding to the nearest pixel.
     * For example, 160 dp at density 2.625 is 420 px, and -250 dp is -656 (from -656.25). Negative
     * input gives negative output, which the steps use for upward or leftward offsets. view must
     * be non-null.
     */
    public static int dpToPx(int dp, View view) {
        Context context = view.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
