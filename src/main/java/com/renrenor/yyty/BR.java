package com.renrenor.yyty;

/** Ids of the layouts' binding variables (normally generated). */
public class BR {
    /**
     * Each id is an index into BR_NAMES in DataBinderMapperImpl, so the two must stay in step.
     */
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int viewmodel = 2;
}
