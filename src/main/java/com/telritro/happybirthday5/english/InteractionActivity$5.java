/*
 * Handles clicks on slot 4, one of group 3's cards (slots 4, 6, 10, 19), sharing the game state of
 * InteractionActivity$4. While buttonEnabled4 and flag16 hold, it shows the face and adds the card
 * to counter3 when every other group has fewer than two up or one has exactly 4. Otherwise it
 * restores the cover and posts InteractionActivity$5$1 to hide the face. At counter3 4 the other
 * groups' flags are cleared until click_three ends. Once all five groups are done, the win is
 * shown and saved, and InteractionActivity$5$3 runs after the applause.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

class InteractionActivity$5 implements OnClickListener
{
    /**
     * The owning activity. Its counters, flags and slot views are the same fields
     * InteractionActivity$4 uses, so a click on either card changes the state the other one tests.
     */
    final InteractionActivity  activity;

    /**
     * Keeps the activity for onClick and sets up nothing else.
     */
    InteractionActivity$5(final InteractionActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The click is ignored unless buttonEnabled4 is true.
     */
    @Override
    public void onClick(final View view)
    {
        if (activity.buttonEnabled4)
        {
            // Disabled only while this handler runs. enableAllButtons at the end runs on every
            // path, including when flag16 is false.
            activity.disableAllButtons();

            // flag16 is this card's gate. InteractionActivity$4 clears it when group 5 completes
            // and InteractionActivity$6$2 sets it true again, and this handler never changes it.
            if (activity.flag16)
            {
                // Every honoured click plays anim3 and the button sound and pauses hb_sound.
                // InteractionActivity$5$3 starts hb_sound again when the win applause ends.
                view.startAnimation( activity.anim3);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // In this branch isChecked() is true, so the toggle is unchecked.
                if ( InteractionActivity.toggleBsubMain.isChecked())
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                // The face is shown and the cover hidden before the test, so the card is up on
                // both branches.
                activity.slotImage4.setVisibility( View.VISIBLE);
                activity.slotButton4.setVisibility( View.INVISIBLE);
                // Set before the test below, so every counter6 == 3 term is true.
                activity.counter6 = 3;
                // Group 3 gains a card only while every other group has fewer than two up. For
                // example, counter2 1 and counter3 0 become 0 and 1.
                if (activity.counter6 == 3 && activity.counter1 < 2 && activity.counter6 == 3 && activity.counter2 < 2 && activity.counter6 == 3 && activity.counter4 < 2 && activity.counter6 == 3 && activity.counter5 < 2 )
                {
                    // On this branch counter3 only grows. Reaching 4 sets flag3, which feeds the
                    // all-groups check further down.
                    activity.counter3 += 1;
                    if (activity.counter3 == 4) // all four cards of this group found
                    {
                        activity.flag3 = true;
                    }
                    // A group-3 card abandons any partial run of another group. counter3 is
                    // kept.
                    activity.counter1 = 0;
                    // The first test has already limited these four counts to below 2, so the
                    // reset only drops a single stray card or nothing.
                    activity.counter2 = 0;
                    activity.counter4 = 0;
                    activity.counter5 = 0;
                    view.startAnimation( activity.anim3);
                    activity.slotButton4.setVisibility( View.INVISIBLE);
                    activity.slotImage4.setVisibility( View.VISIBLE);
                    // Unfinished groups 1, 2, 4 and 5 are turned face down. Group 3's other slots,
                    // 6, 10 and 19, are left alone, so the run stays visible.
                    if (!activity.flag1)
                    {
                        activity.slotButton2.setVisibility(View.VISIBLE);
                        activity.slotImage2.setVisibility(View.INVISIBLE);
                        activity.slotButton7.setVisibility(View.VISIBLE);
                        activity.slotImage7.setVisibility(View.INVISIBLE);
                        activity.slotButton14.setVisibility(View.VISIBLE);
                        activity.slotImage14.setVisibility(View.INVISIBLE);
                        activity.slotButton18.setVisibility(View.VISIBLE);
                        activity.slotImage18.setVisibility(View.INVISIBLE);
                    }
                    if (!activity.flag2)
                    {
                        activity.slotButton9.setVisibility(View.VISIBLE);
                        activity.slotImage9.setVisibility(View.INVISIBLE);
                        activity.slotButton11.setVisibility(View.VISIBLE);
                        activity.slotImage11.setVisibility(View.INVISIBLE);
                        activity.slotButton15.setVisibility(View.VISIBLE);
                        activity.slotImage15.setVisibility(View.INVISIBLE);
                        activity.slotButton17.setVisibility(View.VISIBLE);
                        activity.slotImage17.setVisibility(View.INVISIBLE);
                    }
                    if (!activity.flag4)
                    {
                        activity.slotButton1.setVisibility(View.VISIBLE);
                        activity.slotImage1.setVisibility(View.INVISIBLE);
                        activity.slotButton5.setVisibility(View.VISIBLE);
                        activity.slotImage5.setVisibility(View.INVISIBLE);
                        activity.slotButton8.setVisibility(View.VISIBLE);
                        activity.slotImage8.setVisibility(View.INVISIBLE);
                        activity.slotButton13.setVisibility(View.VISIBLE);
                        activity.slotImage13.setVisibility(View.INVISIBLE);
                    }
                    // Group 5 is slots 3, 12, 16 and 20, and slot 3 is InteractionActivity$4's
                    // card.
                    if (!activity.flag5)
                    {
                        activity.slotButton3.setVisibility( View.VISIBLE);
                        activity.slotImage3.setVisibility( View.INVISIBLE);
                        activity.slotButton12.setVisibility( View.VISIBLE);
                        activity.slotImage12.setVisibility( View.INVISIBLE);
                        activity.slotButton16.setVisibility( View.VISIBLE);
                        activity.slotImage16.setVisibility( View.INVISIBLE);
                        activity.slotButton20.setVisibility( View.VISIBLE);
                        activity.slotImage20.setVisibility( View.INVISIBLE);
                    }
                }
                else
                {
                    // counter6 is 3 here, so a card still counts when another group's count is
                    // exactly 4. For example, counter4 4 fails the first test but passes counter6
                    // == 3 && counter4 == 4. counter3 then rises by one and the other four counts
                    // become 0.
                    if ((activity.counter6 == 3 && activity.counter4 == 4) || (activity.counter6 == 3 && activity.counter1 == 4) || (activity.counter6 == 3 && activity.counter2 == 4) || (activity.counter6 == 3 && activity.counter5 == 4) ||
                            (activity.counter3 < 2 && activity.counter6 == 4 && activity.counter1 == 4 && activity.counter6 == 4 && activity.counter2 == 4 && activity.counter6 == 4 && activity.counter4 == 4 && activity.counter6 == 4 && activity.counter5 == 4) )
                    {
                        // The card is flipped, counted, the other counts are reset and unfinished
                        // groups are turned down in the same way as on the accepted branch.
                        activity.slotButton4.setVisibility( View.INVISIBLE);
                        activity.slotImage4.setVisibility( View.VISIBLE);
                        activity.counter3 += 1;
                        //set all to 0
                        activity.counter1 = 0;
                        activity.counter2 = 0;
                        activity.counter4 = 0;
                        activity.counter5 = 0;
                        view.startAnimation(activity.anim3);
                        activity.slotButton4.setVisibility( View.INVISIBLE);
                        activity.slotImage4.setVisibility( View.VISIBLE);
                        if (!activity.flag1)
                        {
                            activity.slotButton2.setVisibility(View.VISIBLE);
                            activity.slotImage2.setVisibility(View.INVISIBLE);
                            activity.slotButton7.setVisibility(View.VISIBLE);
                            activity.slotImage7.setVisibility(View.INVISIBLE);
                            activity.slotButton14.setVisibility(View.VISIBLE);
                            activity.slotImage14.setVisibility(View.INVISIBLE);
                            activity.slotButton18.setVisibility(View.VISIBLE);
                            activity.slotImage18.setVisibility(View.INVISIBLE);
                        }
                        if (!activity.flag2)
                        {
                            activity.slotButton9.setVisibility(View.VISIBLE);
                            activity.slotImage9.setVisibility(View.INVISIBLE);
                            activity.slotButton11.setVisibility(View.VISIBLE);
                            activity.slotImage11.setVisibility(View.INVISIBLE);
                            activity.slotButton15.setVisibility(View.VISIBLE);
                            activity.slotImage15.setVisibility(View.INVISIBLE);
                            activity.slotButton17.setVisibility(View.VISIBLE);
                            activity.slotImage17.setVisibility(View.INVISIBLE);
                        }

                        if (!activity.flag4)
                        {
                            activity.slotButton1.setVisibility(View.VISIBLE);
                            activity.slotImage1.setVisibility(View.INVISIBLE);
                            activity.slotButton5.setVisibility(View.VISIBLE);
                            activity.slotImage5.setVisibility(View.INVISIBLE);
                            activity.slotButton8.setVisibility(View.VISIBLE);
                            activity.slotImage8.setVisibility(View.INVISIBLE);
                            activity.slotButton13.setVisibility(View.VISIBLE);
                            activity.slotImage13.setVisibility(View.INVISIBLE);
                        }
                        if (!activity.flag5)
                        {
                            activity.slotButton3.setVisibility( View.VISIBLE);
                            activity.slotImage3.setVisibility( View.INVISIBLE);
                            activity.slotButton12.setVisibility( View.VISIBLE);
                            activity.slotImage12.setVisibility( View.INVISIBLE);
                            activity.slotButton16.setVisibility( View.VISIBLE);
                            activity.slotImage16.setVisibility( View.INVISIBLE);
                            activity.slotButton20.setVisibility( View.VISIBLE);
                            activity.slotImage20.setVisibility( View.INVISIBLE);
                        }
                    }
                    else
                    {
                        // hide the face again after two seconds
                        final View faceView = activity.slotImage4;
                        // InteractionActivity$5$1 sets slotImage4 to INVISIBLE after 2000 ms on
                        // the UI thread. The cover returns right away, and clicks re-enabled below
                        // can come first.
                        faceView.postDelayed( new InteractionActivity$5$1(this, faceView),2000);
                        activity.slotButton4.setVisibility( View.VISIBLE);
                    }
                }
                // True after any click that leaves counter3 at 4. Only the flags of groups 1,
                // 2, 4 and 5 are cleared.
                if ( activity.counter3 == 4)
                {
                    // The cleared flags include flag10, the gate of InteractionActivity$4's card.
                    // flag16, this card's own gate, is not among them. InteractionActivity$5$2
                    // sets these same 16 back to true when click_three finishes.
                    activity.flag6 = false;
                    activity.flag21 = false;
                    activity.flag10 = false;
                    activity.flag15 = false;
                    activity.flag7 = false;
                    activity.flag11 = false;
                    activity.flag20 = false;
                    activity.flag12 = false;
                    activity.flag22 = false;
                    activity.flag8 = false;
                    activity.flag13 = false;
                    activity.flag24 = false;
                    activity.flag14 = false;
                    activity.flag9 = false;
                    activity.flag25 = false;
                    activity.flag23 = false;
                    // The toast text is group_done, a space, the gift emoji and "!".
                    activity.tToastCustomide( activity.getString(R.string.group_done) +  " " +  MainActivity.getEmijoByUnicode( MainActivity.UniGift) + "!", activity.toastTextSize );
                    // With AnimationSet(false), anim1, anim3 and anim5 keep their own
                    // interpolators and run together on the title.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation( activity.anim1);
                    set.addAnimation( activity.anim3);
                    set.addAnimation( activity.anim5);
                    activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,  activity.titleTextSize);
                    activity.titleView.setText( activity.getString(R.string.title_gifts) );
                    activity.titleView.setVisibility( View.VISIBLE);
                    activity.titleView.startAnimation(set);
                    // The index runs from 0 to maxColorIndex inclusive. maxColorIndex must be 0
                    // or more and below nameColors.length.
                    final int random_color = new Random().nextInt(activity.maxColorIndex + 1);
                    // Color.parseColor throws IllegalArgumentException if the picked nameColors
                    // entry cannot be parsed as a colour.
                    activity.titleView.setTextColor( Color.parseColor( activity.nameColors[random_color] ));
                    // The music stream's volume is set to index 20 with flags 0, so no volume UI
                    // appears, before click_three plays.
                    final AudioManager mgr = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    // click_three starts before its completion listener is attached.
                    InteractionActivity.click_three.start();
                    InteractionActivity.click_three.setOnCompletionListener( new InteractionActivity$5$2(this));
                }
                // every group completed
                if (activity.flag1 && activity.flag2 && activity.flag3 && activity.flag4 && activity.flag5)
                {
                    // This runs on every honoured click while all five flags are true. If the same
                    // click finished group 3, the title shown just above is hidden again here.
                    activity.hasWonGame = true;
                    activity.tToastCustomideValidation( activity.getString(R.string.all_found) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode( MainActivity.UniFingerUp) + "!", activity.toastTextSize );
                    activity.titleView.setVisibility( View.INVISIBLE);
                    // The board is hidden before the winner background and decorImage3 and
                    // decorImage8 appear.
                    activity.hideAllViews();
                    final AudioManager mgr2 = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr2.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.applauses.start();
                    activity.rootLayout.setBackgroundResource( R.drawable.bg_winner);
                    activity.hasWonGame = true;
                    // apply() makes hasWinTheGameYet true in memory at once and writes it to disk
                    // in the background.
                    final SharedPreferences.Editor editor = activity.prefsWriter.edit();
                    editor.putBoolean( "hasWinTheGameYet", activity.hasWonGame);
                    editor.apply();
                    activity.decorImage3.startAnimation( activity.anim7);
                    activity.decorImage3.setVisibility( View.VISIBLE);
                    activity.decorImage8.startAnimation( activity.anim8);
                    activity.decorImage8.setVisibility(View.VISIBLE);
                    activity.setFromPersonName();
                    activity.setActionBar();
                    // InteractionActivity$5$3 re-checks the toggle, restarts hb_sound, reveals
                    // nextBtn and clears gameActive when the applause finishes.
                    InteractionActivity.applauses.setOnCompletionListener( new InteractionActivity$5$3(this));
                }
            }
            activity.enableAllButtons();
        }
    }
}
