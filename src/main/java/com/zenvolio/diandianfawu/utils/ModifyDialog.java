/*
 * Dialog with a title, one text field and OK and cancel buttons, sized to 70% of the screen width.
 * The constructor inflates dialog_modify and finds the views, so setTittle, getEditTextContext and
 * setOKOnClickListener work right after construction. Cancel only dismisses the dialog; the caller
 * sets the OK listener and reads the typed text through getEditTextContext.
 */
package com.zenvolio.diandianfawu.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;

public class ModifyDialog extends Dialog {

    TextView tvModifydialogTitle;
    EditText etModifydialog;
    TextView tvModifydialogOk;


    public ModifyDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }

    private void init(Context context) {
        // The layout must be set before the findViewById lookups below, which search the window's
        // decor view.
        setContentView(R.layout.dialog_modify);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽度
        // Example: a 1080 px wide screen gives 756 px.
        lp.width = (int) (d.widthPixels * 0.7); // 宽度为屏幕的70%
        dialogWindow.setAttributes(lp);

        tvModifydialogTitle = dialogWindow.getDecorView().findViewById(R.id.tv_modifydialog_title);
        etModifydialog = dialogWindow.getDecorView().findViewById(R.id.et_modifydialog);
        tvModifydialogOk = dialogWindow.getDecorView().findViewById(R.id.tv_modifydialog_ok);

        View tvModifydialogCancel = dialogWindow.getDecorView().findViewById(R.id.tv_modifydialog_cancel);

        tvModifydialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setTittle(String title) {
        // When StringUtils.isEmpty reports the title empty, the title text from the layout stays.
        if (!StringUtils.isEmpty(title))
            tvModifydialogTitle.setText(title);
    }

    public String getEditTextContext() {
        // Returns the input without leading or trailing whitespace.
        return etModifydialog.getText().toString().trim();
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog by itself.
     */
    public void setOKOnClickListener(View.OnClickListener pOnClickListener) {
        tvModifydialogOk.setOnClickListener(pOnClickListener);
    }

}
