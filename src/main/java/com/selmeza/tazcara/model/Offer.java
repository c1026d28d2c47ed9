/*
 * An observable, serializable model that declares no fields or methods of its own.
 */
package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class Offer extends BaseObservable implements Serializable {
}
