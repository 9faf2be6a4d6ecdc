/*
 * Runs as a WorkManager job that makes simulated auction users outbid the player. When an auction
 * is stored and the player has joined it, the worker reads the player's UserInfo and all auction
 * users, and passes them with the auction to RandomAuctionUsersGenerator.betOverbid. The
 * repositories are created once in the constructor and used in doWork.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rennenia.cryptofunapps.models.AuctionInfo;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepository;
import com.rennenia.cryptofunapps.repositories.AuctionUserRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;

import java.util.List;

public class AuctionBetsUpdateWorker extends Worker {

    private boolean isWorking;
    private AuctionInfoRepository auctionInfoRepository;
    private AuctionUserRepository auctionUserRepository;
    private UserInfoRepository userInfoRepository;
    private Context context;

    public AuctionBetsUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
        isWorking = true;
        auctionInfoRepository = new AuctionInfoRepositoryImpl(context);
        auctionUserRepository = new AuctionUserRepositoryImpl(context);
        userInfoRepository = new UserInfoRepositoryImpl(context);


    }

    @Override
    public Result doWork() {

        AuctionInfo auctionInfo = auctionInfoRepository.getAuctionInfo();
        if (auctionInfo != null) {
            if (auctionInfo.isJoined()) {
                UserInfo userInfo = userInfoRepository.getUserInfo();
                List<AuctionUser> auctionUsers = auctionUserRepository.getAll();
                RandomAuctionUsersGenerator randomAuctionUsersGenerator = new RandomAuctionUsersGenerator(context, auctionInfo);
                randomAuctionUsersGenerator.betOverbid(auctionUsers, auctionInfo, userInfo);
            }
        }

        return Result.success();
    }
}
