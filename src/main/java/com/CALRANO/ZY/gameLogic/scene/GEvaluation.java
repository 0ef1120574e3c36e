/*
 * Evaluation screen, id 8, offering PP_OPENRANK and a way back; me and isRank are static so
 * purchase handling can reach them.
 */
package com.CALRANO.ZY.gameLogic.scene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GScreen;

/**
 * 评价界面
 */
public class GEvaluation extends GScreen {
	public static GEvaluation me;
	public static boolean isRank;

	@Override
	public void show() {
		super.show();
		me = this;
		GMain.screenId = 8;
		addPay(GMessage.PP_OPENRANK);
		addButton("返回", () -> setScreen(GMain.menuScreen()));
	}
}
