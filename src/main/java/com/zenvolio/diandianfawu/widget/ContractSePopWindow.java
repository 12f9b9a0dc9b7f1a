/*
 * Full-width popup that lists category entries in a vertical RecyclerView and reports which row
 * was tapped. The list is shown when the popup is built, and setData replaces it later. A tap goes
 * first to the caller's IClassifySelect and then to setPosition, so the highlighted row follows
 * the last choice. Back-key handling and outside-tap dismissal come from the focus and background
 * settings made during setup.
 */
package com.zenvolio.diandianfawu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.ui.home.adapter.ContractSelectAdapter;

import java.util.List;

public class ContractSePopWindow extends PopupWindow {
    private Context context;
    private ContractSelectAdapter mAdapter;
    private List<CategoryEntity.Data> list;

    public interface IClassifySelect {
        void selectClassify(int position);
    }

    private IClassifySelect select;

    /**
     * Safe to call at any time after construction because the adapter is created in the
     * constructor; it replaces the whole list instead of merging into it.
     */
    public void setData(List<CategoryEntity.Data> lists) {
        list = lists;
        mAdapter.setNewInstance(list);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * The list and callback are stored before init runs, because init hands the list to the
     * adapter at once.
     */
    public ContractSePopWindow(Context context, List<CategoryEntity.Data> list, IClassifySelect select) {
        this.context = context;
        this.select = select;
        this.list = list;
        init(context);
    }

    private void init(Context context) {
        mAdapter = new ContractSelectAdapter();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_contract_type_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_contract_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The caller learns of the position before the highlight moves; the position
                // indexes the list most recently given to the adapter.
                select.selectClassify(position);
                setPosition(position);
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //isFocusable为true点击返回按钮才有效
        setFocusable(true);
        // Outside touches are enabled along with a non-null background drawable so that a tap
        // outside the popup can dismiss it.
        ColorDrawable dw = new ColorDrawable(75000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    /**
     * Also public, so a caller can preselect a row before the popup is shown.
     */
    public void setPosition(int position) {
        mAdapter.setCurPosition(position);
    }
}
