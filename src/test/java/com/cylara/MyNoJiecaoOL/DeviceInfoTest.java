/*
 * Runs the activity under Robolectric and checks the static device getters on MyNoJiecaoOL. Each
 * test changes the shadowed telephony, connectivity or settings state and expects the getter to
 * show the change. The operator codes and the network codes 0, 1 and 2 follow the mappings in
 * PhoneInfo and AnalysisUtil.
 */
package com.cylara.MyNoJiecaoOL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
	private MyNoJiecaoOL activity;

	@Before
	public void start() {
		// setup() takes the activity through its creation lifecycle, so the static context the
		// getters use exists before any test runs.
		activity = Robolectric.buildActivity(MyNoJiecaoOL.class).setup().get();
	}

	@Test
	public void operatorFromSim() {
		TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Before any SIM operator is set, the expected value is "CMMM"; each setSimOperator call
		// after it must change the result.
		assertEquals("CMMM", MyNoJiecaoOL.getOperator());
		shadowOf(manager).setSimOperator("46001");
		assertEquals("CUWO", MyNoJiecaoOL.getOperator());
		shadowOf(manager).setSimOperator("46003");
		assertEquals("CTAI", MyNoJiecaoOL.getOperator());
	}

	@Test
	public void networkState() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network must read as connected but not Wi-Fi (2), a
		// connected Wi-Fi info as 1, and no active network as 0.
		assertEquals(2, MyNoJiecaoOL.getNetworkState());
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(1, MyNoJiecaoOL.getNetworkState());
		shadowOf(manager).setActiveNetworkInfo(null);
		assertEquals(0, MyNoJiecaoOL.getNetworkState());
	}

	@Test
	public void deviceIdAndVersion() {
		// The Android ID is written straight into secure settings, so getDeviceID must read the
		// value back at call time.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", MyNoJiecaoOL.getDeviceID());
		assertEquals("1.0", MyNoJiecaoOL.getVersion());
	}
}
