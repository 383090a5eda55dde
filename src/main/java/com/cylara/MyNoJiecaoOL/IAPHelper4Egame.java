/*
 * Starts purchases of three items through the EgamePay SDK. init must run first to store the
 * activity and create the shared listener; each menuBuy method then posts a pay request carrying
 * its item alias, and the listener reports the outcome.
 */
package com.cylara.MyNoJiecaoOL;

import android.app.Activity;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.HashMap;

public class IAPHelper4Egame {

	private static Activity m_activity;
	private static IAPListener4Egame mListener;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	/**
	 * Created when the class is first loaded, so it posts to that thread's looper; the pay calls
	 * run there, not on the caller's thread.
	 */
	static Handler mHandler = new Handler();

	public static final String COMMODITY1 = "TOOL1";
	public static final String COMMODITY2 = "TOOL2";
	public static final String COMMODITY3 = "TOOL3";
	/**
	 * Reset to false by the listener when a payment fails.
	 */
	public static boolean mGet100Stars1 = false;
	public static boolean mGet100Stars2 = false;

	public static void init(Activity act) {
		m_activity = act;
		mListener = new IAPListener4Egame();
	}
	
	public static void menuBuy1() {
		mHandler.post(new Runnable() {
			public void run() {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("toolsAlias", COMMODITY1);
				EgamePay.pay(m_activity, params, mListener);
			}
		});
	}
	public static void menuBuy2() {
		mHandler.post(new Runnable() {
			public void run() {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("toolsAlias", COMMODITY2);
				EgamePay.pay(m_activity, params, mListener);
			}
		});
	}
	public static void menuBuy3() {
		mHandler.post(new Runnable() {
			public void run() {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("toolsAlias", COMMODITY3);
				EgamePay.pay(m_activity, params, mListener);
			}
		});
	}
}
