/*
 * A generic list adapter, with load-more support, for plain view holders; the binding of each row
 * is left to the ConvertListener passed in at construction.
 */
package com.zenvolio.diandianfawu.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RecyclerViewListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder>  implements LoadMoreModule{

    // 1 Declare
    private final ConvertListener<T> listener;

    // 2 Associate the layout file with the adapter
    public RecyclerViewListAdapter(int layoutId, ConvertListener<T> listener1) {
        super(layoutId);

        listener = listener1;
    }

    // 3 Implement convert method
    @Override
    protected void convert(@NotNull final BaseViewHolder holder,T item) {
        // 4 Add callback on bind data
        if (listener != null) {
            // A null listener turns binding into a no-op.
            listener.commonConvert(holder, item);
        }
    }

    // 5 Declare convert callback
    public interface ConvertListener<M> {
        /**
         * Receives the row's holder and the item at that position each time a row is bound.
         */
        void commonConvert(@NotNull final BaseViewHolder holder, M item);
    }
}
