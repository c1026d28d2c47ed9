package com.selmeza.tazcara;

/**
 * Ids of the bindable properties and layout variables. The bindings write the other ids as
 * numbers; _all stands for every property of an object at once.
 */
public class BR {
    public static final int _all = 0;
}
