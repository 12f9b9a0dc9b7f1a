/*
 * Lists downloadable contracts with search, two filter tabs and paged loading, all driven by
 * ContractDownloadViewModel LiveData. query picks the highlighted tab, and liveContractLists
 * replaces or appends items depending on the view model's page. listStatus sets the adapter's
 * load-more, empty and error states, and isShowPop opens the category popup. Tapping a contract
 * name shows its path2 image full screen. Tapping the download icon asks for an email address and
 * passes it with the contract id to the view model. The popup's selection callback stores the
 * chosen position per tab and reloads the first page.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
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
import com.zenvolio.diandianfawu.databinding.FragmentContractDownloadBinding;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.entity.ContractListEntity;
import com.zenvolio.diandianfawu.ui.common.BigImageActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.ui.home.adapter.ContractListAdapter;
import com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.widget.ContractSePopWindow;
import com.zenvolio.diandianfawu.widget.dialog.EditTextDialog;

import java.util.ArrayList;
import java.util.List;

public class ContractDownloadFragment extends BaseFragment implements ContractSePopWindow.IClassifySelect {

    private ContractDownloadViewModel viewModel;
    private FragmentContractDownloadBinding binding;

    private ContractListAdapter mAdapter;
    /**
     * Last popup selection per tab: currentPosition for query 1 and secondPosition for any other
     * value, so reopening the popup marks the previous choice for that tab.
     */
    private int currentPosition, secondPosition;
    private ContractSePopWindow popWindow;
    /**
     * Inflated once in initView and used as the adapter's empty view when a load fails and the
     * list has no header.
     */
    private View errorView;

    public static ContractDownloadFragment newInstance() {
        return new ContractDownloadFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field, so a recreated view returns the same root and keeps the same
        // RecyclerView and adapter-backed layout.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_download, container, false);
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
        viewModel = viewModelProvider.get(ContractDownloadViewModel.class);
    }

    @Override
    protected void initView() {
        mAdapter = new ContractListAdapter();
        // 设置要触发点击事件的控件 id 集合
        mAdapter.addChildClickViewIds(R.id.tv_name, R.id.img_download);
        // 添加子 item 的点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which liveContractLists replaces on
                // page 1 and extends on later pages.
                ContractListEntity.Data.Items item = mAdapter.getData().get(position);

                if (view.getId() == R.id.tv_name) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(item.getPath2());
                    BigImageActivity.show(mActivity, list);
                } else {
                    EditTextDialog dialog = new EditTextDialog(mActivity);
                    dialog.setTvTitle("邮箱地址");
                    dialog.setEditHint("请填写接收文件的邮箱地址");
                    dialog.setOKOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // An invalid address leaves the dialog open with a toast so the user
                            // can correct it; the dialog closes only after the request has been
                            // handed to the view model.
                            if (!StringUtils.isTrueEmail(dialog.getEditTextContext())) {
                                ToastUtils.makeText(mActivity,"请输入正确的邮箱地址");
                                return;
                            }

                            viewModel.getContractDownloadToEmail(item.getId(), dialog.getEditTextContext());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }

            }
        });
        binding.rvContractList.setAdapter(mAdapter);

        // A value of 1 highlights the all-types text and icon, 2 the time-download pair, and any
        // other value clears both.
        viewModel.query.observe(getViewLifecycleOwner(), it -> {
            binding.tvAllType.setSelected(it == 1);
            binding.tvTimeDownload.setSelected(it == 2);
            binding.imgAllType.setSelected(it == 1);
            binding.imgTimeDownload.setSelected(it == 2);
        });

        viewModel.liveContractLists.observe(getViewLifecycleOwner(), new Observer<List<ContractListEntity.Data.Items>>() {
            @Override
            public void onChanged(List<ContractListEntity.Data.Items> items) {

                // The view model's page at the moment of delivery decides the action: 1 replaces
                // the list, as after a new search or filter, and any higher page appends to it.
                if (viewModel.page == 1) {
                    mAdapter.setNewInstance(items);
                } else {
                    mAdapter.addData(items);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The Enter key arrives as both down and up events. Both return true so the key is
                // consumed, but only ACTION_UP stores the text and loads the first page, giving
                // one search per press. A null event, such as a bare IME action, returns false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        viewModel.editString = v.getText().toString();
                        viewModel.getFirstPage();
                    }
                    return true;
                }
                return false;
            }
        });

        // With automatic loading off, getNextPage runs only when the load-more footer is triggered
        // by the user, not when scrolling reaches the end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getNextPage();
            }
        });

        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can host it later as its empty view; its retry button reloads the first page.
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view,
                (ViewGroup) binding.rvContractList.getParent(), false);

        errorView.findViewById(R.id.btn_retry).setOnClickListener(v -> viewModel.getFirstPage());

    }


    @Override
    protected void initData() {

        // Both popup selections start at the first entry each time the view is created.
        currentPosition = 0;
        secondPosition = 0;

        viewModel.getCategory();
        // Category data is requested first; each list delivered through isShowPop is shown in the
        // popup anchored under tvAllType.
        viewModel.isShowPop.observe(getViewLifecycleOwner(), new Observer<List<CategoryEntity.Data>>() {
            @Override
            public void onChanged(List<CategoryEntity.Data> classifySelections) {
                showClassifyPop(binding.tvAllType, classifySelections);
            }
        });

        binding.setViewModel(viewModel);

        viewModel.listStatus.observe(getViewLifecycleOwner(), new Observer<AdapterStatus>() {
            @Override
            public void onChanged(AdapterStatus adapterStatus) {
                // MORE and FINISH both mark the current load-more as complete. NO_MORE shows the
                // end footer, and ERROR_MORE leaves the footer in its failed state for a retry.
                // LITTER_DATA disables load-more when the items do not fill the page, NONE shows
                // the empty layout, and ERROR goes through requestFail.
                switch (adapterStatus) {
                    case ERROR_MORE:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case MORE:
                    case FINISH:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case NO_MORE:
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

    }

    private void requestFail() {
        // The error view replaces the list only when the adapter has no header; in every case the
        // load-more footer is set to failed.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.setEmptyView(errorView);
        }

        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    public void showClassifyPop(View view, List<CategoryEntity.Data> typeList) {
        // A null or empty list shows a toast and returns before the window is dimmed, so nothing
        // needs restoring.
        if (typeList == null || typeList.size() <= 0) {
            ToastUtils.makeText(mActivity,"暂无类别可供选择");
            return;
        }
        // 控制透明读
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The 0.4 alpha dim is undone only by the dismiss listener, which is attached when the
        // popup is first built.
        lp.alpha = 0.4f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);

          // The popup is built once and reused, so later calls only replace its data and selected
          // position.
          if(popWindow == null){
                //初始化
                popWindow = new ContractSePopWindow(mActivity, typeList, this);
                //监听窗口的焦点事件，点击窗口外面则取消显示
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 当窗口关闭了 透明读改回来
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                    }
                });

          }

        popWindow.setData(typeList);

        // query 1 restores currentPosition and any other value restores secondPosition. getValue()
        // is unboxed, so query must already hold a value.
        if (viewModel.query.getValue() == 1) {
            popWindow.setPosition(currentPosition);
        } else {
            popWindow.setPosition(secondPosition);
        }
         //显示在 view 正下方，同时可以设置偏移量
          popWindow.showAsDropDown(view, 0, 0);


    }

    @Override
    public void selectClassify(int position) {
        // position indexes categoryLists for query 1 and rankLists otherwise, so the popup must
        // have been filled from the matching list for the index to line up.
        if (viewModel.query.getValue() == 1) {
            currentPosition = position;
            viewModel.firstItem.setValue(viewModel.categoryLists.get(position));
        } else {
            secondPosition = position;
            viewModel.secondItem.setValue(viewModel.rankLists.get(position));
        }
        // Any selection reloads from page 1; dismissing the popup afterwards fires its listener,
        // which restores the window's alpha and clears the dim flag.
        viewModel.getFirstPage();

        if (popWindow != null)
            popWindow.dismiss();
    }
}
