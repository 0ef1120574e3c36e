/*
 * Runs GMain on the headless backend with a mocked GL, spying on GDialogStub to check which ids
 * reach the platform. No frames run by themselves, so each test calls game.render or
 * GStage.render, and effects that show up only on the next frame appear after that call. start
 * calls create, so every test begins on the menu with record 0 loaded, and clean deletes the
 * record file.
 */
package com.CALRANO.ZY;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.CALRANO.ZY.core.util.GMessage;
import com.CALRANO.ZY.core.util.GStage;
import com.CALRANO.ZY.gameLogic.game.GAchieveData;
import com.CALRANO.ZY.gameLogic.game.GPlayData;
import com.CALRANO.ZY.gameLogic.scene.GEvaluation;
import com.CALRANO.ZY.gameLogic.scene.GLoad;
import com.CALRANO.ZY.gameLogic.scene.GMagicalPlane;
import com.CALRANO.ZY.gameLogic.scene.GMenu;
import com.CALRANO.ZY.gameLogic.scene.GStrengthenPlane;
import com.CALRANO.ZY.gameLogic.scene.mainScene.GPlayUI;
import com.CALRANO.ZY.gameLogic.scene.mainScene.GScene;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** GMain on the headless backend; the test renders its frames itself. */
public class GMainTest {
	GMain game = new GMain();

	@Before
	public void start() {
		// Every shader compile and link reports success and every glCreate call returns handle 1,
		// so fonts, textures and shaders can be built with no GPU; other calls give smart nulls.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, inv -> {
			if (inv.getMethod().getName().matches("glGet(Shader|Program)iv"))
				((IntBuffer) inv.getArgument(2)).put(0, 1);
			return inv.getMethod().getName().startsWith("glCreate") ? 1 : RETURNS_SMART_NULLS.answer(inv);
		});
		// The empty mainLoop stops the backend from calling create and rendering on its own
		// thread, leaving both to the test.
		new HeadlessApplication(game) {
			@Override
			protected void mainLoop() {
			}
		};
		GMain.dialog = spy(new GDialogStub());
		GMessage.sendST = GMessage.SEED_ST_EMPTY;
		game.create();
	}

	@After
	public void clean() {
		Gdx.files.local("record0.dat").delete();
	}

	/**
	 * Only direct children of uiLayer are checked, so text inside a nested group is not found.
	 */
	static boolean shows(String text) {
		for (Actor actor : GStage.uiLayer.getChildren())
			if (actor instanceof Label && ((Label) actor).textEquals(text))
				return true;
		return false;
	}

	/**
	 * The stub answers send with a failure at once; success follows before the frame runs, and the
	 * tests expect that frame to grant the item.
	 */
	void buy(int id) {
		GMessage.send(id);
		GMessage.success();
		game.render();
	}

	@Test
	public void startShowsMenuAndRunsServices() {
		assertEquals(1, GMain.screenId);
		assertSame(GMenu.me, game.getScreen());
		int[] runs = { 0 };
		// ++runs[0] < 0 is always false, and the count of 2 shows that result leaves the service
		// registered.
		GStage.registerUpdateService("test", delta -> ++runs[0] < 0);
		game.render();
		game.render();
		assertEquals(2, runs[0]);
	}

	@Test
	public void pausedGameLayerStopsActing() {
		GLoad.initLoadingGroup(1, GMenu.me);
		Actor actor = new Actor();
		actor.addAction(Actions.moveBy(10, 0, 1));
		GStage.gameLayer.addActor(actor);
		// Paused, half a second moves the actor nothing; unpaused, half of the 10-pixel, 1-second
		// move gives x = 5.
		GScene.pauseGame(true);
		GStage.render(0.5f);
		assertEquals(0, actor.getX(), 0);
		GScene.pauseGame(false);
		GStage.render(0.5f);
		assertEquals(5, actor.getX(), 0.01f);
	}

	@Test
	public void unpaidPurchaseFailsOnNextFrame() {
		game.setScreen(new GStrengthenPlane());
		int crystal = GPlayData.getCrystal();
		// The stub answers unpaid right away, but the failure text appears only after the next
		// frame.
		GMessage.send(GMessage.PP_MONEY);
		verify(GMain.dialog).sendMessage(GMessage.PP_MONEY);
		assertFalse(shows("购买失败！"));
		game.render();
		assertTrue(shows("购买失败！"));
		assertEquals(crystal, GPlayData.getCrystal());
		assertFalse(GMessage.isBuyed[GMessage.PP_MONEY]);
	}

	@Test
	public void platformIsAskedForMappedId() {
		game.setScreen(new GStrengthenPlane());
		GStrengthenPlane.partId = 2;
		GMessage.send(GMessage.PP_BUYMAX);
		// partId 2 reaches the platform as id 8, and both super-gift packs as id 12.
		verify(GMain.dialog).sendMessage(8);
		GMessage.send(GMessage.PP_PAUSE_SUPERGIFTS);
		GMessage.send(GMessage.PP_MONEY_SUPERGIFTS);
		verify(GMain.dialog, times(2)).sendMessage(12);
		game.render(); // 14 unpaid: offers the crystals instead
		verify(GMain.dialog).sendMessage(GMessage.PP_MONEY);
	}

	@Test
	public void paidPurchasesGrantAndAreSaved() throws IOException {
		GLoad.initLoadingGroup(1, GMenu.me);
		int bomb = GPlayData.getBomb();
		buy(GMessage.PP_BOMB);
		assertEquals(bomb + 5, GPlayData.getBomb());
		GScene.getUserPlane().down();
		buy(GMessage.PP_REBORN);
		assertTrue(GScene.getUserPlane().isAlive());
		assertFalse(GPlayUI.gShapeMask.isVisible());
		assertEquals(2, GPlayData.getLife());

		game.setScreen(new GStrengthenPlane());
		GStrengthenPlane.partId = 4;
		buy(GMessage.PP_BUYMAX);
		assertEquals(5, GStrengthenPlane.level[4]);
		GMagicalPlane.isLocked[3] = true;
		buy(GMessage.PP_MAGICPLANE);
		assertFalse(GMagicalPlane.isLocked[3]);
		assertTrue(GAchieveData.isComplete[8]);
		// verify without times means exactly one request, so this second send of an owned item
		// must unlock again without asking the platform.
		GMagicalPlane.isLocked[3] = true;
		GMessage.send(GMessage.PP_MAGICPLANE);
		assertFalse(GMagicalPlane.isLocked[3]);
		verify(GMain.dialog).sendMessage(GMessage.PP_MAGICPLANE);
		GLoad.initLoadingGroup(1, GMenu.me);
		buy(GMessage.PP_GIFTS); // 游戏中买的礼包也要存档

		int cost = GMessage.getCost();
		// Zeroes GMessage's state in memory, so the asserts after create can pass only by reading
		// the file.
		GMessage.readMessageData(new DataInputStream(new ByteArrayInputStream(new byte[18])));
		GPlayData.setBomb(0);
		GMagicalPlane.isLocked[3] = true;
		GStrengthenPlane.level[4] = 0;
		game.create();
		assertTrue(GMessage.isBuyed[GMessage.PP_MAGICPLANE]);
		assertEquals(cost, GMessage.getCost());
		// The bomb count comes from the file, not from setBomb(0), which shows the gift bought in
		// game was saved.
		assertEquals(bomb + 20, GPlayData.getBomb());
		assertFalse(GMagicalPlane.isLocked[3]);
		assertEquals(5, GStrengthenPlane.level[4]);
	}

	@Test
	public void openRankMovesByScreen() {
		// The result of openRank depends on GMain.screenId at the time: from the menu a failure
		// shows the notice and success goes to 7, while from screen 5 success goes to 8 and clears
		// isRank.
		GMessage.getOpenRankFailure();
		assertTrue(shows("尚未开启高级功能！"));
		GMessage.getOpenRankSuccess();
		assertEquals(7, GMain.screenId);
		game.setScreen(new GMagicalPlane());
		GEvaluation.isRank = true;
		GMessage.getOpenRankSuccess();
		assertEquals(8, GMain.screenId);
		assertFalse(GEvaluation.isRank);
		GMessage.getOpenRankFailure();
		assertEquals(1, GMain.screenId);
	}
}
