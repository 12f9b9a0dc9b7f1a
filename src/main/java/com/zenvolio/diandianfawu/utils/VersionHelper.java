/*
 * Downloads an app update package and hands it to the system installer, using one shared helper. A
 * caller first calls init with an Activity and version info, which builds the Retrofit client, and
 * then downloadApk, which clears old files and starts mydownload. The response body is saved on a
 * background thread to a temporary file, and progress reports drive a dialog on the UI thread. On
 * success the temporary file is copied to the final name and checked against this app's package
 * name and signatures, and it is installed only if that check passes. The isDownloading flag,
 * reached only through downloading, is shared between these threads.
 */
package com.zenvolio.diandianfawu.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zenvolio.diandianfawu.base.MyApplication;
import com.zenvolio.diandianfawu.entity.VersionInfo;
import com.zenvolio.diandianfawu.widget.DownloadDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @description：版本工具类
 */
public class VersionHelper {
    //设置默认超时时间
    private static final int DEFAULT_TIMEOUT = 15;
    /**
     * Id for the progress notification; installAPK cancels the same id.
     */
    private static final int DOWNLOAD_NOTIFICATION_ID = 3;
    private Retrofit retrofit;
    private VersionInfo info;
    private DownloadDialog downloadDialog = null;
    private Activity context;
    private NotificationCompat.Builder ntfBuilder;
    private NotificationManager notificationManager;
    private Observable observable;
    private FileDownLoadObserver<File> download;
    /**
     * Shared instance from gethelper; it keeps the Activity, dialog and flag between calls.
     */
    private static VersionHelper helper;
    /**
     * Download folder under the external app-specific path; both the .temp file and the .apk file
     * are kept here.
     */
    public static final String sdCardDir = Environment.getExternalStorageDirectory()
            .getPath() + "/Android/data/com.zenvolio.diandianfawu/files/Download";

    private String apkName_temp;
    private String path = "";

    /**
     * True while a download is in progress; it is read and written only through downloading, whose
     * lock makes updates from the IO, computation and main threads visible to each other.
     */
    private boolean isDownloading = false;


    private VersionHelper() {

    }

    /**
     * Created on the first call without locking; later calls return the same object.
     */
    public static VersionHelper gethelper() {
        if (helper == null) {
            helper = new VersionHelper();
        }
        return helper;
    }

    /**
     * Must run before downloadApk, which needs info for the URL and context for the dialog, and
     * before mydownload, which needs retrofit.
     */
    public void init(Activity c, VersionInfo info) {
        this.context = c;
        this.info = info;
        // An earlier download's dialog belongs to its own Activity; this download shows a new one.
        this.downloadDialog = null;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Retries on connection failure and waits up to 15 seconds to connect; no read timeout is
        // set here, so OkHttp's default applies.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();


        // 创建retrofit对象
        retrofit = new Retrofit.Builder()
                .baseUrl("http://api.app.example/")
                .client(client)
                // rxjava2CallAdapterFactory  支持rxjava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //创建下载监听
    public void downloadApk() throws IOException {
        File savePath = new File(sdCardDir);
        // Creates the whole folder chain on first use.
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        apkName_temp = "slowshop_.temp";
        File apkFile_temp = new File(savePath, apkName_temp);
        File apkFile = new File(savePath, "slowshop_.apk");
        path = sdCardDir + File.separator + "slowshop_.apk";
        // A finished .apk from an earlier run is removed first; a new one is made from the
        // temporary file only after a successful download.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        // A leftover temporary file while the flag reports a running download means one is already
        // under way, so this call starts nothing. A leftover with no running download is deleted
        // before starting over.
        if (apkFile_temp.exists() && downloading(null)) {
            return;
        }
        if (apkFile_temp.exists()) {
            apkFile_temp.delete();
        }
        Log.e("NINEonProgress3", "downloadApk: ");
        // The observer's callbacks arrive on the main thread, as set up in mydownload.
        mydownload(info.getData().getUrl(), new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                if (file == null) {
                    return;
                }
                // The flag is cleared before the copy and the check, so a later call can start
                // again even if the package is rejected.
                downloading(false);
                String path_temp = sdCardDir + File.separator + apkName_temp;
                FileUtils.copyFile(path_temp, path);
                // The copied package must carry this app's package name and exactly the same set
                // of signing certificates. Otherwise it is deleted, the dialog closes and nothing
                // is installed.
                if (!isSignedLikeThisApp(path)) {
                    new File(path).delete();
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    return;
                }
                installAPK();
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                // The update can be downloaded again; the dialog closes as when the user cancels.
                downloading(false);
                if (downloadDialog != null) {
                    downloadDialog.cancel();
                }
            }

            @Override
            public void onProgress(int progress, long total) {
                // Every report below 100 sets the flag, so a download counts as running once
                // progress starts; a report of 100 does not set it.
                if (progress < 100) {
                    downloading(true);
                }
                Log.e("NINEonProgress", "onProgress: " + progress);
                showDownloadUI(progress);
            }
        });
    }

    /**
     * Signers are compared as sets, so order does not matter: two packages signed by the same
     * certificates match however the certificates are listed. Missing archive info, an empty
     * archive signature list, missing own signatures or an unknown own package all return false,
     * so a file that cannot be parsed is rejected.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || own.signatures == null) {
                return false;
            }
            return context.getPackageName().equals(archive.packageName)
                    && new HashSet<>(Arrays.asList(own.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Single synchronized accessor: null only reads the flag, while TRUE or FALSE sets it and
     * returns the new value.
     */
    private synchronized boolean downloading(Boolean value) {
        if (value != null) {
            isDownloading = value;
        }
        return isDownloading;
    }

    /**
     * 下载
     *
     * @param url
     */
    public void mydownload(@NonNull String url, FileDownLoadObserver<File> fileDownLoadObserver) {
        // The observer is kept in a field so the dialog's cancel handler can dispose of the download.
        observable = retrofit.create(BaseService.class)
                .download(url);

        // The request is subscribed on the IO pool. The map after observeOn(computation) writes
        // the body on the computation pool, and the observer receives results on the main thread.
        observable.subscribeOn(Schedulers.io())  //请求数据在IO线程
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody file) throws Exception {
                        if (downloading(null)) {
                            file.close();
                            return null;
                        }
                        Log.e("NINEonProgress222", "apply: ");
                        // Writes the body under sdCardDir as apkName_temp, so downloadApk must
                        // have set that name first.
                        return fileDownLoadObserver.saveFile(file, sdCardDir, apkName_temp);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())  //其余请求在主线程
                .subscribe(download = fileDownLoadObserver);
    }

    /**
     * Can be called from any thread because the work is posted to the UI thread. The dialog is
     * built once per init and cannot be closed by touching outside it; each later call only
     * updates its progress.
     */
    private void showDownloadUI(final int progress) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadDialog == null) {
                    downloadDialog = new DownloadDialog(context);
                    downloadDialog.setCanceledOnTouchOutside(false);
                    downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling disposes of the stream through the stored observer and
                            // clears the flag so downloadApk can run again. When getMust() returns
                            // 1, the Activity is finished and the process exits.
                            if (info == null) {
                                return;
                            }
                            if (download != null) {
                                download.dispose();
                            }
                            downloading(false);
                            if (info.getData().getMust() == 1) {
                                context.finish();
                                System.exit(0);
                            }
                        }
                    });
                    downloadDialog.show();
                }
                downloadDialog.setProgress(progress);
            }
        });
    }

    private void showDownloadNotificationUI(final int progress) {
        // The manager and builder are created once and then reused; each call only updates the
        // text and a determinate bar out of 100, so progress 42 shows "42%".
        if (context != null) {
            String text = new StringBuffer().append(progress).append("%").toString();
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (ntfBuilder == null) {
                ntfBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setTicker("开始下载...")
                        .setContentIntent(pendingIntent);
            }
            ntfBuilder.setContentText(text);
            ntfBuilder.setProgress(100, progress, false);
            notificationManager.notify(DOWNLOAD_NOTIFICATION_ID, ntfBuilder.build());
        }
    }

    //安装应用
    protected void installAPK() {
        // Closes the dialog and the notification, then opens the system installer on the final
        // .apk.
        Log.e("installAPK", "installAPK: 000000000");
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        if (notificationManager != null) {
            notificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
        }
        //调用系统程序进行安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("file://" + path);
        File apkFile = new File(sdCardDir + File.separator + "slowshop_.apk");
        Log.e("installAPK22222", "installAPK: " + apkFile.getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data = FileProvider.getUriForFile(context, "com.zenvolio.diandianfawu.fileProvider", apkFile);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.e("installAPK11111", "installAPK:      " + data);
        } else {
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

        String apkName = sdCardDir + File.separator + "slowshop_.apk";
        setApkName(apkName);
        NewNetworkUtils.downloading(false);
    }

    /**
     * The cache file is named after String's class name and sits in the app's private files
     * directory; the package path is stored in it through FileUtils.putObject.
     */
    public static void setApkName(String name) {
        String nameCache = MyApplication.getContext().getFileStreamPath(String.class.getName())
                .getAbsolutePath();
        FileUtils.putObject(nameCache, name);
    }
}
