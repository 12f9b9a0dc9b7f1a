package com.zenvolio.diandianfawu.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.widget.dialog.LoadingDialog;

/**
 * Subclasses set their own content view and call initViewModel() and initView() themselves in
 * onCreate, after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected FragmentActivity mActivity;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    public abstract void initViewModel();

    public abstract void initView();

    /**
     * May be called from any thread.
     */
    protected void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    /**
     * The bundle's entries become the intent's extras.
     */
    protected void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Shows the modal loading dialog; it is dismissed at the latest when this activity is
     * destroyed.
     */
    protected void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Puts the fragment into the layout's fragment_container.
     */
    protected void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
