// Stand-in for the app-update module's updater.AppUpdater (module com.brirelio.app.update, of which
// only UpdateAppService/UpdateFileProvider are in the tree). start() shows the update dialog (title,
// content, positive/negative buttons, per UpdateDialogConfig) on the context given to init. The
// positive button downloads the APK from the URL (OkHttp) into <external files or cache>/update/,
// reporting to the DownloadListener and, as broadcasts, to receiver.UpdateReceiver (progress
// notification); a forced or foreground download keeps the dialog open with the progress on its
// button. When done, the APK's signing certificate is compared with the installed app's
// (SignatureCheckCallback), and a matching APK is handed to the system installer through
// UpdateFileProvider (authority "<package>.updateFileProvider"). The negative button, or backing out
// of an optional update, asks the UpdateInterceptor first.
package updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import config.UpdateContextHolder;
import log.UpdateLog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import receiver.UpdateReceiver;
import update.Settings;
import updateconfig.DownloadConfig;
import updateconfig.UpdateDialogConfig;
import updatelistener.DownloadListener;
import updatelistener.SignatureCheckCallback;
import updatelistener.UpdateInterceptor;

public final class AppUpdater {
    private static final AppUpdater INSTANCE = new AppUpdater();

    private final Handler main = new Handler(Looper.getMainLooper());
    private WeakReference<Context> host = new WeakReference<>(null);
    private String url;
    private String title;
    private String content;
    private UpdateDialogConfig dialogConfig = new UpdateDialogConfig();
    private DownloadConfig downloadConfig = new DownloadConfig();
    private SignatureCheckCallback signatureCheckCallback;
    private DownloadListener downloadListener;
    private UpdateInterceptor updateInterceptor;
    private volatile boolean downloading;
    private Dialog dialog;
    private TextView positiveView;

    private AppUpdater() {
    }

    /** Remembers the context the dialog is shown on, and gives the module its application context. */
    public static void init(Context context) {
        UpdateContextHolder.setContext(context);
        INSTANCE.host = new WeakReference<>(context);
    }

    public static AppUpdater getInstance() {
        return INSTANCE;
    }

    public AppUpdater setUrl(String url) {
        this.url = url;
        return this;
    }

    public AppUpdater setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppUpdater setContent(String content) {
        this.content = content;
        return this;
    }

    public AppUpdater setDialogConfig(UpdateDialogConfig config) {
        this.dialogConfig = config == null ? new UpdateDialogConfig() : config;
        return this;
    }

    public AppUpdater setDownloadConfig(DownloadConfig config) {
        this.downloadConfig = config == null ? new DownloadConfig() : config;
        Settings.instance.setConfig(this.downloadConfig);
        return this;
    }

    public AppUpdater setSignatureCheckCallback(SignatureCheckCallback callback) {
        this.signatureCheckCallback = callback;
        return this;
    }

    public AppUpdater setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    public AppUpdater setUpdateInterceptor(UpdateInterceptor interceptor) {
        this.updateInterceptor = interceptor;
        return this;
    }

    public void start() {
        Context context = host.get();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            UpdateLog.debug("no context to show the update dialog on");
            return;
        }
        final boolean force = downloadConfig.isForceUpdate();
        View view = null;
        positiveView = null;
        if ("CUSTOM".equals(dialogConfig.getStyle()) && dialogConfig.getLayoutRes() != 0) {
            view = LayoutInflater.from(context).inflate(dialogConfig.getLayoutRes(), null);
            positiveView = setText(view, "btn_update_sure", dialogConfig.getPositiveText());
        }
        // A custom layout without the btn_update_sure button falls back to the simple dialog.
        if (positiveView != null) {
            setText(view, "tv_update_title", title);
            setText(view, "tv_update_content", content);
            TextView negative = setText(view, "btn_update_cancel", dialogConfig.getNegativeText());
            dialog = new Dialog(context);
            dialog.setContentView(view);
            positiveView.setOnClickListener(v -> onPositive());
            if (negative != null) {
                negative.setOnClickListener(v -> onNegative());
            }
        } else {
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(dialogConfig.getPositiveText(), null)
                    .setNegativeButton(dialogConfig.getNegativeText(), null)
                    .create();
            alert.setOnShowListener(d -> {
                Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (dialogConfig.getButtonColor() != 0) {
                    positive.setTextColor(dialogConfig.getButtonColor());
                }
                positiveView = positive;
                positive.setOnClickListener(v -> onPositive());
                negative.setOnClickListener(v -> onNegative());
            });
            dialog = alert;
        }
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (updateInterceptor != null) {
                updateInterceptor.intercept();
            }
        });
        dialog.show();
    }

    private TextView setText(View root, String idName, String text) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        if (text != null) {
            textView.setText(text);
        }
        if (dialogConfig.getTextColor() != 0 && !idName.startsWith("btn_")) {
            textView.setTextColor(dialogConfig.getTextColor());
        }
        return textView;
    }

    private void onPositive() {
        if (downloading) {
            return;
        }
        boolean keepOpen = downloadConfig.isForceUpdate() || !downloadConfig.isDownloadInBackground();
        if (!keepOpen && dialog != null) {
            dialog.dismiss();
        }
        download();
    }

    private void onNegative() {
        boolean keep = updateInterceptor != null && updateInterceptor.intercept();
        if (!keep && dialog != null) {
            dialog.dismiss();
        }
    }

    /** Downloads the APK from the URL set, then checks and installs it. */
    public void download() {
        final Context context = UpdateContextHolder.getContext();
        if (downloading || context == null || url == null) {
            return;
        }
        downloading = true;
        if (downloadConfig.isShowNotification()) {
            try {
                context.startService(new Intent(context, com.brirelio.app.update.update.UpdateAppService.class));
            } catch (RuntimeException e) {
                UpdateLog.debug("update service not started: " + e);
            }
        }
        main.post(() -> {
            if (downloadListener != null) {
                downloadListener.onStart();
            }
        });
        new Thread(() -> run(context), "app-update-download").start();
    }

    private void run(Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir(), "update");
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(dir, name != null && name.endsWith(".apk") ? name : "update.apk");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress(context, percent);
                        }
                    }
                }
            }
            downloading = false;
            broadcast(context, "finish", 100);
            main.post(() -> finished(context, apk));
        } catch (IOException | RuntimeException e) {
            downloading = false;
            broadcast(context, "error", 0);
            main.post(() -> failed(e));
        }
    }

    private void progress(Context context, int percent) {
        broadcast(context, "downloading", percent);
        main.post(() -> {
            if (downloadListener != null) {
                downloadListener.onProgress(percent);
            }
            if (positiveView != null && dialog != null && dialog.isShowing()) {
                positiveView.setText(percent + "%");
            }
        });
    }

    private void broadcast(Context context, String status, int progress) {
        context.sendBroadcast(new Intent(context.getPackageName() + UpdateReceiver.ACTION_UPDATE)
                .setPackage(context.getPackageName())
                .putExtra(UpdateReceiver.EXTRA_STATUS, status)
                .putExtra(UpdateReceiver.EXTRA_PROGRESS, progress));
    }

    private void failed(Throwable e) {
        UpdateLog.debug("download failed: " + e);
        if (positiveView != null) {
            positiveView.setText(dialogConfig.getPositiveText());
        }
        if (dialogConfig.getErrorMessage() != null && UpdateContextHolder.getContext() != null) {
            Toast.makeText(UpdateContextHolder.getContext(), dialogConfig.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
        if (downloadListener != null) {
            downloadListener.onError(e);
        }
    }

    private void finished(Context context, File apk) {
        if (downloadListener != null) {
            downloadListener.onFinish();
        }
        boolean legal = sameSigner(context, apk);
        if (signatureCheckCallback != null) {
            signatureCheckCallback.onSignatureChecked(legal);
        }
        if (!legal) {
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apk);
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            failed(e);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean sameSigner(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
