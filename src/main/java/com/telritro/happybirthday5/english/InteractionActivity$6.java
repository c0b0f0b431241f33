package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for item5, which counts toward group 4. A counted tap raises group4TapCount and
 * zeroes the other four groups' counts. All five groups complete means the game is won.
 */
class InteractionActivity$6 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$6(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    @Override
    public void onClick(View v) {
        // When item5Enabled is false, the whole body is skipped, but enableAllButtons at the end
        // still runs.
        if (this.activity.item5Enabled) {
            // Buttons stay disabled while the handler works. Every path, including the skipped
            // ones, falls through to enableAllButtons.
            this.activity.disableAllButtons();
            if (this.activity.item5Clickable) {
                v.startAnimation(this.activity.pressAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // The song is paused, so the toggle is forced off to match. This only ever
                // unchecks it.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the plain image is swapped for the
                // tapped one.
                this.activity.item5.setVisibility(4);
                this.activity.item5Tapped.setVisibility(0);
                this.activity.lastTappedGroup = 4;
                // lastTappedGroup was just set to 4, so only the counts decide. The tap counts
                // when every other group is below 2. Example: counts 1, 0, 1, 0 for groups 1, 2,
                // 3, 5 allow it.
                if (this.activity.lastTappedGroup == 4 && this.activity.group1TapCount < 2 && this.activity.lastTappedGroup == 4 && this.activity.group2TapCount < 2 && this.activity.lastTappedGroup == 4 && this.activity.group3TapCount < 2 && this.activity.lastTappedGroup == 4 && this.activity.group5TapCount < 2) {
                    this.activity.group4TapCount++;
                    // four taps on this group in a row complete it
                    if (this.activity.group4TapCount == 4) {
                        this.activity.group4Complete = true;
                    }
                    // A counted tap on group 4 makes the other groups start over from 0.
                    this.activity.group1TapCount = 0;
                    this.activity.group2TapCount = 0;
                    this.activity.group3TapCount = 0;
                    this.activity.group5TapCount = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.item5.setVisibility(4);
                    this.activity.item5Tapped.setVisibility(0);
                    // Items of groups not yet complete return to their plain image. Completed
                    // groups keep their tapped image.
                    if (!this.activity.group1Complete) {
                        this.activity.item2.setVisibility(0);
                        this.activity.item2Tapped.setVisibility(4);
                        this.activity.item7.setVisibility(0);
                        this.activity.item7Tapped.setVisibility(4);
                        this.activity.item14.setVisibility(0);
                        this.activity.item14Tapped.setVisibility(4);
                        this.activity.item18.setVisibility(0);
                        this.activity.item18Tapped.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.item9.setVisibility(0);
                        this.activity.item9Tapped.setVisibility(4);
                        this.activity.item11.setVisibility(0);
                        this.activity.item11Tapped.setVisibility(4);
                        this.activity.item15.setVisibility(0);
                        this.activity.item15Tapped.setVisibility(4);
                        this.activity.item17.setVisibility(0);
                        this.activity.item17Tapped.setVisibility(4);
                    }
                    if (!this.activity.group3Complete) {
                        this.activity.item4.setVisibility(0);
                        this.activity.item4Tapped.setVisibility(4);
                        this.activity.item6.setVisibility(0);
                        this.activity.item6Tapped.setVisibility(4);
                        this.activity.item10.setVisibility(0);
                        this.activity.item10Tapped.setVisibility(4);
                        this.activity.item19.setVisibility(0);
                        this.activity.item19Tapped.setVisibility(4);
                    }
                    if (!this.activity.group5Complete) {
                        this.activity.item3.setVisibility(0);
                        this.activity.item3Tapped.setVisibility(4);
                        this.activity.item12.setVisibility(0);
                        this.activity.item12Tapped.setVisibility(4);
                        this.activity.item16.setVisibility(0);
                        this.activity.item16Tapped.setVisibility(4);
                        this.activity.item20.setVisibility(0);
                        this.activity.item20Tapped.setVisibility(4);
                    }
                } else if (this.activity.lastTappedGroup == 4 && this.activity.group1TapCount == 4 || this.activity.lastTappedGroup == 4 && this.activity.group2TapCount == 4 || this.activity.lastTappedGroup == 4 && this.activity.group3TapCount == 4 || this.activity.lastTappedGroup == 4 && this.activity.group5TapCount == 4 || this.activity.group4TapCount < 2 && this.activity.lastTappedGroup == 4 && this.activity.group1TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group2TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group3TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group5TapCount == 4) {
                    this.activity.item5.setVisibility(4);
                    this.activity.item5Tapped.setVisibility(0);
                    this.activity.group4TapCount++;
                    this.activity.group1TapCount = 0;
                    this.activity.group2TapCount = 0;
                    this.activity.group3TapCount = 0;
                    this.activity.group5TapCount = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.item5.setVisibility(4);
                    this.activity.item5Tapped.setVisibility(0);
                    if (!this.activity.group1Complete) {
                        this.activity.item2.setVisibility(0);
                        this.activity.item2Tapped.setVisibility(4);
                        this.activity.item7.setVisibility(0);
                        this.activity.item7Tapped.setVisibility(4);
                        this.activity.item14.setVisibility(0);
                        this.activity.item14Tapped.setVisibility(4);
                        this.activity.item18.setVisibility(0);
                        this.activity.item18Tapped.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.item9.setVisibility(0);
                        this.activity.item9Tapped.setVisibility(4);
                        this.activity.item11.setVisibility(0);
                        this.activity.item11Tapped.setVisibility(4);
                        this.activity.item15.setVisibility(0);
                        this.activity.item15Tapped.setVisibility(4);
                        this.activity.item17.setVisibility(0);
                        this.activity.item17Tapped.setVisibility(4);
                    }
                    if (!this.activity.group3Complete) {
                        this.activity.item4.setVisibility(0);
                        this.activity.item4Tapped.setVisibility(4);
                        this.activity.item6.setVisibility(0);
                        this.activity.item6Tapped.setVisibility(4);
                        this.activity.item10.setVisibility(0);
                        this.activity.item10Tapped.setVisibility(4);
                        this.activity.item19.setVisibility(0);
                        this.activity.item19Tapped.setVisibility(4);
                    }
                    if (!this.activity.group5Complete) {
                        this.activity.item3.setVisibility(0);
                        this.activity.item3Tapped.setVisibility(4);
                        this.activity.item12.setVisibility(0);
                        this.activity.item12Tapped.setVisibility(4);
                        this.activity.item16.setVisibility(0);
                        this.activity.item16Tapped.setVisibility(4);
                        this.activity.item20.setVisibility(0);
                        this.activity.item20Tapped.setVisibility(4);
                    }
                } else {
                    // hide the tapped state again after two seconds
                    View tappedView = this.activity.item5Tapped;
                    tappedView.postDelayed(new InteractionActivity$6$1(this, tappedView), 2000L);
                    // The tap is not counted and no count changes. The plain image shows at once,
                    // and the tapped one stays until the delayed runnable fires, so both are
                    // visible for up to two seconds.
                    this.activity.item5.setVisibility(0);
                }
                // Checked after either counting branch. On the fourth counted tap, the sixteen
                // items of the other groups are locked, while group 4's own items 1, 5, 8 and 13
                // keep their flags. Counts above 4 do not enter this block again.
                if (this.activity.group4TapCount == 4) {
                    this.activity.item2Clickable = false;
                    this.activity.item3Clickable = false;
                    this.activity.item4Clickable = false;
                    this.activity.item6Clickable = false;
                    this.activity.item7Clickable = false;
                    this.activity.item9Clickable = false;
                    this.activity.item10Clickable = false;
                    this.activity.item11Clickable = false;
                    this.activity.item12Clickable = false;
                    this.activity.item14Clickable = false;
                    this.activity.item15Clickable = false;
                    this.activity.item16Clickable = false;
                    this.activity.item17Clickable = false;
                    this.activity.item18Clickable = false;
                    this.activity.item19Clickable = false;
                    this.activity.item20Clickable = false;
                    // The toast text is a string resource, a space, an emoji and "!".
                    this.activity.tToastCustomide(new StringBuilder(String.valueOf(this.activity.getString(2131099761))).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniClown)).append("!").toString(), this.activity.customToastParam);
                    // false means each added animation keeps its own interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.greetingAnimation);
                    animationSet.addAnimation(this.activity.pressAnimation);
                    animationSet.addAnimation(this.activity.greetingExtraAnimation);
                    this.activity.greetingText.setTextSize(1, this.activity.greetingTextSize);
                    this.activity.greetingText.setText(this.activity.getString(2131099757));
                    this.activity.greetingText.setVisibility(0);
                    this.activity.greetingText.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive. For example,
                    // maxColorIndex 5 gives indices 0 to 5. arrayOfColors needs at least
                    // maxColorIndex + 1 entries, each in a form Color.parseColor accepts, or it
                    // throws.
                    this.activity.greetingText.setTextColor(Color.parseColor(this.activity.arrayOfColors[new Random().nextInt(this.activity.maxColorIndex - 0 + 1) + 0]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The line above sets the music stream to index 20 with flags 0, so no volume
                    // panel appears. 20 is an index on the device's stream scale, not a
                    // percentage.
                    InteractionActivity.click_four.start();
                    // The listener is attached after start() and fires when this clip finishes.
                    InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$6$2(this));
                }
                // Tested on every tap that passed both flag checks, counted or not, so the win
                // follows as soon as the last group flag is set.
                if (this.activity.group1Complete && this.activity.group2Complete && this.activity.group3Complete && this.activity.group4Complete && this.activity.group5Complete) {
                    this.activity.gameWon = true;
                    this.activity.tToastCustomideValidation(new StringBuilder(String.valueOf(this.activity.getString(2131099762))).append("\n").append(this.activity.toPersonTemp).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)).append("!").toString(), this.activity.customToastParam);
                    this.activity.greetingText.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.backgroundLayout.setBackgroundResource(2130837639);
                    this.activity.hasWinTheGameYet = true;
                    // The win is kept under "hasWinTheGameYet". apply() writes in the background,
                    // and the in-memory value changes at once. Readers must use the same key.
                    SharedPreferences.Editor editor = this.activity.preferences.edit();
                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    editor.apply();
                    this.activity.group4WinView.startAnimation(this.activity.winAnimation);
                    this.activity.group4WinView.setVisibility(0);
                    this.activity.group4WinExtraView.startAnimation(this.activity.winExtraAnimation);
                    this.activity.group4WinExtraView.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // Set after start(); fires when the applause clip ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$6$3(this));
                }
            }
        }
        this.activity.enableAllButtons();
    }
}
