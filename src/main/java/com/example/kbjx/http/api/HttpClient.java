/*
 * Describes the server's HTTP endpoints as a Retrofit interface. Builder keeps a single shared
 * implementation, created on first use. Each method returns an RxJava Observable of the raw reply
 * as a Gson JsonObject, so callers read status and result themselves. Form methods send their
 * arguments as url-encoded fields, and addPingJia, editInfo and becomeCoach send a bean as the
 * body through the Retrofit instance's converter.
 */
package com.example.kbjx.http.api;

import com.example.http.HttpUtils;
import com.example.kbjx.R;
import com.example.kbjx.bean.BecomeCoachBean;
import com.example.kbjx.bean.EditInfoBean;
import com.example.kbjx.bean.PingJiaBean;
import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The YunJi server's calls. Every answer is {"status": 1 | 0, "result": ...}; the user is known by
 * the session cookie that doLogin / getAliUserInfo set (see HttpUtils).
 */
public interface HttpClient {

    class Builder {
        /**
         * Shared by all callers; the synchronized getter stops two threads from each building an
         * instance.
         */
        private static HttpClient yunJiServer;

        /** The server address is the string resource yunji_server. */
        public static synchronized HttpClient getYunJiServer() {
            // Created on the first call by reading the base address from a string resource through
            // HttpUtils' context, so HttpUtils must have its context before this runs.
            if (yunJiServer == null) {
                yunJiServer = HttpUtils.getInstance()
                        .getServer(HttpUtils.getContext().getString(R.string.yunji_server))
                        .create(HttpClient.class);
            }
            return yunJiServer;
        }
    }

    /** 登录 */
    @FormUrlEncoded
    @POST("api/login")
    Observable<JsonObject> doLogin(@Field("mobile") String mobile, @Field("password") String password);

    /** 支付宝授权信息 */
    @GET("api/aliPermission")
    Observable<JsonObject> getAliPermission();

    /** 支付宝登录(type 1)或绑定支付宝(type 0) */
    @FormUrlEncoded
    @POST("api/aliUserInfo")
    Observable<JsonObject> getAliUserInfo(@Field("authCode") String authCode, @Field("type") int type);

    /** 短信验证码: type 1 注册, 3 找回密码或绑定手机 */
    @FormUrlEncoded
    @POST("api/sendSms")
    Observable<JsonObject> sendSms(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/regist")
    Observable<JsonObject> doRegist(@Field("mobile") String mobile, @Field("pwd") String pwd,
                                    @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/findPwd")
    Observable<JsonObject> findPwd(@Field("mobile") String mobile, @Field("pwd") String pwd,
                                   @Field("password") String password, @Field("code") String code);

    /**
     * Coordinates go as strings, so their format is whatever the caller passes; a null keywords
     * drops that key from the form.
     */
    @FormUrlEncoded
    @POST("api/schoolList")
    Observable<JsonObject> schoolList(@Field("keywords") String keywords, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * Same three fields as schoolList, posted to the coach endpoint.
     */
    @FormUrlEncoded
    @POST("api/coachList")
    Observable<JsonObject> coachList(@Field("keywords") String keywords, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * Sends the coach's position and the full address text together in one form.
     */
    @FormUrlEncoded
    @POST("api/updmap")
    Observable<JsonObject> updmap(@Field("coachlng") String coachlng, @Field("coachlat") String coachlat,
                                  @Field("alladdress") String alladdress);

    /**
     * The int id is written into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/schoolDetail")
    Observable<JsonObject> schoolDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/coachDetail")
    Observable<JsonObject> coachDetailData(@Field("id") int id);

    /** 退款: type 1 驾校, 2 教练; id 驾校或教练id */
    @FormUrlEncoded
    @POST("api/refund")
    Observable<JsonObject> refund(@Field("type") int type, @Field("id") int id);

    @POST("api/addPingJia")
    Observable<JsonObject> addPingJia(@Body PingJiaBean pingJiaBean);

    /** 报名: type 1 驾校, 2 教练; result.message 是报名编号 */
    @FormUrlEncoded
    @POST("api/addSignUp")
    Observable<JsonObject> addSignUp(@Field("id") int id, @Field("type") int type, @Field("money") String money);

    /** 付款: paytype 1 支付宝(result.message 是给 PayTask 的订单串), 3 余额 */
    @FormUrlEncoded
    @POST("api/appPay")
    Observable<JsonObject> appPay(@Field("orderSn") String orderSn, @Field("paytype") int paytype);

    /**
     * type, page and limit are all ints, so every request carries all three keys.
     */
    @FormUrlEncoded
    @POST("api/signUpList")
    Observable<JsonObject> getSignUpData(@Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    @GET("api/person")
    Observable<JsonObject> getPersonData();

    @GET("api/kefuPhone")
    Observable<JsonObject> getKeFuPhone();

    /**
     * Takes the same page and limit pair as the list calls.
     */
    @FormUrlEncoded
    @POST("api/balance")
    Observable<JsonObject> balanceData(@Field("page") int page, @Field("limit") int limit);

    @POST("api/editInfo")
    Observable<JsonObject> editInfo(@Body EditInfoBean editInfoBean);

    /** 上传图片(base64); result.url 是图片地址 */
    @FormUrlEncoded
    @POST("api/uploadImg")
    Observable<JsonObject> uploadImg(@Field("img") String img);

    /**
     * Carries the same four fields as doRegist plus an id.
     */
    @FormUrlEncoded
    @POST("api/bindPhone")
    Observable<JsonObject> bindPhone(@Field("id") int id, @Field("mobile") String mobile, @Field("pwd") String pwd,
                                     @Field("password") String password, @Field("code") String code);

    /**
     * Uses the same type, page and limit shape as getSignUpData, but on the student list endpoint.
     */
    @FormUrlEncoded
    @POST("api/studentList")
    Observable<JsonObject> getStudentData(@Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    /**
     * Fetches one student by the int id sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/studentDetail")
    Observable<JsonObject> studentDetail(@Field("id") int id);

    /** 学员结业 */
    @FormUrlEncoded
    @POST("api/studentEnd")
    Observable<JsonObject> studentend(@Field("sid") int sid);

    /** 支付宝充值余额: result.message 是给 PayTask 的订单串 */
    @FormUrlEncoded
    @POST("api/recharge")
    Observable<JsonObject> recharge(@Field("money") String money);

    /** 申请成为教练 */
    @POST("api/becomeCoach")
    Observable<JsonObject> becomeCoach(@Body BecomeCoachBean becomeCoachBean);
}
