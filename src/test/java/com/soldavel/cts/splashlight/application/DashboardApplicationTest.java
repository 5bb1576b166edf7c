/*
 * Drives DashboardApplication under Robolectric. Each test launches the activity from the
 * manifest's launch intent, then clicks, touches and advances the main looper's clock. The checks
 * cover the on/off button's text, progress and colour, the flash mode, the timer views, the "Ads"
 * log and the custom views' pixels. The class is also the seekbar's listener and records its calls
 * in a list so their order can be checked. The camera is read from the activity's private mCamera
 * field by reflection.
 */
package com.soldavel.cts.splashlight.application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.soldavel.cts.splashlight.application.util.Typefaces;
import com.soldavel.cts.ui.andlib.button.HButton;
import com.soldavel.cts.ui.andlib.seekbar.HSeekbar;
import com.soldavel.cts.ui.andlib.textview.HTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class DashboardApplicationTest implements HSeekbar.OnHSeekbarChangeListener
{
	private ActivityController<DashboardApplication> controller;
	private DashboardApplication activity;
	private HButton onOff;
	private final List<String> calls = new ArrayList<String>();

	/** Starts the manifest's launcher activity, as a launcher does. */
	@Before
	@SuppressWarnings("unchecked")
	public void launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolving the class from the launch intent also checks that the manifest's launcher is
		// DashboardApplication. setup takes the activity through create, start and resume and
		// makes it visible.
		controller = Robolectric.buildActivity((Class<DashboardApplication>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		activity = controller.get();
		onOff = activity.findViewById(R.id.turn_onoff_button);
	}

	private View view(int id)
	{
		return activity.findViewById(id);
	}

	private void assertLight(String flashMode, int text, int visibility, int progress, int color)
	{
		// A null mode skips the flash check, for states reached without the camera, such as
		// setProgress(100).
		if(flashMode != null) assertEquals(flashMode, Camera.open().getParameters().getFlashMode());
		assertEquals(activity.getString(text), onOff.getText().toString());
		// The timer text and the seekbar always share one visibility: shown while lit, gone
		// otherwise.
		assertEquals(visibility, view(R.id.my_text_view).getVisibility());
		assertEquals(visibility, view(R.id.timer_seekbar).getVisibility());
		assertEquals(progress, onOff.getProgress());
		assertEquals(activity.getColor(color), ((ColorDrawable) onOff.getBackground()).getColor());
	}

	private Camera camera() throws Exception
	{
		// If the field is renamed, these tests fail with NoSuchFieldException.
		Field field = DashboardApplication.class.getDeclaredField("mCamera");
		field.setAccessible(true);
		return (Camera) field.get(activity);
	}

	private void touch(View v, int action, float x, float y)
	{
		// Sends one event with times 0 straight to the view, without going through the window.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void opensWithLightOff()
	{
		assertLight(null, R.string.turn_on, View.GONE, 0, R.color.cpb_blue);
		assertTrue(view(R.id.about_button).isShown() && view(R.id.exit_button).isShown() && view(R.id.adView).isShown());
		assertNotNull(Typefaces.get(activity, "Satisfy-Regular.ttf"));
		assertSame(Typefaces.get(activity, "Satisfy-Regular.ttf"), ((TextView) view(R.id.my_text_view)).getTypeface());
	}

	@Test
	public void turnOnThenOff() throws Exception
	{
		onOff.performClick();
		assertNotNull(camera());
		// Turning on sets progress -1, the error state, so the button shows red and draws no arc.
		assertLight(Camera.Parameters.FLASH_MODE_TORCH, R.string.turn_off, View.VISIBLE, -1, R.color.cpb_red);
		onOff.performClick();
		assertLight(Camera.Parameters.FLASH_MODE_OFF, R.string.turn_on, View.GONE, 0, R.color.cpb_blue);
		// The banner loads at once; the interstitial shows once it has loaded, later on the main looper.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowLog.getLogsForTag("Ads").get(1).msg.contains("shown"));
		// Progress 100 is the complete state: the button turns green while the text and views stay
		// as when off.
		onOff.setProgress(100);
		assertLight(null, R.string.turn_on, View.GONE, 100, R.color.cpb_green);
	}

	/** Turns the light on and sets 25 minutes, a quarter turn from the top. */
	private void setTimer()
	{
		onOff.performClick();
		// Idling lets the now visible seekbar be laid out, so getWidth returns its real size.
		ShadowLooper.idleMainLooper();
		View seekbar = view(R.id.timer_seekbar);
		float c = seekbar.getWidth() / 2f;
		// (2c, c) is the right edge at mid-height, which is 90 degrees and progress 25. Using c
		// for both axes assumes a square seekbar.
		touch(seekbar, MotionEvent.ACTION_DOWN, 2 * c, c);
		touch(seekbar, MotionEvent.ACTION_UP, 2 * c, c);
	}

	@Test
	public void timerCountsDownThenTurnsOff()
	{
		setTimer();
		TextView timer = (TextView) view(R.id.my_text_view);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// The display shows 25:00 less the one second run on the main looper's clock.
		assertEquals("24:59", timer.getText().toString());
		ShadowLooper.idleMainLooper(25, TimeUnit.MINUTES);
		assertLight(Camera.Parameters.FLASH_MODE_OFF, R.string.turn_on, View.GONE, 0, R.color.cpb_blue);
	}

	@Test
	public void exitStopsTimer()
	{
		setTimer();
		view(R.id.exit_button).performClick();
		// Turning off is what loads the ads, so an empty log after 25 minutes shows the countdown
		// never turned the light off after exit.
		controller.pause().stop().destroy();
		ShadowLooper.idleMainLooper(25, TimeUnit.MINUTES);
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
	}

	@Test
	public void aboutOpensItsOwnScreen()
	{
		view(R.id.about_button).performClick();
		// The click only records the intent; the test then builds AboutApplication from it itself.
		Intent started = shadowOf(activity).getNextStartedActivity();
		AboutApplication about = Robolectric.buildActivity(AboutApplication.class, started).setup().get();
		ArrayList<View> found = new ArrayList<View>();
		about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
		assertFalse(found.isEmpty());
	}

	@Test
	public void exitFinishes()
	{
		view(R.id.exit_button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuIsInflated()
	{
		// The PopupMenu only supplies an empty Menu to inflate into.
		assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, onOff).getMenu()));
	}

	@Test
	public void flashlightOnlyWithCameraFlash()
	{
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
		assertFalse(activity.deviceHasFlashlight());
		// Flipping the feature both ways shows that deviceHasFlashlight reads it on each call.
		packages.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		assertTrue(activity.deviceHasFlashlight());
	}

	@Test
	public void formatTimerShowsMinutesAndSeconds()
	{
		// 125 seconds is 2 min 5 s. 6000 gives 100 minutes, so minutes are padded to two digits
		// but not capped.
		assertEquals("02:05", activity.formatTimer(125));
		assertEquals("100:00", activity.formatTimer(6000));
		assertEquals("01:01", activity.formatTimer(61));
	}

	@Test
	public void stopReleasesCameraAndTurnOnReopensIt() throws Exception
	{
		onOff.performClick();
		Camera first = camera();
		onOff.performClick();
		// Stopping must release the camera even with the light off. After the restart, a click
		// opens a different Camera and lights the torch.
		controller.pause().stop();
		assertTrue(shadowOf(first).isReleased());
		controller.restart().resume();
		onOff.performClick();
		assertNotSame(first, camera());
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open().getParameters().getFlashMode());
	}

	public void onProgressChanged(HSeekbar seekArc, int progress, boolean fromUser)
	{
		calls.add(progress + " " + fromUser);
	}

	public void onStartTrackingTouch(HSeekbar seekArc)
	{
		calls.add("start");
	}

	public void onStopTrackingTouch(HSeekbar seekArc)
	{
		calls.add("stop");
	}

	@Test
	public void seekbarProgressFollowsTouchAngle()
	{
		onOff.performClick();
		ShadowLooper.idleMainLooper();
		HSeekbar seekbar = (HSeekbar) view(R.id.timer_seekbar);
		seekbar.setOnHSeekbarChangeListener(this);
		float c = seekbar.getWidth() / 2f;
		touch(seekbar, MotionEvent.ACTION_DOWN, 2 * c, c);
		// One pixel below the edge is just over 90 degrees and still rounds to 25, so no change is
		// reported. calls only holds distinct values.
		touch(seekbar, MotionEvent.ACTION_MOVE, 2 * c, c + 1);
		// The bottom is 180 degrees (50) and the left is 270 degrees (75).
		touch(seekbar, MotionEvent.ACTION_MOVE, c, 2 * c);
		touch(seekbar, MotionEvent.ACTION_MOVE, 0, c);
		// CANCEL ends tracking as UP does.
		touch(seekbar, MotionEvent.ACTION_CANCEL, 0, c);
		assertEquals(List.of("start", "25 true", "50 true", "75 true", "stop"), calls);
	}

	@Test
	public void waveMovesOnceTimerShows()
	{
		// Frames run one at each move of the clock, so the endless animators can be watched mid-way.
		ShadowChoreographer.setPaused(true);
		HTextView timer = (HTextView) view(R.id.my_text_view);
		onOff.performClick();
		// The first frame lays the timer out, which starts the wave; the second starts its clock.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		float x = timer.getMaskX();
		float y = timer.getMaskY();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertTrue(timer.getMaskX() > x);
		// maskY falls from three quarters of the height toward a quarter over 10 s, so after these
		// frames it is lower but not yet at the end.
		assertTrue(timer.getMaskY() < y && timer.getMaskY() > timer.getHeight() / 4f);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundButtonShowsRingWhilePressed()
	{
		View exit = view(R.id.exit_button);
		Bitmap idle = Bitmap.createBitmap(exit.getWidth(), exit.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap pressed = idle.copy(Bitmap.Config.ARGB_8888, true);
		exit.draw(new Canvas(idle));
		exit.setPressed(true);
		exit.draw(new Canvas(pressed));
		int middle = exit.getHeight() / 2;
		assertEquals(Color.TRANSPARENT, pressed.getPixel(0, 0));
		// At the left edge, mid-height, only the pressed ring reaches, because the idle circle is
		// inset by the ring width.
		assertEquals(Color.TRANSPARENT, idle.getPixel(1, middle));
		assertNotEquals(Color.TRANSPARENT, pressed.getPixel(1, middle));
		// A quarter of the height in from the left lies inside the circle, where its colour must
		// show uncovered by the image.
		assertEquals(Color.parseColor("#FF4444"), idle.getPixel(middle / 2, middle));
	}
}
