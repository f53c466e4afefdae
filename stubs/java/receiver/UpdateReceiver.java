// Stand-in for the app-update module's receiver.UpdateReceiver, which UpdateAppService registers for
// "<package>teprinciple.update" and "<package>action_re_download". The first carries the download
// state from AppUpdater ("status": downloading / finish / error, "progress": 0-100) and is shown as a
// progress notification (when the DownloadConfig asks for one); tapping the failure notification
// sends the second, which starts the download again.
package receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import update.Settings;
import updater.AppUpdater;

public class UpdateReceiver extends BroadcastReceiver {
    public static final String ACTION_UPDATE = "teprinciple.update";
    public static final String ACTION_RE_DOWNLOAD = "action_re_download";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_PROGRESS = "progress";

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x5550;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        String pkg = context.getPackageName();
        if (action.equals(pkg + ACTION_RE_DOWNLOAD)) {
            AppUpdater.getInstance().download();
        } else if (action.equals(pkg + ACTION_UPDATE)) {
            if (!Settings.instance.getConfig().isShowNotification()) {
                return;
            }
            showState(context, intent.getStringExtra(EXTRA_STATUS), intent.getIntExtra(EXTRA_PROGRESS, 0));
        }
    }

    private static void showState(Context context, String status, int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if ("finish".equals(status)) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = Settings.instance.getConfig().getIconRes();
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_sys_download);
        if ("error".equals(status)) {
            Intent retry = new Intent(context.getPackageName() + ACTION_RE_DOWNLOAD).setPackage(context.getPackageName());
            builder.setContentTitle("下载失败")
                    .setContentText("点击重新下载")
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(context, 0, retry,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentTitle("正在下载")
                    .setContentText(progress + "%")
                    .setOngoing(true)
                    .setProgress(100, progress, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
