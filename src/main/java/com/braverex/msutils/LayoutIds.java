/*
 * Plain int constants that the msutils activities pass to setContentView in place of generated R
 * ids.
 */
package com.braverex.msutils;

/**
 * Layout resource ids of the msutils screens; each must equal the id in the built resources.
 */
public final class LayoutIds {
    public static final int login = 0x7f040019;
    public static final int ms_about = 0x7f04001e;
    public static final int settings = 0x7f04001f;
}
