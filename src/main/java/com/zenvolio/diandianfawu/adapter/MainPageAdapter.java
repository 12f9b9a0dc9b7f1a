package com.zenvolio.diandianfawu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fixed fragments. Only the shown page is resumed, so a lazy BaseFragment loads when its
 * page is first shown.
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> list = new ArrayList<>();

    public MainPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * May come after setAdapter: the pager is told the pages changed.
     */
    public void setData(List<Fragment> fragments) {
        list = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
