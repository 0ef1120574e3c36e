/*
 * Logs each request, then always answers it as unpaid.
 */
package com.CALRANO.ZY;

import com.CALRANO.ZY.core.util.GMessage;
import com.badlogic.gdx.Gdx;

/**
 * 替身（stand-in）：手机短信计费和事件统计的平台。桌面上没有计费平台，
 * 这里只记下要付费的计费点，并总是回答未付费（GMessage.fail()）。
 */
public class GDialogStub implements GMain.GDialog {
	@Override
	public void sendMessage(int id) {
		Gdx.app.log("GDialogStub", "sendMessage " + GMessage.payCode[id] + " "
				+ GMessage.BUY_NAME[id] + " " + GMessage.BUY_PRICE[id]);
		GMessage.fail();
	}

	@Override
	public void getEventCount(String name) {
		Gdx.app.log("GDialogStub", "event " + name);
	}
}
