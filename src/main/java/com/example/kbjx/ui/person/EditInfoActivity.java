/*
 * Lets the user edit a profile handed over in the "info" extra and send it to the server. init
 * fills the form from that PersonBean. The wheel dialogs, the image picker and the address picker
 * each change one field, and picker results arrive in onActivityResult. The fields headUrl,
 * latitude and longtitude carry state from those callbacks to the submit handler, which reads the
 * form back into an EditInfoBean. A picked image is uploaded first, and only its returned URL
 * replaces headUrl, so submit sends the new avatar only after that upload has succeeded.
 */
package com.example.kbjx.ui.person;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.EditInfoBean;
import com.example.kbjx.bean.PersonBean;
import com.example.kbjx.databinding.ActivityEditInfoBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StringUtil;
import com.example.kbjx.utils.ToastUtil;
import com.example.kbjx.view.wheelview.Common;
import com.example.kbjx.view.wheelview.WheelViewBottomDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des：编辑资料
 */

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding> {
    /**
     * Request codes passed to startActivityForResult and to the image selector; onActivityResult
     * switches on them to tell the avatar result from the address result.
     */
    private static final int REQUEST_ALBUM_HEAD = 0X01;
    private static final int REQUEST_ADDRESS = 0X02;
    PersonBean personBean;
    /**
     * Paths returned by the image selector; only the first entry is used, since the selector is
     * started in single mode.
     */
    private ArrayList<String> mHeadUrl;
    /**
     * Avatar URL sent on submit and saved to preferences; it starts as the current avatar from
     * init and is replaced only after a successful upload.
     */
    private String headUrl;
    /**
     * Coordinates as strings from the address picker; they stay null until an address is picked,
     * and until then submit leaves the coach coordinates unset.
     */
    private String latitude;
    private String longtitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        setTitleShow(false);
        showLoading();
        // init runs before addKeyEvent attaches the listeners, so the form already holds the
        // profile values when the user can first tap.
        init();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        Intent intent = getIntent();
        // Without an intent or an "info" extra the form keeps its layout defaults and headUrl
        // stays null.
        if (intent != null) {
            personBean = (PersonBean) intent.getSerializableExtra("info");
            if (personBean != null) {
                headUrl = personBean.getMessage().getAvatar();
                RequestOptions options = new RequestOptions().centerCrop()
                        .error(R.mipmap.img_moren_head);
                Glide.with(this).load(headUrl).apply(options).into(bindingView.headCiv);
                bindingView.nameEt.setText(personBean.getMessage().getName());
                // Sex is coded 1 for 男 and 2 for 女; any other value leaves the placeholder text,
                // which submit then maps to no sex at all.
                if (personBean.getMessage().getSex() == 1) {
                    bindingView.chooseSexTv.setText("男");
                } else if (personBean.getMessage().getSex() == 2) {
                    bindingView.chooseSexTv.setText("女");
                }
                // Age is shown with a 岁 suffix, e.g. 25 becomes "25岁"; submit strips the suffix
                // again.
                bindingView.chooseAgeTv.setText(personBean.getMessage().getYear() + "岁");
                bindingView.addressEt.setText(personBean.getMessage().getAddress());
                bindingView.chooseHangyeTv.setText(personBean.getMessage().getTrade());
                bindingView.companyEt.setText(personBean.getMessage().getCompany());
                bindingView.zhiyeEt.setText(personBean.getMessage().getJob());
            }
        }
    }

    private void addKeyEvent() {
        /**
         * 返回
         */
        bindingView.leftBackRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        /**
         * 性别
         */
        bindingView.chooseSexRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showWheelSexDialog();
            }
        });
        /**
         * 年龄
         */
        bindingView.chooseAgeRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showWheelAgeDialog();
            }
        });
        /**
         * 行业
         */
        bindingView.chooseHangyeRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showWheelHangYeDialog();
            }
        });
        /**
         * 头像
         */
        bindingView.chooseHeadIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the selector without a camera entry, in single mode; the chosen path comes
                // back under REQUEST_ALBUM_HEAD.
                MultiImageSelector.create(EditInfoActivity.this)
                        .showCamera(false)
                        .multi()
                        .single()
                        .start(EditInfoActivity.this, REQUEST_ALBUM_HEAD);
            }
        });
        /**
         * 提交
         */
        bindingView.submitRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Rebuilds the whole profile from the form; fields still showing a placeholder are
                // left out instead of being sent as text.
                EditInfoBean editInfoBean = new EditInfoBean();
                editInfoBean.setAvatar(headUrl);
                editInfoBean.setName(bindingView.nameEt.getText().toString());
                // Reverses the mapping in init: the label 男 gives 1, 女 gives 2, and the
                // placeholder leaves sex unset.
                if(bindingView.chooseSexTv.getText().equals("男")){
                    editInfoBean.setSex(1);
                }else if(bindingView.chooseSexTv.getText().equals("女")){
                    editInfoBean.setSex(2);
                }
                // Skips the placeholder; otherwise "25岁" is sent as year "25".
                if(!bindingView.chooseAgeTv.getText().equals("请选择年龄")) {
                    editInfoBean.setYear(bindingView.chooseAgeTv.getText().toString()
                            .replace("岁", ""));
                }
                // Coordinates are sent only together, and only once the address picker has
                // returned them.
                if (!TextUtils.isEmpty(latitude)) {
                    editInfoBean.setCoachlat(latitude);
                    editInfoBean.setCoachlng(longtitude);
                }
                // The same address text goes into both setMyaddd and setAddress.
                editInfoBean.setMyaddd(bindingView.addressEt.getText().toString());
                editInfoBean.setAddress(bindingView.addressEt.getText().toString());
                if(!bindingView.chooseHangyeTv.getText().equals("请选择行业")) {
                    editInfoBean.setTrade(bindingView.chooseHangyeTv.getText().toString());
                }
                editInfoBean.setCompany(bindingView.companyEt.getText().toString());
                editInfoBean.setJob(bindingView.zhiyeEt.getText().toString());
                // Runs the request on the io scheduler and delivers the reply on the main thread,
                // so the callbacks may touch the views.
                HttpClient.Builder.getYunJiServer().editInfo(editInfoBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(e.toString());
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                if (!jsonObject.isJsonNull()) {
                                    // Only status 1 counts as success; any other status leaves the
                                    // screen open and shows no message.
                                    if (jsonObject.get("status").getAsInt() == 1) {
                                        ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                        // Updates the cached login info so it holds the new name
                                        // and avatar: the single name field fills both nickname
                                        // and realname, and commit writes synchronously before
                                        // finish closes the screen.
                                        SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putString("nickname", bindingView.nameEt.getText().toString());
                                        editor.putString("realname", bindingView.nameEt.getText().toString());
                                        editor.putString("avatar", headUrl);
                                        editor.commit();
                                        finish();
                                    }
                                }
                            }
                        });
            }
        });
        /**
         * 地址
         */
        bindingView.addressEt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picked place comes back under REQUEST_ADDRESS with result code 2.
                startActivityForResult(new Intent(EditInfoActivity.this, SelectPointActivity.class), REQUEST_ADDRESS);
            }
        });
    }

    /**
     * #.通知返回值
     *
     * @param requestCode 自己设置的请求码
     * @param resultCode  负责返回的ResultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ALBUM_HEAD:
                if (resultCode == RESULT_OK) {
                    // 获取返回的图片列表
                    mHeadUrl = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                    // The first picked file is encoded to Base64 and sent as the upload body.
                    String imgStr = StringUtil.imageToBase64(mHeadUrl.get(0));
                    // A non-cancelable progress dialog blocks the screen until the upload ends;
                    // both onError and onNext dismiss it.
                    SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(CommonUtils.getColor(R.color.main_blue));
                    pDialog.setTitleText("上传中...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    HttpClient.Builder.getYunJiServer().uploadImg(imgStr)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    pDialog.dismiss();
                                    ToastUtil.showToast(e.toString());
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    pDialog.dismiss();
                                    if (!jsonObject.isJsonNull()) {
                                        if (jsonObject.get("status").getAsInt() == 1) {
                                            // The server's URL replaces headUrl and the preview
                                            // reloads from it, so a later submit sends this URL;
                                            // after a failed upload headUrl keeps its old value.
                                            headUrl = jsonObject.get("result").getAsJsonObject().get("url").getAsString();
                                            RequestOptions options = new RequestOptions().centerCrop()
                                                    .error(R.mipmap.img_moren_head);
                                            Glide.with(EditInfoActivity.this).load(headUrl).apply(options).into(bindingView.headCiv);
                                        }
                                    }
                                }
                            });
                }
                break;
            case REQUEST_ADDRESS:
                // The address picker signals success with result code 2 rather than RESULT_OK; any
                // other code, such as backing out, changes nothing.
                if (resultCode == 2) {
                    // Missing extras default to 0, which String.valueOf turns into "0.0".
                    latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                    longtitude = String.valueOf(data.getDoubleExtra("longtitude", 0));
                    String address = data.getStringExtra("address");
                    bindingView.addressEt.setText(address);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择年龄
     */
    public void showWheelAgeDialog() {
        // Builds a new one-column wheel dialog from a list in Common; only the first callback
        // argument carries the chosen item, which is written into the label that submit later
        // reads back.
        WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(this, Common.getAgeList());
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
            @Override
            public void data(String year, String month, String day) {
                bindingView.chooseAgeTv.setText(year);
                wheelViewBottomDialog.dismissDialog();
            }
        });
        wheelViewBottomDialog.showWheelDialogOneItem();
    }

    /**
     * 选择所属行业
     */
    public void showWheelHangYeDialog() {
        // Same flow as the age picker; the chosen item becomes the trade label, which submit sends
        // unless it still shows the placeholder.
        WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(this, Common.getHangYeList());
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
            @Override
            public void data(String year, String month, String day) {
                bindingView.chooseHangyeTv.setText(year);
                wheelViewBottomDialog.dismissDialog();
            }
        });
        wheelViewBottomDialog.showWheelDialogOneItem();
    }

    /**
     * 选择性别
     */
    public void showWheelSexDialog() {
        // The chosen item must be exactly 男 or 女 for submit to map it to 1 or 2.
        WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(this, Common.getSexList());
        wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
            @Override
            public void data(String year, String month, String day) {
                bindingView.chooseSexTv.setText(year);
                wheelViewBottomDialog.dismissDialog();
            }
        });
        wheelViewBottomDialog.showWheelDialogOneItem();
    }
}
