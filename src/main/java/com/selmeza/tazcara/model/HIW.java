package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One "how it works" step on the home screen: a title and a description.
 */
public class HIW extends BaseObservable implements Serializable {
    public String title;
    public String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange();
    }
}
