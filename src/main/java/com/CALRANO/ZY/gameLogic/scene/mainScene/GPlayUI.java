/*
 * Builds the in-game overlay on the UI layer: a lives line, three supply buttons, a pause button
 * and the hidden shot-down mask. Supply and pause open pay panels and pause the game layer, and
 * the mask, shown by GUserPlane.down, offers revive, a gift or the menu. All state is static and
 * rebuilt by init each time a GScene is shown, so init needs GStage ready and the layer already
 * cleared by GScreen.show.
 */
package com.CALRANO.ZY.gameLogic.scene.mainScene;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GStage;
import com.CALRANO.ZY.gameLogic.game.GPlayData;
import com.CALRANO.ZY.gameLogic.game.GUITools;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 游戏中的界面：生命、补给、暂停菜单、战机被击落时的遮罩
 */
public class GPlayUI {
	public static Group supplyGroup, pauseGroup, gShapeMask;
	public static int isFirstReborn;
	private static Label lives;
	private static Texture dark;

	public static void init() {
		Group ui = GStage.uiLayer;
		supplyGroup = new Group();
		// Dropped so a pause menu open in the previous game is not kept; its actors went when show
		// cleared the layer.
		pauseGroup = null;
		lives = GUITools.addButton(ui, "", 750, () -> {});
		drawPlaneLives();
		GUITools.addButton(ui, GMessage.BUY_NAME[GMessage.PP_BOMB], 700, () -> drawSupply(GMessage.PP_BOMB));
		GUITools.addButton(ui, GMessage.BUY_NAME[GMessage.PP_SHIERD], 650, () -> drawSupply(GMessage.PP_SHIERD));
		GUITools.addButton(ui, GMessage.BUY_NAME[GMessage.PP_SUPPY_SUPERGIFTS], 600,
				() -> drawSupply(GMessage.PP_SUPPY_SUPERGIFTS));
		GUITools.addButton(ui, "暂停", 550, GPlayUI::drawPause);
		// Made once and kept across games: one black pixel at 60% opacity, stretched to 480x800
		// below.
		if (dark == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(0, 0, 0, 0.6f);
			pixmap.fill();
			dark = new Texture(pixmap);
			pixmap.dispose();
		}
		gShapeMask = new Group();
		Image mask = new Image(dark);
		mask.setSize(480, 800);
		gShapeMask.addActor(mask);
		GUITools.addPay(gShapeMask, GMessage.PP_REBORN, 400);
		GUITools.addPay(gShapeMask, GMessage.PP_SUPPY_SUPERGIFTS, 350);
		GUITools.addButton(gShapeMask, "返回菜单", 300, GPlayUI::toMenu);
		gShapeMask.setVisible(false);
		ui.addActor(gShapeMask);
	}

	public static void drawPlaneLives() {
		lives.setText("生命 " + GPlayData.getLife());
	}

	/** 补给：计费点 id 的购买，暂停游戏 */
	public static void drawSupply(int id) {
		// One shared group: opening another supply replaces the earlier button instead of stacking
		// a second one.
		supplyGroup.clear();
		supplyGroup.setScale(1);
		GUITools.addPay(supplyGroup, id, 450);
		GStage.uiLayer.addActor(supplyGroup);
		// Nothing in this method resumes play; pauseGame(false) has to come later, for example
		// from getCountAction's last step.
		GScene.pauseGame(true);
	}

	/** seconds 秒后移除 group，继续游戏 */
	public static Action getCountAction(float seconds, Group group) {
		// removeActor(group) removes the given group, not the actor running the action, so the
		// action can be attached to any actor.
		return Actions.sequence(Actions.delay(seconds), Actions.removeActor(group),
				Actions.run(() -> GScene.pauseGame(false)));
	}

	static void drawPause() {
		GScene.pauseGame(true);
		// A new group each time; the field keeps it so the continue button can remove it.
		pauseGroup = new Group();
		GUITools.addButton(pauseGroup, "继续游戏", 400, () -> {
			pauseGroup.remove();
			pauseGroup = null;
			GScene.pauseGame(false);
		});
		GUITools.addPay(pauseGroup, GMessage.PP_PAUSE_SUPERGIFTS, 350);
		GUITools.addPay(pauseGroup, GMessage.PP_GIFTS, 300);
		GUITools.addButton(pauseGroup, "返回菜单", 250, GPlayUI::toMenu);
		GStage.uiLayer.addActor(pauseGroup);
	}

	static void toMenu() {
		// Relies on GScene.me, so a GScene must have been shown.
		GScene.me.setScreen(GMain.menuScreen());
	}
}
