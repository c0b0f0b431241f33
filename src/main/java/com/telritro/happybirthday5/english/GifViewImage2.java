/*
 * Adds nothing to ImageView. Because only the attribute constructor is declared, it can be
 * inflated from a layout but cannot be built from a bare Context.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The gif shown with the sender's name on the win; InteractionActivity only shows, hides and
 * animates it, so it shows its image as it is.
 */
public class GifViewImage2 extends ImageView {
	public GifViewImage2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
