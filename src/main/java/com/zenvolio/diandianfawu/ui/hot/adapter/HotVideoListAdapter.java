/*
 * Binds each video item to its row through data binding. Implementing LoadMoreModule gives this
 * adapter the load-more module that VideoListFragment uses to page the video list.
 */
package com.zenvolio.diandianfawu.ui.hot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.databinding.ItemHotVideoListBinding;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;

import org.jetbrains.annotations.NotNull;

public class HotVideoListAdapter extends BaseQuickAdapter<HotVideoListEntity.Data.Items, BaseDataBindingHolder<ItemHotVideoListBinding>> implements LoadMoreModule {

    public HotVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemHotVideoListBinding> holder, HotVideoListEntity.Data.Items items) {
        // A row whose layout has no binding is left unbound.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setItems(items);
        }
    }
}
