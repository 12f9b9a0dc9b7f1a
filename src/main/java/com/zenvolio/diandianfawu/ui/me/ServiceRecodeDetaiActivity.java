/*
 * Shows one service-order record that arrives as a serialized "items" intent extra. It fills the
 * status label and icon, the optional phone, remark and amount rows, and the plain order fields.
 * Tapping the phone number first checks the CALL_PHONE permission. If it is already granted, a
 * confirm dialog opens at once; otherwise the system prompt is shown, and
 * onRequestPermissionsResult opens the same dialog only on a grant. Confirming the dialog places
 * the call with the number read back from the phone text view.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.databinding.ActivityServicedetailBinding;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.utils.ImageLoadUtils;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;

public class ServiceRecodeDetaiActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult,
     * so both places must use this same value.
     */
    public static final int REQUEST_CALL_PHONE = 1;
    private ActivityServicedetailBinding binding;
    /**
     * Record read from the intent; when the extra is missing, initView returns early and leaves
     * the layout defaults with no click listeners attached.
     */
    ServiceRecodeEntity.Data.Items items;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViewModel creates binding, which initView dereferences.
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_servicedetail);
    }

    @Override
    public void initView() {
         // The list fragment puts the clicked adapter element under this same "items" key, so the
         // cast matches what it sends.
         items = (ServiceRecodeEntity.Data.Items) getIntent().getSerializableExtra("items");
        if(items==null){
            return;
        }
        // Status codes 0 to 5 each map to a label, and 1 to 5 also show a matching icon. Code 0
        // hides the icon, and any other value leaves both label and icon as the layout defines
        // them.
        if(items.getDdzt()==0){
            binding.tvState.setText("未支付");
            binding.ivState.setVisibility(View.GONE);
        }else if(items.getDdzt()==1){
            binding.tvState.setText("分配律师中");
            binding.ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadLocalImage(mActivity,R.drawable.zhuangtai1,binding.ivState);
        }else if(items.getDdzt()==2){
            binding.tvState.setText("服务中");
            binding.ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadLocalImage(mActivity,R.drawable.zhuangtai2,binding.ivState);
        }else if(items.getDdzt()==3){
            binding.tvState.setText("待客户确认");
            binding.ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadLocalImage(mActivity,R.drawable.zhuangtai3,binding.ivState);
        }else if(items.getDdzt()==4) {
            binding.tvState.setText("已完成");
            binding.ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadLocalImage(mActivity,R.drawable.zhuangtai4,binding.ivState);
        }else if(items.getDdzt()==5){
            binding.tvState.setText("已取消");
            binding.ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadLocalImage(mActivity,R.drawable.zhuangtai5,binding.ivState);
        }
        // The phone and remark rows are hidden only when the value is null, so an empty value
        // still shows an empty row.
        if(items.getFwPhone()==null){
            binding.line2.setVisibility(View.GONE);
        }else {
            binding.tvCallphone.setText(items.getFwPhone().toString());
        }
        if(items.getRemark()==null){
            binding.line1.setVisibility(View.GONE);
        }else {
            binding.tvService.setText(items.getRemark().toString());
        }
        // The amount row uses StringUtils.isEmpty, so an empty string hides it as well as null.
        if(StringUtils.isEmpty(items.getDdze())){
            binding.line3.setVisibility(View.GONE);
        }else {
            binding.tvJe.setText(items.getDdze());
        }
        binding.tvId.setText(items.getDdh());
        binding.tvType.setText(items.getSpname());
        binding.tvPhone1.setText(items.getSj());
        binding.tvName.setText(items.getUsername());
        binding.tvDesc.setText(items.getDdbz());
        ImageLoadUtils.loadRemoteImage(mActivity,items.getHeadimgurl(),binding.rimgAvatar);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("==",  "startMain: ");
                // Opens MainActivity rather than finishing, passing "position" 3 for it to read.
                Intent backHome = new Intent(ServiceRecodeDetaiActivity.this, MainActivity.class);
                backHome.putExtra("position",3);
                startActivity(backHome);

            }
        });
        binding.tvCallphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("===== ", "onClick: "+binding.tvCallphone.getText().toString());
                // The number is not taken from items here; getPermission and the dialog read it
                // back from tvCallphone's text.
                getPermission();
            }
        });
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the
     * CALL_PHONE permission is checked first.
     */
    private void callPhone(final String shopphone) {
        Intent it = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + shopphone);
        it.setData(data);
        startActivity(it);
    }

    private void getPermission() {
        //获取拨号权限
        int callPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        Log.e(TAG, "getPermission: "+callPermission );
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            Log.e(TAG, "getPermission:11 "+callPermission );
            // The request is asynchronous; the outcome arrives in onRequestPermissionsResult, not
            // here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else {
            //有权限
            Log.e(TAG, "getPermission:22 "+callPermission );
            showCall(binding.tvCallphone.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e(TAG, "getPermission:33 "+requestCode+"  "+REQUEST_CALL_PHONE );
        //处理请求结果
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // a cancelled request delivers empty result arrays
                Log.e(TAG, "getPermission:44 "+requestCode+"  "+(grantResults.length > 0 ? String.valueOf(grantResults[0]) : "")+"  "+grantResults.length );
                // A denial or a cancelled prompt does nothing: no dialog and no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCall(binding.tvCallphone.getText().toString());
                }
                break;
        }
    }
    /**
     * Confirm dialog with a cancel button; OK dials the given number and then dismisses the
     * dialog.
     */
    private void showCall(String phone){
        TextDialog textDialog = new TextDialog(mActivity);
        textDialog.setTittle("是否拨打电话");
        textDialog.setTvContent(phone);
        textDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //               拨打电话
                callPhone(phone);
                textDialog.dismiss();
            }
        });
        textDialog.setOKText("确定");
        textDialog.setTvCancelVisible(true);
        textDialog.show();
    }

}
