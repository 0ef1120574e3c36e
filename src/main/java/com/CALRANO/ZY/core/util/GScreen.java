/*
 * Base for menu-style screens: show empties the shared UI layer and resets a row counter, and each
 * later addButton or addPay call takes the next row down.
 */
package com.CALRANO.ZY.core.util;

import com.CALRANO.ZY.gameLogic.game.GUITools;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 界面的基类：显示时清空界面层，按钮自上而下排列
 */
public class GScreen extends ScreenAdapter {
	private int rows;

	/**
	 * Goes through the running Game, so it works from any screen instance, current or not.
	 */
	public void setScreen(Screen screen) {
		((Game) Gdx.app.getApplicationListener()).setScreen(screen);
	}

	@Override
	public void show() {
		GStage.uiLayer.clear();
		rows = 0;
	}

	protected Label addButton(String text, Runnable onTap) {
		// Row n sits at y = 700 - 50n, so 700, 650, 600 and so on; the post-increment puts the
		// first row at 700.
		return GUITools.addButton(GStage.uiLayer, text, 700 - 50 * rows++, onTap);
	}

	/** 计费点 id 的按钮 */
	protected void addPay(int id) {
		GUITools.addPay(GStage.uiLayer, id, 700 - 50 * rows++);
	}
}
