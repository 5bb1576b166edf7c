/*
 * Keeps fonts loaded from the app's assets in one static table keyed by asset path, so each font
 * is created once and later calls return the same Typeface object. Locking the table turns the
 * check and the insert into one step across threads.
 */
package com.soldavel.cts.splashlight.application.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

/**
 * Loads each font of the app's assets once and hands the same Typeface back on later calls.
 */
public class Typefaces
{
	private static final String TAG = "Typefaces";
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	/**
	 * Returns the font of the asset assetPath, or null (the default face) where it can't be loaded.
	 */
	public static Typeface get(Context c, String assetPath)
	{
		synchronized(cache)
		{
			if(!cache.containsKey(assetPath))
			{
				try
				{
					cache.put(assetPath, Typeface.createFromAsset(c.getAssets(), assetPath));
				} catch(Exception e)
				{
					Log.e(TAG, "Could not get typeface '" + assetPath + "' because " + e.getMessage());
					// A failed load is not stored, so the next call for the same path tries again.
					return null;
				}
			}
			return cache.get(assetPath);
		}
	}
}
