/*
 * Dialog with a title, one text field, and cancel and confirm buttons, sized to 70% of screen
 * width. Cancel dismisses the dialog; confirm does nothing until setOKOnClickListener is called.
 * Callers then read the trimmed input with getEditTextContext or reach the field through getEdit.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.StringUtils;

public class EditTextDialog extends Dialog {


    EditText modifyEdit;
    TextView tvCancel;
    TextView tvTitle;
    TextView tvConfirm;

    public EditTextDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_modify_layout);
        modifyEdit = findViewById(R.id.edit_modify);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_modify_title);
        tvConfirm =  findViewById(R.id.tv_confirm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Truncated to int: 1080 px × 0.7 gives 756 px.
        lp.width = (int) (d.widthPixels * 0.7);
        dialogWindow.setAttributes(lp);
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setTvTitle(String str) {
        // Empty or null titles are skipped, so the title view keeps its current text.
        if(!StringUtils.isEmptyOrNull(str)) {
            tvTitle.setText(str);
        }
    }


    public void setEditHint(String hint){
        modifyEdit.setHint(hint);
    }

    /**
     * Uses TextView.setTextSize(float), which reads the value in sp.
     */
    public void setEditSize(int size){
        modifyEdit.setTextSize(size);
    }

    /**
     * Returns the live field, so callers can change it directly.
     */
    public EditText getEdit(){
        return modifyEdit;
    }


    /**
     * Leading and trailing whitespace is removed; input of only spaces gives "".
     */
    public String getEditTextContext(){
        return modifyEdit.getText().toString().trim();
    }
    public void setOKOnClickListener(View.OnClickListener pOnClickListener) {

        tvConfirm.setOnClickListener(pOnClickListener);
    }

}
