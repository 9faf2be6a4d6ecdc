/*
 * Storage contract for ProfileItem records: lookup and delete by name, listings of all items, of
 * items in a category and of bought items in a category, bulk updates of names and descriptions
 * from lists, clearing, and an Integer id lookup by name and category.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.ProfileItem;

import java.util.List;

public interface ProfileItemRepository {
    void saveProfileItem(ProfileItem profileItem);
    ProfileItem getProfileItemByName(String name);
    List<ProfileItem> getAll();
    List<ProfileItem> getAllByCategory(String category);
    List<ProfileItem> getBoughtItemsByCategory(String category);
    void deleteProfileItem(String name);
    void updateProfileItem(ProfileItem profileItem);
    void updateNames(List<ProfileItem> oldItems, List<String> newNames, List<String> newDescriptions);
    void clearProfileItems();
    Integer getProfileItemId(String name, String category);
}
