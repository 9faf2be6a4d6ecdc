/*
 * Declares the storage operations for PropertyItem records: saving, lookup by name, id or
 * category, bulk renaming, deleting, clearing and marking an item as bought.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.PropertyItem;

import java.util.List;

public interface PropertyRepository {

    void saveProperty(PropertyItem propertyItem);

    PropertyItem getPropertyByName(String name);

    PropertyItem getPropertyById(Integer id);

    List<PropertyItem> getAll();

    List<PropertyItem> getBoughtItemsByCategory(String category);

    List<PropertyItem> getAllByCategory(String category);

    void deleteProperty(String name);

    void updateProperty(PropertyItem propertyItem);

    /**
     * The three lists are paired by index.
     */
    void updateNames(List<PropertyItem> propertyItems, List<String> names, List<String> categories);

    void clearProperties();

    void setPropertyBought(Integer property_id);

}
