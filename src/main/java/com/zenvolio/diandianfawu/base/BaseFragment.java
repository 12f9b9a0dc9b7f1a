package com.zenvolio.diandianfawu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.widget.dialog.LoadingDialog;

/**
 * Subclasses call initViewModel(), initView() and, unless lazy mode is on, initData() themselves
 * from onViewCreated. With lazy mode on, lazyLoad() runs once the fragment is first resumed, and
 * again after its view is recreated.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    /**
     * Shown by subclasses as their list's empty view after a failed request; see enableErrorView.
     */
    protected View errorView;

    private boolean lazyMode;
    private boolean lazyLoaded;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    protected abstract void initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Only sets the flag: lazyLoad() follows in onResume.
     */
    protected void setEnableLazyMode(boolean enable) {
        lazyMode = enable;
    }

    /**
     * Called once per view when lazy mode is on and the fragment is resumed.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyMode && !lazyLoaded && getView() != null) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        // A recreated view gets new adapters and observers, so it loads again.
        lazyLoaded = false;
        super.onDestroyView();
    }

    protected void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    /**
     * The bundle's entries become the intent's extras.
     */
    protected void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Inflates layout_error_view into errorView, with parent only for layout params, and lets its
     * retry button run retry.
     */
    protected void enableErrorView(ViewGroup parent, View.OnClickListener retry) {
        errorView = mActivity.getLayoutInflater().inflate(R.layout.layout_error_view, parent, false);
        errorView.findViewById(R.id.btn_retry).setOnClickListener(retry);
    }
}
