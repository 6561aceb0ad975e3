/*
 * Shows the home screen only to a logged-in user. onCreate reads isLogin from the LoginInfo
 * preferences; if it is absent, onCreate hands off to LoginActivity and stops. Otherwise it builds
 * the school and coach fragments with their titles, gives them to a pager adapter, links the tab
 * strip to the pager, and wires the menu button and drawer entries. The drawer header is filled in
 * onResume from the same LoginInfo preferences that logout clears, so login state and shown
 * profile come from one store.
 */
package com.example.kbjx.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.http.utils.Constant;
import com.example.kbjx.R;
import com.example.kbjx.adapter.MyFragmentPagerAdapter;
import com.example.kbjx.app.Constants;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.base.BaseFragment;
import com.example.kbjx.databinding.ActivityDrawerLayoutBinding;
import com.example.kbjx.ui.coach.CoachFragment;
import com.example.kbjx.ui.drivingSchool.DrivingSchoolFragment;
import com.example.kbjx.ui.login.LoginActivity;
import com.example.kbjx.ui.myStudent.MyStudentsActivity;
import com.example.kbjx.ui.person.BecomeCoachActivity;
import com.example.kbjx.ui.person.PersonActivity;
import com.example.kbjx.ui.signUp.MySignUpActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.PerfectClickListener;

import java.util.ArrayList;

/**
 * 首页：驾校 / 教练两个地图页，侧滑菜单
 */
public class MainActivity extends BaseActivity<ActivityDrawerLayoutBinding> {

    /**
     * Both lists go to the pager adapter together; initFragmentList adds the fragments in a fixed
     * order (school page, then coach page) and the titles in the order of Constants.MAIN_TITLES,
     * so that array's order must match.
     */
    private ArrayList<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login screens store isLogin in LoginInfo; without it the user goes to log in first.
        if (!getSharedPreferences("LoginInfo", MODE_PRIVATE).getBoolean("isLogin", false)) {
            BarUtils.startActivityForFinish(this, LoginActivity.class);
            // Returning here skips setContentView and all binding work, which is why onResume
            // checks bindingView for null.
            return;
        }
        setContentView(R.layout.activity_drawer_layout);
        setTitleShow(false);
        showLoading();
        // The lists must be filled before the adapter below is built from them.
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.mainContainer.mainVp.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the other page attached while one is shown.
        bindingView.mainContainer.mainVp.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();
        bindingView.mainContainer.mainTab.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager takes the tab labels from the adapter's page titles, so it must run
        // after setAdapter.
        bindingView.mainContainer.mainTab.setupWithViewPager(bindingView.mainContainer.mainVp);
        showContentView();
        addKeyEvent();
    }

    private void initFragmentList() {
        mFragments = new ArrayList<BaseFragment>();
        mTitleList = new ArrayList<String>();
        mFragments.add(new DrivingSchoolFragment());
        mFragments.add(new CoachFragment());
        for (int i = 0; i < Constants.MAIN_TITLES.length; i++) {
            mTitleList.add(Constants.MAIN_TITLES[i]);
        }
    }

    private void addKeyEvent() {
        bindingView.mainContainer.menuRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        openFromDrawer(bindingView.drawer.personLl, PersonActivity.class);
        openFromDrawer(bindingView.drawer.mySignupLl, MySignUpActivity.class);
        openFromDrawer(bindingView.drawer.myStudentsLl, MyStudentsActivity.class);
        openFromDrawer(bindingView.drawer.becomeCoachLl, BecomeCoachActivity.class);
        /**
         * 退出登录：清除登录信息和会话 cookie
         */
        bindingView.drawer.loginOutLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // clear() removes isLogin together with avatar and nickname, so the next start of
                // this screen goes to login; commit() writes before the login screen opens.
                getSharedPreferences("LoginInfo", MODE_PRIVATE).edit().clear().commit();
                // The session cookie is reset both in memory and in its stored copy.
                Constant.HTTP_COOKIE = "";
                Constant.putString(MainActivity.this, "cookie", "");
                BarUtils.startActivityForFinish(MainActivity.this, LoginActivity.class);
            }
        });
    }

    /** A drawer entry closes the drawer and opens its screen. */
    private void openFromDrawer(View entry, final Class screen) {
        entry.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.drawerLayout.closeDrawer(GravityCompat.START);
                BarUtils.startActivity(MainActivity.this, screen);
            }
        });
    }

    /**
     * The drawer shows the stored avatar and nickname; EditInfoActivity updates both, so they are
     * read again whenever this screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate took the login path and never set the layout.
        if (bindingView == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_PRIVATE);
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.mipmap.img_moren_head);
        // A missing avatar is read as an empty string; when the load fails, Glide shows
        // img_moren_head instead.
        Glide.with(this).load(sp.getString("avatar", "")).apply(options).into(bindingView.drawer.headCiv);
        bindingView.drawer.nameTv.setText(sp.getString("nickname", ""));
    }
}
