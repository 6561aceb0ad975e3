/*
 * Subclasses fill the row in onBindViewHolder. The adapter calls onBaseBindViewHolder, which runs
 * that method and then executePendingBindings, so the new values reach the views at once rather
 * than on the next frame.
 */
package com.example.kbjx.base.baseadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Row holder base: inflates the row layout's binding into binding; subclasses fill it in
 * onBindViewHolder.
 */
public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // super() must be the first statement, so the binding is fetched back from the inflated
        // root rather than kept from the inflate call.
        binding = DataBindingUtil.getBinding(itemView);
    }

    public abstract void onBindViewHolder(T item, final int position);

    void onBaseBindViewHolder(T item, int position) {
        onBindViewHolder(item, position);
        binding.executePendingBindings();
    }
}
