/*
 * Starts the Capacitor bridge activity, then registers three notification channels with the system
 * so that notifications posted to their ids can be shown on Android 8.0 and later. Each channel is
 * fully configured before it is handed to the NotificationManager, and this runs on every
 * onCreate.
 */
package ir.elnezo.seller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and the bridge is set up before the
        // channels are registered.
        super.onCreate(savedInstanceState);

        // Create notification channels for Android 8.0+ (API 26+)
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        // NotificationChannel exists only from API 26, so on older versions the whole step is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                getSystemService(NotificationManager.class);

            // If the manager is unavailable, no channels are created.
            if (notificationManager != null) {
                // Messages Channel
                NotificationChannel messagesChannel = new NotificationChannel(
                    "elnezo_messages",
                    "پیام‌ها و گفتگو",
                    NotificationManager.IMPORTANCE_HIGH
                );
                messagesChannel.setDescription("اعلان پیام‌های جدید و گفتگوهای مستقیم");
                // Vibration and lights must be set before registration, because the system keeps a
                // channel's behaviour once it has been created.
                messagesChannel.enableVibration(true);
                messagesChannel.enableLights(true);

                // Customer Requests Channel
                NotificationChannel requestsChannel = new NotificationChannel(
                    "elnezo_requests",
                    "درخواست‌های مشتریان",
                    NotificationManager.IMPORTANCE_HIGH
                );
                requestsChannel.setDescription("اعلان درخواست‌های جدید مشتریان در دسته‌بندی شما");
                requestsChannel.enableVibration(true);
                requestsChannel.enableLights(true);

                // General Channel
                NotificationChannel generalChannel = new NotificationChannel(
                    "elnezo_general",
                    "اطلاعیه‌های عمومی",
                    NotificationManager.IMPORTANCE_DEFAULT
                );
                // This channel uses default importance and leaves vibration and lights at their
                // defaults, so it alerts less than the other two.
                generalChannel.setDescription("اطلاعیه‌ها و هشدارهای سیستمی تونل");

                // Create all channels
                notificationManager.createNotificationChannel(messagesChannel);
                // Repeating these calls on each launch does not duplicate channels, because an
                // existing id is updated rather than added again.
                notificationManager.createNotificationChannel(requestsChannel);
                notificationManager.createNotificationChannel(generalChannel);
            }
        }
    }
}
