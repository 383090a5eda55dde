/*
 * Checks that the activity starts the game view and fixes its static context and channel. It also
 * checks that MyNoJiecaoOLHelper.getResFileContent reads a resource file to its end, even when the
 * stream reports nothing available.
 */
package com.cylara.MyNoJiecaoOL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsTheGame() {
		MyNoJiecaoOL activity = Robolectric.buildActivity(MyNoJiecaoOL.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity.getApplicationContext(), MyNoJiecaoOL.getContext());
		// Without a channel file the default channel is ten zeros.
		assertEquals("0000000000", MyNoJiecaoOL.getChannel());
	}

	@Test
	public void readsChannelFileToEnd() throws Exception {
		final byte[] code = getClass().getResourceAsStream("StartTest$Host.class").readAllBytes();
		// defineClass puts Host's own bytes into this new loader instead of delegating to the
		// parent. The Host made here therefore belongs to a loader whose getResourceAsStream gives
		// the fake file.
		Class<?> host = new ClassLoader(getClass().getClassLoader()) {
			Class<?> host = defineClass(null, code, 0, code.length);

			public InputStream getResourceAsStream(String name) {
				return new ByteArrayInputStream("<channel>\n1</channel>".getBytes()) {
					// available() always reports 0, so a reader that stopped on available() would
					// get nothing and fail the test.
					public int available() {
						return 0;
					}
				};
			}
		}.host;
		Context context = (Context) host.getConstructor().newInstance();
		// The two lines of the file come back joined with the newline dropped:
		// "<channel>\n1</channel>" becomes "<channel>1</channel>".
		assertEquals("<channel>1</channel>", MyNoJiecaoOLHelper.getResFileContent("mmiap.xml", context));
	}

	public static class Host extends ContextWrapper {
		public Host() {
			super(null);
		}
	}
}
