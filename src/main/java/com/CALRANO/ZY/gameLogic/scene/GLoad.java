/*
 * Switches straight to a new GScene through the given screen's setScreen.
 */
package com.CALRANO.ZY.gameLogic.scene;

import com.CALRANO.ZY.core.util.GScreen;
import com.CALRANO.ZY.gameLogic.scene.mainScene.GScene;

/**
 * 载入
 */
public class GLoad {
	/** 从 screen 进入第 rank 关的游戏 */
	public static void initLoadingGroup(int rank, GScreen screen) {
		screen.setScreen(new GScene());
	}
}
