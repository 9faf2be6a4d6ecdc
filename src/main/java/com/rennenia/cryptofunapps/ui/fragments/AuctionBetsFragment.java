/*
 * Shows the auction's bidders with member and bet counts and lets the user leave the auction.
 * onViewCreated reads the bidders and the auction info, fills the counters and the list adapter,
 * and wires the exit button. Exiting clears the joined state and deletes the user's own bid rows.
 * It then lowers the bet count by one and sets the next start bet from the highest remaining bid
 * before saving. It refreshes the list and fires the parent AuctionFragment's back button.
 * updateData re-reads the bidders on request and needs onViewCreated to have set the repository
 * and adapter first.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.AuctionItemViewAdapter;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;

import java.util.List;
import java.util.Locale;

public class AuctionBetsFragment extends Fragment {

    /**
     * The bidder rows last read from the repository; the exit handler and updateData replace it.
     */
    private List<AuctionUser> users;
    private AuctionItemViewAdapter adapter;
    private AuctionUserRepository auctionUserRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView memberCountTV = view.findViewById(R.id.members_avg_content);
        TextView betsCountTV = view.findViewById(R.id.bets_avg_content);
        RecyclerView recyclerView = view.findViewById(R.id.auction_bets_recycler_view);
        Button exitBut = view.findViewById(R.id.auction_exit_but);

        auctionUserRepository = new AuctionUserRepositoryImpl(getContext());
        AuctionInfoRepository auctionInfoRepository = new AuctionInfoRepositoryImpl(getContext());


        users = auctionUserRepository.getAll();
        // The member count is the number of bidder rows, including the user's own row if they
        // joined.
        memberCountTV.setText(String.valueOf(users.size()));
        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();
        betsCountTV.setText(String.valueOf(auctionInfo.getBetsCount()));

        adapter = new AuctionItemViewAdapter(users, getContext());

        // INVISIBLE hides the button but keeps its space in the layout.
        if (!auctionInfo.isJoined())
            exitBut.setVisibility(View.INVISIBLE);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The handler captures the auctionInfo read at view creation, so any fields it does not
        // set are saved with their values from that moment.
        exitBut.setOnClickListener(view1 -> {
            // Reaches the parent through AuctionFragment's static weak reference, so the parent's
            // view must have been created.
            Button backBut = AuctionFragment.instance.get().getBackButton();
            auctionInfo.setUsersPlace(-1);
            auctionInfo.setJoined(false);
            // Starting at 0 means that with no other bidders the new start bet is just the step
            // that getCurrentStep gives for 0.
            long maxBet = 0;
            // Bidders rewrite the rows (new ids) since the list was read: work on the stored ones.
            users = auctionUserRepository.getAll();

            // A single pass deletes every row marked as the user's and keeps the highest bet among
            // the others. With other bids of 400 and 900, maxBet ends at 900.
            for (AuctionUser user : users) {
                if (user.isOurUser())
                    auctionUserRepository.deleteAuctionUser(user.getId());
                else if (user.getBet() > maxBet)
                    maxBet = user.getBet();
            }

            auctionInfo.setBetsCount(auctionInfo.getBetsCount() - 1);

            // The next start bet is the highest remaining bid plus the step for that amount,
            // stored with the other changes in one update.
            long startBet = maxBet + RandomAuctionGenerator.getCurrentStep(maxBet);
            auctionInfo.setStartBet(startBet);
            auctionInfoRepository.updateAuctionInfo(auctionInfo);

            // Read again after the deletions so the list no longer shows the user's rows.
            List<AuctionUser> updatedUsers = auctionUserRepository.getAll();
            adapter.setUsers(updatedUsers);
            adapter.notifyDataSetChanged();

            exitBut.setVisibility(View.INVISIBLE);
            // Runs AuctionFragment's back handler, which pops its back stack if there is an entry.
            backBut.performClick();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_auction_bets, container, false);

        Locale.setDefault(Locale.ENGLISH);

        return view;
    }

    /**
     * Called from outside to refresh the list after bids change; it uses the repository and
     * adapter that onViewCreated set.
     */
    public void updateData() {
        users = auctionUserRepository.getAll();
        adapter.setUsers(users);
        adapter.notifyDataSetChanged();
    }

    public AuctionItemViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AuctionItemViewAdapter adapter) {
        this.adapter = adapter;
    }
}
