/*
 * Sends an evaluation bean to the server through the shared HTTP client, running the request on
 * the IO scheduler and delivering the reply on the Android main thread. A reply with status 1
 * passes result.message to the listener's success callback, and any other status passes the same
 * field to the failure callback. The listener is read only when the reply arrives, so it can still
 * be set after addLike has been called.
 */
package com.example.kbjx.ui.signUp;

import com.example.kbjx.bean.PingJiaBean;
import com.example.kbjx.http.api.HttpClient;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLikeModule {
    private OnEventListener onEventListener;

    public void addLike(PingJiaBean pingJiaBean) {
        HttpClient.Builder.getYunJiServer().addPingJia(pingJiaBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(!jsonObject.isJsonNull()){
                            if(jsonObject.get("status").getAsInt()==1){
                                // With no listener registered, the reply is read but nothing is
                                // reported.
                                if(onEventListener!=null){
                                    onEventListener.onSuccessEven(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                }
                            }else{
                                if(onEventListener!=null){
                                    onEventListener.onFailureEven(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                }
                            }
                        }
                    }
                });
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Both callbacks receive the server's result.message text unchanged, so callers can show it
     * directly.
     */
    public interface OnEventListener{
        public void onSuccessEven(String msg);
        public void onFailureEven(String msg);
    }
}
