/*
 * Hosts the booking form for one service. The service id comes from the fragment arguments and is
 * copied into BookServiceContentViewModel, which owns the form fields and the submit logic. After
 * the view is created, the address fields are wired to the region picker, the free-count request
 * starts and the model is bound to the layout. A non-zero free count posted by the view model is
 * shown in a dialog.
 */
package com.zenvolio.diandianfawu.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentBookServiceContentBinding;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;

public class BookServiceContentFragment extends BaseFragment {

    int id;


    /**
     * The id travels in the arguments bundle under "id", which initView reads back.
     */
    public static BookServiceContentFragment newInstance(int id) {
        BookServiceContentFragment fm = new BookServiceContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fm.setArguments(bundle);
        return fm;
    }

    private BookServiceContentViewModel mViewModel;
    private FragmentBookServiceContentBinding binding;
    TextDialog textDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_service_content, container, false);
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
        mViewModel = new ViewModelProvider(this).get(BookServiceContentViewModel.class);
    }


    @Override
    protected void initView() {
        // Without arguments the id stays 0, and the view model keeps its own default.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            mViewModel.id = id;
        }
        // Province, city and area all open the same picker, and one selection fills all three
        // fields at once.
        binding.tvProvince.setOnClickListener(v -> mViewModel.selectProvince(mActivity));
        binding.tvCity.setOnClickListener(v -> mViewModel.selectProvince(mActivity));
        binding.tvArea.setOnClickListener(v -> mViewModel.selectProvince(mActivity));
    }


    @Override
    protected void initData() {
        // The request runs on the io scheduler and delivers on the main thread. Its result
        // therefore arrives after this method has registered the observer below.
        mViewModel.getFreeCounts();
        binding.setModel(mViewModel);
        //监听查询来的次数
        mViewModel.freeCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count of zero shows nothing; any other value is displayed.
                if (integer != 0) {
                    // The dialog is created once and reused, so later counts update the same
                    // dialog instead of stacking new ones.
                    if (textDialog == null) {
                        textDialog = new TextDialog(mActivity);
                    }
                    textDialog.setTittle("文书服务");
                    textDialog.setTvContent("您的文书服务次数为：" + integer);
                    textDialog.setOKOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textDialog.dismiss();
                        }
                    });
                    textDialog.show();
                }
            }
        });
    }

}
