/*
 * Shows a lawsuit-agency form: a rich-text notice loaded from LawsuitAgencyViewModel, a
 * lawsuit-type picker in a dimmed bottom popup, and name and phone fields that are submitted
 * through postLawsuitForm. onViewCreated calls initViewModel, initView and initData in that order,
 * because every listener and request uses mViewModel. The picker lists mViewModel.typeLists, which
 * getTypeList fills. The popup reports the chosen index back through selectClassify(int), which
 * writes the category name to mViewModel.type and the index to mViewModel.position. The form
 * container is made visible only after the notice has been rendered.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.os.Bundle;
import android.view.Gravity;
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
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.LawsuitAgencyFragmentBinding;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel;
import com.zenvolio.diandianfawu.utils.RichTextImage;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.widget.LawsuitSePopWindow;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class LawsuitAgencyFragment extends BaseFragment implements LawsuitSePopWindow.IClassifySelect {

    private LawsuitAgencyFragmentBinding binding;
    private LawsuitAgencyViewModel mViewModel;
    private WheelView wheelView;
    private LawsuitSePopWindow popWindow;

    public static LawsuitAgencyFragment newInstance() {
        return new LawsuitAgencyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreations, so a later onCreateView returns the same
        // root view instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.lawsuit_agency_fragment, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This runs on every onViewCreated because getViewLifecycleOwner() is a new owner for each
        // view instance.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(LawsuitAgencyViewModel.class);
    }

    @Override
    protected void initView() {
        binding.tvSelectQuestion.setOnClickListener(v -> {
            showClassifyPop(mViewModel.typeLists);
        });
        binding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events for Enter are handled. On ACTION_UP the field text is copied
                // into mViewModel.name; ACTION_DOWN is also consumed so the key gets no default
                // handling. Editor actions that arrive without a KeyEvent (event null) return
                // false and store nothing.
                if (event!=null&&KeyEvent.KEYCODE_ENTER==event.getKeyCode()){
                    if (event.getAction()==KeyEvent.ACTION_UP){
                        mViewModel.name.setValue(v.getText().toString());
                        return true;
                    }else {
                        return true;
                    }
                }
                return false;
            }
        });
        binding.editPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event!=null&&KeyEvent.KEYCODE_ENTER==event.getKeyCode()){
                    if (event.getAction()==KeyEvent.ACTION_UP){
                        mViewModel.phone.setValue(v.getText().toString());
                        return true;
                    }else {
                        return true;
                    }
                }
                return false;
            }
        });

        // Fields are checked in the order type, phone, name, and only the first empty one gets a
        // toast. The values sent are read straight from the views, not from mViewModel.name or
        // phone.
        binding.tvCommit.setOnClickListener(v -> {
            if (binding.tvSelectQuestion.getText().toString().isEmpty()){
                ToastUtils.makeText(mActivity,"请选择诉讼类型");
            }else if (binding.editPhone.getText().toString().isEmpty()){
                ToastUtils.makeText(mActivity,"请输入电话号码");
            } else if (binding.editName.getText().toString().isEmpty()){
                ToastUtils.makeText(mActivity,"请输入您的称呼");
            }else {
                mViewModel.postLawsuitForm(binding.editName.getText().toString(),binding.editPhone.getText().toString(),binding.tvSelectQuestion.getText().toString());
            }

        });


    }

    @Override
    protected void initData() {
        mViewModel.getLawsuitTopView(new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> result) {
                // Posting to tvNoteContent queues showEditData on the UI thread, since the result
                // callback gives no thread guarantee.
                binding.tvNoteContent.post(new Runnable() {
                    @Override
                    public void run() {
                        showEditData(result.getResult());
                    }
                });
            }
        });

        // The type list request starts here, so tapping the picker before it returns finds
        // typeLists null or empty and shows the "no categories" toast.
        mViewModel.getTypeList();

        binding.setViewModel(mViewModel);
    }

    protected void showEditData(String content) {
        // The editor is cleared first, so calling showEditData again does not duplicate the
        // images.
        binding.tvNoteContent.clearAllLayout();
        binding.tvNoteContent.setImageLoader(RichTextImage.createGlideEngine());

        // Only segments containing "<img" add content: each adds one image, taken from its src,
        // after the current last index, so images keep their order. Text segments are not added.
        List<String> textList = StringUtils.cutStringByImgTag(content);

        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            if (text.contains("<img")) {
                String imagePath = StringUtils.getImgSrc(text);
                binding.tvNoteContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                binding.tvNoteContent.addImageViewAtIndex(binding.tvNoteContent.getLastIndex(), imagePath);
            }
        }
        binding.llForm.setVisibility(View.VISIBLE);
    }



    public void selectClassify(List<CategoryEntity.Data> rightList) {

    }

    /**
     * A null or empty list only shows a toast. Otherwise the activity window is dimmed to alpha
     * 0.4, and the popup is built on the first call and reused afterwards. setData then refreshes
     * its list on every show, and the popup appears at the bottom of this fragment's root view.
     */
    public void showClassifyPop(List<CategoryEntity.Data> data) {
        if (data != null && data.size() > 0) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 0.4f;
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mActivity.getWindow().setAttributes(lp);

            if (popWindow == null) {
                popWindow = new LawsuitSePopWindow(mActivity, data, this);

                // The dismiss listener is attached once, when the popup is created, and the reused
                // popup keeps it. Every dismissal therefore restores alpha 1 and clears the dim
                // flag.
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                    }
                });
            }
            popWindow.setData(data);
            popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }else {
            ToastUtils.makeText(mActivity,"暂无类别可供选择");
        }
    }

    @Override
    public void selectClassify(int position) {
        // The position is an index into mViewModel.typeLists, the same list handed to the popup.
        // For example, position 2 stores typeLists.get(2).getCategoryName() as the type and 2 as
        // the position.
        mViewModel.type.setValue(mViewModel.typeLists.get(position).getCategoryName());
        mViewModel.position = position;
        if (popWindow!=null){
            // Dismissing fires the listener added in showClassifyPop, which undims the window.
            popWindow.dismiss();
        }
    }
}
