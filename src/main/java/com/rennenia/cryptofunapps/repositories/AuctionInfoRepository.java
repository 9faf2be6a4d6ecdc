package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.AuctionInfo;

/**
 * Storage for the single current auction; no method takes a key.
 */
public interface AuctionInfoRepository {
    void saveAuctionInfo(AuctionInfo auctionInfo);

    /**
     * Returns null when no auction is stored.
     */
    AuctionInfo getAuctionInfo();

    void updateAuctionInfo(AuctionInfo auctionInfo);

    void deleteAuctionInfo();
}
