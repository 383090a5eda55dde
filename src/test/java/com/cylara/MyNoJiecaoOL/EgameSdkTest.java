/*
 * Drives the Egame purchase, exit, more-games and URL entry points of MyNoJiecaoOL against the
 * stub SDK. Each test builds the activity, sets the Android ID to "dev42", and sends System.out
 * into a buffer so it can match the lines the game prints. Posted work only runs when the main
 * looper is idled, so every check comes after ShadowLooper.idleMainLooper().
 */
package com.cylara.MyNoJiecaoOL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import cn.egame.terminal.paysdk.EgamePay;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EgameSdkTest {
	/**
	 * Holds everything printed to System.out during a test. It is UTF-8 so the Chinese text
	 * decodes the same way it was written.
	 */
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private final PrintStream out = System.out;
	private MyNoJiecaoOL activity;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(MyNoJiecaoOL.class).setup().get();
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
		// The true flag flushes on every println, so output is in the buffer as soon as the call
		// returns.
		System.setOut(new PrintStream(engine, true, "UTF-8"));
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	private String engineOutput() throws Exception {
		return engine.toString("UTF-8");
	}

	@Test
	public void buyItems() throws Exception {
		Runnable[] buys = { MyNoJiecaoOL::menuBuy1, MyNoJiecaoOL::menuBuy2, MyNoJiecaoOL::menuBuy3 };
		for (int i = 0; i < buys.length; i++) {
			buys[i].run();
			ShadowLooper.idleMainLooper();
			// Each purchase must print "menuGetN", then the device ID followed by digits twice,
			// and the \1 backreference makes the second digit run match the first. The line ends
			// with the paid flag and "CTAI". For example, "menuGet2 dev42123 dev42123 false CTAI"
			// passes.
			assertTrue(engineOutput().matches("(?s).*menuGet" + (i + 1) + " dev42(\\d+) dev42\\1 false CTAI\n.*"));
			assertEquals("订购结果：失败。错误代码：" + EgamePay.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
		}
		// A failed purchase must not set either star flag.
		assertFalse(IAPHelper4Egame.mGet100Stars1 || IAPHelper4Egame.mGet100Stars2);

		// paid is a static stub flag, so the finally block resets it to keep other tests on the
		// unpaid path.
		EgamePay.paid = true;
		try {
			for (int i = 0; i < buys.length; i++) {
				buys[i].run();
				ShadowLooper.idleMainLooper();
				assertTrue(engineOutput().matches("(?s).*menuGet" + (i + 1) + " dev42(\\d+) dev42\\1 true CTAI\n.*"));
			}
		} finally {
			EgamePay.paid = false;
		}

		// payCancel is called directly with only the toolsAlias key, so the cancel toast needs no
		// other parameters.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", IAPHelper4Egame.COMMODITY1);
		new IAPListener4Egame().payCancel(params);
		ShadowLooper.idleMainLooper();
		assertEquals("订购结果：支付已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAsksFirst() throws Exception {
		// The stub's exit dialog appears only after the looper runs, so the button lookup comes
		// after idleMainLooper.
		assertEquals("CTAI", MyNoJiecaoOL.mobileexitgame());
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		assertFalse(engineOutput().contains("mobileexit"));

		MyNoJiecaoOL.mobileexitgame();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Turns System.exit into a SecurityException that carries its status, so the exit path can
		// run without stopping the test JVM.
		SecurityManager security = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		String exit = null;
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
		} catch (SecurityException e) {
			exit = e.getMessage();
		} finally {
			System.setSecurityManager(security);
		}
		// The asserts need status 0, the "mobileexit" line and finish() all to happen, so the game
		// prints and finishes before it calls System.exit.
		assertEquals("exit 0", exit);
		assertTrue(engineOutput().contains("mobileexit\n"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGames() {
		// The stub's moreGame only shows a toast, so the check is that some toast was shown and
		// the return value is empty.
		assertEquals("", MyNoJiecaoOL.moregame());
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void openUrl() {
		MyNoJiecaoOL.openUrl("http://localhost/game");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://localhost/game"), intent.getData());
		// A null URL must start no activity.
		MyNoJiecaoOL.openUrl(null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
