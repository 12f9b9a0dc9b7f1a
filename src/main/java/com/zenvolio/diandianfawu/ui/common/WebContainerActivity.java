package com.zenvolio.diandianfawu.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;

/**
 * Shows the page of the "url" extra under a title bar with the "title" extra. The page itself is
 * H5WebCommonFragment.
 */
public class WebContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_container);
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_center_title)).setText(getIntent().getStringExtra("title"));
        View back = findViewById(R.id.left_img);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        replaceFragment(H5WebCommonFragment.newInstance(getIntent().getStringExtra("url")));
    }
}
