/*
 * Callback for a long-pressed item, given the item and its position.
 */
package com.example.kbjx.base.baseadapter;

public interface OnItemLongClickListener<T> {
    void onLongClick(T item, int position);
}
