/*
 * Presents an update prompt, 80% of screen width and cancelable by tapping outside. It shows a
 * version's number, time and memo text, plus a notice, all taken from a VersionInfo. setContent
 * fills each line and shows or hides it. The install-now, install-later and link views get their
 * actions only from the caller's listeners. The Gone methods let the caller remove those views
 * independently of the content.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.VersionInfo;
import com.zenvolio.diandianfawu.utils.StringUtils;

/**
 * version dialog
 */
public class VersionDialog extends Dialog {

    private TextView tvVersion;
    private TextView tvTime;
    private TextView tvInstallLater;
    private TextView tvInstallNow;
    private TextView tvurl;
    private TextView tvContent;

    private TextView tvContentMust;

    public VersionDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }


    private void init(Context context) {
        setContentView(R.layout.dialog_version);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives (int) 864.0 = 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        tvVersion = findViewById(R.id.tv_version);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        tvInstallLater = findViewById(R.id.tv_install_later);
        tvInstallNow = findViewById(R.id.tv_install_now);
        tvContentMust = findViewById(R.id.tv_content_must);
        tvurl=findViewById(R.id.tv_content_url);

    }


    public void tiaowan(String url){
        Log.e("tiaowan", "tiaowan: "+url );
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW,uri);

    }

    /**
     * The last info passed to setContent. A null argument leaves both this field and all the views
     * unchanged.
     */
    VersionInfo info;

    /**
     * Each text line is set to GONE when its value is null or empty per StringUtils.isEmpty, and
     * is shown with the value otherwise. Because of this, calling it again with a new info resets
     * every line's visibility.
     */
    public void setContent(VersionInfo info) {
        if (info!=null){
            this.info=info;
            if (StringUtils.isEmpty(info.getData().getVersion())){
                tvVersion.setVisibility(View.GONE);
            }else {
                tvVersion.setVisibility(View.VISIBLE);
                tvVersion.setText(info.getData().getVersion());
            }

            if (StringUtils.isEmpty(info.getData().getCreatetime())){
                tvTime.setVisibility(View.GONE);
            }else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(info.getData().getCreatetime());
            }


            if (StringUtils.isEmpty(info.getData().getMemo())){
                tvContent.setVisibility(View.GONE);
            }else {
                tvContent.setVisibility(View.VISIBLE);
                // Every literal backslash followed by n in the memo becomes two real newlines. For
                // example, Fix crash, backslash, n, New icon shows as Fix crash, a blank line,
                // then New icon.
                tvContent.setText(info.getData().getMemo().replace("\\n","\n\n"));
            }

            // Only the value 1 shows the notice. Any other value, including 0, hides it.
            if (info.getData().getMust()==1){
                tvContentMust.setVisibility(View.VISIBLE);
            }else {
                tvContentMust.setVisibility(View.GONE);
            }

        }


    }



    /**
     * None of these three views closes the dialog by itself; each one only runs the caller's
     * listener.
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvInstallNow.setOnClickListener(onClickListener);
    }
    public void setUrlOnClickListener(View.OnClickListener onClickListener) {
        tvurl.setOnClickListener(onClickListener);
    }

    public void setCancelOnClickListener(View.OnClickListener onClickListener) {
        tvInstallLater.setOnClickListener(onClickListener);
    }


    /**
     * setContent never touches these buttons, so visibility set here survives later setContent
     * calls.
     */
    public void setCancelGone() {
        tvInstallLater.setVisibility(View.GONE);
    }

    public void setWebGone(){
        tvurl.setVisibility(View.GONE);
    }

    public void setDownsGone(){
        tvInstallNow.setVisibility(View.GONE);
    }
}
