/*
 * Main menu, id 1: starts level 1, opens the plane and upgrade screens, and offers PP_OPENRANK;
 * each tap builds a new screen instance.
 */
package com.CALRANO.ZY.gameLogic.scene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GScreen;

/**
 * 菜单界面
 */
public class GMenu extends GScreen {
	public static GMenu me;

	@Override
	public void show() {
		super.show();
		me = this;
		GMain.screenId = 1;
		addButton("开始游戏", () -> GLoad.initLoadingGroup(1, this));
		addButton("魔装机神", () -> setScreen(new GMagicalPlane()));
		addButton("战机强化", () -> setScreen(new GStrengthenPlane()));
		addPay(GMessage.PP_OPENRANK);
	}
}
