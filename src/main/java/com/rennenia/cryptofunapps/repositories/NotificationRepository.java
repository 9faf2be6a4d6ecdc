/*
 * Storage contract for notifications, fetched by timestamp or by Long id, with a read flag that
 * can be set and filtered on.
 */
package com.rennenia.cryptofunapps.repositories;

import com.rennenia.cryptofunapps.models.Notification;

import java.util.List;

public interface NotificationRepository {
    void saveNotification(Notification notification);
    Notification getNotificationByTime(Long timestamp);
    Notification getNotification(Long id);
    List<Notification> getAll();
    void deleteNotification(Long id);
    void updateNotification(Notification notification);
    void makeRead(Long id);
    List<Notification> getUnread();
}
