/*
 * Checks the two ways PropertyRepositoryImpl marks an item as bought. In one, the flag is set on
 * an item that was read and the item goes back through updateProperty. In the other,
 * setPropertyBought is given an id looked up by name. getBoughtItemsByCategory returns only
 * flagged rows of the given category.
 */
package com.rennenia.cryptofunapps.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennenia.cryptofunapps.models.PropertyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PropertyRepositoryImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shopPurchaseAndAuctionPrizeAreStoredAsBought() {
        PropertyRepository repository = new PropertyRepositoryImpl(context);
        // Each item starts with its bought flag at 0. The arguments are name, category, price,
        // flag and image name.
        repository.saveProperty(new PropertyItem("Villa", "Estate", 1000000L, 0, "villa"));
        repository.saveProperty(new PropertyItem("Loft", "Estate", 500000L, 0, "loft"));
        repository.saveProperty(new PropertyItem("Jeep", "Cars", 300000L, 0, "jip"));
        assertTrue(repository.getBoughtItemsByCategory("Estate").isEmpty());

        // As PropertyShopViewAdapter buys the item it shows.
        PropertyItem villa = repository.getAllByCategory("Estate").get(0);
        assertEquals(Long.valueOf(1000000L), villa.getPrice());
        villa.setIsBought(1);
        repository.updateProperty(villa);

        List<PropertyItem> bought = repository.getBoughtItemsByCategory("Estate");
        assertEquals(1, bought.size());
        assertEquals("Villa", bought.get(0).getName());
        assertEquals("villa", bought.get(0).getImg());
        assertEquals(Integer.valueOf(1), bought.get(0).isBought());

        // As AuctionWinPopup hands over the prize.
        repository.setPropertyBought(repository.getPropertyByName("Jeep").getId());
        assertEquals(Integer.valueOf(1), repository.getPropertyByName("Jeep").isBought());
        // The loft was never bought and still reads 0, so only the row with the given id changed.
        assertEquals(Integer.valueOf(0), repository.getPropertyByName("Loft").isBought());
    }
}
