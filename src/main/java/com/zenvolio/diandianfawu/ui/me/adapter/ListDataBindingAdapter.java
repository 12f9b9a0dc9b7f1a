/*
 * A generic data-binding list adapter, with load-more support, that hands each row's binding
 * holder and item to a callback supplied by the caller. Because of this, one adapter class can
 * serve any item type paired with any binding type.
 */
package com.zenvolio.diandianfawu.ui.me.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class ListDataBindingAdapter<T,H extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<H>> implements LoadMoreModule {


    /**
     * When no listener is passed, the adapter still builds rows but writes nothing into them.
     */
    private OnConvertListener<T,H> listener;


    public ListDataBindingAdapter(int layoutId,OnConvertListener<T,H> listener1) {
        super(layoutId);
        listener = listener1;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<H> viewDataBindingBaseDataBindingHolder, T t) {

        if (listener != null) {
            listener.convert(viewDataBindingBaseDataBindingHolder,t);
        }

    }

    /**
     * Called once per bind, and the holder's binding type is the adapter's H.
     */
    public  interface OnConvertListener<T, H extends ViewDataBinding>{
        void convert(@NotNull final BaseDataBindingHolder<H> holder, T item);

    }
}
