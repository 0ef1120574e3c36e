/*
 * Plane selection screen, id 5, offering the fourth-plane unlock and PP_OPENRANK. isLocked is
 * static and saved by GRecord; a fresh install keeps only index 3 locked.
 */
package com.CALRANO.ZY.gameLogic.scene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GScreen;

/**
 * 选择战机界面，第四架是魔装机神
 */
public class GMagicalPlane extends GScreen {
	public static GMagicalPlane me;
	/** 各战机是否未开启 */
	public static boolean[] isLocked = { false, false, false, true };

	@Override
	public void show() {
		super.show();
		me = this;
		GMain.screenId = 5;
		addPay(GMessage.PP_MAGICPLANE);
		addPay(GMessage.PP_OPENRANK);
		addButton("返回", () -> setScreen(GMain.menuScreen()));
	}
}
