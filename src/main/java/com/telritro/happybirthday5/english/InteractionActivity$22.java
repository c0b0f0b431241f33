/*
 * Handles the forward button on the congratulation screen. When nextAllowed is set, it stops
 * hb_sound, finishes this activity, opens FinalActivity and stops the repeating ad cycle;
 * otherwise it shows the error_replay_int toast.
 */
package com.telritro.happybirthday5.english;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class InteractionActivity$22 implements OnClickListener{
	final InteractionActivity theActivity;
	InteractionActivity$22(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		  
		if(theActivity.nextAllowed){
			MainActivity.button_push.start();
               
		// Only forward_button_congratulation has a case, so a press on any other view id just
		// plays button_push.
		switch(v.getId()){
                case R.id.forward_button_congratulation:
                	theActivity.nextBtn.clearAnimation();
                	// Cancels the anim8 pulse that the applause completion listeners start on
                	// nextBtn, so it does not keep running on the way out.
                	theActivity.anim8.cancel();
                	theActivity.anim8.reset();
                	
                	MainActivity.hb_sound.stop();
                	MainActivity.button_push.start();
       				Intent finalActivity = new Intent(theActivity,FinalActivity.class);
       				// Finishing first takes this activity off the back stack; FinalActivity
       				// still starts.
       				theActivity.finish();
       				theActivity.startActivity(finalActivity);
       				// $23 calls showAdsRecursive again only while adsStopped is false, so setting
       				// it true here stops that repeat.
       				theActivity.showAdsRecursive();
       				theActivity.adsStopped = true;
                	break;
               }
		}
		else
		theActivity.tToast(theActivity.getString(R.string.error_replay_int));
		
	}

}
