/*
 * Shows each contract item's title in tv_name of the item_contract_list row; LoadMoreModule gives
 * BaseQuickAdapter's load-more footer for paged lists.
 */
package com.zenvolio.diandianfawu.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.ContractListEntity;

import org.jetbrains.annotations.NotNull;

public class ContractListAdapter extends BaseQuickAdapter<ContractListEntity.Data.Items, BaseViewHolder> implements LoadMoreModule {
    public ContractListAdapter() {
        super(R.layout.item_contract_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ContractListEntity.Data.Items contractListEntity) {
        // Only the title is bound; other fields of the item are not shown in this row.
        baseViewHolder.setText(R.id.tv_name, contractListEntity.getTitle());
    }
}
