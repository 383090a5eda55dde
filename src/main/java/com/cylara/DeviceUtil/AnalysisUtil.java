/*
 * Keeps a process-wide channel ID and type, and reads device facts through the context from
 * MyNoJiecaoOL.getContext(): the Android ID, this package's versionName and a connection state
 * code. The three device getters need that context to exist before they are called.
 */
package com.cylara.DeviceUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.cylara.MyNoJiecaoOL.MyNoJiecaoOL;

public class AnalysisUtil {
	/**
	 * Static, so the whole process shares one value; it stays empty until setChannelID is called.
	 */
	private static String ChannelID = "";
	private static String ChannelType = "";

	public static void setChannelID(String channelID) {
		ChannelID = channelID;
	}

	public static String getChannelID() {
		return ChannelID;
	}

	public static void setChannelType(String channelType) {
		ChannelType = channelType;
	}

	public static String getDeviceID() {
		return Settings.Secure.getString(MyNoJiecaoOL.getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	public static String getVersion() {
		Context context = MyNoJiecaoOL.getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name gives an empty version instead of an exception.
			return "";
		}
	}

	/**
	 * Returns 0 when there is no active network or it is not connected, 1 for Wi-Fi, and 2 for any
	 * other connected type.
	 */
	public static int getNetworkState() {
		ConnectivityManager manager = (ConnectivityManager) MyNoJiecaoOL.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}
}
