/*
 * Builds and posts Android notifications on one high-importance channel, which the constructor
 * registers so it exists before any notification is built. There are two build paths. The compat
 * builder serves the two-argument send and getNotificationObj. The platform Notification.Builder
 * serves the index-taking send. Both use the same channel id, the same named icon, and a
 * PendingIntent that opens MainActivity on tap and as the full-screen intent. The
 * NotificationManager is fetched on first use and cached for each instance.
 */
package com.cl.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.cl.c3d.MainActivity;

public class NotificationUtils extends ContextWrapper {

    /**
     * Public so other code can refer to the channel this class registers; both builders pass it.
     */
    public static final String CHANNEL_ID = "demo666";
    private static final String CHANNEL_NAME = "demo.app.Channel";
    private NotificationManager mManager;
    /**
     * Static, so the rotating id is shared by every instance rather than kept per object.
     */
    private static int count;


    public NotificationUtils(Context base) {
        super(base);
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.canBypassDnd();//可不可以在勿扰模式下绕过
        channel.enableLights(true);//是否开启指示灯
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//设置是否应在锁定屏幕上显示此频道的通知
        channel.setLightColor(Color.RED);//设置指示灯颜色
        channel.enableVibration(true);//是否应该震动
        channel.setBypassDnd(true);//设置此渠道是否能够中断勿打扰模式。
        channel.setVibrationPattern(new long[]{100, 100, 200});//设置震动模式 
        // Called from the constructor, so the channel is in place before either builder references
        // CHANNEL_ID.
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            // Fetched lazily because the constructor already needs it, and reused on later calls.
            mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void sendNotification(String title, String content) {

        NotificationCompat.Builder notification = getNotification(title, content);

        // 通知 id 在 1 到 12 之间循环
        ++count;
        // Example: after the twelfth send count is 12; the thirteenth makes it 13, which resets to
        // 1, so notify replaces the notification with id 1 instead of adding a thirteenth.
        if (count > 12) {
            count = 1;
        }

        getManager().notify(count, notification.build());
    }

    public Notification getNotificationObj(String title, String content) {

        return getNotification(title, content).build();
    }

    private NotificationCompat.Builder getNotification(String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);

        // The one id drives both the status-bar icon and, decoded to a bitmap, the large icon.
        int iconRes = CLResourceUtil.getDrawableId(this, "icon");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setTicker("这个通知只有一句话，在通知栏上");
        builder.setSmallIcon(iconRes);//设置状态栏内的小图标
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), iconRes));//设置下拉列表里的大图标
        builder.setAutoCancel(true);//设置点击后取消Notification
        // Priority governs on devices without channels; where channels exist, the channel's
        // importance applies.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);


        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        builder.setContentIntent(pendingIntent);


        // The tap intent is reused as the high-priority full-screen intent, so both open
        // MainActivity.
        builder.setFullScreenIntent(pendingIntent, true);

        return builder;
    }

    /**
     * Mirrors getNotification with the framework builder, but sets no priority.
     */
    private Notification.Builder getPlatformNotification(String title, String content) {
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);

        int iconRes = CLResourceUtil.getDrawableId(this, "icon");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setTicker("这个通知只有一句话，在通知栏上");
        builder.setSmallIcon(iconRes);//设置状态栏内的小图标
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), iconRes));//设置下拉列表里的大图标
        builder.setAutoCancel(true);//设置点击后取消Notification

        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        builder.setContentIntent(pendingIntent);


        builder.setFullScreenIntent(pendingIntent, true);

        return builder;
    }

    /**
     * The caller picks the id, so sending again with the same index replaces that notification,
     * and the shared rotating counter is left untouched.
     */
    public void sendNotification(int index, String title, String content) {
        Notification.Builder notification = getPlatformNotification(title, content);
        getManager().notify(index, notification.build());
    }


}
