/*
 * Rows read from data by position. onBindViewHolder passes the item and its position to the
 * holder's onBaseBindViewHolder. It then sets a click handler that reads listener at tap time, so
 * a listener set after binding still takes effect.
 */
package com.example.kbjx.base.baseadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: holds the rows' items, binds each through its BaseRecyclerViewHolder and
 * reports a tap on a row with its item and position.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, final int position) {
        holder.onBaseBindViewHolder(data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(data.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Neither addAll nor clear notifies the RecyclerView, so call a notify method afterwards.
     * Passing a null list makes ArrayList.addAll throw NullPointerException.
     */
    public void addAll(List<T> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
