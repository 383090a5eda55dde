// Stand-in for the Egame SDK's data service CheckTool (not rebuilt here): the game only inits it.
package cn.play.dserv;

import android.app.Activity;

public class CheckTool {
	public static void init(Activity activity) {
	}
}
