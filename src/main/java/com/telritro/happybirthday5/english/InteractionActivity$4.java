/*
 * Handles clicks on slot 3, card 5a, in a memory game of five four-card groups. Only while
 * buttonEnabled3 and flag10 are true does it turn the card up and test it. The card joins group
 * 5's run if no other group has two or more cards up, or if another group's count is exactly 4.
 * Joining resets the other counts and turns their unfinished cards down, while a rejected card
 * gets its cover back and a delayed task on its face. At counter5 4 the group is announced and the
 * other groups' flags are cleared, and once all five flagN are true the win screen shows and the
 * win is saved to preferences.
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

/**
 * Click handler for card 5a. Each of the five groups has four cards, a to d, and each card is a
 * cover view plus a face view. counterN counts the cards of group N turned up in the current
 * run. flagN is set when that count reaches 4.
 */
class InteractionActivity$4 implements OnClickListener
{
    /**
     * The owning activity. Every counter, flag, slot view, animation and helper used here is read
     * and written through it, so this handler shares one game state with InteractionActivity$5 and
     * the other card handlers.
     */
    final InteractionActivity  activity;

    /**
     * Keeps the activity for onClick. A null activity would throw NullPointerException on the
     * first click, when buttonEnabled3 is read.
     */
    InteractionActivity$4(final InteractionActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Click listeners run on the UI thread. Nothing happens while buttonEnabled3 is false, and
     * while flag10 is false a click only disables and re-enables the buttons.
     */
    @Override
    public void onClick(final View view)
    {
        if (activity.buttonEnabled3)
        {
            // Buttons stay disabled only while this handler runs. enableAllButtons at the end runs
            // on every path, including when flag10 is false.
            activity.disableAllButtons();
            // flag10 is this card's gate. This handler never changes it. InteractionActivity$5
            // clears it when group 3 completes, and InteractionActivity$5$2 and
            // InteractionActivity$6$2 set it true again when their sounds finish.
            if (activity.flag10)
            {
                // Every honoured click plays anim3 on the clicked view, starts the shared
                // button_push_game player and pauses MainActivity's hb_sound.
                view.startAnimation(activity.anim3);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // Inside this branch isChecked() is true, so the toggle is unchecked.
                if (InteractionActivity.toggleBsubMain.isChecked())
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                // The card is turned face up before the test, so it shows on both branches. The
                // rejected branch puts the cover back and leaves the face to the delayed task.
                activity.slotButton3.setVisibility( View.INVISIBLE);
                activity.slotImage3.setVisibility( View.VISIBLE);
                // counter6 is set before the test below, so every counter6 == 5 term is true and
                // only the other counts decide.
                activity.counter6 = 5;
                // The card counts for group 5 only while no other group has two or more cards up.
                // A single stray card elsewhere does not block it and is dropped by the resets
                // below. For example, counter1 1 and counter5 2 become 0 and 3.
                if (activity.counter6 == 5 && activity.counter1 < 2 && activity.counter6 == 5 && activity.counter2 < 2 && activity.counter6 == 5 && activity.counter3 < 2 && activity.counter6 == 5 && activity.counter4 < 2 )
                {
                    // counter5 grows by one for each accepted click, and the fourth accepted card
                    // sets flag5. For example, counter5 2 becomes 3 with flag5 still false, and
                    // one more card makes it 4 and sets flag5.
                    ++activity.counter5;
                    if ( activity.counter5 == 4) // all four cards of this group found
                    {
                        activity.flag5 = true;
                    }
                    // Continuing a group-5 run abandons any partial run of the other groups.
                    // counter5 itself is kept.
                    activity.counter1 = 0;
                    activity.counter2 = 0;
                    activity.counter4 = 0;
                    activity.counter3 = 0;
                    view.startAnimation( activity.anim3);
                    activity.slotButton3.setVisibility( View.INVISIBLE);
                    activity.slotImage3.setVisibility( View.VISIBLE);
                    // Each unfinished group (flagN false) has its four cards turned face down,
                    // with cover visible and face hidden, while finished groups keep their cards
                    // up. Group 1 is slots 2, 7, 14 and 18. Group 5's own cards are not touched,
                    // so the run in progress stays visible.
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
                    // Group 2 is slots 9, 11, 15 and 17.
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
                    // Group 3 is slots 4, 6, 10 and 19, the first being the card of
                    // InteractionActivity$5.
                    if (!activity.flag3)
                    {
                        activity.slotButton4.setVisibility( View.VISIBLE);
                        activity.slotImage4.setVisibility( View.INVISIBLE);
                        activity.slotButton6.setVisibility( View.VISIBLE);
                        activity.slotImage6.setVisibility( View.INVISIBLE);
                        activity.slotButton10.setVisibility( View.VISIBLE);
                        activity.slotImage10.setVisibility( View.INVISIBLE);
                        activity.slotButton19.setVisibility( View.VISIBLE);
                        activity.slotImage19.setVisibility( View.INVISIBLE);
                    }
                    // Group 4 is slots 1, 5, 8 and 13.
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
                } else {
                    // With counter6 at 5, the card is still counted when one other group's count
                    // is exactly 4, even though the first test failed. For example, counter1 4
                    // fails the first test because 4 is not below 2, but it passes counter6 == 5
                    // && counter1 == 4. counter5 then rises by one and counters 1 to 4 drop to 0.
                    if ((activity.counter6 == 5 && activity.counter4 == 4) || (activity.counter6 == 5 && activity.counter1 == 4) || (activity.counter6 == 5 && activity.counter2 == 4) || (activity.counter6 == 5 && activity.counter3 == 4) ||
                        (activity.counter5 < 2 && activity.counter6 == 4 && activity.counter1 == 4 && activity.counter6 == 4 && activity.counter2 == 4 && activity.counter6 == 4 && activity.counter4 == 4 && activity.counter6 == 4 && activity.counter3 == 4 ) )
                    {
                        // The card is flipped, counted, the other counts are reset and unfinished
                        // groups are turned down in the same way as on the accepted branch.
                        activity.slotButton3.setVisibility( View.INVISIBLE);
                        activity.slotImage3.setVisibility( View.VISIBLE);
                        activity.counter5 += 1;
                        //set all to 0
                        activity.counter1 = 0;
                        activity.counter2 = 0;
                        activity.counter4 = 0;
                        activity.counter3 = 0;
                        view.startAnimation(activity.anim3);
                        activity.slotButton3.setVisibility( View.INVISIBLE);
                        activity.slotImage3.setVisibility( View.VISIBLE);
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
                        if (!activity.flag3)
                        {
                            activity.slotButton4.setVisibility(View.VISIBLE);
                            activity.slotImage4.setVisibility(View.INVISIBLE);
                            activity.slotButton6.setVisibility(View.VISIBLE);
                            activity.slotImage6.setVisibility(View.INVISIBLE);
                            activity.slotButton10.setVisibility(View.VISIBLE);
                            activity.slotImage10.setVisibility(View.INVISIBLE);
                            activity.slotButton19.setVisibility(View.VISIBLE);
                            activity.slotImage19.setVisibility(View.INVISIBLE);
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

                    }
                    else
                    {
                        // hide the face again after two seconds
                        final View faceView = activity.slotImage3;
                        // The runnable gets this handler and the face view, and 2000 is in
                        // milliseconds. It runs on the UI thread, and clicks re-enabled at the end
                        // of onClick can arrive before it does.
                        faceView.postDelayed( new InteractionActivity$4$1(this, faceView),2000);
                        // The cover comes back at once, while the face stays visible until the
                        // delayed task runs.
                        activity.slotButton3.setVisibility( View.VISIBLE);

                    }
                }
                // True after any click that leaves counter5 at 4. The flags of groups 1 to 4
                // are cleared so none of their cards can flip. Group 5's own flags are left as
                // they are.
                if ( activity.counter5 == 4)
                {
                    // Among the cleared flags is flag16, the gate checked by the click handler of
                    // InteractionActivity$5, so that card ignores clicks while it stays false.
                    // flag10, this card's own gate, is not in the list.
                    activity.flag6 = false;
                    activity.flag21 = false;
                    activity.flag16 = false;

                    activity.flag17 = false;
                    activity.flag7 = false;
                    activity.flag11 = false;

                    activity.flag18 = false;
                    activity.flag12 = false;
                    activity.flag22 = false;

                    activity.flag8 = false;
                    activity.flag13 = false;
                    activity.flag24 = false;

                    activity.flag14 = false;
                    activity.flag9 = false;
                    activity.flag19 = false;

                    activity.flag23 = false;
                    // The toast text is group_done, a space, the balloon emoji from MainActivity
                    // and "!".
                    activity.tToastCustomide( activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode( MainActivity.UniBalloom) + "!", activity.toastTextSize );
                    // With AnimationSet(false), anim1, anim3 and anim5 each keep their own
                    // interpolator while they run together on the title.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation( activity.anim1);
                    set.addAnimation( activity.anim3);
                    set.addAnimation( activity.anim5);
                    // The title is sized in dip from titleTextSize, given the balloons text, made
                    // visible and then animated.
                    activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,  activity.titleTextSize);
                    activity.titleView.setText( activity.getString(R.string.title_balloons) );
                    activity.titleView.setVisibility( View.VISIBLE);
                    activity.titleView.startAnimation(set);
                    // The index runs from 0 to maxColorIndex inclusive, so maxColorIndex 4 gives
                    // 0 to 4. maxColorIndex must be at least 0, since nextInt throws for a bound
                    // of 0 or less, and below nameColors.length.
                    final int random_color = new Random().nextInt(activity.maxColorIndex + 1);
                    // Color.parseColor throws IllegalArgumentException if the chosen nameColors
                    // entry is not a colour string it can parse.
                    activity.titleView.setTextColor( Color.parseColor( activity.nameColors[random_color] ));
                    // The music stream's volume is set to index 20 with flags 0, so no volume UI
                    // is shown, before click_five plays.
                    final AudioManager mgr = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    // click_five starts first and its completion listener is attached right after.
                    // InteractionActivity$4$2 is called when this playback finishes.
                    InteractionActivity.click_five.start();
                    InteractionActivity.click_five.setOnCompletionListener( new InteractionActivity$4$2(this));
                }
                // every group completed
                if (activity.flag1 && activity.flag2 && activity.flag3 && activity.flag4 && activity.flag5)
                {
                    // This runs on every honoured click while all five flags are true. On the
                    // click that completes the last group, the group block above runs first, so
                    // the title it just showed is hidden again straight away.
                    activity.hasWonGame = true;
                    activity.tToastCustomideValidation( activity.getString(R.string.all_found) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode( MainActivity.UniFingerUp) + "!", activity.toastTextSize );
                    activity.titleView.setVisibility( View.INVISIBLE);
                    // hideAllViews clears the board before the winner background and the decor
                    // images are shown.
                    activity.hideAllViews();
                    final AudioManager mgr2 = ( AudioManager) activity.getSystemService( Context.AUDIO_SERVICE);
                    mgr2.setStreamVolume(  AudioManager.STREAM_MUSIC,  20, 0);
                    InteractionActivity.applauses.start();
                    activity.rootLayout.setBackgroundResource( R.drawable.bg_winner);
                    activity.hasWonGame = true;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so hasWinTheGameYet reads back true immediately.
                    final SharedPreferences.Editor editor = activity.prefsWriter.edit();
                    editor.putBoolean( "hasWinTheGameYet", activity.hasWonGame);
                    editor.apply();
                    // anim7 and anim8 play on decorImage5 and decorImage10 as those views become
                    // visible.
                    activity.decorImage5.startAnimation( activity.anim7);
                    activity.decorImage5.setVisibility( View.VISIBLE);
                    activity.decorImage10.startAnimation( activity.anim8);
                    activity.decorImage10.setVisibility(View.VISIBLE);
                    activity.setFromPersonName();
                    activity.setActionBar();
                    // This is set after applauses.start(). InteractionActivity$4$3 is called when
                    // the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener( new InteractionActivity$4$3(this));
                }
            }
            activity.enableAllButtons();
        }
    }
}
