/*
 * Callback for a tapped item, given the item and its position.
 */
package com.example.kbjx.base.baseadapter;

public interface OnItemClickListener<T> {
    void onClick(T item, int position);
}
