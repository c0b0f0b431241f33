/*
 * Holds compile-time integer constants that identify drawable resources, so code can refer to
 * images by field name rather than by number.
 */
package com.lorrobex.oss.android.flipviewtransition;

public final class R$drawable {
    public static final int grid = 2130837615;
    public static final int icon = 2130837621;
    public static final int image = 2130837623;
    public static final int images = 2130837637;
}
