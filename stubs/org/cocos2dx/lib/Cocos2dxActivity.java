// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (not rebuilt here): it shows the view
// that the game's onCreateView() makes, and nothing more.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The engine also wraps the view and sets a renderer.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
