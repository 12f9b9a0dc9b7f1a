/*
 * Confirmation dialog at 70% of screen width with a title, message, OK button and cancel button.
 * Text setters ignore empty strings, so the view keeps the text it already has. The dialog sets no
 * click handling of its own on either button, so the listener a caller passes decides what a tap
 * does, including whether to dismiss. setCancelGone hides the cancel button and the tvLine view
 * together for an OK-only dialog.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.StringUtils;

public class CustomDialog extends Dialog {
    TextView tvDialogTitle;
    TextView tvDialogContent;
    TextView tvDialogCancel;
    TextView tvDialogOk;
    TextView tvLine;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_custom);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Truncated to int: 1080 px × 0.7 gives 756 px.
        lp.width = (int) (d.widthPixels * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogOk = findViewById(R.id.tv_dialog_ok);
        tvLine = findViewById(R.id.tv_line);
    }

    /**
     * Empty input is skipped as judged by StringUtils.isEmpty, so the current text stays in place.
     */
    public void setDialogTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    public void setOkContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            tvDialogOk.setText(content);
        }
    }

    public void setCancelContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            tvDialogCancel.setText(content);
        }
    }


    /**
     * tvLine is hidden along with the cancel button, leaving no separate line next to the OK
     * button.
     */
    public void setCancelGone() {
        tvDialogCancel.setVisibility(View.GONE);
        tvLine.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; this dialog does not close itself when OK is tapped.
     */
    public void setOKOnClickListener(View.OnClickListener pOnClickListener) {
        tvDialogOk.setOnClickListener(pOnClickListener);
    }

    public void setCancelOnClickListener(View.OnClickListener pOnClickListener) {
        tvDialogCancel.setOnClickListener(pOnClickListener);
    }
}
