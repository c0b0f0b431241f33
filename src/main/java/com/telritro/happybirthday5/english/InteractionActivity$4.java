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
 * Click handler for card 5a. Each of the five groups has four cards, a to d, and each card is a
 * cover view plus a face view. groupNCount counts the cards of group N turned up in the current
 * run. groupNDone is set when that count reaches 4.
 */
class InteractionActivity$4 implements OnClickListener
{
    final InteractionActivity  activity;

    InteractionActivity$4(final InteractionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        if (activity.clickable5a)
        {
            // Buttons stay disabled only while this handler runs. enableAllButtons at the end runs
            // on every path, including when clickable5a or canFlip5a is false.
            activity.disableAllButtons();
            if (activity.canFlip5a)
            {
                view.startAnimation(activity.clickAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // Inside this branch isChecked() is true, so true ^ true always yields false and
                // the toggle is unchecked.
                if (InteractionActivity.toggleBsubMain.isChecked())
                    InteractionActivity.toggleBsubMain.setChecked(true ^ InteractionActivity.toggleBsubMain.isChecked());
                activity.cover5a.setVisibility( View.INVISIBLE);
                activity.face5a.setVisibility( View.VISIBLE);
                // lastGroup is set before the test below, so every lastGroup == 5 term is true and
                // only the other counts decide.
                activity.lastGroup = 5;
                // The card counts for group 5 only while no other group has two or more cards up.
                // A single stray card elsewhere does not block it and is dropped by the resets
                // below. For example, group1Count 1 and group5Count 2 become 0 and 3.
                if (activity.lastGroup == 5 && activity.group1Count < 2 && activity.lastGroup == 5 && activity.group2Count < 2 && activity.lastGroup == 5 && activity.group3Count < 2 && activity.lastGroup == 5 && activity.group4Count < 2 )
                {
                    ++activity.group5Count;
                    if ( activity.group5Count == 4) // all four cards of this group found
                    {
                        activity.group5Done = true;
                    }
                    // Continuing a group-5 run abandons any partial run of the other groups.
                    // group5Count itself is kept.
                    activity.group1Count = 0;
                    activity.group2Count = 0;
                    activity.group4Count = 0;
                    activity.group3Count = 0;
                    view.startAnimation( activity.clickAnimation);
                    activity.cover5a.setVisibility( View.INVISIBLE);
                    activity.face5a.setVisibility( View.VISIBLE);
                    // Groups not yet done are turned face down again. Done groups keep their faces
                    // showing.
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
                    if (!activity.group3Done)
                    {
                        activity.cover3a.setVisibility( View.VISIBLE);
                        activity.face3a.setVisibility( View.INVISIBLE);
                        activity.cover3b.setVisibility( View.VISIBLE);
                        activity.face3b.setVisibility( View.INVISIBLE);
                        activity.cover3c.setVisibility( View.VISIBLE);
                        activity.face3c.setVisibility( View.INVISIBLE);
                        activity.cover3d.setVisibility( View.VISIBLE);
                        activity.face3d.setVisibility( View.INVISIBLE);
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
                } else {
                    // Reached when another group has two or more cards up. If that count is
                    // exactly 4, that group is complete and its count stays at 4 until some click
                    // resets it. This click then starts a new group-5 run.
                    if ((activity.lastGroup == 5 && activity.group4Count == 4) || (activity.lastGroup == 5 && activity.group1Count == 4) || (activity.lastGroup == 5 && activity.group2Count == 4) || (activity.lastGroup == 5 && activity.group3Count == 4) ||
                        (activity.group5Count < 2 && activity.lastGroup == 4 && activity.group1Count == 4 && activity.lastGroup == 4 && activity.group2Count == 4 && activity.lastGroup == 4 && activity.group4Count == 4 && activity.lastGroup == 4 && activity.group3Count == 4 ) )
                    {
                        activity.cover5a.setVisibility( View.INVISIBLE);
                        activity.face5a.setVisibility( View.VISIBLE);
                        activity.group5Count += 1;
                        //set all to 0
                        activity.group1Count = 0;
                        activity.group2Count = 0;
                        activity.group4Count = 0;
                        activity.group3Count = 0;
                        view.startAnimation(activity.clickAnimation);
                        activity.cover5a.setVisibility( View.INVISIBLE);
                        activity.face5a.setVisibility( View.VISIBLE);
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
                        if (!activity.group3Done)
                        {
                            activity.cover3a.setVisibility(View.VISIBLE);
                            activity.face3a.setVisibility(View.INVISIBLE);
                            activity.cover3b.setVisibility(View.VISIBLE);
                            activity.face3b.setVisibility(View.INVISIBLE);
                            activity.cover3c.setVisibility(View.VISIBLE);
                            activity.face3c.setVisibility(View.INVISIBLE);
                            activity.cover3d.setVisibility(View.VISIBLE);
                            activity.face3d.setVisibility(View.INVISIBLE);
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

                    }
                    else
                    {
                        // hide the face again after two seconds
                        final View faceView = activity.face5a;
                        faceView.postDelayed( new InteractionActivity$4$1(this, faceView),2000);
                        // On a miss no count changes, so the other group's run of 2 or 3 cards
                        // survives. Only this card is turned back.
                        activity.cover5a.setVisibility( View.VISIBLE);

                    }
                }
                // True after any click that leaves group5Count at 4. The flags of groups 1 to 4
                // are cleared so none of their cards can flip. Group 5's own flags are left as
                // they are.
                if ( activity.group5Count == 4)
                {
                    activity.canFlip1a = false;
                    activity.canFlip4a = false;
                    activity.canFlip3a = false;

                    activity.canFlip3b = false;
                    activity.canFlip1b = false;
                    activity.canFlip2a = false;

                    activity.canFlip3c = false;
                    activity.canFlip2b = false;
                    activity.canFlip4b = false;

                    activity.canFlip1c = false;
                    activity.canFlip2c = false;
                    activity.canFlip4d = false;

                    activity.canFlip2d = false;
                    activity.canFlip1d = false;
                    activity.canFlip3d = false;

                    activity.canFlip4c = false;
                    activity.tToastCustomide( activity.getString(2131099761) + " " + MainActivity.getEmijoByUnicode( MainActivity.UniBalloom) + "!", activity.toastParent );
                    // With false, each child keeps its own interpolator. All three children start
                    // together unless their own start offsets differ.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation( activity.messageInAnimation);
                    set.addAnimation( activity.clickAnimation);
                    set.addAnimation( activity.messageOutAnimation);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so messageTextSize is taken as dp.
                    activity.messageText.setTextSize(1,  activity.messageTextSize);
                    activity.messageText.setText( activity.getString(2131099745) );
                    activity.messageText.setVisibility( View.VISIBLE);
                    activity.messageText.startAnimation(set);
                    // The index runs from 0 to lastColorIndex inclusive, so lastColorIndex 4 gives
                    // 0 to 4. lastColorIndex must be at least 0, since nextInt throws for a bound
                    // of 0 or less, and below messageColors.length.
                    final int random_color = new Random().nextInt( (activity.lastColorIndex - 0) + 1) + 0;
                    // parseColor throws IllegalArgumentException for a string it cannot parse.
                    activity.messageText.setTextColor( Color.parseColor( activity.messageColors[random_color] ));
                    final AudioManager mgr = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    // Sets the music stream to absolute index 20. Flags 0 change it without
                    // showing the volume UI, and nothing here restores the earlier level.
                    mgr.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.click_five.start();
                    // The listener is set after start() and replaces any earlier one on the shared
                    // click_five player.
                    InteractionActivity.click_five.setOnCompletionListener( new InteractionActivity$4$2(this));
                }
                // every group completed
                if (activity.group1Done && activity.group2Done && activity.group3Done && activity.group4Done && activity.group5Done)
                {
                    // Checked after the group-5 block, so a click that completes the last group
                    // gets both the group message and the win sequence.
                    activity.gameFinished = true;
                    activity.tToastCustomideValidation( activity.getString(2131099762) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode( MainActivity.UniFingerUp) + "!", activity.toastParent );
                    activity.messageText.setVisibility( View.INVISIBLE);
                    activity.hideAllViews();
                    final AudioManager mgr2 = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr2.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.applauses.start();
                    activity.gameBackground.setBackgroundResource( 2130837639);
                    activity.hasWinTheGameYet = true;
                    // apply() updates the in-memory values at once and writes to disk in the
                    // background.
                    final SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putBoolean( "hasWinTheGameYet", activity.hasWinTheGameYet);
                    editor.apply();
                    activity.winImage5.startAnimation( activity.winAnimation);
                    activity.winImage5.setVisibility( View.VISIBLE);
                    activity.winIcon5.startAnimation( activity.showAnimation);
                    activity.winIcon5.setVisibility(View.VISIBLE);
                    activity.setFromPersonName();
                    activity.setActionBar();
                    // Replaces any earlier completion listener on the shared applauses player.
                    InteractionActivity.applauses.setOnCompletionListener( new InteractionActivity$4$3(this));
                }
            }
        }
        // Runs on every path, so buttons end up enabled even when the click was ignored.
        activity.enableAllButtons();
    }
}
