/*
 * Shows the legal-service screen: a three-column grid of services and a bottom banner image, both
 * filled from BookViewModel once the fragment's lazy load fires. Tapping a service checks the
 * logged-in user through LoginManager. Users whose getHuiyuan() is not "0" go to
 * CommonFragmentActivity with the service-content fragment and the item's id. Everyone else gets a
 * dialog whose OK button opens the member center instead. The binding and adapter are fields
 * shared by the view setup and the data callbacks, so initView must run before initData fills
 * them.
 */
package com.zenvolio.diandianfawu.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentBookBinding;
import com.zenvolio.diandianfawu.databinding.ItemBookListBinding;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.entity.ServiceListEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.book.viewmodel.BookViewModel;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookFragment extends BaseFragment {


    public static BookFragment newInstance() {
        return new BookFragment();
    }

    private FragmentBookBinding binding;
    private BaseQuickAdapter<ServiceListEntity.Data, BaseDataBindingHolder<ItemBookListBinding>> serviceAdapter;
    private BookViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once and kept, so a rebuilt fragment view returns the same view
        // tree instead of inflating again.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Lazy mode is switched on before any loading. initData is reached only through lazyLoad,
        // not from this method.
        setEnableLazyMode(true);
        initViewModel();
        initView();
    }

    @Override
    protected void initViewModel() {
        // The provider is scoped to this fragment, so the view model lasts as long as the
        // fragment, across view rebuilds.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(BookViewModel.class);
    }


    @Override
    protected void initView() {
        binding.titleBar.tvCenterTitle.setText("法律服务");
        serviceAdapter = new BaseQuickAdapter<ServiceListEntity.Data, BaseDataBindingHolder<ItemBookListBinding>>(R.layout.item_book_list) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder<ItemBookListBinding> holder, ServiceListEntity.Data data) {
                // getDataBinding() can be null, so the item is bound only when a binding exists.
                if (holder.getDataBinding() != null) {
                    holder.getDataBinding().setItems(data);
                }
            }
        };
        binding.bookRvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.bookRvList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int position) {
                // Both conditions must hold. With no logged-in user, or a getHuiyuan() value of
                // "0", the tap falls through to the purchase prompt.
                if (LoginManager.getUser() != null && !"0".equals(LoginManager.getUser().getHuiyuan())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment", FragmentConstants.SERVICE_CONTENT);
                    bundle.putString("title", "服务内容");
                    // The id is read from the adapter's current data at the tapped position, so it
                    // matches whatever list setNewInstance last supplied.
                    bundle.putInt("id", serviceAdapter.getData().get(position).getId());
                    launchActivity(CommonFragmentActivity.class, bundle);
                } else {
                    TextDialog textDialog = new TextDialog(mActivity);
                    textDialog.setTittle("提示");
                    textDialog.setTvContent("请购买企业服务体验完整功能");
                    // Only the OK button gets a handler here. It opens the member center through
                    // the same host activity that serves the service content.
                    textDialog.setOKOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("fragment", FragmentConstants.MEMBER_CENTER);
                            bundle.putString("title", "会员中心");
                            launchActivity(CommonFragmentActivity.class, bundle);
                        }
                    });
                    textDialog.setOKText("前去购买");
                    textDialog.setTvCancelVisible(true);
                    textDialog.show();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The base class runs first, then both requests are issued.
        super.lazyLoad();
        initData();
    }

    @Override
    protected void initData() {

        // The banner and list requests are independent and their callbacks may arrive in either
        // order. Each callback touches only its own view.
        viewModel.getBannerImg(new DataResult.Result<HotBannerEntity>() {
            @Override
            public void onResult(DataResult<HotBannerEntity> result) {
                ImageLoadUtils.loadRemoteImage(mActivity, result.getResult().getData().getTpurl(), binding.imgBottom);
            }
        });
        //查询列表
        viewModel.getServeList(new DataResult.Result<List<ServiceListEntity.Data>>() {
            @Override
            public void onResult(DataResult<List<ServiceListEntity.Data>> dataResult) {
                // setNewInstance replaces the adapter's whole list with the returned data instead
                // of appending to it.
                serviceAdapter.setNewInstance(dataResult.getResult());
            }
        });
    }
}
