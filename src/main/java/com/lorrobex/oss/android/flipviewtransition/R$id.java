/*
 * Holds integer constants that identify layout views: a view flipper and two image views.
 */
package com.lorrobex.oss.android.flipviewtransition;

public final class R$id {
    public static final int imageView1 = 2131492961;
    public static final int imageView2 = 2131493047;
    public static final int viewFlipper = 2131492981;
}
