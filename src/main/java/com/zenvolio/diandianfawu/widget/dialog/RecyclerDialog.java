/*
 * Shows a centered dialog, 70% of screen width, that holds a vertical RecyclerView whose rows come
 * from an adapter the caller supplies. The constructor inflates the layout and wires the cancel
 * text to dismiss. setmAdapter must run before setOnclickPosition, because the click listener is
 * attached to the stored adapter.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * list dialog
 */
public class RecyclerDialog<T> extends Dialog {
    private TextView tvCancel;
    private RecyclerView rv;
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * The dialog's own row list. setmAdapter clears and refills it, so the adapter gets this list
     * rather than the caller's.
     */
    private List<T> lists;

    public RecyclerDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        init(context);
    }


    private void init(Context context) {
        setContentView(R.layout.dialog_list);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is truncated to whole pixels. For example, a 1080 px wide screen gives (int)
        // 756.0 = 756.
        lp.width = (int) (dm.widthPixels * 0.7);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        tvCancel = findViewById(R.id.tv_albumdialog_no);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        lists = new ArrayList<>();

    }


    /**
     * The caller's rows are copied into lists, so later changes to temList do not reach the dialog
     * until this is called again.
     */
    public void setmAdapter(BaseQuickAdapter<T, BaseViewHolder> mAdapter, List<T> temList) {
        this.mAdapter = mAdapter;
        lists.clear();
        lists.addAll(temList);
        mAdapter.setNewInstance(lists);
        rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Needs setmAdapter to have run first, since mAdapter stays null until then.
     */
    public void setOnclickPosition(OnItemClickListener onItemClick) {
        mAdapter.setOnItemClickListener(onItemClick);
    }


}
