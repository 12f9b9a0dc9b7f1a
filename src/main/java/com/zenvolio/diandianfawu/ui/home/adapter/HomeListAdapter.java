/*
 * Binds home question items to rows through data binding: the layout id comes from the caller and
 * each row's ItemHomeListBinding receives its item. LoadMoreModule adds BaseQuickAdapter's
 * load-more support for paging.
 */
package com.zenvolio.diandianfawu.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.databinding.ItemHomeListBinding;
import com.zenvolio.diandianfawu.entity.HomeQuestionEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeListAdapter extends BaseQuickAdapter<HomeQuestionEntity.Data.Items, BaseDataBindingHolder<ItemHomeListBinding>> implements LoadMoreModule {

    public HomeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * data is passed to BaseQuickAdapter as the initial list and may be null.
     */
    public HomeListAdapter(int layoutResId, @Nullable List<HomeQuestionEntity.Data.Items> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemHomeListBinding> baseViewHolder, HomeQuestionEntity.Data.Items items) {
        // A holder without a binding is skipped, leaving the row as inflated.
        if(null != baseViewHolder.getDataBinding()){
            baseViewHolder.getDataBinding().setItem(items);
        }
    }
}
