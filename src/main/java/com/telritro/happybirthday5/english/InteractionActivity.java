/*
 * Runs a birthday screen with a twenty-slot tapping game. onCreate sizes the layout for the screen
 * density, starts looping background music kept in a static field of MainActivity, creates the
 * click and applause players, and wires up the music toggle, the slots and the Next button. Slot
 * progress lives in shared fields: group flags, companion flags, press counters and per-button tap
 * guards, which the listeners read and change, while enableAllButtons reopens the guards after a
 * delay. onResume checks connectivity with a blocking request; for the free app code it hides the
 * slots while offline and restores them and the music when the connection returns. Key handling
 * depends on gameActive, and the ad cycle is scheduled from onCreate.
 */
package com.telritro.happybirthday5.english;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

/**
 * Owns all game state. The click listeners, handler runnables and lifecycle methods shown all run
 * on the main thread, and the InteractionActivity$N listeners are constructed with this instance,
 * so they work on the same plain fields.
 */
public class InteractionActivity extends Activity {
	/**
	 * Rebuilt on every displayAds call, so each ad cycle gets a new InterstitialAd, and
	 * displayInterstitial reads whichever one was created last.
	 */
	private InterstitialAd interstitial;

	// flag for Internet connection status
	boolean networkAvailable = true;
	// flag to determine if the user has already won the game
	boolean hasWonGame = false;
	/**
	 * Recipient name copied from MainActivity in onCreate. setActionBar keeps only its first
	 * whitespace-separated word, so a null value here would make that split throw.
	 */
	public String toPerson;
	/**
	 * First word of toPerson, cut to at most 16 characters. setActionBar writes it and
	 * dispatchKeyEvent appends it to the Back-key toasts.
	 */
	public String toPersonTemp;
	/**
	 * Sender name from MainActivity. setFromPersonName shows only its first word, cut to 16
	 * characters.
	 */
	public String fromPerson;
	/**
	 * Assigned only inside displayAds, which first runs after the 40 s delay. This is why onPause,
	 * onResume and onDestroy check it for null before forwarding the lifecycle call.
	 */
	private AdView mAdBnr1;
	/**
	 * Read in displayAds. Ads load only when it equals the freeLaunch string.
	 */
	private String appCode;
	/**
	 * Holds the enableTestAds string. Only the exact, case-sensitive text YES switches displayAds
	 * to the request that lists test devices.
	 */
	private String testDeviceEnable;
	/**
	 * Faces inside the slots. The inline listeners set each one to a number drawable when a group
	 * branch matches, and back to mystery_start when the press count turns even.
	 */
	ImageView slotImage1, slotImage2, slotImage3, slotImage4, slotImage5,
			slotImage6, slotImage7, slotImage8, slotImage9, slotImage10,
			slotImage11, slotImage12, slotImage13, slotImage14, slotImage15,
			slotImage16, slotImage17, slotImage18, slotImage19, slotImage20;
	/**
	 * The twenty tappable slots. onResume hides all of them while the free app is offline, and
	 * shows them again once the connection returns unless the game is won.
	 */
	ImageButton slotButton1, slotButton2, slotButton3, slotButton4,
			slotButton5, slotButton6, slotButton7, slotButton8, slotButton9,
			slotButton10, slotButton11, slotButton12, slotButton13,
			slotButton14, slotButton15, slotButton16, slotButton17,
			slotButton18, slotButton19, slotButton20;
	/**
	 * Both are looked up in onCreate. titleView gets the density text size and the custom font
	 * there, while fromPersonView is styled later by setFromPersonName.
	 */
	TextView titleView, fromPersonView;
	/**
	 * Not made visible here; setFromPersonName sets it VISIBLE and plays anim9 on it.
	 */
	GifViewImage2 gifView;

	/**
	 * Group flags. flagG is set once group G's four slots are pressed in a row, and the game is
	 * won when all five are set. They start false.
	 */
	boolean flag1 = false;
	boolean flag2 = false;
	boolean flag3 = false;
	boolean flag4 = false;
	boolean flag5 = false;

	/**
	 * Companion flags, one per slot, all starting true: a slot takes a press only while its flag
	 * is set. Group 1 uses 6 to 9, group 2 uses 11 to 14, group 3 uses 16 to 19, group 4 uses 21
	 * to 24, and group 5 uses 10, 15, 20 and 25. A finished group clears the flags of the other
	 * groups while its clip plays, and the clip's end sets them again.
	 */
	boolean flag6 = true;
	boolean flag7 = true;
	boolean flag8 = true;
	boolean flag9 = true;
	boolean flag10 = true;
	boolean flag11 = true;
	boolean flag12 = true;
	boolean flag13 = true;
	boolean flag14 = true;
	boolean flag15 = true;
	boolean flag16 = true;
	boolean flag17 = true;
	boolean flag18 = true;
	boolean flag19 = true;
	boolean flag20 = true;
	boolean flag21 = true;
	boolean flag22 = true;
	boolean flag23 = true;
	boolean flag24 = true;
	boolean flag25 = true;

	/**
	 * Per-button tap guard. A tap clears all twenty through disableAllButtons until the runnable
	 * from enableAllButtons sets them back to true.
	 */
	boolean buttonEnabled1 = true;
	boolean buttonEnabled2 = true;
	boolean buttonEnabled3 = true;
	boolean buttonEnabled4 = true;
	boolean buttonEnabled5 = true;
	boolean buttonEnabled6 = true;
	boolean buttonEnabled7 = true;
	boolean buttonEnabled8 = true;
	boolean buttonEnabled9 = true;
	boolean buttonEnabled10 = true;
	boolean buttonEnabled11 = true;
	boolean buttonEnabled12 = true;
	boolean buttonEnabled13 = true;
	boolean buttonEnabled14 = true;
	boolean buttonEnabled15 = true;
	boolean buttonEnabled16 = true;
	boolean buttonEnabled17 = true;
	boolean buttonEnabled18 = true;
	boolean buttonEnabled19 = true;
	boolean buttonEnabled20 = true;

	/**
	 * Static, so the reference outlives this instance. The click listener and onPause keep its
	 * checked state in step with whether the background music plays.
	 */
	public static ToggleButton toggleBsubMain;
	/**
	 * Opens FinalActivity. Its listener turns off clickability on the first tap, so a quick second
	 * tap cannot start the next screen twice.
	 */
	Button nextBtn;
	// flag to determine if the game is still running for back press behavior
	boolean gameActive = true;
	// flag to determine if the applauds music is still playing for back press
	boolean applausesActive = true;
	// flag to allow the Next button of InteractionActivity$22
	boolean nextAllowed = false;
	// flag to stop the ad rounds of InteractionActivity$23
	boolean adsStopped = false;
	/**
	 * Stays null until deleteApkFileAfterInstall finds the file. It then holds the preference key
	 * under which the deletion is recorded.
	 */
	String apkDeletedFlag;
	/**
	 * Delay in milliseconds before the runnable from enableAllButtons reopens every tap guard. A
	 * guard cleared at time 0 is open again by 1100 ms at the latest. It opens sooner if a
	 * runnable posted by an earlier tap fires first.
	 */
	int enableDelayMs = 1100;

	/**
	 * Text sizes and offsets chosen by the density switch in onCreate. Under LDPI, or any density
	 * string the switch does not list, they keep their default of 0.
	 */
	float titleTextSize;
	float fromNameTextSize;
	float actionBarTextSize;
	/**
	 * Bottom offset in dp for tToastCustomide, converted to pixels with convertDpToPx each time
	 * that toast is shown.
	 */
	int toastMarginDp;
	int toastTextSize;
	/**
	 * Top offset in dp for tToastCustomideValidation, for example 180 dp on MDPI screens and 250
	 * dp from XHDPI up.
	 */
	int validationToastMarginDp;
	/**
	 * Each holds the toast last built by its method and is reassigned on every call, so only the
	 * newest instance stays reachable here.
	 */
	Toast customToast;
	Toast validationToast;

	/**
	 * Static players shared across instances. onCreate releases the set left by an earlier
	 * instance before it creates new ones, and each slot tap starts one of them at random.
	 */
	public static MediaPlayer click_one;
	public static MediaPlayer click_two;
	public static MediaPlayer click_three;
	public static MediaPlayer click_four;
	public static MediaPlayer click_five;
	/**
	 * Applause clip, released and recreated in onResume. Whether it is playing, together with
	 * applausesActive, decides the Back-key toast text and whether the Next button stops it.
	 */
	public static MediaPlayer applauses;

	/**
	 * Press counters. counter1 to counter5 count the presses in a row of groups 1 to 5, and a
	 * counted press of one group sets the others back to 0. counter6 holds the group of the slot
	 * just pressed.
	 */
	int counter1 = 0;
	int counter2 = 0;
	int counter3 = 0;
	int counter4 = 0;
	int counter5 = 0;
	int counter6 = 0;

	/**
	 * Log tag used when the reflection in makeActionOverflowMenuShown throws.
	 */
	private static final String TAG = "InteractionActivity";
	// set when the user navigates to the About page
	boolean navigatingToAbout = false;

	/**
	 * Sixth clip in the random choice made on each slot tap, alongside the five click sounds.
	 */
	public static MediaPlayer button_push_game;

	/**
	 * Returns the constant 4 whatever the activity state. It is static, so it can be called
	 * without an instance.
	 */
	public static int getMovieWidthSubMain() {
		return 4;
	}

	/**
	 * Both are assigned in onResume from getDefaultSharedPreferences, so they refer to the same
	 * default store. Writes go through prefsWriter and reads through prefsReader, and both are
	 * null before the first onResume.
	 */
	SharedPreferences prefsWriter;
	SharedPreferences prefsReader;
	// colors for the from name
	String[] nameColors = { "#008080", "#000080", "#FF0000", "#FFFFFF",
			"#00FFFF", "#C0C0C0", "#0000FF", "#808080", "#0000A0", "#000000",
			"#ADD8E6", "#FFA500", "#800080", "#A52A2A", "#FFFF00", "#800000",
			"#00FF00", "#008000", "#FF00FF", "#808000" };
	/**
	 * Static greeting text set in onCreate from defaultHappyBirthday. setActionBar puts it before
	 * the recipient's name, so it must be assigned before setActionBar runs.
	 */
	public static String msg;
	public String[] arr;
	/**
	 * Highest valid index of nameColors: 20 entries give 19. Field initializers run in declaration
	 * order, so this works only because nameColors is declared above it. If this line were placed
	 * earlier, nameColors would still be null and reading its length would throw.
	 */
	int maxColorIndex = nameColors.length - 1;
	// flag to keep track of the actionbar visibility
	boolean actionBarVisible = false;

	/**
	 * Setup order matters here. The animations load before setActionBar, which plays anim3 on the
	 * title. msg is set before setActionBar builds the title. The density switch runs before
	 * setActionBar, so actionBarTextSize is already chosen when the title view is sized.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interaction);

		// Replaces the thread policy with one that permits everything. The blocking connection in
		// isInternetWorking, which onResume makes on the main thread, is then not rejected by the
		// platform's network-on-main-thread check.
		if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// declare RelativeLayout
		rootLayout = findViewById(R.id.rootLayoutSubMain);

		// animation from XML file
		anim1 = AnimationUtils.loadAnimation(this, R.anim.right_slide);
		// anim2 plays on a slot when a group branch matches, anim3 on a slot being reset and on
		// the action bar title, and anim9 on the gif in setFromPersonName.
		anim2 = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim3 = AnimationUtils.loadAnimation(this, R.anim.scale);
		anim4 = AnimationUtils.loadAnimation(this, R.anim.translate);
		anim5 = AnimationUtils.loadAnimation(this, R.anim.left_slide);
		anim6 = AnimationUtils.loadAnimation(this, R.anim.alpha_slow);
		anim7 = AnimationUtils.loadAnimation(this, R.anim.rotate);
		anim8 = AnimationUtils.loadAnimation(this, R.anim.translate_alpha);
		anim9 = AnimationUtils.loadAnimation(this, R.anim.scale_alpha);

		// toggle music button
		toggleBsubMain = findViewById(R.id.subMainSound);
		// the main button that navigates to final view
		nextBtn = findViewById(R.id.nextBtn);
		// the gif image object
		gifView = findViewById(R.id.gifView);

		// the decorations for the top of the screen
		decorImage1 = findViewById(R.id.decorImage1);
		// The ten decorations are looked up before the density switch below, which reads and
		// rewrites their layout params.
		decorImage2 = findViewById(R.id.decorImage2);
		decorImage3 = findViewById(R.id.decorImage3);
		decorImage4 = findViewById(R.id.decorImage4);
		decorImage5 = findViewById(R.id.decorImage5);
		decorImage6 = findViewById(R.id.decorImage6);
		decorImage7 = findViewById(R.id.decorImage7);
		decorImage8 = findViewById(R.id.decorImage8);
		decorImage9 = findViewById(R.id.decorImage9);
		decorImage10 = findViewById(R.id.decorImage10);

		// get to name
		toPerson = MainActivity.getVariableToPerson();
		// get from name
		fromPerson = MainActivity.getVariableFromPerson();

		// declare title TextView
		titleView = findViewById(R.id.titleView);
		// Assigned before setActionBar runs further down, which builds the title from it.
		msg = getString(R.string.defaultHappyBirthday);

		// the ImageButtons for the bottom of the screen
		slotButton1 = findViewById(R.id.slotButton1);
		// Every slot button and its image view must be found here before the listeners registered
		// below can touch them; a missing id would leave a null field and the first tap would
		// throw.
		slotButton2 = findViewById(R.id.slotButton2);
		slotButton3 = findViewById(R.id.slotButton3);
		slotButton4 = findViewById(R.id.slotButton4);
		slotButton5 = findViewById(R.id.slotButton5);
		slotButton6 = findViewById(R.id.slotButton6);
		slotButton7 = findViewById(R.id.slotButton7);
		slotButton8 = findViewById(R.id.slotButton8);
		slotButton9 = findViewById(R.id.slotButton9);
		slotButton10 = findViewById(R.id.slotButton10);
		slotButton11 = findViewById(R.id.slotButton11);
		slotButton12 = findViewById(R.id.slotButton12);
		slotButton13 = findViewById(R.id.slotButton13);
		slotButton14 = findViewById(R.id.slotButton14);
		slotButton15 = findViewById(R.id.slotButton15);
		slotButton16 = findViewById(R.id.slotButton16);
		slotButton17 = findViewById(R.id.slotButton17);
		slotButton18 = findViewById(R.id.slotButton18);
		slotButton19 = findViewById(R.id.slotButton19);
		slotButton20 = findViewById(R.id.slotButton20);
		// the ImageViews for the bottom of the screen
		slotImage1 = findViewById(R.id.slotImage1);
		slotImage2 = findViewById(R.id.slotImage2);
		slotImage3 = findViewById(R.id.slotImage3);
		slotImage4 = findViewById(R.id.slotImage4);
		slotImage5 = findViewById(R.id.slotImage5);
		slotImage6 = findViewById(R.id.slotImage6);
		slotImage7 = findViewById(R.id.slotImage7);
		slotImage8 = findViewById(R.id.slotImage8);
		slotImage9 = findViewById(R.id.slotImage9);
		slotImage10 = findViewById(R.id.slotImage10);
		slotImage11 = findViewById(R.id.slotImage11);
		slotImage12 = findViewById(R.id.slotImage12);
		slotImage13 = findViewById(R.id.slotImage13);
		slotImage14 = findViewById(R.id.slotImage14);
		slotImage15 = findViewById(R.id.slotImage15);
		slotImage16 = findViewById(R.id.slotImage16);
		slotImage17 = findViewById(R.id.slotImage17);
		slotImage18 = findViewById(R.id.slotImage18);
		slotImage19 = findViewById(R.id.slotImage19);
		slotImage20 = findViewById(R.id.slotImage20);
		// declare XML elements
		titleView = findViewById(R.id.titleView);
		// fromPersonView keeps its layout styling until setFromPersonName applies color, font,
		// size and text.
		fromPersonView = findViewById(R.id.fromPersonView);
		// declare LinearLayouts
		linearLayout1 = findViewById(R.id.linearLayout1);
		linearLayout2 = findViewById(R.id.linearLayout2);
		// decoration objects sizes/margins
		LayoutParams lp1 = (LayoutParams) decorImage1.getLayoutParams();
		LayoutParams lp6 = (LayoutParams) decorImage6.getLayoutParams();
		LayoutParams lp2 = (LayoutParams) decorImage2.getLayoutParams();
		LayoutParams lp7 = (LayoutParams) decorImage7.getLayoutParams();
		LayoutParams lp3 = (LayoutParams) decorImage3.getLayoutParams();
		LayoutParams lp8 = (LayoutParams) decorImage8.getLayoutParams();
		LayoutParams lp4 = (LayoutParams) decorImage4.getLayoutParams();
		LayoutParams lp9 = (LayoutParams) decorImage9.getLayoutParams();
		LayoutParams lp5 = (LayoutParams) decorImage5.getLayoutParams();
		LayoutParams lp10 = (LayoutParams) decorImage10.getLayoutParams();
		// title size/margins
		LayoutParams lpTitle = (LayoutParams) titleView.getLayoutParams();
		// lpTitle is titleView's own params object. This width and the per-density margins take
		// effect on the first layout pass without a setLayoutParams call.
		lpTitle.width = LayoutParams.MATCH_PARENT;
		// linear layout size/margins
		LayoutParams lpLinear1 = (LayoutParams) linearLayout1.getLayoutParams();
		// These two containers get a per-density top margin in the switch below, which moves the
		// title and the name down the screen.
		LayoutParams lpLinear2 = (LayoutParams) linearLayout2.getLayoutParams();
		// validate the screen density and make adjustments accordingly
		switch (MainActivity.getDeviceDensity(this)) {
		case "LDPI":
			break;
		case "MDPI":
			// convertDpToPx scales by the screen density. MDPI has a scale of 1.0, so this 60 dp
			// bottom margin is 60 px.
			lp1.setMargins(0, 0, 0, (int) convertDpToPx(60));
			// Subtracts 50 raw pixels, not dp, from the size set in the layout; for example, 150
			// px becomes 100 px. MDPI and HDPI make the same cut on all ten decorations.
			lp1.width = lp1.width - 50;
			lp1.height = lp1.height - 50;
			// setLayoutParams after editing makes the view request a new layout, so the changed
			// size and margin take effect.
			decorImage1.setLayoutParams(lp1);

			lp6.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp6.width = lp6.width - 50;
			lp6.height = lp6.height - 50;
			decorImage6.setLayoutParams(lp6);

			lp2.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp2.width = lp2.width - 50;
			lp2.height = lp2.height - 50;
			decorImage2.setLayoutParams(lp2);

			lp7.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp7.width = lp7.width - 50;
			lp7.height = lp7.height - 50;
			decorImage7.setLayoutParams(lp7);

			lp3.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp3.width = lp3.width - 50;
			lp3.height = lp3.height - 50;
			decorImage3.setLayoutParams(lp3);

			lp8.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp8.width = lp8.width - 50;
			lp8.height = lp8.height - 50;
			decorImage8.setLayoutParams(lp8);

			lp4.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp4.width = lp4.width - 50;
			lp4.height = lp4.height - 50;
			decorImage4.setLayoutParams(lp4);

			lp9.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp9.width = lp9.width - 50;
			lp9.height = lp9.height - 50;
			decorImage9.setLayoutParams(lp9);

			lp5.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp5.width = lp5.width - 50;
			lp5.height = lp5.height - 50;
			decorImage5.setLayoutParams(lp5);

			lp10.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp10.width = lp10.width - 50;
			lp10.height = lp10.height - 50;
			decorImage10.setLayoutParams(lp10);

			// Read by setActionBar, which runs after this switch and sizes the custom title view
			// with it.
			actionBarTextSize = 20f;
			// title and name positioning
			lpLinear1.setMargins(0, (int) convertDpToPx(90), 0, 0);
			linearLayout1.setLayoutParams(lpLinear1);
			lpLinear2.setMargins(0, (int) convertDpToPx(90), 0, 0);
			linearLayout2.setLayoutParams(lpLinear2);

			// Applied in dp rather than sp, so the title does not follow the user's font-size
			// setting.
			titleTextSize = 22;
			lpTitle.setMargins(0, (int) convertDpToPx(30), 0, 0);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
			// toast message font size
			toastTextSize = 18;
			// margins for the toast message based on screen density
			toastMarginDp = 40;
			// Used by tToastCustomideValidation as the distance from the top edge.
			validationToastMarginDp = 180;

			// Read later by setFromPersonName. Each density has its own value, for example 35 dp
			// here and 50 dp on XHDPI.
			fromNameTextSize = 35;
			break;
		case "HDPI":
			// HDPI has a scale of 1.5, so this 60 dp bottom margin comes out as 90 px.
			lp1.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp1.width = lp1.width - 50;
			lp1.height = lp1.height - 50;
			decorImage1.setLayoutParams(lp1);

			lp6.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp6.width = lp6.width - 50;
			lp6.height = lp6.height - 50;
			decorImage6.setLayoutParams(lp6);

			lp2.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp2.width = lp2.width - 50;
			lp2.height = lp2.height - 50;
			decorImage2.setLayoutParams(lp2);

			lp7.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp7.width = lp7.width - 50;
			lp7.height = lp7.height - 50;
			decorImage7.setLayoutParams(lp7);

			lp3.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp3.width = lp3.width - 50;
			lp3.height = lp3.height - 50;
			decorImage3.setLayoutParams(lp3);

			lp8.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp8.width = lp8.width - 50;
			lp8.height = lp8.height - 50;
			decorImage8.setLayoutParams(lp8);

			lp4.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp4.width = lp4.width - 50;
			lp4.height = lp4.height - 50;
			decorImage4.setLayoutParams(lp4);

			lp9.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp9.width = lp9.width - 50;
			lp9.height = lp9.height - 50;
			decorImage9.setLayoutParams(lp9);

			lp5.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp5.width = lp5.width - 50;
			lp5.height = lp5.height - 50;
			decorImage5.setLayoutParams(lp5);

			lp10.setMargins(0, 0, 0, (int) convertDpToPx(60));
			lp10.width = lp10.width - 50;
			lp10.height = lp10.height - 50;
			decorImage10.setLayoutParams(lp10);

			actionBarTextSize = 20f;
			// title and name positioning
			lpLinear1.setMargins(0, (int) convertDpToPx(120), 0, 0);
			linearLayout1.setLayoutParams(lpLinear1);
			lpLinear2.setMargins(0, (int) convertDpToPx(120), 0, 0);
			linearLayout2.setLayoutParams(lpLinear2);

			// The title grows from 22 dp on MDPI to 23 dp here and to 25 dp on the three denser
			// groups.
			titleTextSize = 23;
			lpTitle.setMargins(0, (int) convertDpToPx(40), 0, 0);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
			// toast message font size
			toastTextSize = 21;
			// margins for the toast message based on screen density
			toastMarginDp = 72;
			// HDPI places the top validation toast 200 dp down, which is 300 px at scale 1.5.
			validationToastMarginDp = 200;

			fromNameTextSize = 40;
			break;
		case "XHDPI":
			// XHDPI has a scale of 2.0, so the 80 dp bottom margin is 160 px.
			lp1.setMargins(0, 0, 0, (int) convertDpToPx(80));
			// XHDPI and above keep the layout size, and only the 80 dp bottom margin is new.
			decorImage1.setLayoutParams(lp1);

			lp6.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage6.setLayoutParams(lp6);

			lp2.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage2.setLayoutParams(lp2);

			lp7.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage7.setLayoutParams(lp7);

			lp3.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage3.setLayoutParams(lp3);

			lp8.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage8.setLayoutParams(lp8);

			lp4.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage4.setLayoutParams(lp4);

			lp9.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage9.setLayoutParams(lp9);

			lp5.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage5.setLayoutParams(lp5);

			lp10.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage10.setLayoutParams(lp10);

			actionBarTextSize = 20f;
			// title and name positioning
			lpLinear1.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout1.setLayoutParams(lpLinear1);
			lpLinear2.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout2.setLayoutParams(lpLinear2);

			titleTextSize = 25;
			lpTitle.setMargins(0, (int) convertDpToPx(50), 0, 0);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
			// toast message font size
			toastTextSize = 23;
			// margins for the toast message based on screen density
			toastMarginDp = 90;
			validationToastMarginDp = 250;

			fromNameTextSize = 50;
			break;
		case "XXHDPI":
			// At XXHDPI, scale 3.0, the 80 dp margin is 240 px.
			lp1.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage1.setLayoutParams(lp1);

			lp6.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage6.setLayoutParams(lp6);

			lp2.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage2.setLayoutParams(lp2);

			lp7.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage7.setLayoutParams(lp7);

			lp3.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage3.setLayoutParams(lp3);

			lp8.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage8.setLayoutParams(lp8);

			lp4.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage4.setLayoutParams(lp4);

			lp9.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage9.setLayoutParams(lp9);

			lp5.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage5.setLayoutParams(lp5);

			lp10.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage10.setLayoutParams(lp10);

			actionBarTextSize = 20f;
			// title and name positioning
			lpLinear1.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout1.setLayoutParams(lpLinear1);
			lpLinear2.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout2.setLayoutParams(lpLinear2);

			titleTextSize = 25;
			lpTitle.setMargins(0, (int) convertDpToPx(50), 0, 0);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
			// toast message font size
			toastTextSize = 21;
			// margins for the toast message based on screen density
			toastMarginDp = 90;
			validationToastMarginDp = 250;

			// The sender name is set smaller here, at 36 dp, than on XHDPI, at 50 dp.
			fromNameTextSize = 36;
			break;
		case "XXXHDPI":
			// At XXXHDPI, scale 4.0, the 80 dp margin is 320 px.
			lp1.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage1.setLayoutParams(lp1);

			lp6.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage6.setLayoutParams(lp6);

			lp2.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage2.setLayoutParams(lp2);

			lp7.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage7.setLayoutParams(lp7);

			lp3.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage3.setLayoutParams(lp3);

			lp8.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage8.setLayoutParams(lp8);

			lp4.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage4.setLayoutParams(lp4);

			lp9.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage9.setLayoutParams(lp9);

			lp5.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage5.setLayoutParams(lp5);

			lp10.setMargins(0, 0, 0, (int) convertDpToPx(80));
			decorImage10.setLayoutParams(lp10);

			// Only this density raises the action bar text to 25 dp; every other listed density
			// uses 20.
			actionBarTextSize = 25f;
			// title and name positioning
			lpLinear1.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout1.setLayoutParams(lpLinear1);
			lpLinear2.setMargins(0, (int) convertDpToPx(150), 0, 0);
			linearLayout2.setLayoutParams(lpLinear2);

			titleTextSize = 25;
			lpTitle.setMargins(0, (int) convertDpToPx(50), 0, 0);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
			// toast message font size
			toastTextSize = 23;
			// margins for the toast message based on screen density
			toastMarginDp = 90;
			validationToastMarginDp = 250;

			fromNameTextSize = 48;
			break;
		}

		// declare the custom font
		Typeface font = Typeface.createFromAsset(getAssets(),
				MainActivity.Font2Other);
		// assign the custom font to the title TextView
		titleView.setTypeface(font);
		// call the method to set the actionbar
		setActionBar();

		// hb_sound is a static field of MainActivity, so this releases and replaces whatever player
		// an earlier game left there. The toggle listener below treats a null player as music
		// being unavailable.
		if (MainActivity.hb_sound != null) {
			MainActivity.hb_sound.release();
		}
		// MediaPlayer.create returns a player that is already prepared, so start can follow at
		// once. It returns null when the resource cannot be loaded, and the start call below would
		// then throw.
		MainActivity.hb_sound = MediaPlayer.create(this, R.raw.happy_birthday5);
		// start the music
		MainActivity.hb_sound.start();
		// loop the music
		MainActivity.hb_sound.setLooping(true);

		// the players that an earlier game left are released before they are replaced
		if (applauses != null) {
			// The test reads only applauses. All seven players are assigned together below, so
			// after an earlier normal run they are all set whenever applauses is.
			click_one.release();
			click_two.release();
			click_three.release();
			click_four.release();
			click_five.release();
			button_push_game.release();
			applauses.release();
		}
		// Each slot tap starts one of these six players. create returns them prepared, so start
		// needs no further step.
		click_one = MediaPlayer.create(this, R.raw.click_one);
		click_two = MediaPlayer.create(this, R.raw.click_two);
		click_three = MediaPlayer.create(this, R.raw.click_three);
		click_four = MediaPlayer.create(this, R.raw.click_four);
		click_five = MediaPlayer.create(this, R.raw.click_five);
		button_push_game = MediaPlayer.create(this, R.raw.button_push_game);
		applauses = MediaPlayer.create(this, R.raw.applauses);

		// the onClick listener for the music
		toggleBsubMain.setOnClickListener(new View.OnClickListener() {
			// When music is switched on, the player is built again rather than restarted, because
			// a MediaPlayer that was stopped must be prepared again before start works.
			@Override
			public void onClick(View v) {

				if (MainActivity.hb_sound != null) {
					// if/else to toggle the music back on or off
					if (toggleBsubMain.isChecked()) {

						// MainActivity.button_push gives the click feedback in all three paths, so
						// it must already exist when the toggle is tapped.
						MainActivity.button_push.start();
						// load the background music
						MainActivity.hb_sound.release();
						MainActivity.hb_sound = MediaPlayer.create(
								InteractionActivity.this,
								R.raw.happy_birthday5);
						// start the music
						MainActivity.hb_sound.start();
						// loop the music
						MainActivity.hb_sound.setLooping(true);
					} else {
						// This is stop, not pause, so the next switch-on has to build a new
						// player, which the branch above does.
						MainActivity.button_push.start();
						// stop the music
						MainActivity.hb_sound.stop();
					}
					// Re-syncs the toggle after the change: it ends checked if music is playing or
					// applausesActive is false. Example: switching music off while applausesActive
					// is true gives false || false, so the toggle ends unchecked.
					toggleBsubMain.setChecked(MainActivity.hb_sound.isPlaying()
							|| !applausesActive);
				} else {
					// A null player means music is unavailable. The toggle is forced back to
					// unchecked so that it does not show music that is not playing.
					MainActivity.button_push.start();
					// if the Internet connection is not available and the music
					// is still null, let the user know
					toggleBsubMain.setChecked(false);
					tToast(getString(R.string.subMainNoSound));
				}
			}
		});

		// First Button
		slotButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// nextInt(6) yields 0 to 5 and each value has a case, so every tap plays exactly
				// one of the six clips, even when the guard below drops the tap.
				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled1) {
					// counter1 is shared by slots 1, 7, 12 and 18, so a press on any of them
					// changes the parity tested here.
					counter1++;
					// Odd counts try to reveal the slot and even counts hide it. A match adds a
					// second step, so the count is even afterwards: 0 becomes 1, a branch matches,
					// it becomes 2, and the next press makes 3, odd again. The hide branch runs
					// only after a counted press that matched no group.
					if (counter1 % 2 == 1) {
						// Groups are tried from 1 to 5 and only the first match runs. Each test
						// needs the group flag and that group's four companion flags, so a single
						// cleared companion closes the group on every slot.
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							// On every slot, group 1 shows number2_20, group 2 number1_20, group 3
							// number4_20, group 4 number3_20 and group 5 number5_20.
							slotImage1.setImageResource(R.drawable.number2_20);
							slotButton1
									.setBackgroundResource(R.drawable.button_back);
							slotButton1.startAnimation(anim2);
							// Clearing flag6 makes the group-1 test false on every slot until
							// flag6 is set again.
							flag6 = false;
							counter1++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage1.setImageResource(R.drawable.number1_20);
							slotButton1
									.setBackgroundResource(R.drawable.button_back);
							slotButton1.startAnimation(anim2);
							flag11 = false;
							counter1++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage1.setImageResource(R.drawable.number4_20);
							slotButton1
									.setBackgroundResource(R.drawable.button_back);
							slotButton1.startAnimation(anim2);
							flag16 = false;
							counter1++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage1.setImageResource(R.drawable.number3_20);
							slotButton1
									.setBackgroundResource(R.drawable.button_back);
							slotButton1.startAnimation(anim2);
							flag21 = false;
							counter1++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage1.setImageResource(R.drawable.number5_20);
							slotButton1
									.setBackgroundResource(R.drawable.button_back);
							slotButton1.startAnimation(anim2);
							// In the group-5 branch slot 1 clears flag10, one of the four
							// companions the group-5 test reads.
							flag10 = false;
							counter1++;
							flag5 = true;
						}

					} else {
						// Reached when the count is even. The face returns to mystery_start, the
						// background to middle, and anim3 plays.
						slotImage1.setImageResource(R.drawable.mystery_start);
						slotButton1.setBackgroundResource(R.drawable.middle);
						slotButton1.startAnimation(anim3);
					}
				}
				// The guard is cleared even if it was already false, and a tap that was not
				// counted still posts a new runnable below.
				buttonEnabled1 = false;
				// Posts a runnable that sets all twenty guards back to true after enableDelayMs.
				// Taps in quick succession each post their own runnable.
				enableAllButtons();

			}
		});

		// Second Button
		slotButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled2) {
					// counter2 is shared by slots 2, 8, 13 and 19, so presses on any of them
					// change the parity tested here.
					counter2++;
					if (counter2 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage2.setImageResource(R.drawable.number2_20);
							slotButton2
									.setBackgroundResource(R.drawable.button_back);
							slotButton2.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 2 clears flag7, flag12, flag17,
							// flag22 or flag15.
							flag7 = false;
							counter2++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage2.setImageResource(R.drawable.number1_20);
							slotButton2
									.setBackgroundResource(R.drawable.button_back);
							slotButton2.startAnimation(anim2);
							flag12 = false;
							counter2++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage2.setImageResource(R.drawable.number4_20);
							slotButton2
									.setBackgroundResource(R.drawable.button_back);
							slotButton2.startAnimation(anim2);
							flag17 = false;
							counter2++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage2.setImageResource(R.drawable.number3_20);
							slotButton2
									.setBackgroundResource(R.drawable.button_back);
							slotButton2.startAnimation(anim2);
							flag22 = false;
							counter2++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage2.setImageResource(R.drawable.number5_20);
							slotButton2
									.setBackgroundResource(R.drawable.button_back);
							slotButton2.startAnimation(anim2);
							flag15 = false;
							counter2++;
							flag5 = true;
						}
					} else {
						// An even counter2 can come from a press on slot 8, 13 or 19, so this slot
						// may be hidden on a press that follows a press elsewhere.
						slotImage2.setImageResource(R.drawable.mystery_start);
						slotButton2.setBackgroundResource(R.drawable.middle);
						slotButton2.startAnimation(anim3);
					}
				}

				buttonEnabled2 = false;
				enableAllButtons();

			}
		});
		// Third Button
		slotButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled3) {
					// counter3 is shared by slots 3, 9, 14 and 20.
					counter3++;
					if (counter3 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage3.setImageResource(R.drawable.number2_20);
							slotButton3
									.setBackgroundResource(R.drawable.button_back);
							slotButton3.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 3 clears flag8, flag13, flag18,
							// flag23 or flag20.
							flag8 = false;
							counter3++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage3.setImageResource(R.drawable.number1_20);
							slotButton3
									.setBackgroundResource(R.drawable.button_back);
							slotButton3.startAnimation(anim2);
							flag13 = false;
							counter3++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage3.setImageResource(R.drawable.number4_20);
							slotButton3
									.setBackgroundResource(R.drawable.button_back);
							slotButton3.startAnimation(anim2);
							flag18 = false;
							counter3++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage3.setImageResource(R.drawable.number3_20);
							slotButton3
									.setBackgroundResource(R.drawable.button_back);
							slotButton3.startAnimation(anim2);
							flag23 = false;
							counter3++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage3.setImageResource(R.drawable.number5_20);
							slotButton3
									.setBackgroundResource(R.drawable.button_back);
							slotButton3.startAnimation(anim2);
							flag20 = false;
							counter3++;
							flag5 = true;
						}
					} else {
						slotImage3.setImageResource(R.drawable.mystery_start);
						slotButton3.setBackgroundResource(R.drawable.middle);
						slotButton3.startAnimation(anim3);
					}
				}
				buttonEnabled3 = false;
				enableAllButtons();

			}
		});
		// Fourth Button
		slotButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled4) {
					// counter4 is shared by slots 4, 10 and 15.
					counter4++;
					if (counter4 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage4.setImageResource(R.drawable.number2_20);
							slotButton4
									.setBackgroundResource(R.drawable.button_back);
							slotButton4.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 4 clears flag9, flag14, flag19,
							// flag24 or flag25.
							flag9 = false;
							counter4++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage4.setImageResource(R.drawable.number1_20);
							slotButton4
									.setBackgroundResource(R.drawable.button_back);
							slotButton4.startAnimation(anim2);
							flag14 = false;
							counter4++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage4.setImageResource(R.drawable.number4_20);
							slotButton4
									.setBackgroundResource(R.drawable.button_back);
							slotButton4.startAnimation(anim2);
							flag19 = false;
							counter4++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage4.setImageResource(R.drawable.number3_20);
							slotButton4
									.setBackgroundResource(R.drawable.button_back);
							slotButton4.startAnimation(anim2);
							flag24 = false;
							counter4++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage4.setImageResource(R.drawable.number5_20);
							slotButton4
									.setBackgroundResource(R.drawable.button_back);
							slotButton4.startAnimation(anim2);
							flag25 = false;
							counter4++;
							flag5 = true;
						}
					} else {
						slotImage4.setImageResource(R.drawable.mystery_start);
						slotButton4.setBackgroundResource(R.drawable.middle);
						slotButton4.startAnimation(anim3);
					}
				}

				buttonEnabled4 = false;
				enableAllButtons();

			}
		});
		// Fifth Button
		slotButton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled5) {
					// counter5 is shared by slots 5, 11 and 16.
					counter5++;
					if (counter5 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage5.setImageResource(R.drawable.number2_20);
							slotButton5
									.setBackgroundResource(R.drawable.button_back);
							slotButton5.startAnimation(anim2);
							// From slot 5 on, the flag cleared belongs to a group other than the
							// one tested. Here group 1 clears flag11, which the group-2 test
							// reads, so the group-1 test stays open for the next slot and group 2
							// closes.
							flag11 = false;
							counter5++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage5.setImageResource(R.drawable.number1_20);
							slotButton5
									.setBackgroundResource(R.drawable.button_back);
							slotButton5.startAnimation(anim2);
							flag16 = false;
							counter5++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage5.setImageResource(R.drawable.number4_20);
							slotButton5
									.setBackgroundResource(R.drawable.button_back);
							slotButton5.startAnimation(anim2);
							flag21 = false;
							counter5++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage5.setImageResource(R.drawable.number3_20);
							slotButton5
									.setBackgroundResource(R.drawable.button_back);
							slotButton5.startAnimation(anim2);
							flag10 = false;
							counter5++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage5.setImageResource(R.drawable.number5_20);
							slotButton5
									.setBackgroundResource(R.drawable.button_back);
							slotButton5.startAnimation(anim2);
							// Group 5 clears flag6 here, which closes the group-1 test rather than
							// the group-5 one.
							flag6 = false;
							counter5++;
							flag5 = true;
						}
					} else {
						slotImage5.setImageResource(R.drawable.mystery_start);
						slotButton5.setBackgroundResource(R.drawable.middle);
						slotButton5.startAnimation(anim3);
					}
				}
				buttonEnabled5 = false;
				enableAllButtons();

			}
		});
		// Sixth Button
		slotButton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled6) {
					// counter6 is shared by slots 6 and 17 only.
					counter6++;
					if (counter6 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage6.setImageResource(R.drawable.number2_20);
							slotButton6
									.setBackgroundResource(R.drawable.button_back);
							slotButton6.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 6 clears flag12, flag17, flag22,
							// flag15 or flag7.
							flag12 = false;
							counter6++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage6.setImageResource(R.drawable.number1_20);
							slotButton6
									.setBackgroundResource(R.drawable.button_back);
							slotButton6.startAnimation(anim2);
							flag17 = false;
							counter6++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage6.setImageResource(R.drawable.number4_20);
							slotButton6
									.setBackgroundResource(R.drawable.button_back);
							slotButton6.startAnimation(anim2);
							flag22 = false;
							counter6++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage6.setImageResource(R.drawable.number3_20);
							slotButton6
									.setBackgroundResource(R.drawable.button_back);
							slotButton6.startAnimation(anim2);
							flag15 = false;
							counter6++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage6.setImageResource(R.drawable.number5_20);
							slotButton6
									.setBackgroundResource(R.drawable.button_back);
							slotButton6.startAnimation(anim2);
							flag7 = false;
							counter6++;
							flag5 = true;
						}
					} else {
						slotImage6.setImageResource(R.drawable.mystery_start);
						slotButton6.setBackgroundResource(R.drawable.middle);
						slotButton6.startAnimation(anim3);
					}
				}
				buttonEnabled6 = false;
				enableAllButtons();

			}
		});
		// Seventh button
		slotButton7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled7) {
					// Slot 7 counts on counter1, the counter used by slots 1, 12 and 18.
					counter1++;
					if (counter1 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage7.setImageResource(R.drawable.number2_20);
							slotButton7
									.setBackgroundResource(R.drawable.button_back);
							slotButton7.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 7 clears flag13, flag18, flag23,
							// flag20 or flag8.
							flag13 = false;
							counter1++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage7.setImageResource(R.drawable.number1_20);
							slotButton7
									.setBackgroundResource(R.drawable.button_back);
							slotButton7.startAnimation(anim2);
							flag18 = false;
							counter1++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage7.setImageResource(R.drawable.number4_20);
							slotButton7
									.setBackgroundResource(R.drawable.button_back);
							slotButton7.startAnimation(anim2);
							flag23 = false;
							counter1++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage7.setImageResource(R.drawable.number3_20);
							slotButton7
									.setBackgroundResource(R.drawable.button_back);
							slotButton7.startAnimation(anim2);
							flag20 = false;
							counter1++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage7.setImageResource(R.drawable.number5_20);
							slotButton7
									.setBackgroundResource(R.drawable.button_back);
							slotButton7.startAnimation(anim2);
							flag8 = false;
							counter1++;
							flag5 = true;
						}
					} else {
						slotImage7.setImageResource(R.drawable.mystery_start);
						slotButton7.setBackgroundResource(R.drawable.middle);
						slotButton7.startAnimation(anim3);
					}
				}
				buttonEnabled7 = false;
				enableAllButtons();

			}
		});
		// Eighth button
		slotButton8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled8) {
					// Slot 8 counts on counter2, the counter used by slots 2, 13 and 19.
					counter2++;
					if (counter2 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage8.setImageResource(R.drawable.number2_20);
							slotButton8
									.setBackgroundResource(R.drawable.button_back);
							slotButton8.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 8 clears flag14, flag19, flag24,
							// flag25 or flag9.
							flag14 = false;
							counter2++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage8.setImageResource(R.drawable.number1_20);
							slotButton8
									.setBackgroundResource(R.drawable.button_back);
							slotButton8.startAnimation(anim2);
							flag19 = false;
							counter2++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage8.setImageResource(R.drawable.number4_20);
							slotButton8
									.setBackgroundResource(R.drawable.button_back);
							slotButton8.startAnimation(anim2);
							flag24 = false;
							counter2++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage8.setImageResource(R.drawable.number3_20);
							slotButton8
									.setBackgroundResource(R.drawable.button_back);
							slotButton8.startAnimation(anim2);
							flag25 = false;
							counter2++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage8.setImageResource(R.drawable.number5_20);
							slotButton8
									.setBackgroundResource(R.drawable.button_back);
							slotButton8.startAnimation(anim2);
							flag9 = false;
							counter2++;
							flag5 = true;
						}
					} else {
						slotImage8.setImageResource(R.drawable.mystery_start);
						slotButton8.setBackgroundResource(R.drawable.middle);
						slotButton8.startAnimation(anim3);
					}
				}
				buttonEnabled8 = false;
				enableAllButtons();

			}
		});
		// Ninth button
		slotButton9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled9) {
					// Slot 9 counts on counter3, the counter used by slots 3, 14 and 20.
					counter3++;
					if (counter3 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage9.setImageResource(R.drawable.number2_20);
							slotButton9
									.setBackgroundResource(R.drawable.button_back);
							slotButton9.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 9 clears flag16, flag21, flag10,
							// flag6 or flag11.
							flag16 = false;
							counter3++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage9.setImageResource(R.drawable.number1_20);
							slotButton9
									.setBackgroundResource(R.drawable.button_back);
							slotButton9.startAnimation(anim2);
							flag21 = false;
							counter3++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage9.setImageResource(R.drawable.number4_20);
							slotButton9
									.setBackgroundResource(R.drawable.button_back);
							slotButton9.startAnimation(anim2);
							flag10 = false;
							counter3++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage9.setImageResource(R.drawable.number3_20);
							slotButton9
									.setBackgroundResource(R.drawable.button_back);
							slotButton9.startAnimation(anim2);
							flag6 = false;
							counter3++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage9.setImageResource(R.drawable.number5_20);
							slotButton9
									.setBackgroundResource(R.drawable.button_back);
							slotButton9.startAnimation(anim2);
							flag11 = false;
							counter3++;
							flag5 = true;
						}
					} else {
						slotImage9.setImageResource(R.drawable.mystery_start);
						slotButton9.setBackgroundResource(R.drawable.middle);
						slotButton9.startAnimation(anim3);
					}
				}

				buttonEnabled9 = false;
				enableAllButtons();

			}
		});
		// Tenth button
		slotButton10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled10) {
					// Slot 10 counts on counter4, the counter used by slots 4 and 15.
					counter4++;
					if (counter4 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage10.setImageResource(R.drawable.number2_20);
							slotButton10
									.setBackgroundResource(R.drawable.button_back);
							slotButton10.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 10 clears flag17, flag22, flag15,
							// flag7 or flag12.
							flag17 = false;
							counter4++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage10.setImageResource(R.drawable.number1_20);
							slotButton10
									.setBackgroundResource(R.drawable.button_back);
							slotButton10.startAnimation(anim2);
							flag22 = false;
							counter4++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage10.setImageResource(R.drawable.number4_20);
							slotButton10
									.setBackgroundResource(R.drawable.button_back);
							slotButton10.startAnimation(anim2);
							flag15 = false;
							counter4++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage10.setImageResource(R.drawable.number3_20);
							slotButton10
									.setBackgroundResource(R.drawable.button_back);
							slotButton10.startAnimation(anim2);
							flag7 = false;
							counter4++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage10.setImageResource(R.drawable.number5_20);
							slotButton10
									.setBackgroundResource(R.drawable.button_back);
							slotButton10.startAnimation(anim2);
							flag12 = false;
							counter4++;
							flag5 = true;
						}
					} else {
						slotImage10.setImageResource(R.drawable.mystery_start);
						slotButton10.setBackgroundResource(R.drawable.middle);
						slotButton10.startAnimation(anim3);
					}
				}

				buttonEnabled10 = false;
				enableAllButtons();

			}
		});
		// Eleventh button
		slotButton11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled11) {
					// Slot 11 counts on counter5, the counter used by slots 5 and 16.
					counter5++;
					if (counter5 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage11.setImageResource(R.drawable.number2_20);
							slotButton11
									.setBackgroundResource(R.drawable.button_back);
							slotButton11.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 11 clears flag18, flag23, flag20,
							// flag8 or flag13.
							flag18 = false;
							counter5++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage11.setImageResource(R.drawable.number1_20);
							slotButton11
									.setBackgroundResource(R.drawable.button_back);
							slotButton11.startAnimation(anim2);
							flag23 = false;
							counter5++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage11.setImageResource(R.drawable.number4_20);
							slotButton11
									.setBackgroundResource(R.drawable.button_back);
							slotButton11.startAnimation(anim2);
							flag20 = false;
							counter5++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage11.setImageResource(R.drawable.number3_20);
							slotButton11
									.setBackgroundResource(R.drawable.button_back);
							slotButton11.startAnimation(anim2);
							flag8 = false;
							counter5++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage11.setImageResource(R.drawable.number5_20);
							slotButton11
									.setBackgroundResource(R.drawable.button_back);
							slotButton11.startAnimation(anim2);
							flag13 = false;
							counter5++;
							flag5 = true;
						}
					} else {
						slotImage11.setImageResource(R.drawable.mystery_start);
						slotButton11.setBackgroundResource(R.drawable.middle);
						slotButton11.startAnimation(anim3);
					}
				}

				buttonEnabled11 = false;
				enableAllButtons();

			}
		});
		// Twelfth button
		slotButton12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled12) {
					// Slot 12 counts on counter1, the counter used by slots 1, 7 and 18.
					counter1++;
					if (counter1 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage12.setImageResource(R.drawable.number2_20);
							slotButton12
									.setBackgroundResource(R.drawable.button_back);
							slotButton12.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 12 clears flag19, flag24, flag25,
							// flag9 or flag14.
							flag19 = false;
							counter1++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage12.setImageResource(R.drawable.number1_20);
							slotButton12
									.setBackgroundResource(R.drawable.button_back);
							slotButton12.startAnimation(anim2);
							flag24 = false;
							counter1++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage12.setImageResource(R.drawable.number4_20);
							slotButton12
									.setBackgroundResource(R.drawable.button_back);
							slotButton12.startAnimation(anim2);
							flag25 = false;
							counter1++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage12.setImageResource(R.drawable.number3_20);
							slotButton12
									.setBackgroundResource(R.drawable.button_back);
							slotButton12.startAnimation(anim2);
							flag9 = false;
							counter1++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage12.setImageResource(R.drawable.number5_20);
							slotButton12
									.setBackgroundResource(R.drawable.button_back);
							slotButton12.startAnimation(anim2);
							flag14 = false;
							counter1++;
							flag5 = true;
						}
					} else {
						slotImage12.setImageResource(R.drawable.mystery_start);
						slotButton12.setBackgroundResource(R.drawable.middle);
						slotButton12.startAnimation(anim3);
					}
				}
				buttonEnabled12 = false;
				enableAllButtons();

			}
		});
		// Thirteenth button
		slotButton13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled13) {
					// Slot 13 counts on counter2, the counter used by slots 2, 8 and 19.
					counter2++;
					if (counter2 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage13.setImageResource(R.drawable.number2_20);
							slotButton13
									.setBackgroundResource(R.drawable.button_back);
							slotButton13.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 13 clears flag21, flag10, flag6,
							// flag11 or flag16.
							flag21 = false;
							counter2++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage13.setImageResource(R.drawable.number1_20);
							slotButton13
									.setBackgroundResource(R.drawable.button_back);
							slotButton13.startAnimation(anim2);
							flag10 = false;
							counter2++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage13.setImageResource(R.drawable.number4_20);
							slotButton13
									.setBackgroundResource(R.drawable.button_back);
							slotButton13.startAnimation(anim2);
							flag6 = false;
							counter2++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage13.setImageResource(R.drawable.number3_20);
							slotButton13
									.setBackgroundResource(R.drawable.button_back);
							slotButton13.startAnimation(anim2);
							flag11 = false;
							counter2++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage13.setImageResource(R.drawable.number5_20);
							slotButton13
									.setBackgroundResource(R.drawable.button_back);
							slotButton13.startAnimation(anim2);
							flag16 = false;
							counter2++;
							flag5 = true;
						}
					} else {
						slotImage13.setImageResource(R.drawable.mystery_start);
						slotButton13.setBackgroundResource(R.drawable.middle);
						slotButton13.startAnimation(anim3);
					}
				}

				buttonEnabled13 = false;
				enableAllButtons();

			}
		});
		// Fourteenth button
		slotButton14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled14) {
					// Slot 14 counts on counter3, the counter used by slots 3, 9 and 20.
					counter3++;
					if (counter3 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage14.setImageResource(R.drawable.number2_20);
							slotButton14
									.setBackgroundResource(R.drawable.button_back);
							slotButton14.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 14 clears flag22, flag15, flag7,
							// flag12 or flag17.
							flag22 = false;
							counter3++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage14.setImageResource(R.drawable.number1_20);
							slotButton14
									.setBackgroundResource(R.drawable.button_back);
							slotButton14.startAnimation(anim2);
							flag15 = false;
							counter3++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage14.setImageResource(R.drawable.number4_20);
							slotButton14
									.setBackgroundResource(R.drawable.button_back);
							slotButton14.startAnimation(anim2);
							flag7 = false;
							counter3++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage14.setImageResource(R.drawable.number3_20);
							slotButton14
									.setBackgroundResource(R.drawable.button_back);
							slotButton14.startAnimation(anim2);
							flag12 = false;
							counter3++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage14.setImageResource(R.drawable.number5_20);
							slotButton14
									.setBackgroundResource(R.drawable.button_back);
							slotButton14.startAnimation(anim2);
							flag17 = false;
							counter3++;
							flag5 = true;
						}
					} else {
						slotImage14.setImageResource(R.drawable.mystery_start);
						slotButton14.setBackgroundResource(R.drawable.middle);
						slotButton14.startAnimation(anim3);
					}
				}

				buttonEnabled14 = false;
				enableAllButtons();

			}
		});
		// fifteenth button
		slotButton15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled15) {
					// Slot 15 counts on counter4, the counter used by slots 4 and 10.
					counter4++;
					if (counter4 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage15.setImageResource(R.drawable.number2_20);
							slotButton15
									.setBackgroundResource(R.drawable.button_back);
							slotButton15.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 15 clears flag23, flag20, flag8,
							// flag13 or flag18.
							flag23 = false;
							counter4++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage15.setImageResource(R.drawable.number1_20);
							slotButton15
									.setBackgroundResource(R.drawable.button_back);
							slotButton15.startAnimation(anim2);
							flag20 = false;
							counter4++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage15.setImageResource(R.drawable.number4_20);
							slotButton15
									.setBackgroundResource(R.drawable.button_back);
							slotButton15.startAnimation(anim2);
							flag8 = false;
							counter4++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage15.setImageResource(R.drawable.number3_20);
							slotButton15
									.setBackgroundResource(R.drawable.button_back);
							slotButton15.startAnimation(anim2);
							flag13 = false;
							counter4++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage15.setImageResource(R.drawable.number5_20);
							slotButton15
									.setBackgroundResource(R.drawable.button_back);
							slotButton15.startAnimation(anim2);
							flag18 = false;
							counter4++;
							flag5 = true;
						}
					} else {
						slotImage15.setImageResource(R.drawable.mystery_start);
						slotButton15.setBackgroundResource(R.drawable.middle);
						slotButton15.startAnimation(anim3);
					}
				}
				buttonEnabled15 = false;
				enableAllButtons();

			}
		});

		// Sixteenth button
		slotButton16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled16) {
					// Slot 16 counts on counter5, the counter used by slots 5 and 11.
					counter5++;
					if (counter5 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage16.setImageResource(R.drawable.number2_20);
							slotButton16
									.setBackgroundResource(R.drawable.button_back);
							slotButton16.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 16 clears flag24, flag25, flag9,
							// flag14 or flag19.
							flag24 = false;
							counter5++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage16.setImageResource(R.drawable.number1_20);
							slotButton16
									.setBackgroundResource(R.drawable.button_back);
							slotButton16.startAnimation(anim2);
							flag25 = false;
							counter5++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage16.setImageResource(R.drawable.number4_20);
							slotButton16
									.setBackgroundResource(R.drawable.button_back);
							slotButton16.startAnimation(anim2);
							flag9 = false;
							counter5++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage16.setImageResource(R.drawable.number3_20);
							slotButton16
									.setBackgroundResource(R.drawable.button_back);
							slotButton16.startAnimation(anim2);
							flag14 = false;
							counter5++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage16.setImageResource(R.drawable.number5_20);
							slotButton16
									.setBackgroundResource(R.drawable.button_back);
							slotButton16.startAnimation(anim2);
							flag19 = false;
							counter5++;
							flag5 = true;
						}
					} else {
						slotImage16.setImageResource(R.drawable.mystery_start);
						slotButton16.setBackgroundResource(R.drawable.middle);
						slotButton16.startAnimation(anim3);
					}
				}
				buttonEnabled16 = false;
				enableAllButtons();

			}
		});
		// Seventeenth button
		slotButton17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled17) {
					// Slot 17 counts on counter6, the counter used by slot 6.
					counter6++;
					if (counter6 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage17.setImageResource(R.drawable.number2_20);
							slotButton17
									.setBackgroundResource(R.drawable.button_back);
							slotButton17.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 17 clears flag10, flag6, flag11,
							// flag16 or flag21.
							flag10 = false;
							counter6++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage17.setImageResource(R.drawable.number1_20);
							slotButton17
									.setBackgroundResource(R.drawable.button_back);
							slotButton17.startAnimation(anim2);
							flag6 = false;
							counter6++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage17.setImageResource(R.drawable.number4_20);
							slotButton17
									.setBackgroundResource(R.drawable.button_back);
							slotButton17.startAnimation(anim2);
							flag11 = false;
							counter6++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage17.setImageResource(R.drawable.number3_20);
							slotButton17
									.setBackgroundResource(R.drawable.button_back);
							slotButton17.startAnimation(anim2);
							flag16 = false;
							counter6++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage17.setImageResource(R.drawable.number5_20);
							slotButton17
									.setBackgroundResource(R.drawable.button_back);
							slotButton17.startAnimation(anim2);
							flag21 = false;
							counter6++;
							flag5 = true;
						}
					} else {
						slotImage17.setImageResource(R.drawable.mystery_start);
						slotButton17.setBackgroundResource(R.drawable.middle);
						slotButton17.startAnimation(anim3);
					}
				}
				buttonEnabled17 = false;
				enableAllButtons();

			}
		});
		// Eighteenth button
		slotButton18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled18) {
					// Slot 18 counts on counter1, the counter used by slots 1, 7 and 12.
					counter1++;
					if (counter1 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage18.setImageResource(R.drawable.number2_20);
							slotButton18
									.setBackgroundResource(R.drawable.button_back);
							slotButton18.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 18 clears flag15, flag7, flag12,
							// flag17 or flag22.
							flag15 = false;
							counter1++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage18.setImageResource(R.drawable.number1_20);
							slotButton18
									.setBackgroundResource(R.drawable.button_back);
							slotButton18.startAnimation(anim2);
							flag7 = false;
							counter1++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage18.setImageResource(R.drawable.number4_20);
							slotButton18
									.setBackgroundResource(R.drawable.button_back);
							slotButton18.startAnimation(anim2);
							flag12 = false;
							counter1++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage18.setImageResource(R.drawable.number3_20);
							slotButton18
									.setBackgroundResource(R.drawable.button_back);
							slotButton18.startAnimation(anim2);
							flag17 = false;
							counter1++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage18.setImageResource(R.drawable.number5_20);
							slotButton18
									.setBackgroundResource(R.drawable.button_back);
							slotButton18.startAnimation(anim2);
							flag22 = false;
							counter1++;
							flag5 = true;
						}
					} else {
						slotImage18.setImageResource(R.drawable.mystery_start);
						slotButton18.setBackgroundResource(R.drawable.middle);
						slotButton18.startAnimation(anim3);
					}
				}
				buttonEnabled18 = false;
				enableAllButtons();

			}
		});
		// Nineteenth button
		slotButton19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled19) {
					// Slot 19 counts on counter2, the counter used by slots 2, 8 and 13.
					counter2++;
					if (counter2 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage19.setImageResource(R.drawable.number2_20);
							slotButton19
									.setBackgroundResource(R.drawable.button_back);
							slotButton19.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 19 clears flag25, flag8, flag13,
							// flag18 or flag23.
							flag25 = false;
							counter2++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage19.setImageResource(R.drawable.number1_20);
							slotButton19
									.setBackgroundResource(R.drawable.button_back);
							slotButton19.startAnimation(anim2);
							flag8 = false;
							counter2++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage19.setImageResource(R.drawable.number4_20);
							slotButton19
									.setBackgroundResource(R.drawable.button_back);
							slotButton19.startAnimation(anim2);
							flag13 = false;
							counter2++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage19.setImageResource(R.drawable.number3_20);
							slotButton19
									.setBackgroundResource(R.drawable.button_back);
							slotButton19.startAnimation(anim2);
							flag18 = false;
							counter2++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage19.setImageResource(R.drawable.number5_20);
							slotButton19
									.setBackgroundResource(R.drawable.button_back);
							slotButton19.startAnimation(anim2);
							flag23 = false;
							counter2++;
							flag5 = true;
						}
					} else {
						slotImage19.setImageResource(R.drawable.mystery_start);
						slotButton19.setBackgroundResource(R.drawable.middle);
						slotButton19.startAnimation(anim3);
					}
				}
				buttonEnabled19 = false;
				enableAllButtons();

			}
		});
		// twentieth button
		slotButton20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (new Random().nextInt(6)) {
				case 0:
					click_one.start();
					break;
				case 1:
					click_two.start();
					break;
				case 2:
					click_three.start();
					break;
				case 3:
					click_four.start();
					break;
				case 4:
					click_five.start();
					break;
				case 5:
					button_push_game.start();
					break;
				}

				// get a try for this roll
				if (buttonEnabled20) {
					// Slot 20 counts on counter3, the counter used by slots 3, 9 and 14.
					counter3++;
					if (counter3 % 2 == 1) {
						if (flag1 && flag6 && flag7 && flag8 && flag9) {
							slotImage20.setImageResource(R.drawable.number2_20);
							slotButton20
									.setBackgroundResource(R.drawable.button_back);
							slotButton20.startAnimation(anim2);
							// For groups 1 to 5 in turn, slot 20 clears flag11, flag9, flag14,
							// flag19 or flag24, so its group-1 branch closes group 2, as slot 5's
							// does.
							flag11 = false;
							counter3++;
							flag1 = true;
						} else if (flag2 && flag11 && flag12 && flag13
								&& flag14) {
							slotImage20.setImageResource(R.drawable.number1_20);
							slotButton20
									.setBackgroundResource(R.drawable.button_back);
							slotButton20.startAnimation(anim2);
							flag9 = false;
							counter3++;
							flag2 = true;
						} else if (flag3 && flag16 && flag17 && flag18
								&& flag19) {
							slotImage20.setImageResource(R.drawable.number4_20);
							slotButton20
									.setBackgroundResource(R.drawable.button_back);
							slotButton20.startAnimation(anim2);
							flag14 = false;
							counter3++;
							flag3 = true;
						} else if (flag4 && flag21 && flag22 && flag23
								&& flag24) {
							slotImage20.setImageResource(R.drawable.number3_20);
							slotButton20
									.setBackgroundResource(R.drawable.button_back);
							slotButton20.startAnimation(anim2);
							flag19 = false;
							counter3++;
							flag4 = true;
						} else if (flag5 && flag10 && flag15 && flag20
								&& flag25) {
							slotImage20.setImageResource(R.drawable.number5_20);
							slotButton20
									.setBackgroundResource(R.drawable.button_back);
							slotButton20.startAnimation(anim2);
							flag24 = false;
							counter3++;
							flag5 = true;
						}
					} else {
						slotImage20.setImageResource(R.drawable.mystery_start);
						slotButton20.setBackgroundResource(R.drawable.middle);
						slotButton20.startAnimation(anim3);
					}
				}
				buttonEnabled20 = false;
				enableAllButtons();

			}
		});

		// the game's own slot listeners take over from the ones above
		slotButton1.setOnClickListener(new InteractionActivity$2(this));
		slotButton2.setOnClickListener(new InteractionActivity$3(this));
		slotButton3.setOnClickListener(new InteractionActivity$4(this));
		slotButton4.setOnClickListener(new InteractionActivity$5(this));
		slotButton5.setOnClickListener(new InteractionActivity$6(this));
		slotButton6.setOnClickListener(new InteractionActivity$7(this));
		slotButton7.setOnClickListener(new InteractionActivity$8(this));
		slotButton8.setOnClickListener(new InteractionActivity$9(this));
		slotButton9.setOnClickListener(new InteractionActivity$10(this));
		slotButton10.setOnClickListener(new InteractionActivity$11(this));
		slotButton11.setOnClickListener(new InteractionActivity$12(this));
		slotButton12.setOnClickListener(new InteractionActivity$13(this));
		slotButton13.setOnClickListener(new InteractionActivity$14(this));
		slotButton14.setOnClickListener(new InteractionActivity$15(this));
		slotButton15.setOnClickListener(new InteractionActivity$16(this));
		slotButton16.setOnClickListener(new InteractionActivity$17(this));
		slotButton17.setOnClickListener(new InteractionActivity$18(this));
		slotButton18.setOnClickListener(new InteractionActivity$19(this));
		slotButton19.setOnClickListener(new InteractionActivity$20(this));
		slotButton20.setOnClickListener(new InteractionActivity$21(this));

		// Leaves this screen for FinalActivity, stopping the applause first if it is still
		// sounding.
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// disable the nextButton
				nextBtn.setClickable(false);

				// Both conditions must hold. Applause paused by onPause has applausesActive false,
				// so it is left as it is rather than stopped.
				if (applauses.isPlaying() && applausesActive) {
					applauses.stop();
					applausesActive = false;
				}
				// Plays the shared click sound from MainActivity, which must already have been
				// created when this button is tapped.
				MainActivity.button_push.start();
				Intent finalActivity = new Intent(
						InteractionActivity.this, FinalActivity.class);
				// finish only schedules this activity's end, so the startActivity call on the next
				// line still runs from this instance.
				finish();
				startActivity(finalActivity);

			}
		});
		// Runs after the menu-related setup so that the overflow button appears even on devices
		// that report a hardware menu key.
		makeActionOverflowMenuShown(); // used for devices with hardware menu
										// button
		// schedule the AdMob ads after 40 seconds
		showAdsRecursive();

		// if statement to validate the APK was not already deleted from downloads folder
		if (!VerificationCardID.getBoolPref(
				VerificationCardID.getPref("mykeyAPKisDeleted",
						getApplicationContext()), getApplicationContext())) {
			// The search runs only while the stored flag reads false. The value saved under
			// mykeyAPKisDeleted is passed to getBoolPref, and deleteApkFileAfterInstall writes
			// that pair with putBoolPref and putPref once it deletes the file.
			File dir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			// Starts at the public Downloads folder; the method goes through every subfolder below
			// it.
			deleteApkFileAfterInstall(dir);
		}

	}

	/**
	 * Pauses the applause and the background music, and unchecks the toggle, whenever the activity
	 * leaves the foreground. Both version branches, and both arms of each task check, do the same
	 * pausing; they differ only in how the task list is read.
	 */
	@Override
	protected void onPause() {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Context context = getApplicationContext();
			ActivityManager am = (ActivityManager) context
					.getSystemService(ACTIVITY_SERVICE);
			// getAppTasks lists this app's own tasks. Only the first one is examined.
			List<ActivityManager.AppTask> taskInfo = am.getAppTasks();
			// An empty task list skips all the pausing, but super.onPause and the banner pause
			// below still run.
			if (!taskInfo.isEmpty()) {
				if (!taskInfo.get(0).getTaskInfo()
						.equals(context.getPackageName())) {
					// if music is still playing and the applauds music is still
					// playing
					if (applauses.isPlaying()) {
						// Setting applausesActive to false is what lets onResume start the
						// applause again later.
						applauses.pause();
						// set the complete flag to false
						applausesActive = false;
					}
					// if the main music is playing, then pause the music
					MainActivity.hb_sound.pause();
					// if the music button is checked during back press
					if (toggleBsubMain.isChecked()) {
						// The toggle is checked here, so this sets it to unchecked.
						toggleBsubMain
								.setChecked(!toggleBsubMain.isChecked());
					}

				} else {
					// if the music is still playing and the applauds music is
					// still playing
					if (applauses.isPlaying()) {
						applauses.pause();
						// set the complete flag to false
						applausesActive = false;
					}
					// if the main music is playing, then pause the music
					MainActivity.hb_sound.pause();
					// if the music button is checked during back press
					if (toggleBsubMain.isChecked()) {
						// Unchecking matches the toggle to the music that was just paused.
						toggleBsubMain
								.setChecked(!toggleBsubMain.isChecked());
					}
				}
			}
			// super.onPause is called after the players are paused, and then the banner is paused
			// if displayAds has created it.
			super.onPause();
			if (mAdBnr1 != null) {
				mAdBnr1.pause();
			}

		} else {
			Context context = getApplicationContext();
			ActivityManager am = (ActivityManager) context
					.getSystemService(ACTIVITY_SERVICE);
			// Below Lollipop the top task is read with getRunningTasks, asking for one entry.
			List<ActivityManager.RunningTaskInfo> taskInfo = am
					.getRunningTasks(1);
			if (!taskInfo.isEmpty()) {
				// The top activity's package decides which arm runs; both arms pause in the same
				// way.
				ComponentName topActivity = taskInfo.get(0).topActivity;
				if (!topActivity.getPackageName().equals(
						context.getPackageName())) {
					// if music is still playing and the applauds music is still
					// playing
					if (applauses.isPlaying()) {
						applauses.pause();
						// set the complete flag to false
						applausesActive = false;
					}
					// if the main music is playing, then pause the music
					MainActivity.hb_sound.pause();
					// if the music button is checked during back press
					if (toggleBsubMain.isChecked()) {
						toggleBsubMain
								.setChecked(!toggleBsubMain.isChecked());
					}
				} else {
					// if the music is still playing and the applauds music is
					// still playing
					if (applauses.isPlaying()) {
						applauses.pause();
						// set the complete flag to false
						applausesActive = false;
					}
					// if the main music is playing, then pause the music
					MainActivity.hb_sound.pause();

					// if the music button is checked during back press
					if (toggleBsubMain.isChecked()) {
						toggleBsubMain
								.setChecked(!toggleBsubMain.isChecked());
					}
				}
			}
			super.onPause();
			if (mAdBnr1 != null) {
				mAdBnr1.pause();
			}
		}

	}

	/**
	 * Destroys the banner if displayAds ever created it. The static players are not released here;
	 * the next onCreate releases them.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mAdBnr1 != null) {
			mAdBnr1.destroy();
		}
	}

	/**
	 * Checks connectivity on every resume. For the free app code while offline it hides the game.
	 * Otherwise it restores the game if it was hidden and replays any applause that onPause
	 * interrupted.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdBnr1 != null) {
			mAdBnr1.resume();
		}
		// Both fields come from the same default store; each onResume fetches them again.
		prefsWriter = PreferenceManager.getDefaultSharedPreferences(this);
		prefsReader = PreferenceManager.getDefaultSharedPreferences(this);

		// if the Internet is not working and this is the free version
		if (!isInternetWorking()
				&& MainActivity.getVariableAppCode().equals(
						getString(R.string.freeLaunch))) {
			// let user know they need the Internet connection to play
			tToast(getString(R.string.subMainNoConnBtn));
			// Hiding the buttons blocks any taps until the connection returns; the slot images
			// stay visible.
			slotButton1.setVisibility(View.INVISIBLE);
			slotButton2.setVisibility(View.INVISIBLE);
			slotButton3.setVisibility(View.INVISIBLE);
			slotButton4.setVisibility(View.INVISIBLE);
			slotButton5.setVisibility(View.INVISIBLE);
			slotButton6.setVisibility(View.INVISIBLE);
			slotButton7.setVisibility(View.INVISIBLE);
			slotButton8.setVisibility(View.INVISIBLE);
			slotButton9.setVisibility(View.INVISIBLE);
			slotButton10.setVisibility(View.INVISIBLE);
			slotButton11.setVisibility(View.INVISIBLE);
			slotButton12.setVisibility(View.INVISIBLE);
			slotButton13.setVisibility(View.INVISIBLE);
			slotButton14.setVisibility(View.INVISIBLE);
			slotButton15.setVisibility(View.INVISIBLE);
			slotButton16.setVisibility(View.INVISIBLE);
			slotButton17.setVisibility(View.INVISIBLE);
			slotButton18.setVisibility(View.INVISIBLE);
			slotButton19.setVisibility(View.INVISIBLE);
			slotButton20.setVisibility(View.INVISIBLE);

			toggleBsubMain.setVisibility(View.INVISIBLE);
			// Stopped rather than paused, so the branch that restores the game releases this
			// player and builds a new one.
			MainActivity.hb_sound.stop();

			// Persisted so that the next onResume knows the game was hidden for lack of a
			// connection and must restore it.
			networkAvailable = false;
			// update shared preferences network availability flag
			SharedPreferences.Editor editor = prefsWriter.edit();

			editor.putBoolean("networkConnectionIsAvailable", networkAvailable);
			// apply writes asynchronously; the value in memory is updated at once, so the next
			// read sees it.
			editor.apply();
		}
		// if the Internet is working and this is the free version
		// OR
		// if the Internet is working and this is not the free version
		// OR
		// if the Internet is not working and this is not the free version
		else if (isInternetWorking()
				&& MainActivity.getVariableAppCode().equals(
						getString(R.string.freeLaunch))
				|| isInternetWorking()
				&& !MainActivity.getVariableAppCode().equals(
						getString(R.string.freeLaunch))
				|| !isInternetWorking()
				&& !MainActivity.getVariableAppCode().equals(
						getString(R.string.freeLaunch))) {
			// get shared preference network availability flag
			networkAvailable = prefsReader.getBoolean(
					"networkConnectionIsAvailable", true);

			// The stored value is read only when hasWonGame is already true in memory, so a false
			// value here is never replaced from preferences.
			if (hasWonGame) {
				// The default of false is returned when nothing has been stored under
				// hasWinTheGameYet.
				hasWonGame = prefsReader.getBoolean("hasWinTheGameYet", false);

			}

			// if the Internet is working again and the game didn't already
			// finish
			if (!networkAvailable) {
				if (!hasWonGame) {
					// The slots come back only while the game is not won. The toggle and the music
					// below return in either case.
					slotButton1.setVisibility(View.VISIBLE);
					slotButton2.setVisibility(View.VISIBLE);
					slotButton3.setVisibility(View.VISIBLE);
					slotButton4.setVisibility(View.VISIBLE);
					slotButton5.setVisibility(View.VISIBLE);
					slotButton6.setVisibility(View.VISIBLE);
					slotButton7.setVisibility(View.VISIBLE);
					slotButton8.setVisibility(View.VISIBLE);
					slotButton9.setVisibility(View.VISIBLE);
					slotButton10.setVisibility(View.VISIBLE);
					slotButton11.setVisibility(View.VISIBLE);
					slotButton12.setVisibility(View.VISIBLE);
					slotButton13.setVisibility(View.VISIBLE);
					slotButton14.setVisibility(View.VISIBLE);
					slotButton15.setVisibility(View.VISIBLE);
					slotButton16.setVisibility(View.VISIBLE);
					slotButton17.setVisibility(View.VISIBLE);
					slotButton18.setVisibility(View.VISIBLE);
					slotButton19.setVisibility(View.VISIBLE);
					slotButton20.setVisibility(View.VISIBLE);
				}

				// The toggle was hidden together with the slots, so it is shown again here.
				toggleBsubMain.setVisibility(View.VISIBLE);
				// Releases the player stopped when the connection dropped and builds a fresh one,
				// because a stopped player cannot simply be started again.
				MainActivity.hb_sound.release();
				MainActivity.hb_sound = MediaPlayer.create(this,
						R.raw.happy_birthday5);
				// start the music
				MainActivity.hb_sound.start();
				// loop the music
				MainActivity.hb_sound.setLooping(true);

				// set network availability flag
				networkAvailable = true;
				// update shared preferences network availability flag

				SharedPreferences.Editor editor = prefsWriter.edit();

				editor.putBoolean("networkConnectionIsAvailable",
						networkAvailable);
				// Records that the game is visible again, so later resumes skip this restore
				// block.
				editor.apply();

			}

			// A new applause player starts from the beginning, so applause paused in onPause
			// replays from the start. A new player is not yet playing, so applausesActive alone
			// decides whether it starts. The one it replaces is released.
			applauses.release();
			applauses = MediaPlayer.create(this, R.raw.applauses);
			// if the music is not playing and the applauds music is not playing
			if (!applauses.isPlaying() && !applausesActive) {
				// start the applauds music
				try {
					// Any exception from start is caught and printed, so a failed replay does not
					// stop onResume.
					applauses.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Called again so that the custom title view is rebuilt and the action bar is
				// shown or hidden according to actionBarVisible.
				setActionBar();
				// once the applauds music stops playing
				applauses
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								// Set back to true before the completion handler runs, so a later
								// onResume does not start this applause again.
								applausesActive = true;
								// the game ends as after an applause that was not paused
								new InteractionActivity$25(InteractionActivity.this)
										.onCompletion(mp);
							}
						});
			}

		}

	}

	// intercepts key events depending on whether the game is still running
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// if the game hasn't finished yet
		if (gameActive) {
			// if the Back button key is pressed
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

				// if the applauds music is playing
				if (applauses.isPlaying()) {
					// let user know they cannot go back while the music plays
					tToastCustomide(
							getString(R.string.subMainNoExitApplause) + "\n"
									+ toPersonTemp + "!", toastTextSize);
				} else {
					// let user know they cannot go back while the music plays
					tToastCustomide(
							getString(R.string.subMainNoExitSong) + "\n"
									+ toPersonTemp + "!", toastTextSize);
				}
				// disable the back button
				return true;
			} else {
				// While the game runs, only Back is consumed; every other key follows normal
				// dispatch.
				return super.dispatchKeyEvent(event);
			}

		} else {
			// if the user didn't press the Back button
			if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
				// stop any music
				MainActivity.hb_sound.stop();
				// After the game ends, any key other than Back stops both the background music and
				// the applause and is then consumed.
				applauses.stop();
				// disable all other key code events, except the Back button
			} else {
				// Back goes on to normal dispatch once the game has ended, which is how onKeyDown
				// gets to see it.
				return super.dispatchKeyEvent(event);
			}
		}
		// Reached only for non-Back keys after the game ends; returning true marks them as
		// handled.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// dispatchKeyEvent swallows Back while gameActive is true, so this branch runs only after
		// the game ends. A repeat count of 0 limits it to the first down event of a press.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Sends the task to the background and then pauses the players, as onPause does,
			// before returning to MainActivity.
			moveTaskToBack(true);
			// if music is still playing and the applauds music is still playing
			if (applauses.isPlaying()) {
				applauses.pause();
				// set the complete flag to false
				applausesActive = false;
			}
			// if the main music is playing, then pause the music
			MainActivity.hb_sound.pause();

			// if the music button is checked during back press
			if (toggleBsubMain.isChecked()) {
				toggleBsubMain
						.setChecked(!toggleBsubMain.isChecked());
			}

			// The click sound comes from the player held by MainActivity.
			MainActivity.button_push.start();
			Intent mainActivity = new Intent(this, MainActivity.class);
			// finish is called before startActivity, so this instance ends and MainActivity starts
			// again.
			finish();
			startActivity(mainActivity);
		} else {

			return super.onKeyDown(keyCode, event);
		}
		// Returning true consumes the first Back down event; later repeats go to the superclass
		// through the else branch.
		return true;
	}

	// create the options menu items
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_rate, menu);
		// Returning true is required for the inflated menu to be shown.
		return true;
	}

	/**
	 * Handles the menu items exit, about and share; every path returns true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_exit:
			// System.exit ends the process at once, so no lifecycle callbacks run and the static
			// players are not released.
			System.exit(0);
			break;
		case R.id.action_about_page:
			// let OnResume know that user is going to AboutActivity and the
			// music was not paused from back button
			navigatingToAbout = true;
			// The click sound starts before the switch, and finish runs before startActivity, as
			// in the Back handling.
			MainActivity.button_push.start();
			Intent aboutActivity = new Intent(this, AboutActivity.class);
			finish();
			startActivity(aboutActivity);
			break;
		case R.id.action_share:
			// Everything in the share path is in the try, and any exception is caught silently, so
			// a failed chooser leaves the screen as it was.
			try {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT,
						getString(R.string.app_name));
				// The share text starts with a newline, adds the subMainShare string, and ends
				// with the site string after a blank line.
				String shareText = "\n" + getString(R.string.subMainShare)
						+ "\n\n";
				share.putExtra(
						Intent.EXTRA_TEXT,
						shareText + getString(R.string.subMainShareSite) + "\n\n");
				// createChooser makes the user pick a target each time, even if a default app for
				// text is set.
				startActivity(Intent.createChooser(share,
						getString(R.string.subMainShareDisplay)));
				break;
			} catch (Exception e) {

			}

		}
		// Returns true for every id, including ones not listed, so any item counts as handled
		// here.
		return true;
	}

	/**
	 * Declared after the methods that use them; Java resolves fields regardless of where they
	 * appear, and onCreate assigns all of them before any listener runs.
	 */
	Animation anim1, anim2, anim3, anim4, anim5, anim6, anim7, anim8, anim9;
	/**
	 * Both containers get a per-density top margin in onCreate.
	 */
	LinearLayout linearLayout1, linearLayout2;
	RelativeLayout rootLayout;
	// the decoration objects
	ImageView decorImage1, decorImage2, decorImage3, decorImage4, decorImage5,
			decorImage6, decorImage7, decorImage8, decorImage9, decorImage10;

	/**
	 * Shows a long toast centred on the screen with the default styling; used for the no-sound and
	 * no-connection messages.
	 */
	public void tToast(String text) {

		Toast toast = Toast.makeText(getApplicationContext(), text,
				Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();

	}

	/**
	 * Builds a long toast styled with the custom font at txtSize sp, in the colorToastText color,
	 * on the toastshape background, and places it toastMarginDp up from the bottom. The default
	 * toast view must contain a TextView with id android.R.id.message.
	 */
	public void tToastCustomide(String text, int txtSize) {
		Context context = getApplicationContext();
		Typeface font = Typeface.createFromAsset(getAssets(),
				MainActivity.Font2Other);

		// Overwrites customToast each call, so the field always holds the toast shown last.
		customToast = Toast.makeText(context, text, Toast.LENGTH_LONG);

		// The view of the default toast is styled in place rather than replaced.
		View view = customToast.getView();
		// findViewById returns null if the default layout has no message view, and the setTypeface
		// call below would then throw.
		TextView v = view.findViewById(android.R.id.message);
		v.setTypeface(font);
		// text size
		v.setTextSize(txtSize);

		// to fix to new line problem
		v.setSingleLine(false);
		// set text color
		v.setTextColor(Color.parseColor(getString(R.string.colorToastText)));
		// set toast location according to density
		customToast.setGravity(Gravity.BOTTOM, 0, (int) convertDpToPx(toastMarginDp));
		// The background is set on the whole toast view, so the text keeps its own padding inside
		// the shape.
		view.setBackgroundResource(R.drawable.toastshape);
		customToast.show();

	}

	/**
	 * Same styling as tToastCustomide, but anchored to the top edge at validationToastMarginDp,
	 * for example 250 dp on XHDPI.
	 */
	public void tToastCustomideValidation(String text, int txtSize) {
		Context context = getApplicationContext();
		Typeface font = Typeface.createFromAsset(getAssets(),
				MainActivity.Font2Other);

		validationToast = Toast.makeText(context, text, Toast.LENGTH_LONG);

		// Uses the same default toast view as tToastCustomide, so the same message-view
		// requirement holds.
		View view = validationToast.getView();
		TextView v = view.findViewById(android.R.id.message);
		v.setTypeface(font);
		// text size
		v.setTextSize(txtSize);

		// to fix to new line problem
		v.setSingleLine(false);
		// set text color
		v.setTextColor(Color.parseColor(getString(R.string.colorToastText)));
		// set toast location at the top according to density
		validationToast.setGravity(Gravity.TOP, 0, (int) convertDpToPx(validationToastMarginDp));
		// The same toastshape background keeps both custom toasts alike.
		view.setBackgroundResource(R.drawable.toastshape);
		validationToast.show();

	}

	/**
	 * Puts a custom centred TextView with the greeting and the recipient's first name into the
	 * action bar, then shows or hides the bar. It also sets toPersonTemp, which the Back-key
	 * toasts use.
	 */
	public void setActionBar() {
		// The theme must provide an action bar; getActionBar returns null otherwise and the next
		// line would throw.
		ActionBar abar = getActionBar();
		abar.setDisplayShowHomeEnabled(false);
		abar.setDisplayShowTitleEnabled(true);
		// split actionbar title in order to parse out any spaces and store in
		// array so no crashes take place
		String[] arr = toPerson.split("\\s+");
		// Names longer than 16 characters are cut. Example: first word Abcdefghijklmnopqr, 18
		// characters, gives Abcdefghijklmnop, and the title ends with that plus an exclamation
		// mark. Leading spaces make arr[0] empty, since split keeps a leading empty string, giving
		// a title with no name.
		if (arr[0].length() > 16) {
			abar.setTitle(msg + " " + arr[0].substring(0, 16) + "!");
			toPersonTemp = arr[0].substring(0, 16);
		} else {
			abar.setTitle(msg + " " + arr[0] + "!");
			toPersonTemp = arr[0];
		}

		// The bar color comes from the colorActionBar string; Color.parseColor throws if that text
		// is not a valid color.
		abar.setBackgroundDrawable(new ColorDrawable(
				Color.parseColor(getString(R.string.colorActionBar))));

		// A new TextView is built on every call, replacing the previous custom view.
		TextView textView = new TextView(getApplicationContext());

		Typeface font = Typeface.createFromAsset(this.getAssets(),
				MainActivity.Font2Other);
		textView.setTypeface(font);
		// actionBarTextSize must already be set by the density switch; under LDPI it is 0.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, actionBarTextSize);
		textView.setSingleLine(true);
		// anim3 must be loaded before this runs; onCreate loads it before its first call here.
		textView.startAnimation(anim3);
		textView.setLayoutParams(new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Copies the title set above, so the custom view shows the same text that the bar would
		// have shown.
		textView.setText(abar.getTitle());
		textView.setTextColor(Color.parseColor(getString(R.string.colorTitle)));
		textView.setGravity(Gravity.CENTER);
		// setDisplayOptions with a single flag replaces all earlier options, so only the custom
		// view is shown, not the standard title or the home icon.
		abar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		abar.setCustomView(textView);
		// if/else to show or hide the actionbar
		if (actionBarVisible) {
			// actionBarVisible starts false and is not changed in the code shown, so the bar stays
			// hidden.
			getActionBar().show();

		} else {
			getActionBar().hide();
		}

	}

	// converts from dp to pixels
	public float convertDpToPx(float dp) {
		// Converts dp to whole pixels using the current display density.
		Resources r = getResources();
		// The cast drops the fraction. Example: 30 dp at scale 0.75 gives 22.5 and returns 22; 30
		// dp at 1.5 gives exactly 45.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, r.getDisplayMetrics());
		// Returned as a float, but always a whole number; callers cast it back to int.
		return px;
	}

	/**
	 * Shows the sender's first name in a random color with the custom font, fades it in, and then
	 * reveals the gif.
	 */
	public void setFromPersonName() {
		// obtain random color
		Random random = new Random();
		int min = 0;
		int max = maxColorIndex;
		// nextInt(max - min + 1) with min 0 and max 19 gives 0 to 19, so every one of the 20
		// colors can be chosen and the index never goes past the array.
		int i = random.nextInt(max - min + 1) + min;
		// set from name color
		fromPersonView.setTextColor(Color.parseColor(nameColors[i]));
		// set font
		Typeface font = Typeface.createFromAsset(getAssets(),
				MainActivity.Font2Other);
		// The custom font is loaded from assets again on each call.
		fromPersonView.setTypeface(font);
		// sets text size determined by density
		fromPersonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fromNameTextSize);
		// split string in order to parse out any spaces and store in array
		// so no crashes take place

		String[] arr = fromPerson.split("\\s+");
		// The 16-character cut matches setActionBar. A first word of exactly 16 characters is
		// shown whole.
		if (arr[0].length() > 16) {
			fromPersonView.setText(arr[0].substring(0, 16));
		} else {
			fromPersonView.setText(arr[0]);
		}

		// apply fade in animation to from name
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.alpha_in);
		// reset and clearAnimation before start make a repeated call replay the fade from the
		// beginning instead of continuing a running one.
		animation.reset();
		fromPersonView.clearAnimation();
		fromPersonView.startAnimation(animation);
		// sets the gif to visible
		gifView.setVisibility(View.VISIBLE);
		// make gif visible with animation
		gifView.startAnimation(anim9);
	}

	// recursively searches the given folder and deletes the app's APK file
	public void deleteApkFileAfterInstall(File dir) {
		// The file name is app_name with all whitespace and exclamation marks removed; a name such
		// as Happy Birthday! becomes HappyBirthday, and the search looks for HappyBirthday.apk.
		String strAPKToDelete = getString(R.string.app_name)
				.replaceAll("\\s+", "").replaceAll("!", "");
		// listFiles returns null for a path that is not a readable directory; the null check then
		// ends this level quietly.
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {

				// Each subfolder is searched by a recursive call. A match found deeper does not
				// end the loop at this level.
				if (files[i].isDirectory()) {
					deleteApkFileAfterInstall(files[i]);

				} else if (files[i].getName().equals(strAPKToDelete + ".apk")) {
					// Only an exact, case-sensitive name match is deleted; after the match the
					// loop index is set past the end, so no further files at this level are
					// checked.
					files[i].delete();
					// stop the loop
					i = files.length;
					// remember that the APK was deleted
					apkDeletedFlag = "1982198999";
					// The flag is stored in two steps: true under the key held in apkDeletedFlag,
					// and then that key under mykeyAPKisDeleted, which is the pair onCreate reads
					// back.
					VerificationCardID.putBoolPref(apkDeletedFlag, true,
							getApplicationContext());
					// Written on each match, so a match in several folders repeats the same two
					// writes.
					VerificationCardID.putPref("mykeyAPKisDeleted",
							apkDeletedFlag, getApplicationContext());
				}

			}
		}

	}

	// disables all buttons
	public void disableAllButtons() {
		// Clears all twenty tap guards at once. They open again only when a runnable posted by
		// enableAllButtons runs.
		buttonEnabled1 = false;
		buttonEnabled2 = false;
		buttonEnabled3 = false;
		buttonEnabled4 = false;
		buttonEnabled5 = false;
		buttonEnabled6 = false;
		buttonEnabled7 = false;
		buttonEnabled8 = false;
		buttonEnabled9 = false;
		buttonEnabled10 = false;
		buttonEnabled11 = false;
		buttonEnabled12 = false;
		buttonEnabled13 = false;
		buttonEnabled14 = false;
		buttonEnabled15 = false;
		buttonEnabled16 = false;
		buttonEnabled17 = false;
		buttonEnabled18 = false;
		buttonEnabled19 = false;
		buttonEnabled20 = false;
	}

	// re-enables all buttons after a delay
	public void enableAllButtons() {
		// declare handler
		Handler handler = new Handler();
		// use the Handler, Runnable, and postDelayed method to implement delays
		handler.postDelayed(new Runnable() {
			// The Handler was created on the main thread and posts to its looper, so these writes
			// run on the same thread as the click listeners and do not race with them.
			@Override
			public void run() {
				// All twenty guards are opened together, whichever button's tap posted this
				// runnable.
				buttonEnabled1 = true;
				buttonEnabled2 = true;
				buttonEnabled3 = true;
				buttonEnabled4 = true;
				buttonEnabled5 = true;
				buttonEnabled6 = true;
				buttonEnabled7 = true;
				buttonEnabled8 = true;
				buttonEnabled9 = true;
				buttonEnabled10 = true;
				buttonEnabled11 = true;
				buttonEnabled12 = true;
				buttonEnabled13 = true;
				buttonEnabled14 = true;
				buttonEnabled15 = true;
				buttonEnabled16 = true;
				buttonEnabled17 = true;
				buttonEnabled18 = true;
				buttonEnabled19 = true;
				buttonEnabled20 = true;
			}
		}, enableDelayMs);
	}

	// schedules the ads to be displayed after 40 seconds
	public void showAdsRecursive() {
		// 40000 ms is the 40 s wait. InteractionActivity$23 displays the ads and schedules the
		// next cycle.
		Handler handler = new Handler();
		// 40000 ms is forty seconds. The runnable is posted to the main thread's looper, because
		// the Handler was created there.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// display the ads, then schedule the next cycle unless adsStopped is set
				new InteractionActivity$23(InteractionActivity.this).run();
			}
		}, 40000);
	}

	// method to prepare and load the interstitial ad
	public void displayAds() {

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The banner is looked up on every call; the lifecycle methods use this field once it is
		// set.
		mAdBnr1 = findViewById(R.id.adViewSubMain);

		// variable obtained from MainActivity that conveys which app code is
		// running
		appCode = MainActivity.getVariableAppCode();
		// flag variable from strings to deactivate testing in production
		testDeviceEnable = getString(R.string.enableTestAds);

		// if testing flag is set to yes, implement test device
		if (testDeviceEnable.equals("YES")) {
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder()

					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("TEST_DEVICE_ID").build();

			// validate this is the free app
			if (appCode.equals(getString(R.string.freeLaunch))) {
				// Begin loading your interstitial.
				mAdBnr1.loadAd(adRequest);
				// The banner and the interstitial share one request object and load only for the
				// free app code.
				interstitial.loadAd(adRequest);
				// set Ad listener
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// after ad is closed, display a new ad in 40 seconds
						showAdsRecursive();
					}
				});
				// the listener that shows the interstitial once it is loaded takes over; the next
				// cycle is already scheduled by InteractionActivity$23
				interstitial.setAdListener(new InteractionActivity$26(this));
			}
		}
		// if no testing is needed
		else {
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			// validate this is the free app

			if (appCode.equals(getString(R.string.freeLaunch))) {
				// Begin loading your interstitial.
				mAdBnr1.loadAd(adRequest);
				// Same loading as in the test branch, but the request lists no test devices.
				interstitial.loadAd(adRequest);

				// set Ad listener
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// after ad is closed, display a new ad in 40 seconds
						showAdsRecursive();
					}
				});
				// the listener that shows the interstitial once it is loaded takes over; the next
				// cycle is already scheduled by InteractionActivity$23
				interstitial.setAdListener(new InteractionActivity$27(this));
			}
		}

	}

	// displays interstitial ad
	public void displayInterstitial() {
		// Shows the interstitial only once it has loaded; otherwise nothing happens and this
		// method does not retry.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// if the Internet is connected
	public boolean isInternetWorking() {
		// Reports true only when a request to the fixed URL answers with status 200; any
		// IOException, including a connect timeout, leaves it false.
		boolean success = false;
		try {
			// The connection blocks the calling thread, which is why onCreate relaxes the thread
			// policy before onResume calls this.
			URL url = new URL("https://google.com");
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			// Only connecting is limited, to 10 seconds; reading the response uses the default
			// read timeout.
			connection.setConnectTimeout(10000);
			connection.connect();
			// Any status other than 200 counts as no connection.
			success = connection.getResponseCode() == 200;
			// Skipped when an exception is thrown, since disconnect is inside the try.
			connection.disconnect();
		} catch (IOException e) {
			// The failure is only printed, so the caller just sees false.
			e.printStackTrace();
		}
		return success;

	}

	/**
	 * Makes every slot image and button invisible; INVISIBLE keeps their space in the layout, so
	 * nothing around them moves.
	 */
	public void hideAllViews() {
		// hide all slot images and buttons
		slotImage1.setVisibility(View.INVISIBLE);
		// Each image is hidden together with its button, unlike onResume, which hides only the
		// buttons.
		slotButton1.setVisibility(View.INVISIBLE);

		slotImage2.setVisibility(View.INVISIBLE);
		slotButton2.setVisibility(View.INVISIBLE);

		slotImage3.setVisibility(View.INVISIBLE);
		slotButton3.setVisibility(View.INVISIBLE);

		slotImage4.setVisibility(View.INVISIBLE);
		slotButton4.setVisibility(View.INVISIBLE);

		slotImage5.setVisibility(View.INVISIBLE);
		slotButton5.setVisibility(View.INVISIBLE);

		slotImage6.setVisibility(View.INVISIBLE);
		slotButton6.setVisibility(View.INVISIBLE);

		slotImage7.setVisibility(View.INVISIBLE);
		slotButton7.setVisibility(View.INVISIBLE);

		slotImage8.setVisibility(View.INVISIBLE);
		slotButton8.setVisibility(View.INVISIBLE);

		slotImage9.setVisibility(View.INVISIBLE);
		slotButton9.setVisibility(View.INVISIBLE);

		slotImage10.setVisibility(View.INVISIBLE);
		slotButton10.setVisibility(View.INVISIBLE);

		slotImage11.setVisibility(View.INVISIBLE);
		slotButton11.setVisibility(View.INVISIBLE);

		slotImage12.setVisibility(View.INVISIBLE);
		slotButton12.setVisibility(View.INVISIBLE);

		slotImage13.setVisibility(View.INVISIBLE);
		slotButton13.setVisibility(View.INVISIBLE);

		slotImage14.setVisibility(View.INVISIBLE);
		slotButton14.setVisibility(View.INVISIBLE);

		slotImage15.setVisibility(View.INVISIBLE);
		slotButton15.setVisibility(View.INVISIBLE);

		slotImage16.setVisibility(View.INVISIBLE);
		slotButton16.setVisibility(View.INVISIBLE);

		slotImage17.setVisibility(View.INVISIBLE);
		slotButton17.setVisibility(View.INVISIBLE);

		slotImage18.setVisibility(View.INVISIBLE);
		slotButton18.setVisibility(View.INVISIBLE);

		slotImage19.setVisibility(View.INVISIBLE);
		slotButton19.setVisibility(View.INVISIBLE);

		slotImage20.setVisibility(View.INVISIBLE);
		// The last pair. All twenty slots are now hidden, with no change to counters, flags or
		// guards.
		slotButton20.setVisibility(View.INVISIBLE);
	}

	// forces the action overflow menu on devices with a hardware menu button
	private void makeActionOverflowMenuShown() {
		// Uses reflection to set the private static field sHasPermanentMenuKey of
		// ViewConfiguration to false, so the framework reports no hardware menu key and the action
		// bar shows its overflow button.
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			// getDeclaredField throws NoSuchFieldException when the field is absent, and the catch
			// below handles it.
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				// The field is static, so the config argument is ignored and the change affects
				// every ViewConfiguration in the process.
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception e) {
			// The failure is only logged at debug level; the menu then follows the device's own
			// setting.
			Log.d(TAG, e.getLocalizedMessage());
		}
	}
}
