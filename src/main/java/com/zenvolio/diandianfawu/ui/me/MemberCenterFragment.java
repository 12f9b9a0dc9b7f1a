/*
 * Shows the member-centre page bound to MemberCenterViewModel and runs a two-step membership flow
 * driven by LiveData. When protocolText emits, a protocol dialog shows that text, and OK requests
 * the membership settings only once its checkbox is ticked, passing the salt from vipInfoEntity.
 * When listAll then emits true, a list dialog shows each setting as an image, and tapping one
 * calls OpenMemberVip with that setting's id. Both dialogs are built on first use and reused on
 * later emissions.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentMemberCenterBinding;
import com.zenvolio.diandianfawu.entity.MemberSettingEntity;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.widget.dialog.RecyclerDialog;
import com.zenvolio.diandianfawu.widget.dialog.TextProtocolDialog;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 会员中心
 */
public class MemberCenterFragment extends BaseFragment {

    private MemberCenterViewModel mViewModel;
    private FragmentMemberCenterBinding binding;
    /**
     * Created on the first true listAll and reused afterwards; its adapter is replaced on each
     * such emission.
     */
    private RecyclerDialog<MemberSettingEntity.Data> listDialog;
    /**
     * Created on the first protocolText emission; later emissions reset its title, text and both
     * listeners on the same instance.
     */
    private TextProtocolDialog textDialog;

    public static MemberCenterFragment newInstance() {
        return new MemberCenterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once, so a recreated view reuses the earlier root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_center, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Order matters: initData binds and observes mViewModel, so initViewModel must run first.
        initViewModel();
        initView();
        initData();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(MemberCenterViewModel.class);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        binding.setModel(mViewModel);
        //弹出会员协议弹框
        mViewModel.protocolText.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (textDialog == null)
                    textDialog = new TextProtocolDialog(mActivity);
                textDialog.setTittle("开通会员协议");
                textDialog.setTvContent(s);
                // A CheckedTextView does not toggle itself on tap, so this listener flips the
                // state that the OK handler checks.
                textDialog.getCheckTextView().setOnClickListener( new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        ((CheckedTextView)v).toggle();
                    }
                });
                textDialog.setOKOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (textDialog.getCheckTextView().isChecked()) {
                            //同意协议并点击确定后才请求开通会员的配置
                            if (Objects.requireNonNull(mViewModel.vipInfoEntity.get()).getSalt() != 0)
                                mViewModel.getMemberSetting(mViewModel.vipInfoEntity.get().getSalt());
                            else
                                mViewModel.getMemberSetting(24);//未返回盐值时使用默认值
                            // Dismissed only after acceptance; an unticked box leaves the dialog
                            // open behind the toast.
                            textDialog.dismiss();
                        } else {
                            ToastUtils.makeText(mActivity, "请先同意开通会员协议！");
                        }
                    }
                });
                textDialog.show();
            }
        });

       mViewModel.listAll.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean aBoolean) {
               // Only true opens the list dialog; false emissions are ignored.
               if (aBoolean) {
                   if (listDialog == null)
                       listDialog = new RecyclerDialog<MemberSettingEntity.Data>(mActivity);
                   // A new adapter is built on each emission and fed mViewModel.lists, one image
                   // row per membership setting.
                   listDialog.setmAdapter(new BaseQuickAdapter<MemberSettingEntity.Data, BaseViewHolder>(R.layout.item_img) {
                       @Override
                       protected void convert(@NotNull BaseViewHolder baseViewHolder, MemberSettingEntity.Data data) {
                           ImageView img = baseViewHolder.getView(R.id.img);
                           // Each row is centred with adjusted bounds and 10 px of bottom padding,
                           // and its image is loaded from fvalue2.
                           img.setScaleType(ImageView.ScaleType.CENTER);
                           img.setAdjustViewBounds(true);
                           img.setPadding(0,0,0,10);
                           ImageLoadUtils.loadRemoteImage(mActivity,data.getFvalue2(),baseViewHolder.getView(R.id.img));
                       }
                   },mViewModel.lists);
                   listDialog.show();

                   // The click listener is attached after show; the tapped row's id picks which
                   // setting OpenMemberVip opens.
                   listDialog.setOnclickPosition(new OnItemClickListener() {
                       @Override
                       public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                           // Casts back to the entity type the adapter above was built with, since
                           // the listener sees a wildcard adapter.
                           MemberSettingEntity.Data data = (MemberSettingEntity.Data) adapter.getData().get(position);
                           mViewModel.OpenMemberVip(data.getId());
                       }
                   });
               }
           }
       });
    }

}
