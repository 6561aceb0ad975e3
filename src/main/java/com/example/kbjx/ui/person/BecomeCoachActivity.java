/*
 * Collects a coach application: avatar, name, ID number, school, licence type, licence date,
 * location and licence photos, then posts it. Each picked image is base64-encoded and uploaded at
 * once, and the form keeps the returned URL in headUrl or photoList, not the local file. Licence
 * type and date come from wheel dialogs, and the location comes from SelectPointActivity through
 * onActivityResult, all held in fields. The apply button checks these fields in a fixed order
 * before building the request bean, and a reply with status 1 closes the screen.
 */
package com.example.kbjx.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.adapter.UpLoadPhotoAdapter;
import com.example.kbjx.app.Constants;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.BecomeCoachBean;
import com.example.kbjx.databinding.ActivityBecomeCoachBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StringUtil;
import com.example.kbjx.utils.ToastUtil;
import com.example.kbjx.view.wheelview.Common;
import com.example.kbjx.view.wheelview.WheelViewBottomDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成为教练：头像、姓名、身份证号、所属驾校、驾照类型、领证日期、地址、驾照照片
 */
public class BecomeCoachActivity extends BaseActivity<ActivityBecomeCoachBinding> {
    /**
     * The three request codes tell results apart in onActivityResult; the two image codes share
     * one branch and are told apart again inside upload.
     */
    private static final int REQUEST_ALBUM_HEAD = 0X01;
    private static final int REQUEST_ADDRESS = 0X02;
    private static final int REQUEST_ALBUM_PHOTO = 0X03;
    /**
     * Uploaded avatar URL; only a successful upload sets it.
     */
    private String headUrl;
    /**
     * Set only from the wheel dialogs; while empty, the apply button refuses to submit.
     */
    private String drivingType;
    private String drivingAge;
    /**
     * latitude and longtitude are set together from the address result, so the apply check tests
     * latitude alone.
     */
    private String latitude;
    private String longtitude;
    /**
     * URLs of the uploaded licence photos, shown by the grid adapter.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    private UpLoadPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_coach);
        setTitleShow(false);
        showLoading();
        init();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        // The adapter is given this same photoList, so adding or removing an entry and calling
        // notifyDataSetChanged is enough to redraw the grid.
        photoAdapter = new UpLoadPhotoAdapter(photoList, this, new UpLoadPhotoAdapter.MyClickListener() {
            @Override
            public void clickListener(View v) {
                // 删除照片：cancel 标记的 tag 是照片位置
                photoList.remove((int) (Integer) v.getTag());
                // The (int) cast makes this call remove(int index); passing the Integer would call
                // remove(Object) and look for an Integer in a list of Strings.
                photoAdapter.notifyDataSetChanged();
            }
        });
        bindingView.noScrollgridview1.setAdapter(photoAdapter);
    }

    private void addKeyEvent() {
        bindingView.leftBackRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        /**
         * 头像
         */
        bindingView.chooseHeadLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pickImage(REQUEST_ALBUM_HEAD);
            }
        });
        /**
         * 驾照照片：最后一格是添加
         */
        bindingView.noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid holds the photos followed by one add cell, so position equal to the
                // list size is that cell; with 2 photos, positions 0 and 1 are photos and 2 adds.
                // Taps on photos do nothing here.
                if (position == photoList.size()) {
                    // The cap comes from the adapter; at the cap the add cell only shows a toast.
                    if (photoList.size() < photoAdapter.getMaxImages()) {
                        pickImage(REQUEST_ALBUM_PHOTO);
                    } else {
                        ToastUtil.showToast("最多上传" + photoAdapter.getMaxImages() + "张照片");
                    }
                }
            }
        });
        /**
         * 驾照类型
         */
        bindingView.chooseJiazhaoType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog gets a single list, the licence types, and is shown as a one-column
                // wheel.
                WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(BecomeCoachActivity.this, Arrays.asList(Constants.JIAZHAO_TYPE));
                wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
                    @Override
                    public void data(String year, String month, String day) {
                        // With one column, the chosen item arrives in the first parameter, named
                        // year.
                        drivingType = year;
                        bindingView.chooseJiazhaoTv.setText(year);
                        wheelViewBottomDialog.dismissDialog();
                    }
                });
                wheelViewBottomDialog.showWheelDialogOneItem();
            }
        });
        /**
         * 领证日期
         */
        bindingView.chooseTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only year and month lists are passed; no day list is given.
                WheelViewBottomDialog wheelViewBottomDialog = new WheelViewBottomDialog(BecomeCoachActivity.this, Common.getYearList(), Common.getMonthList());
                wheelViewBottomDialog.setCurokOnClickListenerWheel(new WheelViewBottomDialog.okOnClickListenerWheel() {
                    @Override
                    public void data(String year, String month, String day) {
                        // The parts are joined with no separator, so the stored and shown text
                        // depends on the strings in the wheel lists.
                        drivingAge = year + month + day;
                        bindingView.chooseTimeTv.setText(drivingAge);
                        wheelViewBottomDialog.dismissDialog();
                    }
                });
                wheelViewBottomDialog.showWheelDialog();
            }
        });
        /**
         * 地址
         */
        bindingView.tvSelectAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The answer comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(new Intent(BecomeCoachActivity.this, SelectPointActivity.class), REQUEST_ADDRESS);
            }
        });
        /**
         * 提交申请
         */
        bindingView.applyBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String name = bindingView.nameEt.getText().toString();
                String personNum = bindingView.idCardNumEt.getText().toString();
                String school = bindingView.schoolEt.getText().toString();
                // The checks run in this order, and the first empty value shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(headUrl)) {
                    ToastUtil.showToast("请上传头像");
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(personNum)) {
                    ToastUtil.showToast("请输入身份证号");
                } else if (TextUtils.isEmpty(school)) {
                    ToastUtil.showToast("请输入所属驾校");
                } else if (TextUtils.isEmpty(drivingType)) {
                    ToastUtil.showToast("请选择驾照类型");
                } else if (TextUtils.isEmpty(drivingAge)) {
                    ToastUtil.showToast("请选择领证日期");
                } else if (TextUtils.isEmpty(latitude)) {
                    ToastUtil.showToast("请选择地址");
                } else if (photoList.isEmpty()) {
                    ToastUtil.showToast("请上传驾照照片");
                } else {
                    BecomeCoachBean bean = new BecomeCoachBean();
                    bean.setAvatar(headUrl);
                    bean.setName(name);
                    bean.setPersonnum(personNum);
                    bean.setBelongschool(school);
                    bean.setDrivingtype(drivingType);
                    bean.setDrivingage(drivingAge);
                    bean.setCoachlat(latitude);
                    bean.setCoachlng(longtitude);
                    // The address is the label text that the address result set.
                    bean.setMyaddd(bindingView.tvSelectAddress.getText().toString());
                    bean.setDrivinginfo(photoList);
                    submit(bean);
                }
            }
        });
    }

    private void pickImage(int requestCode) {
        // Each pick uploads one image; onActivityResult reads only the first returned path.
        MultiImageSelector.create(BecomeCoachActivity.this)
                .showCamera(false)
                .multi()
                .single()
                .start(BecomeCoachActivity.this, requestCode);
    }

    private void submit(BecomeCoachBean bean) {
        HttpClient.Builder.getYunJiServer().becomeCoach(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text is shown as is, and the screen stays open for another
                        // try.
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()) {
                            // result.message is shown for success and failure alike; only status 1
                            // closes the screen.
                            ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            if (jsonObject.get("status").getAsInt() == 1) {
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ALBUM_HEAD:
            case REQUEST_ALBUM_PHOTO:
                // A cancelled pick leaves headUrl and photoList unchanged.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
                    // requestCode goes along so upload knows whether the URL is the avatar or a
                    // licence photo.
                    upload(StringUtil.imageToBase64(paths.get(0)), requestCode);
                }
                break;
            case REQUEST_ADDRESS:
                // SelectPointActivity returns result code 2 with the chosen point.
                if (resultCode == 2) {
                    // Defaults of 0 apply if an extra is missing.
                    latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                    longtitude = String.valueOf(data.getDoubleExtra("longtitude", 0));
                    bindingView.tvSelectAddress.setText(data.getStringExtra("address"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one picked image; the server's URL becomes the avatar or is added to the photos.
     */
    private void upload(String imgStr, int requestCode) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(CommonUtils.getColor(R.color.main_blue));
        pDialog.setTitleText("上传中...");
        // The dialog cannot be cancelled and is dismissed in onNext and onError, so the form stays
        // blocked until the upload ends.
        pDialog.setCancelable(false);
        pDialog.show();
        HttpClient.Builder.getYunJiServer().uploadImg(imgStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload is dropped without a message; the avatar or photo simply
                        // stays unset.
                        pDialog.dismiss();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        pDialog.dismiss();
                        // A status other than 1 stores nothing, so the apply check still reports
                        // that image as missing.
                        if (!jsonObject.isJsonNull() && jsonObject.get("status").getAsInt() == 1) {
                            String url = jsonObject.get("result").getAsJsonObject().get("url").getAsString();
                            if (requestCode == REQUEST_ALBUM_HEAD) {
                                headUrl = url;
                                RequestOptions options = new RequestOptions().centerCrop()
                                        .error(R.mipmap.img_moren_head);
                                Glide.with(BecomeCoachActivity.this).load(headUrl).apply(options).into(bindingView.headCiv);
                            } else {
                                // The adapter shares this list, so the new photo appears before
                                // the add cell.
                                photoList.add(url);
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
