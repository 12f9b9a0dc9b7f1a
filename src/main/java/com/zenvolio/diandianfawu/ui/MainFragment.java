/*
 * Fragment whose view-model, view and data initialisation hooks from BaseFragment all have empty
 * bodies.
 */
package com.zenvolio.diandianfawu.ui;

import com.zenvolio.diandianfawu.base.BaseFragment;

public class MainFragment extends BaseFragment {
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
