package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$11$1 implements Runnable {
    final InteractionActivity$11 this$1;
    private final View val$vw;

    InteractionActivity$11$1(InteractionActivity$11 this$1, View view) {
        this.this$1 = this$1;
        this.val$vw = view;
    }

    /**
     * When run, this hides the captured view. Visibility 4 is INVISIBLE, so the view keeps its
     * layout space.
     */
    public void run() {
        this.val$vw.setVisibility(4);
    }
}
