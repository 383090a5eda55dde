/*
 * Hosts the cocos2d-x game and offers static entry points for it. onCreate stores the application
 * context and this activity in static fields, then sets up channel info, the helper, the pay SDK
 * and the purchase helper; later static calls rely on those fields. Purchase results come back
 * through the native menuGet methods, and many of the ad and social entry points do nothing.
 */
package com.cylara.MyNoJiecaoOL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.play.dserv.CheckTool;

import com.cylara.DeviceUtil.AnalysisUtil;
import com.cylara.DeviceUtil.PhoneInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MyNoJiecaoOL extends Cocos2dxActivity {
	public static Context getContext() {
		return STATIC_REF;
	}

	public static String getDeviceID() {
		return AnalysisUtil.getDeviceID();
	}

	public static void openUrl(String strURL) {
		MyNoJiecaoOLHelper.openUrl(strURL);
	}

	public static String getVersion() {
		return AnalysisUtil.getVersion();
	}

	public static String getChannel() {
		return AnalysisUtil.getChannelID();
	}

	/**
	 * Maps the operator name to a code: a name containing the first text gives CUWO, one
	 * containing the second gives CTAI, and anything else gives CMMM.
	 */
	public static String getOperator() {
		String operator = PhoneInfo.getOperator(m_activity);
		return operator.contains("中国联通") ? "CUWO" : (operator
				.contains("中国电信") ? "CTAI" : "CMMM");
	}

	public static int getNetworkState() {
		return AnalysisUtil.getNetworkState();
	}

	public static void showFullAd() {
		MyNoJiecaoOLHelper.showFullAd();
	}

	public static void hideFullAd() {
	}

	public static void showBannerAd() {
	}

	public static void hideBannerAd() {
	}

	public static void askAd() {
	}

	public static void showAd() {
	}

	public static void playMoreGames() {
	}

	public static void contactUs() {
	}

	public static void shareGame() {
	}

	public static void getCoin() {
	}

	public static void spendCoin() {
	}

	public static void menuBuy1() {
		IAPHelper4Egame.menuBuy1();
	}
	
	public static void menuBuy2() {
		IAPHelper4Egame.menuBuy2();
	}
	
	public static void menuBuy3() {
		IAPHelper4Egame.menuBuy3();
	}
	
	/**
	 * Posts the SDK exit dialog and returns CTAI at once, before the user answers; only the exit
	 * choice calls native mobileexit, finishes the activity and ends the process.
	 */
	public static String mobileexitgame() {
		mHandler.post(new Runnable() {
			public void run() {
				EgamePay.exit(m_activity, new EgameExitListener() {
					@Override
					public void exit() {
						mobileexit();
						m_activity.finish();
						System.exit(0);
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
		return "CTAI";
	}

	public static String moregame() {
		EgamePay.moreGame(m_activity);
		return "";
	}
	
	public static void showLeaderBoards() {
	}

	public static void pushScore(int score) {
	}


	static Handler mHandler = new Handler();
	static Activity m_activity;

	public native static void mobileexit();
	public native static void menuGet1(String orderID, String cpID, boolean isMMMS, String operator);
	public native static void menuGet2(String orderID, String cpID, boolean isMMMS, String operator);
	public native static void menuGet3(String orderID, String cpID, boolean isMMMS, String operator);
	
	public static Context STATIC_REF = null;

	static {
		// Loads the native library before any native method can be called.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both static fields are set before the helpers start, so getContext and later posted
		// calls see them.
		STATIC_REF = getApplicationContext();
		m_activity = this;
		AnalysisUtil.setChannelID(MyNoJiecaoOLHelper.LoadChannelID(m_activity));
		AnalysisUtil.setChannelType("MM");
		MyNoJiecaoOLHelper.init(m_activity);
		
		EgamePay.init(m_activity);
		CheckTool.init(m_activity);
		IAPHelper4Egame.init(m_activity);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper gets the first chance at the result; it returns false in every case, so super
		// always runs.
		if (MyNoJiecaoOLHelper.activityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		MyNoJiecaoOLHelper.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		MyNoJiecaoOLHelper.resume();
		super.onResume();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for RGB 565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
}
