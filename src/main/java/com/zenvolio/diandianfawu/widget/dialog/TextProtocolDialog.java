/*
 * Shows a protocol confirmation dialog, 70% of screen width, with a title, content text, an
 * optional special line, cancel and OK buttons, and a CheckedTextView. The constructor inflates
 * the layout and binds all the views. Callers then fill the text through the setters and set the
 * OK action. They read or change the check state through getCheckTextView, because this class
 * attaches no listener to the checkbox.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.StringUtils;

/**
 * 协议确认对话框
 */
public class TextProtocolDialog extends Dialog {

    /**
     * title 主标题
     * content 次标题
     */
    private TextView tvTitle, tvContent, tvCancel, tvOk, tvSpecial;
    private CheckedTextView checkedTextView;

    public TextProtocolDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }


    private void init(Context context) {

        setContentView(R.layout.dialog_text_protocal);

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
        checkedTextView = findViewById(R.id.check_tv);

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });


    }

    /**
     * Returns the view itself, so callers can query isChecked or attach their own click handling,
     * for example before acting on OK.
     */
    public CheckedTextView getCheckTextView() {
        return checkedTextView;
    }

    /**
     * Null or empty titles are ignored, leaving the layout's text in place. The same holds for
     * setTvContent below.
     */
    public void setTittle(String tittle) {
        if (!StringUtils.isEmpty(tittle)) {
            tvTitle.setText(tittle);
        }
    }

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
     * The line becomes visible as soon as text is set, even if setSpecialVisible(false) was called
     * earlier.
     */
    public void setTvSpecialText(String content) {
        tvSpecial.setVisibility(View.VISIBLE);
        tvSpecial.setText(content);
    }

    public void setTvCancelVisible(boolean visible) {
        tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * The OK button does not dismiss the dialog on its own, so the given listener decides whether
     * to close it.
     */
    public void setOKOnClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }


}
