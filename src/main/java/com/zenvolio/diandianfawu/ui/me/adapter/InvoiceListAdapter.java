/*
 * Binds each invoice list item into a data-binding row for a list that supports loading more
 * pages; the caller supplies the row layout id and the adapter starts with no data.
 */
package com.zenvolio.diandianfawu.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.databinding.ItemUninvoiceBinding;
import com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity;

import org.jetbrains.annotations.NotNull;

public class InvoiceListAdapter extends BaseQuickAdapter<OpenInvoiceListEntity.Data.Items, BaseDataBindingHolder<ItemUninvoiceBinding>> implements LoadMoreModule {


    public InvoiceListAdapter(int layoutId) {
        super(layoutId,null);

    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemUninvoiceBinding> holder,OpenInvoiceListEntity.Data.Items item) {

        ItemUninvoiceBinding dataBinding = holder.getDataBinding();

        // getDataBinding can return null when the row layout has no binding, so the item is set
        // only when a binding exists.
        if (dataBinding != null) {
            holder.getDataBinding().setItem(item);
        }

    }
}
