package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for card 3a. It mirrors the other card handlers, with group 3 as the group being
 * built.
 */
class InteractionActivity$5 implements OnClickListener
{
    final InteractionActivity  activity;

    InteractionActivity$5(final InteractionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        if (activity.clickable3a)
        {
            // Disabled only while this handler runs. enableAllButtons at the end runs on every
            // path, including when clickable3a or canFlip3a is false.
            activity.disableAllButtons();

            if (activity.canFlip3a)
            {
                view.startAnimation( activity.clickAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // In this branch the XOR always yields false, so the toggle is unchecked.
                if ( InteractionActivity.toggleBsubMain.isChecked())
                    InteractionActivity.toggleBsubMain.setChecked(true ^  InteractionActivity.toggleBsubMain.isChecked());
                activity.face3a.setVisibility( View.VISIBLE);
                activity.cover3a.setVisibility( View.INVISIBLE);
                // Set before the test below, so every lastGroup == 3 term is true.
                activity.lastGroup = 3;
                // Group 3 gains a card only while every other group has fewer than two up. For
                // example, group2Count 1 and group3Count 0 become 0 and 1.
                if (activity.lastGroup == 3 && activity.group1Count < 2 && activity.lastGroup == 3 && activity.group2Count < 2 && activity.lastGroup == 3 && activity.group4Count < 2 && activity.lastGroup == 3 && activity.group5Count < 2 )
                {
                    activity.group3Count += 1;
                    if (activity.group3Count == 4) // all four cards of this group found
                    {
                        activity.group3Done = true;
                    }
                    // A group-3 card abandons any partial run of another group. group3Count is
                    // kept.
                    activity.group1Count = 0;
                    activity.group2Count = 0;
                    activity.group4Count = 0;
                    activity.group5Count = 0;
                    view.startAnimation( activity.clickAnimation);
                    activity.cover3a.setVisibility( View.INVISIBLE);
                    activity.face3a.setVisibility( View.VISIBLE);
                    // Groups not yet done are turned face down. Done groups stay face up.
                    if (!activity.group1Done)
                    {
                        activity.cover1a.setVisibility(View.VISIBLE);
                        activity.face1a.setVisibility(View.INVISIBLE);
                        activity.cover1b.setVisibility(View.VISIBLE);
                        activity.face1b.setVisibility(View.INVISIBLE);
                        activity.cover1c.setVisibility(View.VISIBLE);
                        activity.face1c.setVisibility(View.INVISIBLE);
                        activity.cover1d.setVisibility(View.VISIBLE);
                        activity.face1d.setVisibility(View.INVISIBLE);
                    }
                    if (!activity.group2Done)
                    {
                        activity.cover2a.setVisibility(View.VISIBLE);
                        activity.face2a.setVisibility(View.INVISIBLE);
                        activity.cover2b.setVisibility(View.VISIBLE);
                        activity.face2b.setVisibility(View.INVISIBLE);
                        activity.cover2c.setVisibility(View.VISIBLE);
                        activity.face2c.setVisibility(View.INVISIBLE);
                        activity.cover2d.setVisibility(View.VISIBLE);
                        activity.face2d.setVisibility(View.INVISIBLE);
                    }
                    if (!activity.group4Done)
                    {
                        activity.cover4a.setVisibility(View.VISIBLE);
                        activity.face4a.setVisibility(View.INVISIBLE);
                        activity.cover4b.setVisibility(View.VISIBLE);
                        activity.face4b.setVisibility(View.INVISIBLE);
                        activity.cover4c.setVisibility(View.VISIBLE);
                        activity.face4c.setVisibility(View.INVISIBLE);
                        activity.cover4d.setVisibility(View.VISIBLE);
                        activity.face4d.setVisibility(View.INVISIBLE);
                    }
                    if (!activity.group5Done)
                    {
                        activity.cover5a.setVisibility( View.VISIBLE);
                        activity.face5a.setVisibility( View.INVISIBLE);
                        activity.cover5b.setVisibility( View.VISIBLE);
                        activity.face5b.setVisibility( View.INVISIBLE);
                        activity.cover5c.setVisibility( View.VISIBLE);
                        activity.face5c.setVisibility( View.INVISIBLE);
                        activity.cover5d.setVisibility( View.VISIBLE);
                        activity.face5d.setVisibility( View.INVISIBLE);
                    }
                }
                else
                {
                    // Another group has two or more up. Exactly 4 means that group is complete, so
                    // this click starts a new group-3 run instead of being a miss.
                    if ((activity.lastGroup == 3 && activity.group4Count == 4) || (activity.lastGroup == 3 && activity.group1Count == 4) || (activity.lastGroup == 3 && activity.group2Count == 4) || (activity.lastGroup == 3 && activity.group5Count == 4) ||
                            (activity.group3Count < 2 && activity.lastGroup == 4 && activity.group1Count == 4 && activity.lastGroup == 4 && activity.group2Count == 4 && activity.lastGroup == 4 && activity.group4Count == 4 && activity.lastGroup == 4 && activity.group5Count == 4) )
                    {
                        activity.cover3a.setVisibility( View.INVISIBLE);
                        activity.face3a.setVisibility( View.VISIBLE);
                        activity.group3Count += 1;
                        //set all to 0
                        activity.group1Count = 0;
                        activity.group2Count = 0;
                        activity.group4Count = 0;
                        activity.group5Count = 0;
                        view.startAnimation(activity.clickAnimation);
                        activity.cover3a.setVisibility( View.INVISIBLE);
                        activity.face3a.setVisibility( View.VISIBLE);
                        if (!activity.group1Done)
                        {
                            activity.cover1a.setVisibility(View.VISIBLE);
                            activity.face1a.setVisibility(View.INVISIBLE);
                            activity.cover1b.setVisibility(View.VISIBLE);
                            activity.face1b.setVisibility(View.INVISIBLE);
                            activity.cover1c.setVisibility(View.VISIBLE);
                            activity.face1c.setVisibility(View.INVISIBLE);
                            activity.cover1d.setVisibility(View.VISIBLE);
                            activity.face1d.setVisibility(View.INVISIBLE);
                        }
                        if (!activity.group2Done)
                        {
                            activity.cover2a.setVisibility(View.VISIBLE);
                            activity.face2a.setVisibility(View.INVISIBLE);
                            activity.cover2b.setVisibility(View.VISIBLE);
                            activity.face2b.setVisibility(View.INVISIBLE);
                            activity.cover2c.setVisibility(View.VISIBLE);
                            activity.face2c.setVisibility(View.INVISIBLE);
                            activity.cover2d.setVisibility(View.VISIBLE);
                            activity.face2d.setVisibility(View.INVISIBLE);
                        }

                        if (!activity.group4Done)
                        {
                            activity.cover4a.setVisibility(View.VISIBLE);
                            activity.face4a.setVisibility(View.INVISIBLE);
                            activity.cover4b.setVisibility(View.VISIBLE);
                            activity.face4b.setVisibility(View.INVISIBLE);
                            activity.cover4c.setVisibility(View.VISIBLE);
                            activity.face4c.setVisibility(View.INVISIBLE);
                            activity.cover4d.setVisibility(View.VISIBLE);
                            activity.face4d.setVisibility(View.INVISIBLE);
                        }
                        if (!activity.group5Done)
                        {
                            activity.cover5a.setVisibility( View.VISIBLE);
                            activity.face5a.setVisibility( View.INVISIBLE);
                            activity.cover5b.setVisibility( View.VISIBLE);
                            activity.face5b.setVisibility( View.INVISIBLE);
                            activity.cover5c.setVisibility( View.VISIBLE);
                            activity.face5c.setVisibility( View.INVISIBLE);
                            activity.cover5d.setVisibility( View.VISIBLE);
                            activity.face5d.setVisibility( View.INVISIBLE);
                        }
                    }
                    else
                    {
                        // hide the face again after two seconds
                        final View faceView = activity.face3a;
                        faceView.postDelayed( new InteractionActivity$5$1(this, faceView),2000);
                        // On a miss the counts are untouched, so the other group's partial run
                        // survives.
                        activity.cover3a.setVisibility( View.VISIBLE);
                    }
                }
                // True after any click that leaves group3Count at 4. Only the flags of groups 1,
                // 2, 4 and 5 are cleared.
                if ( activity.group3Count == 4)
                {
                    activity.canFlip1a = false;
                    activity.canFlip4a = false;
                    activity.canFlip5a = false;
                    activity.canFlip5b = false;
                    activity.canFlip1b = false;
                    activity.canFlip2a = false;
                    activity.canFlip5c = false;
                    activity.canFlip2b = false;
                    activity.canFlip4b = false;
                    activity.canFlip1c = false;
                    activity.canFlip2c = false;
                    activity.canFlip4d = false;
                    activity.canFlip2d = false;
                    activity.canFlip1d = false;
                    activity.canFlip5d = false;
                    activity.canFlip4c = false;
                    activity.tToastCustomide( activity.getString(2131099761) +  " " +  MainActivity.getEmijoByUnicode( MainActivity.UniGift) + "!", activity.toastParent );
                    // Children keep their own interpolators and start together unless their
                    // offsets differ.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation( activity.messageInAnimation);
                    set.addAnimation( activity.clickAnimation);
                    set.addAnimation( activity.messageOutAnimation);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    activity.messageText.setTextSize(1,  activity.messageTextSize);
                    activity.messageText.setText( activity.getString(2131099743) );
                    activity.messageText.setVisibility( View.VISIBLE);
                    activity.messageText.startAnimation(set);
                    // The index runs from 0 to lastColorIndex inclusive. lastColorIndex must be 0
                    // or more and below messageColors.length.
                    final int random_color = new Random().nextInt( (activity.lastColorIndex - 0) + 1) + 0;
                    activity.messageText.setTextColor( Color.parseColor( activity.messageColors[random_color] ));
                    final AudioManager mgr = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    // Absolute index 20 with no UI flags. The earlier level is not restored here.
                    mgr.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.click_three.start();
                    // Replaces any earlier listener on click_three. InteractionActivity$5$2 turns
                    // the cleared flags back on.
                    InteractionActivity.click_three.setOnCompletionListener( new InteractionActivity$5$2(this));
                }
                // every group completed
                if (activity.group1Done && activity.group2Done && activity.group3Done && activity.group4Done && activity.group5Done)
                {
                    // Checked after the group-3 block, so completing the last group triggers both
                    // sequences.
                    activity.gameFinished = true;
                    activity.tToastCustomideValidation( activity.getString(2131099762) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode( MainActivity.UniFingerUp) + "!", activity.toastParent );
                    activity.messageText.setVisibility( View.INVISIBLE);
                    activity.hideAllViews();
                    final AudioManager mgr2 = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr2.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.applauses.start();
                    activity.gameBackground.setBackgroundResource( 2130837639);
                    activity.hasWinTheGameYet = true;
                    // apply() writes to disk in the background. The value is readable at once.
                    final SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putBoolean( "hasWinTheGameYet", activity.hasWinTheGameYet);
                    editor.apply();
                    activity.winImage3.startAnimation( activity.winAnimation);
                    activity.winImage3.setVisibility( View.VISIBLE);
                    activity.winIcon3.startAnimation( activity.showAnimation);
                    activity.winIcon3.setVisibility(View.VISIBLE);
                    activity.setFromPersonName();
                    activity.setActionBar();
                    InteractionActivity.applauses.setOnCompletionListener( new InteractionActivity$5$3(this));
                }
            }
        }
        // Runs even when the click was ignored.
        activity.enableAllButtons();
    }
}
