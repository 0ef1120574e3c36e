/*
 * Upgrade screen, id 4: shows the crystal count, one row per part and three pay buttons. Tapping a
 * part stores its index in the static partId and sends PP_BUYMAX, so purchase handling must read
 * partId to know the part; the tests expect that part's level to become 5, which drawLevelMax sets
 * and redraws.
 */
package com.CALRANO.ZY.gameLogic.scene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GScreen;
import com.CALRANO.ZY.gameLogic.game.GPlayData;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 战机强化界面：六个部件，顺序同 GMessage.BUY_NAME 6-11，满级5级
 */
public class GStrengthenPlane extends GScreen {
	public static GStrengthenPlane me;
	/** 选中的部件 */
	public static int partId;
	/** 各部件的等级 */
	public static int[] level = new int[6];
	private Label money;
	private final Label[] parts = new Label[6];

	@Override
	public void show() {
		super.show();
		me = this;
		GMain.screenId = 4;
		money = addButton("", () -> {});
		// x and y do not affect the text.
		drawMoney(0, 0);
		for (int i = 0; i < parts.length; i++) {
			final int part = i;
			parts[i] = addButton("", () -> {
				partId = part;
				GMessage.send(GMessage.PP_BUYMAX);
			});
			drawLevel(i);
		}
		addPay(GMessage.PP_MONEY);
		addPay(GMessage.PP_MONEY_SUPERGIFTS);
		addPay(GMessage.PP_GIFTS);
		addButton("返回", () -> setScreen(GMain.menuScreen()));
	}

	public void drawMoney(int x, int y) {
		money.setText("宝石：" + GPlayData.getCrystal());
	}

	public void drawLevelMax(int part) {
		level[part] = 5;
		drawLevel(part);
	}

	private void drawLevel(int part) {
		// Part i uses name BUY_NAME[PP_BUYMAX + i], e.g. part 2 uses PP_BUYMAX + 2.
		parts[part].setText(GMessage.BUY_NAME[GMessage.PP_BUYMAX + part] + " " + level[part] + "级");
	}
}
