/*
 * Maps the SIM operator code from the telephony service to a carrier name in Chinese, with several
 * codes per carrier. A null or unlisted code gives an empty string.
 */
package com.cylara.DeviceUtil;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfo {
	public static String getOperator(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String simOperator = manager.getSimOperator();
		if (simOperator == null) {
			return "";
		}
		switch (simOperator) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return "中国移动";
		case "46001":
		case "46006":
		case "46009":
			return "中国联通";
		case "46003":
		case "46005":
		case "46011":
			return "中国电信";
		default:
			return "";
		}
	}
}
