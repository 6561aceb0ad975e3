/*
 * Backs a grid of chosen photo paths followed by one trailing "add" tile. getCount reports one
 * cell more than the path list, and getView draws the paths as thumbnails and the extra cell as
 * the upload icon. Each delete icon carries its position in its tag and sends clicks through the
 * adapter to the MyClickListener given at construction.
 */
package com.example.kbjx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;

import java.util.ArrayList;
import java.util.List;

public class UpLoadPhotoAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * The list passed in is stored, not copied, so changes the caller makes appear after the next
     * refresh.
     */
    private List<String> datas;
    private Context context;
    private LayoutInflater inflater;
    private MyClickListener mListener;
    /**
     * 不能超过的最大图片数量
     */
    private int maxImages=2;

    public UpLoadPhotoAdapter(ArrayList<String> datas, Context context, MyClickListener listener) {
        this.datas = datas;
        this.context = context;
        inflater=LayoutInflater.from(context);
        mListener = listener;

    }

    @Override
    public int getCount() {
        // The extra cell is the add tile. For example, 2 paths give 3 cells, and the add tile sits
        // at position 2.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below datas.size(), because the add tile has no entry in the
        // list.
        return datas.get(position);
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call, and convertView is ignored.
        View inflate = inflater.inflate(R.layout.item_upload_photo, parent, false);
        final UpLoadPhotoAdapter.ViewHolder viewHolder = new UpLoadPhotoAdapter.ViewHolder(inflate);
        inflate.setTag(viewHolder);
        // Every row's delete icon shares this adapter as its listener. The click handler tells
        // rows apart by the Integer tag set next.
        viewHolder.cancel_iv.setOnClickListener(this);
        // 将position保存在View的Tag中，方便点击时获取图片
        viewHolder.cancel_iv.setTag(position);

        // Positions inside the list show a thumbnail with the delete icon visible. The last
        // position shows the upload icon with the delete icon hidden.
        if (position < datas.size()) {
            // 加载图片
            RequestOptions options = new RequestOptions()
                    .centerCrop().override(150, 150);
            Glide.with(context).load(datas.get(position)).apply(options).into(viewHolder.fbtz_iv);
            viewHolder.cancel_iv.setVisibility(View.VISIBLE);
        }  else {
            // 最后一张显示添加图片
                viewHolder.fbtz_iv.setImageResource(R.mipmap.shangchuan);
                viewHolder.cancel_iv.setVisibility(View.GONE);
        }
        return inflate;
    }

    @Override
    public void onClick(View v) {
        // Every click is passed on unchanged, so the listener reads the position from v.getTag().
        mListener.clickListener(v);

    }

    /**
     * Holds the two image views found in one inflated row, along with the row's root view.
     */
    public class ViewHolder {
        public final ImageView fbtz_iv;
        public final ImageView cancel_iv;
        public final View root;

        public ViewHolder(View root) {
            this.fbtz_iv = (ImageView) root.findViewById(R.id.fbtz_iv);
            this.cancel_iv = (ImageView) root.findViewById(R.id.cancel_iv);
            this.root = root;
        }
    }

    /**
     * Receives the clicks the adapter forwards from a row's delete icon.
     */
    public interface MyClickListener {
        void clickListener(View v);
    }


}
