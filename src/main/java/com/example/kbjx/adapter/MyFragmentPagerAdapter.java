/*
 * Serves fragments and tab titles from two lists given at construction. Position i reads item i of
 * each list, so both lists must be the same length and in the same order.
 */
package com.example.kbjx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with one tab title for each.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The adapter keeps these two lists by reference and does not copy them.
     */
    private List<? extends Fragment> mFragment;
    private List<String> mTitleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If the title list is shorter than the fragment list, asking for a later tab's title
        // throws IndexOutOfBoundsException.
        return mTitleList.get(position);
    }
}
