/*
 * Adapts an Rx Observer to the app's HttpResponse envelope: onNext passes the result to the
 * subclass's onSuccess only when the status is RESPONSE_CODE_OK, and onError turns the throwable
 * into a code and message that onFailure shows as a toast. Toasts use the Application stored by
 * initModuleApplition, which must run before any failure is shown.
 */
package com.example.http.rx;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.http.utils.Constant;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

public abstract class BaseObserverHttp<T> implements Observer<HttpResponse<T>> {
    private final String TAG = BaseObserverHttp.class.getSimpleName();
    private final int RESPONSE_CODE_OK = 1;
    private final int RESPONSE_CODE_FAILED = -1;
    private static Application mApplication;
    private static Gson gson = new Gson();
    private int errorCode;
    private String errorMsg = "未知的错误";
    private Context mContext;
    public static final int NO_LOGIN=1014;


    public BaseObserverHttp(Context context, boolean isProgress) {
        mContext = context;
    }

    /**
     * Static, so one call serves every observer instance.
     */
    public static void initModuleApplition(Application application) {
        mApplication = application;
    }

    @Override
    public void onCompleted() {
        Log.e("onCompleted", "onCompleted");
    }

    /**
     * 加载请求成功后执行
     *
     * @param responseData 回传的数据
     */
    @Override
    public void onNext(HttpResponse<T> responseData) {
        // Any other status is dropped with no callback.
        if (responseData.getCode() == RESPONSE_CODE_OK) {
            onSuccess(responseData.getResult());
        }
    }

    public abstract void onSuccess(T data);


    @Override
    public void onError(Throwable e) {
        // The message may be null, e.g. for a plain IOException or RuntimeException.
        String.valueOf(e.getMessage());
        // The HTTP status becomes the code, then getErrorMsg may replace both code and message
        // with RESPONSE_CODE_FAILED.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            errorCode = httpException.code();
            errorMsg = httpException.getMessage();
            getErrorMsg(httpException);
        } else if (e instanceof SocketTimeoutException) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "服务器响应超时";
        }
        // Other throwables keep the current fields, which start as code 0 and the unknown-error
        // text, so they are still toasted.
        onFailure(errorCode, errorMsg);
    }

    public void onFailure(int code, String errorMsg) {
        // With a context, code -1 (a timeout or parse failure) shows nothing; any other code goes
        // to a toast.
        if (code == RESPONSE_CODE_FAILED && mContext
                != null) {       //数据为空和json异常不提示
        } else
            disposeEorCode(code, errorMsg);
    }

    private final void disposeEorCode(int errorCode, String errorMsg) {
        // Code 1014 clears the shared cookie and shows the not-logged-in notice instead of the
        // server message.
        if (errorCode==NO_LOGIN) {
            Constant.HTTP_COOKIE="";
            Toast.makeText(mApplication, "尚未登录", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(mApplication, errorMsg, Toast.LENGTH_SHORT).show();
    }

    private final void getErrorMsg(HttpException httpException) {
        String error = "";
        try {                //得到错误的信息
            HttpResponse response = gson.fromJson(error, HttpResponse.class);

            if (response == null) {
                errorCode = RESPONSE_CODE_FAILED;
                errorMsg = "请检查您的网络连接";
            }

        } catch (Exception e) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "http请求错误Json 信息异常";
            e.printStackTrace();
        }
    }


}
