/*
 * Builds a confirmation dialog, 70% of screen width, with a title, a content line, an optional
 * special line, and cancel and OK buttons. The constructor inflates the layout and binds every
 * view, so the setters can be used right after construction. Cancel dismisses by default, while
 * the OK action is left entirely to the caller through setOKOnClickListener.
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

/**
 * 二次确认对话框
 */
public class TextDialog extends Dialog {

    /**
     * title 主标题
     * content 次标题
     */
    private TextView tvTitle, tvContent, tvCancel, tvOk, tvSpecial;


    public TextDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }


    private void init(Context context) {

        setContentView(R.layout.dialog_text);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.7);
        dialogWindow.setAttributes(lp);


        tvTitle = findViewById(R.id.tv_modifydialog_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_modifydialog_cancel);
        tvOk = findViewById(R.id.tv_modifydialog_ok);
        tvSpecial = findViewById(R.id.tv_special);


        // This class has no setter that replaces this listener, so cancel only ever dismisses.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });


    }

    /**
     * Null or empty text, as judged by StringUtils.isEmpty, is ignored and the layout's existing
     * title stays.
     */
    public void setTittle(String tittle) {
        if (!StringUtils.isEmpty(tittle)) {
            tvTitle.setText(tittle);
        }
    }

    /**
     * Empty input is skipped the same way, so this cannot be used to clear the content.
     */
    public void setTvContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }


    public void setSpecialColor(int colors){
        tvSpecial.setTextColor(colors);
    }

    public void setSpecialVisible(boolean visible){
        if (visible){
            tvSpecial.setVisibility(View.VISIBLE);
        }else{
            tvSpecial.setVisibility(View.GONE);
        }
    }

    /**
     * Setting the text also shows the line, so a later setSpecialVisible(false) is needed to hide
     * it again.
     */
    public void setTvSpecialText(String content) {
        tvSpecial.setVisibility(View.VISIBLE);
        tvSpecial.setText(content);
    }

    public void setTvCancelVisible(boolean visible) {
        tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * No dismiss is attached to OK here; the listener must call dismiss if the dialog should
     * close.
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    public void setOKText(String msg) {
        tvOk.setText(msg);
    }



}
