/*
 * Exposes the thirty views of the activity_my_coach layout as typed final fields, including two
 * RecyclerView lists, two StarBar widgets and a CircleImageView. A concrete subclass passes every
 * view into the protected constructor, which only stores them. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. All of these pass R.layout.activity_my_coach to DataBindingUtil or ViewDataBinding, and
 * overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent().
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.view.StarBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyCoachBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView ageTv;
    @NonNull
    public final LinearLayout backLl;
    @NonNull
    public final TextView contactTv;
    /**
     * dafenStar and pingjiaStar share the StarBar type, so only their constructor position tells
     * them apart.
     */
    @NonNull
    public final StarBar dafenStar;
    @NonNull
    public final ImageView doCaiIv;
    @NonNull
    public final LinearLayout doCaiLl;
    @NonNull
    public final TextView doCaiTv;
    @NonNull
    public final ImageView doZanIv;
    @NonNull
    public final LinearLayout doZanLl;
    @NonNull
    public final TextView doZanTv;
    @NonNull
    public final TextView fenTv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final TextView jialiingTv;
    @NonNull
    public final TextView jiazhaoTv;
    /**
     * labelRv and pingjiaRv are both RecyclerView; the binding only holds the references and sets
     * no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView labelRv;
    @NonNull
    public final TextView likeTv;
    @NonNull
    public final RelativeLayout messageRl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout nowPingjiaLl;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final RecyclerView pingjiaRv;
    @NonNull
    public final StarBar pingjiaStar;
    @NonNull
    public final TextView priceTv;
    /**
     * refundBtn is held as a TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView refundBtn;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final Button signUpBtn;
    @NonNull
    public final Button submitPingjiaBtn;
    @NonNull
    public final LinearLayout toPingjiaLl;
    @NonNull
    public final TextView unlikeTv;
    /**
     * Parameters follow field-name order, so the doCai and doZan views are grouped by name rather
     * than by slot. A subclass must keep this order; many parameters share a type, so a swap
     * compiles but binds the wrong view.
     */
    protected ActivityMyCoachBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView addressTv, TextView ageTv, LinearLayout backLl,
        TextView contactTv, StarBar dafenStar, ImageView doCaiIv, LinearLayout doCaiLl,
        TextView doCaiTv, ImageView doZanIv, LinearLayout doZanLl, TextView doZanTv,
        TextView fenTv, CircleImageView headCiv, TextView jialiingTv, TextView jiazhaoTv,
        RecyclerView labelRv, TextView likeTv, RelativeLayout messageRl, TextView nameTv,
        LinearLayout nowPingjiaLl, TextView phoneTv, RecyclerView pingjiaRv, StarBar pingjiaStar,
        TextView priceTv, TextView refundBtn, ImageView sexIv, Button signUpBtn,
        Button submitPingjiaBtn, LinearLayout toPingjiaLl, TextView unlikeTv) {
        // Passes the observed-field count to ViewDataBinding before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.ageTv = ageTv;
        this.backLl = backLl;
        this.contactTv = contactTv;
        this.dafenStar = dafenStar;
        this.doCaiIv = doCaiIv;
        this.doCaiLl = doCaiLl;
        this.doCaiTv = doCaiTv;
        this.doZanIv = doZanIv;
        this.doZanLl = doZanLl;
        this.doZanTv = doZanTv;
        this.fenTv = fenTv;
        this.headCiv = headCiv;
        this.jialiingTv = jialiingTv;
        this.jiazhaoTv = jiazhaoTv;
        this.labelRv = labelRv;
        this.likeTv = likeTv;
        this.messageRl = messageRl;
        this.nameTv = nameTv;
        this.nowPingjiaLl = nowPingjiaLl;
        this.phoneTv = phoneTv;
        this.pingjiaRv = pingjiaRv;
        this.pingjiaStar = pingjiaStar;
        this.priceTv = priceTv;
        this.refundBtn = refundBtn;
        this.sexIv = sexIv;
        this.signUpBtn = signUpBtn;
        this.submitPingjiaBtn = submitPingjiaBtn;
        this.toPingjiaLl = toPingjiaLl;
        this.unlikeTv = unlikeTv;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityMyCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path reaches DataBindingUtil here with this layout id, and it returns the
        // concrete binding.
        return DataBindingUtil.<ActivityMyCoachBinding>inflate(inflater, R.layout.activity_my_coach, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the returned root has no container layout
        // params until the caller attaches it.
        return DataBindingUtil.<ActivityMyCoachBinding>inflate(inflater, R.layout.activity_my_coach, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_my_coach; uses the default component.
     */
    public static ActivityMyCoachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyCoachBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ActivityMyCoachBinding)bind(bindingComponent, view, R.layout.activity_my_coach);
    }
}
