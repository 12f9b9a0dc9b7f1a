/*
 * Dialog holding a number progress bar, sized to 80% of screen width. Dismissible by tapping
 * outside; callers push progress values with setProgress.
 */
package com.zenvolio.diandianfawu.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenvolio.diandianfawu.R;

public class DownloadDialog extends Dialog {

    MyNumberProgressBar numberProgressBar;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_download_progress);
        numberProgressBar = findViewById(R.id.number_progress_bar);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The result is truncated to int: for example, 1080 px × 0.8 gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Forwards the value unchanged, so its range is whatever the progress bar accepts.
     */
    public void setProgress(int progress) {
        numberProgressBar.setProgress(progress);
    }


}
