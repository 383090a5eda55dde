package com.cylara.MyNoJiecaoOL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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
		assertEquals("0000000000", MyNoJiecaoOL.getChannel());
	}
}
