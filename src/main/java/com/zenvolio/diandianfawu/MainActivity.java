package com.zenvolio.diandianfawu;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenvolio.diandianfawu.adapter.MainPageAdapter;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.databinding.ActivityMainBinding;
import com.zenvolio.diandianfawu.ui.book.BookFragment;
import com.zenvolio.diandianfawu.ui.home.HomeFragment;
import com.zenvolio.diandianfawu.ui.hot.HotFragment;
import com.zenvolio.diandianfawu.ui.me.MeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the Home, Hot, legal services (Book) and Me tabs over a bottom tab bar. The "position"
 * extra picks the tab to show; without it the last tab shown comes back.
 */
public class MainActivity extends BaseActivity {

    /**
     * The tab shown last; follows every tab change.
     */
    public static int lastPosition;

    private static final String[] TITLES = {"首页", "热点", "法律服务", "我的"};
    private static final int[] ICONS = {R.drawable.ic_tab_home, R.drawable.ic_tab_hot, R.drawable.ic_tab_book, R.drawable.ic_tab_me};
    private static final int[] SELECTED_ICONS = {R.drawable.ic_tab_home_selected, R.drawable.ic_tab_hot_selected,
            R.drawable.ic_tab_book_selected, R.drawable.ic_tab_me_selected};

    private static WeakReference<MainActivity> current;

    private ActivityMainBinding binding;
    private MainPageAdapter pageAdapter;

    /**
     * Shows tab position of the running main screen.
     */
    public static void onMenuItemClick(int position) {
        MainActivity activity = current == null ? null : current.get();
        if (activity != null) {
            activity.binding.mainVp.setCurrentItem(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(HotFragment.newInstance());
        fragments.add(BookFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        pageAdapter = new MainPageAdapter(getSupportFragmentManager());
        binding.mainVp.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // Every tab keeps its view: the Hot tab's own pages live in this activity's fragment manager.
        binding.mainVp.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabLayout.setupWithViewPager(binding.mainVp);
        binding.tabLayout.setTabIconTint(null);
        for (int i = 0; i < TITLES.length; i++) {
            StateListDrawable icon = new StateListDrawable();
            icon.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, SELECTED_ICONS[i]));
            icon.addState(new int[0], ContextCompat.getDrawable(this, ICONS[i]));
            binding.tabLayout.getTabAt(i).setText(TITLES[i]).setIcon(icon);
        }
        binding.mainVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
            }
        });
        showPosition(getIntent());
    }

    /**
     * MainActivity is single-task: starting it again brings this one back with the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPosition(intent);
    }

    private void showPosition(Intent intent) {
        lastPosition = intent.getIntExtra("position", lastPosition);
        binding.mainVp.setCurrentItem(lastPosition, false);
    }

    /**
     * Fragments here ask through this activity (MeFragment's picture selector), so the shown tab
     * gets the result too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = pageAdapter.getItem(binding.mainVp.getCurrentItem());
        if (fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = pageAdapter.getItem(binding.mainVp.getCurrentItem());
        if (fragment.isAdded()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
