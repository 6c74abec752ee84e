package com.vivo.mobilead.config.source;

/** Ad networks a result or report comes from. */
public class AdSource {
    /**
     * The source value an AdResult carries for this network.
     */
    public static final int TT = 2;
}
