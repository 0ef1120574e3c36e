/*
 * Builds every tappable text line in the game as a full-width Label sharing one white style.
 * addPay turns a pay id into a labelled button that calls GMessage.send, and the toast and message
 * box reuse addButton with their own touch and removal rules.
 */
package com.CALRANO.ZY.gameLogic.game;

import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GStage;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * 界面工具：提示、按钮（默认字体缺的字显示为空白）
 */
public class GUITools {
	private static Label.LabelStyle style;

	/** 一行居中的文字，点击时执行 onTap */
	public static Label addButton(Group group, String text, float y, final Runnable onTap) {
		// The style and its default BitmapFont are made on first use, which needs a GL context,
		// and then shared by every label.
		if (style == null)
			style = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
		Label label = new Label(text, style);
		// Full 480 width with centred text makes the whole row the tap area.
		label.setBounds(0, y, 480, 40);
		label.setAlignment(Align.center);
		label.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onTap.run();
			}
		});
		group.addActor(label);
		return label;
	}

	/** 计费点 id 的按钮：名称和价格，点击时发送短信 */
	public static Label addPay(Group group, final int id, float y) {
		return addButton(group, GMessage.BUY_NAME[id] + " " + GMessage.BUY_PRICE[id] + "元", y,
				() -> GMessage.send(id));
	}

	/** 淡出后自己移除的提示 */
	public static void addToast(String text) {
		// The null onTap is never run, since the next line turns touch off for the toast.
		Label toast = addButton(GStage.uiLayer, text, 200, null);
		toast.setTouchable(Touchable.disabled);
		// Shown for 1.5 s, faded over 0.5 s, so it leaves the layer after 2 s.
		toast.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
	}

	/** 点击关闭的提示框，type 1 成功，2、3 失败 */
	public static void drawTishi(String text, byte type) {
		Group panel = new Group();
		// Height 800 makes the label cover the whole screen, so a tap anywhere closes the box.
		Label label = addButton(panel, text, 0, panel::remove);
		label.setHeight(800);
		// Any type other than 1 gives red.
		label.setColor(type == 1 ? Color.GREEN : Color.RED);
		GStage.uiLayer.addActor(panel);
	}
}
