/*
 * Lets the user enter a bid for the current auction in a frameless dialog that cannot be
 * cancelled. As the user types, a text watcher recolours the submit button, using the stored
 * auction's start bet as the minimum. On submit, a bid above the available balance replaces this
 * dialog with a not-enough-money popup. A valid bid is recorded on the auction and handed to the
 * random users generator. It is then shown as the next minimum on the auction screen, counted
 * toward a daily task, and followed by an interstitial ad.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.AuctionFragmentAdapter;
import com.rennenia.cryptofunapps.ui.fragments.AuctionInfoFragment;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;
import com.rennenia.cryptofunapps.utils.RandomAuctionUsersGenerator;

import java.util.Locale;

public class AuctionMakeBetPopup extends DialogFragment{
    private EditText betInput;
    /**
     * These three views belong to the auction screen, not to this dialog's layout. Whatever the
     * constructor passes is replaced in onCreateView.
     */
    private Button makeBetButton;
    private TextView startBetView;
    private DailyTaskRepository dailyTaskRepository;
    private AuctionFragmentAdapter adapter;


    public AuctionMakeBetPopup() {
    }

    /**
     * A fragment recreated by the framework goes through the no-arg constructor, and onCreateView
     * overwrites these values in either case.
     */
    public AuctionMakeBetPopup(Button makeBetButton, AuctionFragmentAdapter adapter, TextView startBetView) {
        this.makeBetButton = makeBetButton;
        this.adapter = adapter;
        this.startBetView = startBetView;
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
        betInput = view.findViewById(R.id.auction_make_bet_edit);
        Button makeBetBut = view.findViewById(R.id.auction_make_bet_button);
        TextView stepText = view.findViewById(R.id.auction_make_bet_step);
        ImageButton closeBut = view.findViewById(R.id.auction_make_bet_close_popup);
        dailyTaskRepository = new DailyTaskRepositoryImpl(getContext());

        closeBut.setOnClickListener(view1 -> {
            dismiss();
        });

        AuctionInfoRepository auctionInfoRepository = new AuctionInfoRepositoryImpl(getContext());
        // Read once here. The same object is edited by the click listener and passed to the users
        // generator, so both share one copy.
        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();

        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        userInfoRepository.getUserInfo();

        // Needs getActivity() to be a FragmentActivity, because it passes that activity's support
        // fragment manager.
        RandomAuctionUsersGenerator usersGen = new RandomAuctionUsersGenerator(getActivity().getSupportFragmentManager(), getContext(), auctionInfo);


        // Puts the current step into the "20000" text and the start bet into the "300000" text.
        stepText.setText(getResources().getString(R.string.auctionMakeBetStep).replace("20000", String.valueOf(auctionInfo.getCurrentStep())).replace("300000", String.valueOf(auctionInfo.getStartBet())));
        // The hint shows the smallest bid that will be accepted.
        betInput.setHint(String.valueOf(auctionInfo.getStartBet()));
        // Starts in the invalid look because the field is empty until the user types.
        makeBetBut.setBackground(getResources().getDrawable(R.drawable.auction_make_bet_wrong_but));

        makeBetBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    UserInfo userInfo = userInfoRepository.getUserInfo();
                    // Parsing runs first. Empty text, non-digits or a value past Long.MAX_VALUE
                    // throw NumberFormatException and end in the toast below rather than in the
                    // else branch.
                    long ownBet = Long.parseLong(betInput.getText().toString());
                    // Example with a start bet of 300000: a bid of 250000 goes to the else branch,
                    // while 400000 goes on to the balance check.
                    if(!betInput.getText().toString().isEmpty() && ownBet >= auctionInfo.getStartBet()) {
                        // Example: a bid of 400000 against an available balance of 350000 opens
                        // the not-enough-money popup, while against 500000 it is placed. A bid
                        // equal to the balance is accepted.
                        if (ownBet > userInfo.getAvailableBalance()) {
                            // This dialog is dismissed before the other popup opens. That popup
                            // gets its text through the "description" argument.
                            dismiss();
                            MoneyIsNotEnoughPopup moneyIsNotEnoughPopup = new MoneyIsNotEnoughPopup();
                            Bundle bundle = new Bundle();
                            bundle.putString("description", getResources().getString(R.string.moneyIsNotEnoughDescription));
                            moneyIsNotEnoughPopup.setArguments(bundle);
                            moneyIsNotEnoughPopup.show(getActivity().getSupportFragmentManager(), "moneyNotEnough");
                        } else {
                            long bet = Long.parseLong(betInput.getText().toString());
                            // Changes the auction object in memory only. The generator call below
                            // receives it together with the user, the current time and the bid.
                            auctionInfo.setUsersBet(Long.parseLong(betInput.getText().toString()));
                            usersGen.joinUser(userInfo,System.currentTimeMillis(), auctionInfo, bet);
                            // Shows the next minimum on the auction screen: the bid plus the step
                            // RandomAuctionGenerator derives from that bid.
                            startBetView.setText(String.valueOf(bet + RandomAuctionGenerator.getCurrentStep(bet)));
                            // Hiding and disabling the screen's button stops another bet from
                            // being started from there.
                            makeBetButton.setVisibility(View.INVISIBLE);
                            makeBetButton.setClickable(false);

                            // The bets fragment may not have been created yet, in which case there
                            // is nothing to refresh.
                            if (adapter.getAuctionBetsFragment() != null) {
                                adapter.getAuctionBetsFragment().updateData();
                            }

                            // The task is looked up by its localized title string.
                            DailyTask dailyTask = dailyTaskRepository.getDailyTask(getContext().getResources().getString(R.string.dailyTasksEighthTaskTitle));
                            int completeCount = dailyTask.getCountOfExecutions();
                            // Counts at most one execution: a count of 0 becomes 1 and the day
                            // number is recorded, while 1 or more is left as is.
                            if(completeCount < 1){
                                completeCount++;
                                dailyTask.setCountOfExecutions(completeCount);
                                dailyTask.setCurrentDay(userInfo.getDayNumber());
                                dailyTaskRepository.updateDailyTask(dailyTask);
                            }

                            // The dialog stays open until the ad manager runs this callback, which
                            // dismisses it.
                            MainActivity.instance.get().getAdManager().showInter(()-> {
                                dismiss();
                            });

                        }
                    }else{
                        // A rejected bid restores the invalid look and shows the step and minimum
                        // text again.
                        makeBetBut.setBackground(getResources().getDrawable(R.drawable.auction_make_bet_wrong_but));
                        // Puts the step into the "20000" text and the start bet into the "300000" text.
                        stepText.setText(getResources().getString(R.string.auctionMakeBetStep).replace("20000", String.valueOf(auctionInfo.getCurrentStep())).replace("300000", String.valueOf(auctionInfo.getStartBet())));
                    }
                }catch (NumberFormatException e) {
                    // Reached for empty, non-numeric or out-of-range input.
                    Toast.makeText(getContext(), getResources().getString(R.string.numberFormatError), Toast.LENGTH_SHORT).show();
                }
            }
        });

        betInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Applies the submit handler's minimum rule on every change. With a start bet
                    // of 300000, any value from 300000 up gets the valid look, and anything lower
                    // or empty gets the invalid one.
                    if(!betInput.getText().toString().isEmpty() && Long.parseLong(betInput.getText().toString()) >= auctionInfo.getStartBet()){
                        makeBetBut.setBackground(getResources().getDrawable(R.drawable.auction_make_bet_but));
                    }else{
                        makeBetBut.setBackground(getResources().getDrawable(R.drawable.auction_make_bet_wrong_but));
                    }
                }catch (NumberFormatException e){
                    // Non-numeric or overlong text also gets the invalid look rather than letting
                    // the exception escape.
                    makeBetBut.setBackground(getResources().getDrawable(R.drawable.auction_make_bet_wrong_but));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale.setDefault(Locale.ENGLISH);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Back press and outside taps cannot close the dialog. The default locale set above
        // applies to the whole process.
        getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.popup_auction_make_bet,null);

        // Takes the auction screen's adapter and views from its static instance holder. This runs
        // before onViewCreated, so the click handler uses these values, not constructor arguments.
        AuctionInfoFragment auctionInfoFragment = AuctionInfoFragment.instance.get();
        adapter = auctionInfoFragment.getAdapter();
        startBetView = auctionInfoFragment.getStartBetView();
        makeBetButton = auctionInfoFragment.getMakeBetButton();

        return view;
    }
}
