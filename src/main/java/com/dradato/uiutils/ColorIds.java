package com.dradato.uiutils;

/**
 * Colour resource ids; each value must equal the id in the built resources.
 */
public final class ColorIds {
    /**
     * Painted behind the status bar when the drawer is set up.
     */
    public static final int material_color_primary_dark = 0x7f0c0000;
}
