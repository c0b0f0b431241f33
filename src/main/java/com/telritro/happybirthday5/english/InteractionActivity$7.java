package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for item6, which counts toward group 3. A counted tap raises group3TapCount and
 * zeroes the other four groups' counts. All five groups complete means the game is won.
 */
class InteractionActivity$7 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$7(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    @Override
    public void onClick(View v) {
        // When item6Enabled is false, the whole body is skipped, but enableAllButtons at the end
        // still runs.
        if (this.activity.item6Enabled) {
            // Buttons stay disabled while the handler works. Every path, including the skipped
            // ones, falls through to enableAllButtons.
            this.activity.disableAllButtons();
            if (this.activity.item6Clickable) {
                v.startAnimation(this.activity.pressAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // The song is paused, so the toggle is forced off to match. This only ever
                // unchecks it.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the tapped image replaces the
                // plain one.
                this.activity.item6Tapped.setVisibility(0);
                this.activity.item6.setVisibility(4);
                this.activity.lastTappedGroup = 3;
                // lastTappedGroup was just set to 3, so only the counts decide. The tap counts
                // when every other group is below 2. Example: counts 0, 1, 1, 0 for groups 1, 2,
                // 4, 5 allow it.
                if (this.activity.lastTappedGroup == 3 && this.activity.group1TapCount < 2 && this.activity.lastTappedGroup == 3 && this.activity.group2TapCount < 2 && this.activity.lastTappedGroup == 3 && this.activity.group4TapCount < 2 && this.activity.lastTappedGroup == 3 && this.activity.group5TapCount < 2) {
                    this.activity.group3TapCount++;
                    // four taps on this group in a row complete it
                    if (this.activity.group3TapCount == 4) {
                        this.activity.group3Complete = true;
                    }
                    // A counted tap on group 3 makes the other groups start over from 0.
                    this.activity.group1TapCount = 0;
                    this.activity.group2TapCount = 0;
                    this.activity.group4TapCount = 0;
                    this.activity.group5TapCount = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.item6Tapped.setVisibility(0);
                    this.activity.item6.setVisibility(4);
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
                    if (!this.activity.group4Complete) {
                        this.activity.item1.setVisibility(0);
                        this.activity.item1Tapped.setVisibility(4);
                        this.activity.item5.setVisibility(0);
                        this.activity.item5Tapped.setVisibility(4);
                        this.activity.item8.setVisibility(0);
                        this.activity.item8Tapped.setVisibility(4);
                        this.activity.item13.setVisibility(0);
                        this.activity.item13Tapped.setVisibility(4);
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
                } else if (this.activity.lastTappedGroup == 3 && this.activity.group4TapCount == 4 || this.activity.lastTappedGroup == 3 && this.activity.group1TapCount == 4 || this.activity.lastTappedGroup == 3 && this.activity.group2TapCount == 4 || this.activity.lastTappedGroup == 3 && this.activity.group5TapCount == 4 || this.activity.group3TapCount < 2 && this.activity.lastTappedGroup == 4 && this.activity.group1TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group2TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group4TapCount == 4 && this.activity.lastTappedGroup == 4 && this.activity.group5TapCount == 4) {
                    this.activity.item6.setVisibility(4);
                    this.activity.item6Tapped.setVisibility(0);
                    this.activity.group3TapCount++;
                    this.activity.group1TapCount = 0;
                    this.activity.group2TapCount = 0;
                    this.activity.group4TapCount = 0;
                    this.activity.group5TapCount = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.item6Tapped.setVisibility(0);
                    this.activity.item6.setVisibility(4);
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
                    if (!this.activity.group4Complete) {
                        this.activity.item1.setVisibility(0);
                        this.activity.item1Tapped.setVisibility(4);
                        this.activity.item5.setVisibility(0);
                        this.activity.item5Tapped.setVisibility(4);
                        this.activity.item8.setVisibility(0);
                        this.activity.item8Tapped.setVisibility(4);
                        this.activity.item13.setVisibility(0);
                        this.activity.item13Tapped.setVisibility(4);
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
                    View tappedView = this.activity.item6Tapped;
                    tappedView.postDelayed(new InteractionActivity$7$1(this, tappedView), 2000L);
                    // The tap is not counted and no count changes. The plain image shows at once,
                    // and the tapped one stays until the delayed runnable fires, so both are
                    // visible for up to two seconds.
                    this.activity.item6.setVisibility(0);
                }
                // Checked after either counting branch. On the fourth counted tap, the sixteen
                // items of the other groups are locked, while group 3's own items 4, 6, 10 and 19
                // keep their flags. Counts above 4 do not enter this block again.
                if (this.activity.group3TapCount == 4) {
                    this.activity.item2Clickable = false;
                    this.activity.item1Clickable = false;
                    this.activity.item3Clickable = false;
                    this.activity.item12Clickable = false;
                    this.activity.item7Clickable = false;
                    this.activity.item9Clickable = false;
                    this.activity.item16Clickable = false;
                    this.activity.item11Clickable = false;
                    this.activity.item5Clickable = false;
                    this.activity.item14Clickable = false;
                    this.activity.item15Clickable = false;
                    this.activity.item13Clickable = false;
                    this.activity.item17Clickable = false;
                    this.activity.item18Clickable = false;
                    this.activity.item20Clickable = false;
                    this.activity.item8Clickable = false;
                    // The toast text is a string resource, a space, an emoji and "!".
                    this.activity.tToastCustomide(new StringBuilder(String.valueOf(this.activity.getString(2131099761))).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniGift)).append("!").toString(), this.activity.customToastParam);
                    // false means each added animation keeps its own interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.greetingAnimation);
                    animationSet.addAnimation(this.activity.pressAnimation);
                    animationSet.addAnimation(this.activity.greetingExtraAnimation);
                    this.activity.greetingText.setTextSize(1, this.activity.greetingTextSize);
                    this.activity.greetingText.setText(this.activity.getString(2131099752));
                    this.activity.greetingText.setVisibility(0);
                    this.activity.greetingText.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive. For example,
                    // maxColorIndex 3 gives indices 0 to 3. arrayOfColors needs at least
                    // maxColorIndex + 1 entries that Color.parseColor accepts.
                    this.activity.greetingText.setTextColor(Color.parseColor(this.activity.arrayOfColors[new Random().nextInt(this.activity.maxColorIndex - 0 + 1) + 0]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The line above sets the music stream to index 20 with flags 0, so no volume
                    // panel appears. 20 is an index on the device's stream scale, not a
                    // percentage.
                    InteractionActivity.click_three.start();
                    // Attached after start(). The locked items are released only when this clip
                    // finishes.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$7$2(this));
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
                    this.activity.group3WinView.startAnimation(this.activity.winAnimation);
                    this.activity.group3WinView.setVisibility(0);
                    this.activity.group3WinExtraView.startAnimation(this.activity.appearAnimation);
                    this.activity.group3WinExtraView.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // Set after start(); fires when the applause clip ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$7$3(this));
                }
            }
        }
        this.activity.enableAllButtons();
    }
}
