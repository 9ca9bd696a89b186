/*
 * Launches MainActivity as the launcher would and checks the three notification channels that its
 * onCreate registers, also after a second onCreate.
 */
package ir.elnezo.seller;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchRegistersThreeChannels() {
        // setup() takes the activity through create, start and resume, so the channels are
        // registered before the manager is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        checkChannels(controller.get().getSystemService(NotificationManager.class));

        // A second onCreate updates the same channels and adds none.
        controller.recreate();
        // After recreate, get() returns the new activity instance, so the manager is fetched
        // again.
        checkChannels(controller.get().getSystemService(NotificationManager.class));
    }

    private void checkChannels(NotificationManager manager) {
        // Checking the count first makes an extra channel fail even when all three looked-up ids
        // match.
        assertEquals(3, manager.getNotificationChannels().size());
        // A missing id returns null, so checkChannel fails with a NullPointerException instead of
        // an assertion message.
        checkChannel(manager.getNotificationChannel("elnezo_messages"), "پیام‌ها و گفتگو",
            "اعلان پیام‌های جدید و گفتگوهای مستقیم", NotificationManager.IMPORTANCE_HIGH, true);
        checkChannel(manager.getNotificationChannel("elnezo_requests"), "درخواست‌های مشتریان",
            "اعلان درخواست‌های جدید مشتریان در دسته‌بندی شما", NotificationManager.IMPORTANCE_HIGH, true);
        // Unlike the other two, the general channel expects default importance and neither
        // vibration nor lights.
        checkChannel(manager.getNotificationChannel("elnezo_general"), "اطلاعیه‌های عمومی",
            "اطلاعیه‌ها و هشدارهای سیستمی تونل", NotificationManager.IMPORTANCE_DEFAULT, false);
    }

    private void checkChannel(NotificationChannel channel, String name, String description,
            int importance, boolean alerts) {
        // getName returns a CharSequence, so it is turned into a String before comparing.
        assertEquals(name, channel.getName().toString());
        assertEquals(description, channel.getDescription());
        assertEquals(importance, channel.getImportance());
        // One flag covers both vibration and lights, so a channel with only one of them fails.
        assertEquals(alerts, channel.shouldVibrate());
        assertEquals(alerts, channel.shouldShowLights());
    }
}
