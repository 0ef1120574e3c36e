/*
 * Gameplay screen, id 7: show makes the player's plane on the game layer, then the overlay; hide
 * empties the game layer and unpauses it so the next screen's actors act. me and the static plane
 * let overlay and purchase code reach the current game.
 */
package com.CALRANO.ZY.gameLogic.scene.mainScene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GScreen;
import com.CALRANO.ZY.core.util.GStage;
import com.CALRANO.ZY.gameLogic.game.GUITools;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 游戏界面：战机在游戏层，GPlayUI 在界面层
 */
public class GScene extends GScreen {
	public static GScene me;
	private static GUserPlane userPlane;

	@Override
	public void show() {
		super.show();
		me = this;
		GMain.screenId = 7;
		// down needs GPlayUI.gShapeMask, which init below sets; down only runs on a later tap.
		userPlane = new GUserPlane();
		GPlayUI.init();
	}

	@Override
	public void hide() {
		GStage.gameLayer.clear();
		pauseGame(false);
	}

	public static GUserPlane getUserPlane() {
		return userPlane;
	}

	/** 暂停或继续游戏层 */
	public static void pauseGame(boolean pause) {
		GStage.gameLayer.setPause(pause);
	}

	/** 玩家的战机（游戏本身不在这里：没有敌人，点击战机就算被击落） */
	public static class GUserPlane {
		private final Label body = GUITools.addButton(GStage.gameLayer, "战机", 100, this::down);
		private boolean shield;

		public boolean isAlive() {
			return body.isVisible();
		}

		public void reborn() {
			body.setVisible(true);
		}

		public void resetShield() {
			shield = true;
		}

		public void down() {
			// isAlive reads this visibility, so hiding the label is what marks the plane as shot
			// down.
			body.setVisible(false);
			GPlayUI.gShapeMask.setVisible(true);
		}
	}
}
