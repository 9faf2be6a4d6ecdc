/*
 * Storage contract for balance history entries keyed by a Long time, with won and unchecked
 * filters and a trim of old entries.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.HistoryItem;

import java.util.List;

public interface HistoryRepository {
    void saveHistoryItem(HistoryItem historyItem);
    HistoryItem getHistoryItemByTime(Long time);
    List<HistoryItem> getAll();
    List<HistoryItem> getWonItems();
    void deleteHistoryItem(Long time);
    void updateHistoryItem(HistoryItem historyItem);
    List<HistoryItem> getUnchecked();
    void deleteUnnecessary();
}
