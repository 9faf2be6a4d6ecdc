/*
 * Declares saving, reading, updating, renaming and deleting of the user record; getUserInfo and
 * deleteUserInfo take no key.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.UserInfo;

public interface UserInfoRepository {

    void saveUser(UserInfo userInfo);

    UserInfo getUserInfo();

    void updateUserInfo(UserInfo userInfo);

    void updateNickname(UserInfo userInfo);

    void deleteUserInfo();

}
