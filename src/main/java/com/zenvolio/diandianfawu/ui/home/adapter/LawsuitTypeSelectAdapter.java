/*
 * Lists category names in item_text rows and marks the one at the stored index as selected.
 * Calling setCurPosition moves that mark and redraws every row.
 */
package com.zenvolio.diandianfawu.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.CategoryEntity;

import org.jetbrains.annotations.NotNull;

public class LawsuitTypeSelectAdapter extends BaseQuickAdapter<CategoryEntity.Data, BaseViewHolder> {
    private int position;
    public LawsuitTypeSelectAdapter() {
        super(R.layout.item_text);
    }
    /**
     * Every row is redrawn because only convert sets the selected state; e.g. moving from 0 to 3
     * clears row 0 and selects row 3.
     */
    public void setCurPosition(int position){
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CategoryEntity.Data categoryEntity) {
        holder.setText(R.id.tv_type_name,categoryEntity.getCategoryName());
        TextView view = holder.getView(R.id.tv_type_name);
        // position defaults to 0, so the first row is selected before any setCurPosition call.
        view.setSelected(position == holder.getAbsoluteAdapterPosition());
    }
}
