/*
 * Root libGDX game: create sets up the shared stage, loads save record 0 and opens the menu, and
 * each frame clears the screen, runs the stage with its services, then the current screen. The
 * static dialog must be set before any purchase is sent, and screenId is set by each screen's
 * show.
 */
package com.CALRANO.ZY;

import com.CALRANO.ZY.core.util.GRecord;
import com.CALRANO.ZY.core.util.GStage;
import com.CALRANO.ZY.gameLogic.scene.GEvaluation;
import com.CALRANO.ZY.gameLogic.scene.GMenu;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * 游戏主类
 */
public class GMain extends Game {
	/** 平台接口：短信计费、事件统计 */
	public static GDialog dialog;
	/** 当前界面的编号：1菜单，4战机强化，5魔装机神，7游戏，8评价 */
	public static int screenId;

	@Override
	public void create() {
		// Must come before setScreen, because every screen's show clears and fills GStage.uiLayer.
		GStage.init();
		GRecord.readRecord(0);
		setScreen(menuScreen());
	}

	@Override
	public void render() {
		// The stage is drawn before super.render, so anything the current screen draws itself
		// lands on top.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.render(Gdx.graphics.getDeltaTime());
		super.render();
	}

	public static Screen menuScreen() {
		return new GMenu();
	}

	public static Screen evaluationScreen() {
		return new GEvaluation();
	}

	/** 平台的接口 */
	public interface GDialog {
		void sendMessage(int id);

		void getEventCount(String name);
	}
}
