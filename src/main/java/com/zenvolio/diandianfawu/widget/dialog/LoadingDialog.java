/*
 * Loading dialog that sizes its window to its content and shows a local GIF through
 * ImageLoadUtils. It cannot be cancelled by the user, so the code that shows it must also dismiss
 * it.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;

public class LoadingDialog extends Dialog {

    private ImageView ivGif;
    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // init uses the stored context, so the field is assigned first.
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_loading);
        ivGif = this.findViewById(R.id.img_loading);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度设置为内容适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度设置为内容适应
        dialogWindow.setAttributes(lp);
        ImageLoadUtils.loadLocalGif(context, ivGif);
        // The back key no longer dismisses it; only a call to dismiss does.
        setCancelable(false);
    }

}
