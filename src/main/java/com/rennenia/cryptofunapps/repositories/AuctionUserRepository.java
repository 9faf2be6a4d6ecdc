package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.AuctionUser;

import java.util.List;

/**
 * Bidders of the current auction, kept in bid order: the last one holds the latest bid.
 */
public interface AuctionUserRepository {
    void saveAuctionUser(AuctionUser auctionUser);

    List<AuctionUser> getAll();

    /**
     * Replaces every stored bidder with the list, in its order. An empty list clears the table.
     */
    void updateAuctionUsers(List<AuctionUser> auctionUsers);

    void deleteAuctionUser(Long id);
}
