/*
 * Binds news items to rows through data binding and writes each row's publish-time label itself.
 * It implements LoadMoreModule so the news list can page.
 */
package com.zenvolio.diandianfawu.ui.hot.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.databinding.ItemHotNewsListBinding;
import com.zenvolio.diandianfawu.entity.HotNewsListEntity;

import org.jetbrains.annotations.NotNull;

public class HotNewsListAdapter extends BaseQuickAdapter<HotNewsListEntity.Data.Items, BaseDataBindingHolder<ItemHotNewsListBinding>> implements LoadMoreModule {
    public HotNewsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemHotNewsListBinding> holder, HotNewsListEntity.Data.Items items) {
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setItems(items);
            TextView tv_time = holder.getView(R.id.tv_hot_video_time);
            String time = items.getCreatetime();
            // Shows characters 5 to 9 of createtime after the label; createtime must have at least
            // 10 characters, or substring throws.
            tv_time.setText("发布时间  " + time.substring(5, 10));
        }
    }
}
