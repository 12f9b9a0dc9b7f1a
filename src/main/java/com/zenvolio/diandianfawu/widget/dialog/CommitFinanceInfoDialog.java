/*
 * Form dialog that turns a list of labels into input rows: each label becomes the hint of one
 * EditText row. setLists must run before confirm is tapped, since it supplies the labels and the
 * type, and for type "1" it adds a footer row for debt details. On confirm, rows 0 to 4 are
 * checked in order, then the footer row for type "1"; the first empty one gives a "请输入" toast and
 * stops. When all are filled, the values go to the ConfirmClick callback.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommitFinanceInfoDialog extends Dialog {


    private RecyclerView recyclerView;
    private TextView tvConfirm;
    private TextView tvModify;
    private ArrayList<String> lists;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Used both as the footer row's hint and as its label in the details text.
     */
    private static String CREDIT = "公司债务情况";

    private ConfirmClick click;

    public CommitFinanceInfoDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_commit_finance_info);
        initView(context);
    }

    private void initView(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Truncated to int: 1080 px × 0.9 gives 972 px.
        lp.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.rv);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvModify = findViewById(R.id.tv_modify);
        lists = new ArrayList<>();
        // Each row only gets its label as a hint; typed text lives in the EditText views, so it is
        // read back from those views on confirm.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_commit_finance_info) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String item) {
                EditText text = helper.getView(R.id.tv_item_title);
                text.setHint(item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        tvModify.setOnClickListener(v -> {
            dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
            // Rows are fetched by adapter positions 0 to 4, so the label list needs at least five
            // entries in this order.
            EditText cityInput = (EditText) mAdapter.getViewByPosition(0, R.id.tv_item_title);
            EditText phoneInput = (EditText) mAdapter.getViewByPosition(1, R.id.tv_item_title);
            EditText nameInput = (EditText) mAdapter.getViewByPosition(2, R.id.tv_item_title);
            EditText amountInput = (EditText) mAdapter.getViewByPosition(3, R.id.tv_item_title);
            EditText purposeInput = (EditText) mAdapter.getViewByPosition(4, R.id.tv_item_title);
            // Checked in row order, so only the first empty field is reported per tap.
            if (StringUtils.isEmpty(cityInput)) {
                ToastUtils.makeText(getContext(), "请输入" + lists.get(0));
                return;
            }

            if (StringUtils.isEmpty(phoneInput)) {
                ToastUtils.makeText(getContext(), "请输入" + lists.get(1));
                return;
            }
            if (StringUtils.isEmpty(nameInput)) {
                ToastUtils.makeText(getContext(), "请输入" + lists.get(2));
                return;
            }
            if (StringUtils.isEmpty(amountInput)) {
                ToastUtils.makeText(getContext(), "请输入" + lists.get(3));
                return;
            }

            if (StringUtils.isEmpty(purposeInput)) {
                ToastUtils.makeText(getContext(), "请输入" + lists.get(4));
                return;
            }
            // With no callback set, the fields are still validated but nothing is sent.
            if (click != null) {
                // Only rows 0, 3 and 4 go into the details text; for example, labels A–E with
                // inputs a–e give "A:a\nD:d\nE:e".
                String str = lists.get(0) + ":" + cityInput.getText().toString() + "\n" +
                        lists.get(3) + ":" + amountInput.getText().toString() + "\n" +
                        lists.get(4) + ":" + purposeInput.getText().toString();
                // type comes from setLists, which must have been called first.
                if (type.equals("1")) {
                    View footer = mAdapter.getFooterLayout().getRootView();
                    EditText row = footer.findViewById(R.id.edit_foot);
                    if (StringUtils.isEmpty(row)) {
                        ToastUtils.makeText(getContext(), "请输入公司债务情况");
                        return;
                    }
                    // Appends one more line, such as "\n公司债务情况:text".
                    str = str + "\n" + CREDIT + ":" + row.getText().toString();
                }

                // Row 2 is passed as name and row 1 as phone, in that argument order.
                click.onClick(nameInput.getText().toString(), phoneInput.getText().toString(), type, str);
            }

        });
    }

    /**
     * Set by setLists; the value "1" turns on the extra debt-details footer row.
     */
    private String type;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Copies the labels into the dialog's own list, so later changes to the caller's list do not
     * affect it.
     */
    public void setLists(List<String> lists, String type) {
        this.lists.clear();
        this.lists.addAll(lists);
        mAdapter.setNewInstance(this.lists);
        this.type = type;
        // Inflated with the RecyclerView as parent for layout params but not attached; a fresh
        // footer is created on every call.
        View foot = getLayoutInflater().inflate(R.layout.dialog_finance_commit_foot, recyclerView, false);
        if(type.equals("1")){
            EditText row = foot.findViewById(R.id.edit_foot);
            row.setHint(CREDIT);
            // If a footer is already present it is kept, so repeated type "1" calls reuse the
            // first footer and whatever text it holds.
            if (!mAdapter.hasFooterLayout()) {
                mAdapter.addFooterView(foot);
            }
        }else{
            // Any other type removes the footer, so confirm no longer looks for it.
            if (mAdapter.hasFooterLayout()) {
                mAdapter.removeAllFooterView();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setConfirmClick(ConfirmClick click) {
        this.click = click;
    }

    /**
     * Receives row 2, row 1, the type set by setLists and the details text.
     */
    public interface ConfirmClick {
        void onClick(String name, String phone, String type, String details);
    }


}
