/*
 * Shows a searchable, paged list of contract items in a ToolsAdapter driven by
 * OptimalManagementViewModel. The view model's LiveData steer the screen: liveContractLists
 * replaces the adapter data, listStatus sets the load-more, empty and error states, and isLoading
 * shows or hides a progress dialog. Pressing Enter in the search field or tapping retry calls
 * getFirstData, and a load-more request calls getNextData. Tapping an item's name opens its path2
 * images in BigImageActivity. Tapping its download icon asks for an email address and requests
 * that the contract be sent there.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentOptimalManagementBinding;
import com.zenvolio.diandianfawu.entity.ContractListEntity;
import com.zenvolio.diandianfawu.ui.common.BigImageActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.home.adapter.ToolsAdapter;
import com.zenvolio.diandianfawu.ui.home.viewmodel.OptimalManagementViewModel;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.widget.dialog.EditTextDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptimalManagementFragment extends BaseFragment {

    private OptimalManagementViewModel viewModel;
    private FragmentOptimalManagementBinding binding;
    private ToolsAdapter mAdapter;
    private View errorView;

    public static OptimalManagementFragment newInstance() {
        return new OptimalManagementFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is cached, so a recreated view reuses the same inflated root.
        if (binding==null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optimal_management, container, false);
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
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(OptimalManagementViewModel.class);
    }

    @Override
    protected void initView() {
        mAdapter=new ToolsAdapter();
        // Only these two child ids raise child clicks, so the listener's else branch handles
        // img_download.
        mAdapter.addChildClickViewIds(R.id.img_download,R.id.tv_name);
        binding.rvToolsList.setAdapter(mAdapter);

        //初始化加载更多监听
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);

        // With auto loading off, the next page is requested only when the load-more module fires
        // this listener. The outcome comes back through listStatus and liveContractLists, not
        // through a return value.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getNextData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which liveContractLists last
                // replaced.
                ContractListEntity.Data.Items items = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_name) {
                    ArrayList<String> list=new ArrayList<String>();
                    // path2 may hold several comma-separated paths. "a.jpg,b.jpg" gives two
                    // entries, while "a.jpg," gives one, because String.split drops trailing empty
                    // strings. A value with no comma is passed as a single entry.
                    if (items.getPath2().contains(",")){
                        List<String> lists= Arrays.asList(items.getPath2().split(","));
                        list.addAll(lists);
                    }else {
                        list.add(items.getPath2());
                    }

                    BigImageActivity.show(mActivity,list);
                } else {
                    EditTextDialog dialog = new EditTextDialog(mActivity);
                    dialog.setTvTitle("邮箱地址");
                    dialog.setEditHint("请填写接收文件的邮箱地址");
                    dialog.setOKOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An invalid address keeps the dialog open and shows a toast. A valid
                            // one sends the item id and address to the view model and then closes
                            // the dialog.
                            if (!StringUtils.isTrueEmail(dialog.getEditTextContext())){
                                ToastUtils.makeText(mActivity,"请输入正确的邮箱地址");
                            }else {
                                viewModel.getContractDownloadToEmail(items.getId(),dialog.getEditTextContext());
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events trigger a search. ACTION_DOWN is consumed without
                // searching so the reload runs once per key press, and events without a KeyEvent
                // return false.
                if (event!=null&&KeyEvent.KEYCODE_ENTER==event.getKeyCode()){
                    if (event.getAction()==KeyEvent.ACTION_UP){
                        // The search text is stored on the view model before getFirstData so that
                        // the reload uses it.
                        viewModel.editStr = v.getText().toString();
                        viewModel.getFirstData();
                        return true;
                    }else {
                        return true;
                    }
                }
                return false;
            }
        });

        // Inflated against the RecyclerView's parent only to get layout params, and not attached;
        // requestFail later installs it as the adapter's empty view.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) binding.rvToolsList.getParent(),false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(view -> viewModel.getFirstData());
    }


    @Override
    protected void initData() {
        // The first request starts before the observers are added. LiveData still delivers its
        // latest value when an observer becomes active, so an early result is not lost.
        viewModel.getFirstData();

        viewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus adapterStatus) {
                // MORE and FINISH both end the current load normally, and NO_MORE shows the end
                // footer. ERROR is treated as a failed first load, and NONE shows the empty
                // layout. LITTER_DATA turns load-more off when the items do not fill the page.
                switch (adapterStatus){
                    case  ERROR_MORE:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case  MORE:
                    case FINISH:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case  NO_MORE:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case ERROR:
                        requestFail();
                        break;
                    case NONE:
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                        break;
                    case LITTER_DATA:
                        mAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        break;
                }
            }
        });

        viewModel.isLoading.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                showDialog();
            }else {
                dismissDialog();
            }
        });

        viewModel.liveContractLists.observe(getViewLifecycleOwner(), new Observer<List<ContractListEntity.Data.Items>>() {
            @Override
            public void onChanged(List<ContractListEntity.Data.Items> items) {
                mAdapter.setNewInstance(items);
                mAdapter.notifyDataSetChanged(); // the same list comes again, which setNewInstance ignores
            }
        });

    }

    private void requestFail() {
        // The error view with its retry button replaces the list only when the adapter has no
        // header views. The load-more footer is marked failed in either case.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.setEmptyView(errorView);
        }
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
