/*
 * Declares storage of rating entries: save, lookup, update and delete by name, reading all entries
 * or one mode, and replacing a mode's entries.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.RatingUser;

import java.util.List;

public interface RatingRepository {

    void saveRatingUser(RatingUser ratingUser);

    RatingUser getRatingUserByName(String name);

    List<RatingUser> getAll();

    List<RatingUser> getAllByMode(String mode);

    void deleteRatingUser(String name);

    void updateRatingUser(RatingUser ratingUser);

    void updateRating(String mode, List<RatingUser> top);

}
