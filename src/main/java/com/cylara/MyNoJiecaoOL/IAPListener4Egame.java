/*
 * Receives EgamePay results and turns each into a native callback or a toast. Success and failure
 * both build an order ID and pass it with a true or false flag to the matching native menuGet
 * method; cancel only shows a message.
 */
package com.cylara.MyNoJiecaoOL;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.cylara.DeviceUtil.AnalysisUtil;

import java.util.Map;

public class IAPListener4Egame implements EgamePayListener {
	private final String TAG = "IAPListener";
	public IAPListener4Egame() {
	}

	@Override
	public void paySuccess(Map params) {
		// 此处可以根据商品代码进行发货
		String paycode = params.get("toolsAlias").toString();
		// The ID is the device ID followed by whole seconds since the epoch, e.g. device abc at
		// 1700000000123 ms gives abc1700000000; the same value is also passed as cp_id.
		String order_id = "" + AnalysisUtil.getDeviceID() 
				+ String.valueOf(System.currentTimeMillis() / 1000);
		String cp_id = order_id;
        // The map must carry toolsAlias; an alias ending in none of the three item codes delivers
        // nothing.
        if(paycode.endsWith(IAPHelper4Egame.COMMODITY1)) {
        	MyNoJiecaoOL.menuGet1(order_id, cp_id, true, "CTAI");
        } else if(paycode.endsWith(IAPHelper4Egame.COMMODITY2)) {
        	MyNoJiecaoOL.menuGet2(order_id, cp_id, true, "CTAI");
        } else if(paycode.endsWith(IAPHelper4Egame.COMMODITY3)) {
        	MyNoJiecaoOL.menuGet3(order_id, cp_id, true, "CTAI");
        }
	}

	@Override
	public void payFailed(Map params, int errorInt) {
		String result = "订购结果：失败。错误代码：" + errorInt;

		String paycode = params.get("toolsAlias").toString();
		String order_id = "" + AnalysisUtil.getDeviceID() 
				+ String.valueOf(System.currentTimeMillis() / 1000);
		String cp_id = order_id;
        if(paycode.endsWith(IAPHelper4Egame.COMMODITY1)) {
        	MyNoJiecaoOL.menuGet1(order_id, cp_id, false, "CTAI");
        } else if(paycode.endsWith(IAPHelper4Egame.COMMODITY2)) {
        	MyNoJiecaoOL.menuGet2(order_id, cp_id, false, "CTAI");
        } else if(paycode.endsWith(IAPHelper4Egame.COMMODITY3)) {
        	MyNoJiecaoOL.menuGet3(order_id, cp_id, false, "CTAI");
        }
		System.out.println(result);
		MyNoJiecaoOLHelper.alert(result);
		// Both flags are cleared after the native side and the user have been told of the failure.
		IAPHelper4Egame.mGet100Stars1 = false;
		IAPHelper4Egame.mGet100Stars2 = false;
	}

	@Override
	public void payCancel(Map params) {
		String result = "订购结果：支付已取消";
		MyNoJiecaoOLHelper.alert(result);
	}

}
