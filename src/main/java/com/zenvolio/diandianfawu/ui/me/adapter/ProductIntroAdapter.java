/*
 * Binds video list items to a data-binding row for a list that supports loading more pages. It
 * sets the whole item on the binding and copies the item's praise flag onto the praise image's
 * selected state.
 */
package com.zenvolio.diandianfawu.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.databinding.ItemProductIntroBinding;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;

import org.jetbrains.annotations.NotNull;

public class ProductIntroAdapter extends BaseQuickAdapter<HotVideoListEntity.Data.Items, BaseDataBindingHolder<ItemProductIntroBinding>> implements LoadMoreModule {



    public ProductIntroAdapter(int layoutId){
        super(layoutId,null);
    }



    @Override
    protected void convert( @NotNull final BaseDataBindingHolder<ItemProductIntroBinding> holder, HotVideoListEntity.Data.Items item) {
        ItemProductIntroBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            holder.getDataBinding().setItem(item);
            // The selected state is written on every bind, whether true or false, so a recycled
            // row does not carry over the previous item's highlight.
            dataBinding.imgPraise.setSelected(item.isPraise());
        }


    }



}
