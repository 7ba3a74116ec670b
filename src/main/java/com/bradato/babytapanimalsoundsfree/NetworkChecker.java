package com.bradato.babytapanimalsoundsfree;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network; SampleGame hands it the context.
 */
public class NetworkChecker {
	/**
	 * Null until SampleGame.getInitScreen sets it; calling earlier throws.
	 */
	static Context context;

	public static boolean isNetworked() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network counts as offline.
		return info != null && info.isConnected();
	}
}
