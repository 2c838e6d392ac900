/*
 * Checks that NotificationUtils numbers its notifications in a cycle: thirteen sends leave exactly
 * ids 1 to 12 active, so the thirteenth wraps round to id 1 and replaces the first.
 */
package com.cl.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void notificationIdsCycleOneToTwelve() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationUtils utils = new NotificationUtils(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Thirteen posts is one past the cycle; the set drops a repeated id, so a thirteenth
        // distinct id or an id of 0 would fail the equality.
        for (int i = 0; i < 13; i++) {
            utils.sendNotification("n" + i, "c");
        }
        Set<Integer> ids = new TreeSet<>();
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            ids.add(posted.getId());
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), ids);
    }
}
