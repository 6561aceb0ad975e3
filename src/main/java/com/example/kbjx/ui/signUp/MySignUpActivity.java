/*
 * Hosts two pages, the school sign-up fragment and the coach sign-up fragment, in a ViewPager
 * linked to a TabLayout, and switches the backgrounds of two header segments to mark the selected
 * page. onCreate builds the fragment and title lists, attaches the adapter and the tab layout,
 * then installs the page listener and the back action.
 */
package com.example.kbjx.ui.signUp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.adapter.MyFragmentPagerAdapter;
import com.example.kbjx.app.Constants;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.base.BaseFragment;
import com.example.kbjx.databinding.ActivityMySignUpBinding;
import com.example.kbjx.utils.PerfectClickListener;

import java.util.ArrayList;

/**
 * 我的报名
 */
public class MySignUpActivity extends BaseActivity<ActivityMySignUpBinding> {

    private ViewPager mViewPager;
    private ArrayList<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
    private SignUpSchoolFragment signUpSchoolFragment;//驾校
    private SignUpCoachFragment signUpCoachFragment;//教练

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sign_up);

        setTitleShow(false);

        showLoading();

        initFragmentList();

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.signupVp.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        bindingView.signupVp.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();
        bindingView.signupTab.setTabMode(TabLayout.MODE_FIXED);
        // The tabs take their labels from the adapter's titles, so tab order follows mFragments.
        bindingView.signupTab.setupWithViewPager(bindingView.signupVp);

        showContentView();

        addViewPagerListener();

        addKeyEvent();

    }

    private void initFragmentList() {
        mFragments = new ArrayList<BaseFragment>();
        mTitleList = new ArrayList<String>();
        signUpSchoolFragment = new SignUpSchoolFragment();
        signUpCoachFragment = new SignUpCoachFragment();
        mFragments.add(signUpSchoolFragment);
        mFragments.add(signUpCoachFragment);
        // Titles are copied from Constants.MAIN_TITLES in array order; the school fragment sits at
        // index 0 and the coach fragment at index 1.
        for (int i = 0; i < Constants.MAIN_TITLES.length; i++) {
            mTitleList.add(Constants.MAIN_TITLES[i]);
        }
    }

    private void addKeyEvent() {
        bindingView.backRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike MySchoolActivity, back here only finishes this screen.
                finish();
            }
        });
    }

    public void addViewPagerListener() {
        bindingView.signupVp.setOnPageChangeListener(new GuidePageChangeListener());
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int itemIndex) {
            // Page 0 (school) marks the left segment blue and the right white, page 1 (coach) the
            // reverse; there is no other index with two pages.
            if(itemIndex == 0){
                bindingView.leftLl.setBackgroundResource(R.drawable.shape_left_radiu_blue);
                bindingView.rightLl.setBackgroundResource(R.drawable.shape_right_radiu_white);
            }else if(itemIndex == 1){
                bindingView.leftLl.setBackgroundResource(R.drawable.shape_left_radiu_white);
                bindingView.rightLl.setBackgroundResource(R.drawable.shape_right_radiu_blue);
            }
        }

    }

}
