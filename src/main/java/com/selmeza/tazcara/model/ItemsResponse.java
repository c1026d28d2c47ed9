/*
 * Generic holder for a payload under the items key; getData and getItems return the same value.
 */
package com.selmeza.tazcara.model;

public class ItemsResponse<T> {

    private T items;

    public T getData() {
        return items;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }
}
