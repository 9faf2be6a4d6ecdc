/*
 * Storage contract for Deal records, keyed by the opening timestamp string, with list filters by
 * mode and by status.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.Deal;

import java.util.List;

public interface DealsRepository {
    void saveDeal(Deal deal);
    Deal getDeal(String openTimeStamp);
    List<Deal> getAll();
    List<Deal> getByMode(String mode);
    List<Deal> getByStatus(String status);
    void deleteDeal(String openTimeStamp);
    void updateDeal(Deal deal);
}
