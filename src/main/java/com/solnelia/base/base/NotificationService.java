/*
 * Foreground service that keeps an ongoing notification whose custom layout has four buttons, each
 * broadcasting a different action to NotificationReceiver. start launches the service only when no
 * instance is recorded. onCreate records the instance, builds the RemoteViews, creates and posts
 * the notification (with a channel on O and later) and calls startForeground. onDestroy clears the
 * record so start can launch it again.
 */
package com.solnelia.base.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.solnelia.base.R;

public class NotificationService extends Service {
    /**
     * Shared by notify and startForeground, so both refer to the same notification.
     */
    private static final int NOTIFICATION_ID = 1002;
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Set in onCreate and cleared in onDestroy; start reads it to avoid launching a second time.
     */
    private static NotificationService service;
    private RemoteViews mRemoteViews;

    public static void start(Context context){
        if (service != null)return;
        // From O on, a service started with startForegroundService must call startForeground
        // shortly after, which onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, NotificationService.class));
        } else {
            context.startService(new Intent(context, NotificationService.class));
        }
    }

    @Override
    public void onCreate() {
        service = this;
        // Created before createNotification because getContentView fills this same view.
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createNotification();
        startForeground(NOTIFICATION_ID,notification);
    }

    private void createNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so
            // repeated onCreate calls reuse "channel".
            NotificationChannel channel = new NotificationChannel("channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this,"channel")
                    .setShowWhen(false)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setChannelId(channel.getId())
                    .setContent(getContentView())
                    .setOngoing(true)
                    .build();
        }else {
            // Before O there are no channels, so the priority is set on the notification itself.
            notification = new NotificationCompat.Builder(this,"channel")
                    .setShowWhen(false)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContent(getContentView())
                    .setOngoing(true)
                    .build();
        }
        // Posts under NOTIFICATION_ID; startForeground in onCreate then ties the service to that
        // same id.
        notificationManager.notify(NOTIFICATION_ID,notification);
    }

    private RemoteViews getContentView() {
        Intent intent = new Intent(this, NotificationReceiver.class);
        intent.setAction(NotificationReceiver.SPEEDUP);
        // All four PendingIntents use request code 0 but differ in action, which the system counts
        // when matching intents, so each button keeps its own action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        mRemoteViews.setOnClickPendingIntent(R.id.speedup,pendingIntent);
        intent.setAction(NotificationReceiver.COOL);
        pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        mRemoteViews.setOnClickPendingIntent(R.id.cpu,pendingIntent);
        intent.setAction(NotificationReceiver.CLEAN);
        pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        mRemoteViews.setOnClickPendingIntent(R.id.clean,pendingIntent);
        intent.setAction(NotificationReceiver.BATTERY);
        pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);
        mRemoteViews.setOnClickPendingIntent(R.id.battery,pendingIntent);
        return mRemoteViews;
    }

    @Override
    public void onDestroy() {
        service = null;
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
