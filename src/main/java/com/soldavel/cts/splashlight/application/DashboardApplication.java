/*
 * Drives the camera flash as a torch from one toggle button, with a seekbar-set countdown that
 * switches it off again. Turning on opens the camera if none is held, starts a preview, sets torch
 * mode and marks the button's progress as -1. Turning off clears torch mode, resets progress to 0
 * and loads an interstitial ad that shows itself once loaded. Both paths set mUIVisible, which
 * decides whether the timer text and seekbar are shown. Releasing the seekbar starts a countdown
 * from mMillis that ends in turnOffFlashLight, and onStop releases the camera.
 */
package com.soldavel.cts.splashlight.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.soldavel.cts.splashlight.application.util.Typefaces;
import com.soldavel.cts.ui.andlib.button.CButton;
import com.soldavel.cts.ui.andlib.button.HButton;
import com.soldavel.cts.ui.andlib.seekbar.HSeekbar;
import com.soldavel.cts.ui.andlib.seekbar.HSeekbar.OnHSeekbarChangeListener;
import com.soldavel.cts.ui.andlib.textview.HTextView;
import com.soldavel.cts.ui.andlib.textview.Titanic;

import java.io.IOException;

public class DashboardApplication extends Activity implements OnClickListener, OnHSeekbarChangeListener
{
	//global variables
	private final String TAG = "Dashboard";
	/**
	 * Null means no camera is open; turnOnFlashLight checks this before opening one, and onStop
	 * sets it back to null.
	 */
	private Camera mCamera;
	private Parameters mParameters;
	private SurfaceHolder mHolder;

	private Context mContext;
	private CButton mExitButton;
	private CButton mAboutButton;
	private HButton mTurnOnOffButton;
	private HTextView mTimerTextView;
	private HSeekbar mTimerSeekbar;
	/**
	 * True while the torch is on; each toggle click applies it to the timer controls.
	 */
	private boolean mUIVisible = false;
	/**
	 * Countdown length in milliseconds, taken from seekbar progress counted in whole minutes.
	 */
	private int mMillis = 0;
	private CountDownTimer mCountDownTimer = null;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before initUI, which looks up every view by id.
		setContentView(R.layout.activity_dashboard_application);
		this.mContext = getApplicationContext();
		initUI();
	}

	/**
	 * Set visible for timer textview and timer seekbar.
	 */
	private void setUIVisible(boolean visible)
	{
		if(visible)
		{
			mTimerTextView.setVisibility(View.VISIBLE);
			mTimerSeekbar.setVisibility(View.VISIBLE);
		} else
		{
			mTimerTextView.setVisibility(View.GONE);
			mTimerSeekbar.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.dashboard_application, menu);
		return true;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		if(mCamera != null)
		{
			mCamera.release();
			// Clearing the field makes the next turn-on open the camera and start a new preview.
			mCamera = null;
		}
	}

	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.turn_onoff_button:
				// Progress 0 is the off state and -1 the on state, as set by the two flashlight
				// methods; any other value only logs.
				if(mTurnOnOffButton.getProgress() == 0)
				{
					turnOnFlashLight();
				} else if(mTurnOnOffButton.getProgress() == -1)
				{
					turnOffFlashLight();

				} else
				{
					Log.d(TAG, "OnClick turn on/off button ");
				}
				setUIVisible(mUIVisible);
				break;
			case R.id.about_button:
				Intent aboutIntent = new Intent(mContext, AboutApplication.class);
				startActivity(aboutIntent);
				break;
			case R.id.exit_button:
				this.finish();
				break;
			default:
				break;
		}
	}

	public Boolean deviceHasFlashlight()
	{
		if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
		{
			return true;
		} else
		{
			return false;
		}
	}

	public void turnOnFlashLight()
	{
		if(mCamera == null)
		{
			// The preview is started once, right after opening; later turn-ons reuse the open
			// camera and only change the flash mode.
			mCamera = Camera.open();
			try
			{
				mCamera.setPreviewDisplay(mHolder);
			} catch(IOException e)
			{
				e.printStackTrace();
			}
			mCamera.startPreview();
		}
		// Parameters are read back each time so torch mode is applied on top of the camera's
		// current settings.
		mParameters = mCamera.getParameters();
		mParameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
		mCamera.setParameters(mParameters);
		mTurnOnOffButton.setText(getResources().getString(R.string.turn_off));
		mUIVisible = true;
		setUIVisible(mUIVisible);
		//-1 marks the light as on, so the next click turns it off.
		mTurnOnOffButton.setProgress(-1);
	}

	public void turnOffFlashLight()
	{
		if(mCamera != null)
		{
			mParameters = mCamera.getParameters();
			// Parameters are only written back while the torch is on, so a flash that is already
			// off is left as it is.
			if(mParameters.getFlashMode().equals(Parameters.FLASH_MODE_TORCH))
			{
				mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
				mCamera.setParameters(mParameters);
			}
		}
		// The button and timer controls are reset even when no camera is open.
		mTurnOnOffButton.setText(getResources().getString(R.string.turn_on));
		mUIVisible = false;
		setUIVisible(mUIVisible);
		//set this is normal state.
		mTurnOnOffButton.setProgress(0);
		//show ad
		initAdMob();
	}

	public void onProgressChanged(HSeekbar seekArc, int progress, boolean fromUser)
	{
		// For example, progress 5 gives 5 * 60 * 1000 = 300000 ms.
		mMillis = progress * 60 * 1000;
	}

	public void onStartTrackingTouch(HSeekbar seekArc)
	{

	}

	protected void onDestroy()
	{
		super.onDestroy();
		if(mCountDownTimer != null)
			mCountDownTimer.cancel();
	}

	public void onStopTrackingTouch(HSeekbar seekArc)
	{
		// Only one countdown runs at a time, so each seekbar release restarts it from the current
		// mMillis.
		if(mCountDownTimer != null)
			mCountDownTimer.cancel();
		// Ticks every 1000 ms, updating the timer text, and turns the light off when the time runs
		// out.
		mCountDownTimer = new CountDownTimer(mMillis, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				// The remaining milliseconds are cut to whole seconds before formatting, e.g.
				// 125400 ms becomes 125 s.
				mTimerTextView.setText(formatTimer((int) millisUntilFinished / 1000));
			}

			@Override
			public void onFinish()
			{
				turnOffFlashLight();
			}
		};
		mCountDownTimer.start();

	}

	public String formatTimer(int seconds)
	{
		String mMinuteFormat = "";
		String mSecondFormat = "";

		// Worked example: 125 seconds gives minute 2, shown as "02", and second 125 - 120 = 5,
		// shown as "05", so "02:05"; a value of 100 minutes or more shows three minute digits.
		int mMinute = seconds / 60;
		if(mMinute < 10) mMinuteFormat += "0";

		mMinuteFormat += mMinute;
		int mSecond = seconds - mMinute * 60;
		if(mSecond < 10) mSecondFormat += "0";
		mSecondFormat += mSecond;
		return mMinuteFormat + ":" + mSecondFormat;
	}

	private void initUI()
	{
		mTurnOnOffButton = findViewById(R.id.turn_onoff_button);
		mTurnOnOffButton.setIndeterminateProgressMode(true);
		mTurnOnOffButton.setOnClickListener(this);

		mTimerTextView = findViewById(R.id.my_text_view);
		Typeface mFontFace = Typefaces.get(this, "Satisfy-Regular.ttf");
		mTimerTextView.setTypeface(mFontFace);
		Titanic mTitanic = new Titanic();
		mTitanic.start(mTimerTextView);

		mTimerSeekbar = findViewById(R.id.timer_seekbar);
		mTimerSeekbar.setOnHSeekbarChangeListener(this);
		// mUIVisible starts false, so the timer controls are hidden until the light is turned on.
		setUIVisible(mUIVisible);

		mExitButton = findViewById(R.id.exit_button);
		mExitButton.setOnClickListener(this);

		mAboutButton = findViewById(R.id.about_button);
		mAboutButton.setOnClickListener(this);
	}

	private void setBrightness(int brightness)
	{
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Maps a 0 to 100 value to the window's 0.0 to 1.0 brightness scale, e.g. 75 becomes 0.75.
		layout.screenBrightness = brightness / (float) 100;
		getWindow().setAttributes(layout);

	}

	public void initAdMob()
	{
		// Create an ad.
		mInterstitialAd = new InterstitialAd(this);
		// A new interstitial is created on every call, so each turn-off loads a fresh ad.
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

		// Create ad request.
		AdView mAdView = findViewById(R.id.adView);
		// The same request is used for both the banner view and the interstitial.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("")
		        .build();
		
		mAdView.loadAd(adRequest);
		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);

		// Set the AdListener.
		mInterstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial()
	{
		// If the ad is not loaded yet, nothing is shown.
		if(mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}
	}

}
