/*
 * Creates and updates the single stored auction. It picks a random property from a fixed list of
 * twelve names, draws a random start bet and its bid step, and saves the auction through the
 * auction info repository. updateAuction raises the price of the fetched auction from a list of
 * bidders. getCurrentStep is public and static, so it maps a bet to its step size without an
 * instance.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;

import com.google.common.collect.Lists;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomAuctionGenerator {
    /**
     * Holds localized property names, each looked up by name in propertyRepository, so each must
     * match a stored property name.
     */
    private final List<String> properties;
    private final Random random = new Random();
    private PropertyRepository propertyRepository;
    private AuctionInfoRepository auctionInfoRepository;
    private Context context;

    public RandomAuctionGenerator(Context context, AuctionInfoRepository auctionInfoRepository,
                                  PropertyRepository propertyRepository) {
        this.context = context;
        this.auctionInfoRepository = auctionInfoRepository;
        this.propertyRepository = propertyRepository;
        properties = Lists.newArrayList(
                context.getResources().getString(R.string.boatProperty),
                context.getResources().getString(R.string.sailYachtProperty),
                context.getResources().getString(R.string.luxYachtProperty),
                context.getResources().getString(R.string.airplaneProperty),
                context.getResources().getString(R.string.helicopterProperty),
                context.getResources().getString(R.string.goldPenguinProperty),
                context.getResources().getString(R.string.igluProperty),
                context.getResources().getString(R.string.domikProperty),
                context.getResources().getString(R.string.loftProperty),
                context.getResources().getString(R.string.penthausProperty),
                context.getResources().getString(R.string.villaProperty),
                context.getResources().getString(R.string.blackRingProperty)
        );
    }

    /**
     * With 0 it saves a first auction. Any other value deletes the stored auction, empties the
     * stored auction users and then saves a new one. In both cases the auction ends 604800000 ms,
     * seven days, after it starts.
     */
    public void generateNewAuction(int auctionsStory){
        if(auctionsStory == 0){
            long startTimestamp = System.currentTimeMillis();
            long timestamp = startTimestamp + 604800000L;
            long updateTimestamp = startTimestamp;
            long startBet = generateStartBet();
            int step = getCurrentStep(startBet);
            int propertyIndex = random.nextInt(properties.size());
            PropertyItem currentProperty = propertyRepository.getPropertyByName(properties.get(propertyIndex));
            AuctionInfo newAuction = new AuctionInfo(generateIsWin(), startTimestamp, timestamp,
                    updateTimestamp, currentProperty.getName(), currentProperty.getImg(), startBet, 2L,
                    step, false, currentProperty.getId());
            auctionInfoRepository.saveAuctionInfo(newAuction);
        }else{
            auctionInfoRepository.deleteAuctionInfo();
            long startTimestamp = System.currentTimeMillis();
            long timestamp = startTimestamp + 604800000L;
            long updateTimestamp = startTimestamp;
            long startBet = generateStartBet();
            int step = getCurrentStep(startBet);
            int propertyIndex = random.nextInt(properties.size());
            PropertyItem currentProperty = propertyRepository.getPropertyByName(properties.get(propertyIndex));
            AuctionInfo newAuction = new AuctionInfo(generateIsWin(), startTimestamp, timestamp,
                    updateTimestamp, currentProperty.getName(), currentProperty.getImg(), startBet, 0L,
                    step, false, currentProperty.getId());
            AuctionUserRepositoryImpl rep = new AuctionUserRepositoryImpl(context);
            // The user list is emptied before the new auction is saved, so no bidders carry over
            // into it.
            rep.updateAuctionUsers(new ArrayList<>());
            auctionInfoRepository.saveAuctionInfo(newAuction);
        }
    }

    /**
     * Walks the bidders in order. Each bid above the current price sets the step for that bid,
     * makes the next price the bid plus that step, and stamps the update time. Example: price
     * 16000 and a bid of 17000 give step 1000 and a new price of 18000, so a later bid of 17500 in
     * the same list is ignored.
     */
    public void updateAuction(List<AuctionUser> users, long timestamp){
        AuctionInfo old = auctionInfoRepository.getAuctionInfo();
        for(AuctionUser item : users){
            if(item.getBet() > old.getStartBet()){
                old.setCurrentStep(getCurrentStep(item.getBet()));
                old.setStartBet(item.getBet() + old.getCurrentStep());
                old.setLastUpdateTimestamp(timestamp);
                old.setBetsCount(RandomAuctionUsersGenerator.getRandomBetsCount(users.size()));
                // Our user's place and bet are recorded only when that user's bid raised the
                // price.
                if(item.isOurUser()){
                    old.setUsersPlace(item.getPlace());
                    old.setUsersBet(item.getBet());
                }
            }
        }
    }

    private boolean generateIsWin(){
        // True only when nextInt(4) returns 3, so about one time in four.
        return random.nextInt(4) + 1 == 4;
    }

    private long generateStartBet(){
        Random random = new Random();
        // nextInt(291) + 10 lies in 10..300, and integer division turns that into 1..30, so bets
        // are whole thousands from 1000 to 30000. For example, a draw of 157 gives 167 / 10 = 16,
        // so 16000. The top value, 30000, comes only from a draw of 290.
        return (random.nextInt(291) + 10) / 10 * 1000;
    }

    public static int getCurrentStep(long startBet){
        // Each band's upper bound is inclusive: up to 1000 steps by 100, up to 5000 by 200, up to
        // 10000 by 500, up to 100000 by 1000, up to 500000 by 20000, up to 1000000 by 50000, and
        // above that by 100000. For example, 16000 gives 1000.
        if(startBet < 1001) return 100;
        else if(startBet < 5001) return 200;
        else if(startBet < 10001) return 500;
        else if(startBet < 100001) return 1000;
        else if(startBet < 500001) return 20000;
        else if(startBet < 1000001) return 50000;
        else return 100000;
    }
}
