/*
 * Drives the launch screen. It requests version info for the installed version name, and that
 * result starts the token check, whose outcome either shows the update dialog or calls toIndex.
 * The tv_fast_in button reads a stored "islogin" flag. Unless the flag is "Y", it first shows an
 * agreement dialog whose confirmation stores the flag. Either path then launches login or
 * MainActivity after DELAY, depending on loginValid. The update dialog can open the download url,
 * request storage permission and start an APK download, or skip to toIndex when the update is not
 * forced.
 */
package com.zenvolio.diandianfawu.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.VersionInfo;
import com.zenvolio.diandianfawu.ui.home.viewmodel.HomeViewModel;
import com.zenvolio.diandianfawu.ui.login.OneKeyLoginActivity;
import com.zenvolio.diandianfawu.utils.FileUtils;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.VersionHelper;
import com.zenvolio.diandianfawu.widget.dialog.CustomDialog;
import com.zenvolio.diandianfawu.widget.dialog.VersionDialog;
import com.zenvolio.diandianfawu.widget.dialog.WebViewProtocolDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds (2500) between showDialog and the screen switch in jumpAfterDelay.
     */
    private static final Long DELAY=2500l;

    private HomeViewModel viewModel;

    /**
     * 更新状态
     */
    public static boolean noUpdate = true;
    /**
     * Set to true only when the token check returns code 20000, and never reset in this class.
     * Being static, it keeps that value across SplashActivity instances in the same process.
     */
    public static boolean loginValid = false;
    /**
     * Cleared together with noUpdate whenever version info arrives.
     */
    public static boolean isShowUpdate = true;
    /**
     * 版本信息
     */
    VersionInfo info;
    private VersionDialog versionDialog;
    private CustomDialog dialog;
    Button tv_fast_in;
    /**
     * Agreement dialog, created on the first click and reused on later clicks.
     */
    private WebViewProtocolDialog webDilog;
    private RxPermissions rxPermissions;
    private int permissionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        tv_fast_in = findViewById(R.id.tv_fast_in);
        // initViewModel must run before initView, because initView dereferences viewModel
        // immediately.
        initViewModel();
        initView();

    }

    @Override
    public void initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel=provider.get(HomeViewModel.class);
        initData();
    }

    private void initData(){

    }

    /**
     * With a valid login, opens MainActivity and closes the splash. Otherwise it clears the saved
     * token, the in-memory token and the user, and stays on this screen, leaving tv_fast_in as the
     * way forward.
     */
    public void toIndex(){
        if(loginValid){
            launchActivity(MainActivity.class);
            finish();
        }else{
            LoginManager.saveToken(mActivity,null);
            LoginManager.setToken(null);
            LoginManager.saveUser(mActivity,null);
        }
    }



    @Override
    public void initView() {
        // Starts the version request; its result triggers checkToken below, so the version request
        // and the token request run one after the other.
        viewModel.getVerSion(FileUtils.getVerName(mActivity));
        viewModel.versionInfo.observe(this, versionInfo -> {
            info=viewModel.versionInfo.getValue();
            noUpdate=false;
            isShowUpdate=false;
            // The token check starts only after info has been assigned (possibly null), so the
            // tokenStatus observer below can read it.
            viewModel.checkToken();
        });
        viewModel.tokenStatus.observe(this, baseResponse -> {
            BaseResponse ts=viewModel.tokenStatus.getValue();
            // Null checks cover both the response and its Integer code before the comparison
            // unboxes it; any other result leaves loginValid as it was.
            if(ts!=null&&ts.getCode()!=null&&ts.getCode()==20000){
                loginValid=true;
            }
            // A non-null download url takes precedence over navigation; toIndex runs only when
            // info is null or has no url.
            if(info!=null&&info.getData().getUrl()!=null){
                showDownloadDialog();
            }else{
                toIndex();
            }
        });
        Log.e(TAG, "initView: "+LoginManager.getToken(this));
        tv_fast_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives in the private "logintxt" preferences under "islogin". Only the
                // exact value "Y" counts as accepted; null or empty fails the isEmpty check first.
                String islogin = getSharedPreferences("logintxt", MODE_PRIVATE).getString("islogin", null);
                if(!TextUtils.isEmpty(islogin)&&islogin.equals("Y")){
                    if(!loginValid){
                        jumpAfterDelay(0);
                    }else{
                        jumpAfterDelay(1);
                    }
                }else{
                    if (webDilog == null) {
                        webDilog = new WebViewProtocolDialog(mActivity);
                    }
                    webDilog.setTvContent("https://www.app-host.example/fwtk.html");
                    // Both listeners are reassigned on every click, replacing those set on any
                    // earlier show of the reused dialog.
                    webDilog.setOKOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences userInfo = getSharedPreferences("logintxt", MODE_PRIVATE);
                            SharedPreferences.Editor editor = userInfo.edit();
                            editor.putString("islogin", "Y");
                            // commit writes synchronously, so the flag is stored before the jump
                            // is scheduled.
                            editor.commit();
                            webDilog.dismiss();
                            if (!loginValid) {
                                jumpAfterDelay(0);
                            } else {
                                jumpAfterDelay(1);
                            }
                        }
                    });
                    webDilog.setNoOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining closes the splash without storing the flag, so the same
                            // agreement check repeats on a later launch.
                            finish();
                        }
                    });
                    webDilog.show();
                }
            }
        });
    }

    /**
     * 显示提示下载的dialog
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        if (versionDialog == null) {

            // Built once, so setContent uses the info from the first call only.
            versionDialog = new VersionDialog(this);
            versionDialog.setContent(info);
        }
        // getMust() equal to 1 hides the cancel button; both branches disable cancelling by an
        // outside touch.
        if (info.getData().getMust()==1) {
            // 强制更新
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.setCancelGone();
        } else {
            versionDialog.setCanceledOnTouchOutside(false);
        }
        versionDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a url, the tap is ignored and the dialog stays open.
                if (info == null || StringUtils.isEmpty(info.getData().getUrl())) {
                    return;
                }
                versionDialog.dismiss();
                getStoragePermission();
            }
        });
        versionDialog.setUrlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the url with ACTION_VIEW and leaves the dialog showing.
                Uri uri = Uri.parse(info.getData().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        versionDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionDialog.dismiss();
                // Skipping the update goes to toIndex, which without a valid login clears stored
                // credentials and stays here.
                toIndex();
            }
        });
        versionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // When the update is forced, cancelling the dialog (for example with the back key)
                // finishes the activity and ends the process.
                if (info.getData().getMust()==1) {
                    mActivity.finish();
                    System.exit(0);
                }
            }
        });
        versionDialog.show();
    }

    private void getStoragePermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // requestEach emits one Permission per requested name, here just WRITE_EXTERNAL_STORAGE.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    VersionHelper helper = VersionHelper.gethelper();
                    // The shared helper receives this activity and the current version info before
                    // downloadApk starts.
                    helper.init(SplashActivity.this, info);
                    helper.downloadApk();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    ToastUtils.makeText(mActivity,"您拒绝了该权限");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』 提醒用户手动打开权限
                    showRationaleDialog();
                }
            }
        });
    }

    /**
     * Builds the dialog with its texts and OK handler on the first call; later calls only show it
     * again.
     */
    private void showRationaleDialog() {
        if (dialog == null) {
            dialog = new CustomDialog(mActivity);
            dialog.setDialogTitle("提示");
            dialog.setContent("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            dialog.setOkContent("前往设置");
            dialog.setCancelContent("拒绝");
            dialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI names this app, so the settings screen opens on this app's
                    // detail page.
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(intent);
                }
            });
        }
        dialog.show();
    }

    /**
     * Shows the base dialog, then runs jumpTo on a new Timer's thread after DELAY; each call
     * creates its own Timer.
     */
    private void jumpAfterDelay(int type){
        showDialog();
        Timer timer=new Timer();
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                jumpTo(type);
            }
        };
        timer.schedule(task,DELAY);
    }

    private void jumpTo(int type){
        // Type 0 opens OneKeyLoginActivity and any other value opens MainActivity; the splash
        // finishes in both cases.
        if(type==0){
            launchActivity(OneKeyLoginActivity.class);
        }else{
            launchActivity(MainActivity.class);
        }
        finish();
    }
}
