/*
 * Builds the auction screen: it inflates the layout, loads the current auction and the user from
 * their repositories, and shows the prize image, title and start bet. Its icons open the rules
 * popup and the bet popup. Before the start bet is shown, a random-user generator runs, and which
 * of its methods runs depends on how long ago the auction was last updated. The fragment publishes
 * itself through a static weak reference. Getters and setters expose its adapter, bet button and
 * start-bet view.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.AuctionFragmentAdapter;
import com.rennenia.cryptofunapps.ui.popups.AuctionMakeBetPopup;
import com.rennenia.cryptofunapps.ui.popups.AuctionRulesPopup;
import com.rennenia.cryptofunapps.utils.RandomAuctionUsersGenerator;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class AuctionInfoFragment extends Fragment {

    /**
     * Set to this fragment each time onCreateView runs, so it names the fragment whose view was
     * built last; it is null until then, and being weak it does not keep the fragment alive.
     */
    public static WeakReference<AuctionInfoFragment> instance;

    /**
     * The adapter given here does not last, because onCreateView replaces it with the one held in
     * AuctionFragmentAdapter.instance.
     */
    public AuctionInfoFragment(AuctionFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; with it,
     * adapter stays null until onCreateView runs.
     */
    public AuctionInfoFragment() {
    }

    private AuctionFragmentAdapter adapter;

    private Button makeBetButton;
    private TextView startBetView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_auction_info, container, false);

        instance = new WeakReference<>(this);

        Locale.setDefault(Locale.ENGLISH);

        // Overwrites any adapter passed to the constructor.
        adapter = AuctionFragmentAdapter.instance.get();

        ImageView auctionImage = view.findViewById(R.id.auction_image);

        TextView auctionTitle = view.findViewById(R.id.auction_info_title);

        startBetView = view.findViewById(R.id.auction_info_bet_content);

        makeBetButton = view.findViewById(R.id.auction_make_bet_but);

        ImageView rulesDialog = view.findViewById(R.id.auction_info_rules);
        rulesDialog.setOnClickListener(v -> new AuctionRulesPopup().show(getActivity().getSupportFragmentManager(), "rules"));

        AuctionInfoRepository auctionInfoRepository = new AuctionInfoRepositoryImpl(getContext());

        // Built only for what its constructor does; the object is not kept.
        new PropertyRepositoryImpl(getContext());

        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();

        // The prize image is stored as a drawable name and resolved to a resource id in this app's
        // package at runtime.
        auctionImage.setImageResource(getResources().getIdentifier(auctionInfo.getPrizeImg(), "drawable", getActivity().getPackageName()));
        auctionTitle.setText(auctionInfo.getPrizeTitle());

        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        UserInfo userInfo = userInfoRepository.getUserInfo();

        // Once the user has joined, the bet button is hidden and made unclickable, so the bet
        // popup can no longer be opened from this screen.
        if (auctionInfo.isJoined()) {
            makeBetButton.setClickable(false);
            makeBetButton.setVisibility(View.INVISIBLE);
        }

        AuctionUserRepository auctionUserRepository = new AuctionUserRepositoryImpl(getContext());

        RandomAuctionUsersGenerator randomAuctionUsersGenerator = new RandomAuctionUsersGenerator(getContext(), auctionInfo);

        long currentTimestamp = System.currentTimeMillis();

        List<AuctionUser> auctionMembers = auctionUserRepository.getAll();

        // Equal timestamps mean no update has happened since the auction started.
        boolean firstMembers = auctionInfo.getLastUpdateTimestamp() == auctionInfo.getStartTimestamp();

        /*  15 mins intervals (15 * 60 * 1000)   */

        if (currentTimestamp - auctionInfo.getLastUpdateTimestamp() > 15 * 60 * 1000) {
            // Reached only when more than 900,000 ms (15 minutes) have passed since the last
            // update; for example, a gap of 1,000,000 ms takes this branch and a gap of 600,000 ms
            // does not.
            if (firstMembers) {
                randomAuctionUsersGenerator.addFirstMembers(auctionInfo);
            } else {
                // Later updates hand the member list loaded above, the auction and the user to
                // betOverbid instead of adding members.
                randomAuctionUsersGenerator.betOverbid(auctionMembers, auctionInfo, userInfo);
            }
        } else {
            // Inside the 15 minutes only the first-members case runs, so addFirstMembers is called
            // whenever firstMembers is true, whatever the elapsed time.
            if (firstMembers) {
                randomAuctionUsersGenerator.addFirstMembers(auctionInfo);
            }
        }

        // Read after the generator calls, so any change they make to the start bet in auctionInfo
        // is what gets shown.
        long price = auctionInfo.getStartBet();

        // Shown as a dollar sign, a space and the whole number; a start bet of 1500 appears as "$
        // 1500".
        startBetView.setText(String.valueOf("$ " + price));

        makeBetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionMakeBetPopup popup = new AuctionMakeBetPopup();
                popup.show(getActivity().getSupportFragmentManager(), "make_auction_bet");
            }
        });

        return view;
    }

    /**
     * The views returned by these getters are null until onCreateView has run.
     */
    public AuctionFragmentAdapter getAdapter() {
        return adapter;
    }

    public Button getMakeBetButton() {
        return makeBetButton;
    }

    public TextView getStartBetView() {
        return startBetView;
    }

    /**
     * Setting a new button here does not move the click listener that onCreateView put on the
     * original button.
     */
    public void setAdapter(AuctionFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMakeBetButton(Button makeBetButton) {
        this.makeBetButton = makeBetButton;
    }

    public void setStartBetView(TextView startBetView) {
        this.startBetView = startBetView;
    }
}
