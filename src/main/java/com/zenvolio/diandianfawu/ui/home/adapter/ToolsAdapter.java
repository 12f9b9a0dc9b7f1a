/*
 * Shows each item's title in tv_name of an item_tools row; it takes the same item type as the
 * contract list and supports load-more paging.
 */
package com.zenvolio.diandianfawu.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.ContractListEntity;

import org.jetbrains.annotations.NotNull;

public class ToolsAdapter extends BaseQuickAdapter<ContractListEntity.Data.Items, BaseViewHolder> implements LoadMoreModule {
    public ToolsAdapter() {
        super(R.layout.item_tools);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ContractListEntity.Data.Items contractListEntity) {
        // Only the title is bound, so items without a title show an empty row.
        baseViewHolder.setText(R.id.tv_name, contractListEntity.getTitle());
    }
}
