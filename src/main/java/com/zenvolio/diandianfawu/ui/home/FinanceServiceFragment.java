/*
 * Shows the finance service page: a two-column grid of images taken from the view model's meLists,
 * plus images fetched by id. Tapping a grid item opens a dialog filled with the view model's
 * commitInfo and the item's text. Confirming the dialog passes name, phone, type and mx to
 * postFinanceInfo. onViewCreated calls initViewModel, initView and initData in that order, so the
 * adapter exists before initData gives it meLists.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FinanceFragmentBinding;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.widget.dialog.CommitFinanceInfoDialog;

import org.jetbrains.annotations.NotNull;

/**
 * - 法务金融
 */
public class FinanceServiceFragment extends BaseFragment {

    private FinanceViewModel mViewModel;
    private FinanceFragmentBinding binding;
    private BaseQuickAdapter<MeItemEntity, BaseViewHolder> mAdapter;
    /**
     * Created on the first item tap and reused for every later tap.
     */
    private CommitFinanceInfoDialog dialog;

    public static FinanceServiceFragment newInstance() {
        return new FinanceServiceFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once and kept, so a recreated view returns the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(FinanceViewModel.class);
    }

    @Override
    protected void initView() {

        mAdapter = new BaseQuickAdapter<MeItemEntity, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, MeItemEntity meItemEntity) {
                ImageView imageView = baseViewHolder.getView(R.id.img);
                // Each cell loads its item's imgUrl through ImageLoadUtils into the img view of
                // item_img.
                ImageLoadUtils.loadLocalEqualImage(mActivity, meItemEntity.imgUrl, imageView);
            }
        };

        // The grid has two columns, so items fill left to right in pairs.
        binding.rvFinanceList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.rvFinanceList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 提交金融信息弹窗
                if (dialog == null) {
                    dialog = new CommitFinanceInfoDialog(mActivity);
                }

                // setLists runs on every tap, so a reused dialog always shows the text of the item
                // just tapped.
                dialog.setLists(mViewModel.commitInfo, mAdapter.getData().get(position).text);
                dialog.show();
                dialog.setConfirmClick(new CommitFinanceInfoDialog.ConfirmClick() {
                    @Override
                    public void onClick(String name, String phone, String type, String mx) {
                        // The dialog only collects the four values; sending them is left to the
                        // view model.
                        mViewModel.postFinanceInfo(name, phone, type, mx);
                    }
                });

            }
        });

    }

    @Override
    protected void initData() {

        // 加载顶部图片

        mViewModel.getFinanceImage(10);
        // Id 10 fills the top image and 11 the bottom one.
        mViewModel.getFinanceImage(11);

        // The grid shows whatever meLists holds when this line runs; the image requests above do
        // not feed this adapter.
        mAdapter.setNewInstance(mViewModel.meLists);
        binding.setViewModel(mViewModel);
    }


}
