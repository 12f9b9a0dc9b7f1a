/*
 * Shows the personal-centre screen: menu rows, membership info, avatar and nickname, all taken
 * from MeViewModel. onViewCreated creates the ViewModel first. initViewModel then ties the adapter
 * to the ViewModel's meLists, and initView attaches click handlers, so initView depends on
 * mAdapter already existing. Data loads only in lazyLoad, which calls initData to fetch VIP status
 * and observe the profit flag, avatar URL and nickname. Tapping the avatar runs the
 * storage-permission check and then the picture selector, whose result hands each chosen image to
 * the ViewModel as bytes; tapping the name opens a nickname dialog that checks length before
 * calling the ViewModel.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseFragment;
import com.zenvolio.diandianfawu.databinding.FragmentMeBinding;
import com.zenvolio.diandianfawu.databinding.ItemMeListBinding;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.login.LoginActivity;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel;
import com.zenvolio.diandianfawu.utils.ConvertUtils;
import com.zenvolio.diandianfawu.utils.FileUtils;
import com.zenvolio.diandianfawu.utils.GlideEngine;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.ModifyDialog;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;
import com.zenvolio.diandianfawu.widget.RecycleViewDivider;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的界面
 */
public class MeFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code of the storage permission requests in getPermission();
     * onRequestPermissionsResult matches on it.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Created in onViewCreated with this fragment as owner; every other method uses it only after
     * that point.
     */
    private MeViewModel meViewModel;
    /**
     * Kept across view recreations: onCreateView inflates only while this is null, so a new view
     * reuses the same root, views and listeners.
     */
    private FragmentMeBinding binding;
    /**
     * Backed by meViewModel.meLists itself, so adding to that list and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private BaseQuickAdapter<MeItemEntity, BaseDataBindingHolder<ItemMeListBinding>> mAdapter;
    //修改昵称的dialog
    private ModifyDialog modifyDialog = null;

    //    需要申请的权限
    String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();

    //选择的本地图片数据
    private byte[] imgFile = null;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only once lets a recreated view reuse the earlier root, while the shadow below
        // is applied again on every call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        }
        ShadowDrawable.setShadowDrawable(binding.llList, ConvertUtils.dp2px(10), Color.parseColor("#66000000"), ConvertUtils.dp2px(3), 0, 0);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Makes LiveData used in the layout follow the view lifecycle, which ends before the
        // fragment's own.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must come before initViewModel, which reads meLists from this ViewModel to build the
        // adapter.
        meViewModel = new ViewModelProvider(this).get(MeViewModel.class);

        initViewModel();
        initView();
        // Turned on after setup, so the data work in lazyLoad and initData finds the adapter and
        // bindings in place.
        setEnableLazyMode(true);
    }

    @Override
    protected void initViewModel() {

        mAdapter = new BaseQuickAdapter<MeItemEntity, BaseDataBindingHolder<ItemMeListBinding>>(R.layout.item_me_list) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder<ItemMeListBinding> holder, MeItemEntity meItemEntity) {
                // getDataBinding is nullable; a row whose binding is null is left without its
                // item.
                if (holder.getDataBinding() != null) {
                    holder.getDataBinding().setItem(meItemEntity);
                }
            }
        };
        // Passes the ViewModel's list rather than a copy, so the item initData appends shows up
        // after notifyDataSetChanged.
        mAdapter.setNewInstance(meViewModel.meLists);
        //列表分割线
        binding.rvMeList.setAdapter(mAdapter);
        // The reused binding keeps the divider of an earlier view.
        if (binding.rvMeList.getItemDecorationCount() == 0)
            binding.rvMeList.addItemDecoration(new RecycleViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1), ContextCompat.getColor(mActivity, R.color.me_divider_color)));
        binding.executePendingBindings();
        //绑定会员信息
        binding.setVipInfo(meViewModel);
    }

    @Override
    protected void initView() {
        binding.titleBar.tvCenterTitle.setText("个人中心");

        // The "open now" button opens the same member-centre page as the list row of that name.
        binding.tvImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", FragmentConstants.MEMBER_CENTER);
                bundle.putString("title", "会员中心");
                launchActivity(CommonFragmentActivity.class, bundle);
            }
        });
        //设置列表点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MeItemEntity item = mAdapter.getItem(position);
                Bundle bundle = new Bundle();

                // Dispatch goes by the row's display text, so these labels must match the texts
                // stored in meLists exactly; a text with no case does nothing on tap.
                switch (item.text) {
                    case "会员中心":
                        bundle.putInt("fragment", FragmentConstants.MEMBER_CENTER);
                        bundle.putString("title", item.text);
                        launchActivity(CommonFragmentActivity.class, bundle);
                        break;
                    case "产品介绍":
                        bundle.putInt("fragment", FragmentConstants.PRODUCT_INTRO);
                        bundle.putString("title", item.text);
                        launchActivity(CommonFragmentActivity.class, bundle);

                        break;
                    case "发票管理":
                        bundle.putInt("fragment", FragmentConstants.INVOICE_MANAGE);
                        bundle.putString("title", item.text);
                        launchActivity(CommonFragmentActivity.class, bundle);

                        break;
                    case "更多":
                        //更多
                        startActivity(new Intent(getActivity(), AboutUsActivity.class));
                        break;
                    case "退出登录":
                        showLogoutDialog();//显示退出提示框

                        break;
                    case "法务经纪":
                        bundle.putInt("fragment", FragmentConstants.PROFIT_LIST);
                        bundle.putString("title", item.text);
                        launchActivity(CommonFragmentActivity.class, bundle);
                        break;

                    case "服务记录":
                        bundle.putInt("fragment", FragmentConstants.SERVICE_RECODE);
                        bundle.putString("title", item.text);
                        launchActivity(CommonFragmentActivity.class, bundle);
                        break;
                }
            }
        });
        //修改头像
        binding.rimgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
        //修改昵称
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openModifyDialog();//打开修改昵称的弹窗
            }
        });
    }

    /**
     * 显示退出登录的提示信息
     */
    private void showLogoutDialog() {
        TextDialog textDialog = new TextDialog(mActivity);
        textDialog.setTittle("退出登录");
        textDialog.setTvContent("确定退出登录吗？");
        textDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录清空本地存储的用户数据，并跳转至登录界面
                LoginManager.saveToken(getActivity(), null);//清空token
                LoginManager.setToken(null);//清空内存
                LoginManager.saveUser(getActivity(), null);//清空用户
                // Starts the login screen first and then finishes the host activity, so the user
                // lands on login after logging out.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Resets MainActivity's static lastPosition to 0 before the host activity is
                // finished.
                MainActivity.lastPosition = 0;
                getActivity().finish();
                textDialog.dismiss();
            }
        });
        textDialog.setOKText("确定");//确定弹窗
        textDialog.setTvCancelVisible(true);
        textDialog.show();

    }

    /**
     * 弹出修改昵称的弹窗
     */
    private void openModifyDialog() {
        // A new dialog is built on each tap; the field holds the latest one so the OK listener can
        // read its text and dismiss it.
        modifyDialog = new ModifyDialog(getActivity());
        modifyDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取dialog中输入的内容
                String content = modifyDialog.getEditTextContext();
                if (!StringUtils.isEmpty(content)) {
                    // Length is counted in Java chars. For example, "张三" (2) passes, while "a" (1)
                    // or an 11-char name shows the toast and leaves the dialog open for editing.
                    if (content.length() < 2 || content.length() > 10) {
                        ToastUtils.makeText(mActivity, "昵称仅能是2-10位字符");
                        return;
                    }
                    // The nickname goes in as the second argument, and the dialog closes without
                    // waiting for the result; the label changes only through the nickname observer
                    // in initData.
                    meViewModel.updateAccountInfo("", content);
                    modifyDialog.dismiss();
                } else {
                    ToastUtils.makeText(mActivity, "请输入修改内容");
                }

            }
        });
        modifyDialog.show();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Data loading runs here instead of in onViewCreated, because lazy mode is enabled there.
        initData();
    }

    @Override
    protected void initData() {
        //判断是否开通了会员
        meViewModel.getIsVip(new DataResult.Result<MeVipInfoEntity.Data>() {
            @Override
            public void onResult(DataResult<MeVipInfoEntity.Data> result) {
            }
        });
        // Each observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed.
        meViewModel.isProfit.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isProfit) {
                if (isProfit) {
                    //是收益人,展示法务经纪
                    MeItemEntity item = new MeItemEntity();
                    item.text = "法务经纪";
                    item.imgUrl = R.drawable.ic_law_economics;
                    // Appends to the same list the adapter was given in initViewModel, so
                    // notifyDataSetChanged is enough to draw the new row at the end.
                    meViewModel.meLists.add(item);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        meViewModel.headimgUrl.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reloads the avatar view from each new URL the ViewModel posts.
                ImageLoadUtils.loadRemoteImage(mActivity, s, binding.rimgAvatar);
            }
        });
        meViewModel.nickname.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String nickname) {
                binding.tvName.setText(nickname);
            }
        });

    }

    /**
     * 申请读写权限
     */
    private void getPermission() {
        //读权限的申请
        int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        // One request at a time: a missing read permission asks for both, since a second request
        // would be dropped while the first is pending. Whether the selector opens at once depends
        // on the checks taken before any request is answered.
        if (readPermission != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), permission, REQUEST_STORAGE_PERMISSION);
        //写权限
        int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //写权限
        if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        //打开相机相册
        if (readPermission == writePermission && writePermission == PackageManager.PERMISSION_GRANTED) {
            // Reached only when both permissions were already granted before this tap; otherwise
            // the selector can open from onRequestPermissionsResult.
            initPictureSelector();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled. When read and write were both asked, grantResults
        // holds two entries, [read, write]; a write-only request yields one entry, which is then
        // both the first and the last checked.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // The first and the last result (write, when both were asked) must both be granted to
            // open the selector.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                initPictureSelector();
            }
            return;
        }
    }

    /**
     * 打开相机和相册
     */
    private void initPictureSelector() {
        //创建图片选择器
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())//打开相册，仅图片
                .imageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .imageSpanCount(4)
                .compressSavePath(getPath(getActivity(), "picture"))//压缩图片保存地址
                .setOutputCameraPath(getPath(getActivity(), "picture"))//拍照或录制视频保存地址
                .isCompress(true) // 是否压缩图片
                .videoQuality(0) //录视频的清晰度 0 or 1 关联setOutputCameraPath路径
                .isCamera(true) // 是否显示拍照按钮
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("==", "onActivityResult: " + resultCode + "  " + Activity.RESULT_OK + "  " + PictureConfig.CHOOSE_REQUEST);
        // CHOOSE_REQUEST must match the code passed to forResult() in initPictureSelector().
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Reads the list of chosen media back out of the returned Intent.
            final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String selectedImgPath;
                // Prefers the compressed file, since the selector is set to compress; it falls
                // back to the real path when no compressed path was produced.
                selectedImgPath = media.getCompressPath();
                if (StringUtils.isEmpty(selectedImgPath)) {
                    selectedImgPath = media.getRealPath();
                }
                // Each selected image is read to bytes and sent on its own, so imgFile holds only
                // the last image once the loop ends.
                imgFile = FileUtils.bitmapToBytes(selectedImgPath);
                // Hands the image bytes to the ViewModel, once per selected image.
                meViewModel.getUploadToken(imgFile);
            }
        }

    }

    private String getPath(Context context, String path) {
        // Builds a path under the app's private files directory with a trailing slash. For
        // example, "picture" gives <filesDir>/channel/SegVideos/picture/, which is used for both
        // the compression and camera output paths.
        String pathUrl = context.getFilesDir().getAbsolutePath() + "/channel/SegVideos/" + path + "/";
        File file = new File(pathUrl);
        // The directory is created on demand; the mkdirs result is not checked, and the path is
        // returned either way.
        if (!file.exists()) {
            file.mkdirs();
        }
        return pathUrl;
    }
}
