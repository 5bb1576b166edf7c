/*
 * Sets the about screen's layout when the activity is created and keeps no state of its own.
 */
package com.soldavel.cts.splashlight.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about screen: the app's name and what it does.
 */
public class AboutApplication extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_application);
	}
}
