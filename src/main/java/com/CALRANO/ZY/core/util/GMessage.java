/*
 * Handles in-game purchases. send() records the chosen purchase index, then either grants the
 * purchase at once if it is already owned or asks GMain.dialog to start payment with a remapped
 * id. The payment result comes back through success() or fail(), which only set sendST. The update
 * service registered in the static block then runs sendSuccess() or sendFail() and resets the
 * flag, so the grant happens during the stage update rather than inside the callback. Ownership
 * flags and the cost counter are persisted by writeMessageData and readMessageData, which must
 * keep the same field order.
 */
package com.CALRANO.ZY.core.util;

import com.CALRANO.ZY.GMain;
import com.CALRANO.ZY.gameLogic.game.GAchieveData;
import com.CALRANO.ZY.gameLogic.game.GPlayData;
import com.CALRANO.ZY.gameLogic.game.GUITools;
import com.CALRANO.ZY.gameLogic.scene.GEvaluation;
import com.CALRANO.ZY.gameLogic.scene.GLoad;
import com.CALRANO.ZY.gameLogic.scene.GMagicalPlane;
import com.CALRANO.ZY.gameLogic.scene.GMenu;
import com.CALRANO.ZY.gameLogic.scene.GStrengthenPlane;
import com.CALRANO.ZY.gameLogic.scene.mainScene.GPlayUI;
import com.CALRANO.ZY.gameLogic.scene.mainScene.GScene;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 短信验证类
 */

public class GMessage {

	/**
	 * Purchase indices into the parallel BUY_INFO, BUY_NAME, payCode and BUY_PRICE tables, which
	 * have 16 entries each; indices 7 to 11 have no constant and are produced by the PP_BUYMAX
	 * remapping in send().
	 */
	public static final byte 
	PP_OPENRANK = 0,// 高级功能
	PP_MAGICPLANE = 1,// 魔装机神
	PP_BOMB = 2,// 机甲风暴
	PP_SHIERD = 3,	// 量子护盾
	PP_REBORN = 4,	// 死亡复活
	PP_MONEY = 5,	// 宝石
	PP_BUYMAX = 6,	// 升级
	PP_SUPPY_SUPERGIFTS = 12,//超值礼包
	PP_PAUSE_SUPERGIFTS = 13,//超值礼包
	PP_MONEY_SUPERGIFTS = 14,//超值礼包
	PP_GIFTS = 15;//土豪金礼包
	
	// 几个重要界面的枚举
	public static final byte MAGIC_SCREEN = 0,
							EVALUATE_SCREEN = 1,
							BOSS_START_SCREEN = 2,
							RANK_START_SCREEN = 3;
	
	/**发送状态：空、失败、成功*/
	public final static int SEED_ST_EMPTY = -1,SEED_ST_FAIL=0,SEED_ST_SUCCESS = 1;
	
	/**
	 * Running total raised by sendSuccess() and saved with the ownership flags.
	 */
	private static int cost;
	
	private static AndroidMessage message;//安卓平台的接口
	
	public static int buyID;
	/** 记录要购买的索引 */
	public static int payIndex;
	/**
	 * Indexed by purchase index; sendSuccess() sets only the PP_OPENRANK and PP_MAGICPLANE flags,
	 * so every other purchase can be bought again.
	 */
	public static  boolean isBuyed[] = new boolean[16];//各计费点是否已购买
	public static boolean isShowPayCg = true,isShowPay = false;
	//0.开启全部关卡，1.提前开启魔装机神，2.获得机甲风暴x5,3.获得量子护盾X5，
	//4.玩家原地复活，并得到两条生命，5.宝石X10000,6.升级到满级
	public static final String BUY_INFO[] = {
			"开启全部关卡,赠送机甲风暴*1, 量子护盾*1, 宝石*1000",
			"提前开启魔装机神", 
			"获得机甲风暴X5",
			"获得量子护盾X5",
			"玩家原地复活，并额外获得两条生命",
			"宝石x10000", 
			"宝石转化回收功能升到满级5级", 
			"僚机支援功能升到满级5级", 
			"粒子光炮功能升到满级5级",
			"魔神机甲功能升到满级5级",
			"量子护盾功能升到满级5级",
			"机甲风暴功能升到满级5级",
			"超值礼包",
			"超值礼包",
			"超值礼包",
			"土豪金礼包",
			};
	
	public static final String BUY_NAME[] = {
		"开启全部关卡", 
		"魔装机神", 
		"机甲风暴", 
		"量子护盾",
		"死亡复活",
		"宝石",
		"升至满级（宝石转化）", 
		"升至满级（僚机支援）", 
		"升至满级（粒子光炮）",
		"升至满级（魔神机甲）",
		"升至满级（量子护盾）",
		"升至满级（机甲风暴）",
		"超值礼包",
		"超值礼包",
		"超值礼包",
		"土豪金礼包",
		};
	
	// 计费点代码
	public static final String payCode[] = {
		"1001",
		"1002",
		"1003",
		"1004",
		"1005",
		"1006",
		"1007",
		"1008",
		"1009",
		"1010",
		"1011",
		"1012",
		"1013",
		"1013",
		"1013",
		"1014",
		};
	
	public static final int BUY_PRICE[] = {
		4, 
		4, 
		2, 
		2,
		2,
		2, 
		2, 
		2, 
		2,
		2,
		2,
		2,
		15, 
		15, 
		15, 
		29, 
		};
	
	/**
	 * Pending payment result, written by success() and fail() and consumed once by the update
	 * service below.
	 */
	public static int sendST = SEED_ST_EMPTY;
	
	static {
		GStage.registerUpdateService("messageUpdate", new GStage.GUpdateService() {
			@Override
			public boolean update(float delta) {
				// Each tick dispatches at most one pending result and then clears it, so a
				// reported result is handled once; two reports before a tick leave only the later
				// one.
				switch(sendST) {
				case SEED_ST_FAIL:
					sendFail();
					break;
				case SEED_ST_SUCCESS:
					sendSuccess();
					break;
				}
				sendST = SEED_ST_EMPTY;
				return false ;
			}
		});
	}
	/**
	 * 设置安卓短信接口
	 * @param androidMessage 安卓平台的短信接口
	 */
	public static void setMessage(AndroidMessage androidMessage){
		message = androidMessage;
	}
	
	public static int getCost() {
		return cost;
	}
	
	public static void send(int id){
		// payIndex keeps the caller's id, and that id selects the branch in sendSuccess() and
		// sendFail() even when the id passed to the dialog is remapped below.
		payIndex = id;
		if(isBuyed[payIndex]){
			sendSuccess();
		}else{
			// Upgrade purchases map to a per-part index, so with GStrengthenPlane.partId 3 the id
			// becomes 9.
			if(id == PP_BUYMAX){
				id = PP_BUYMAX + GStrengthenPlane.partId;
			}
			// Ids 13 and 14 are sent as 12, so all super-gift variants reach the dialog with one
			// id; 15 is sent unchanged.
			if(id > PP_SUPPY_SUPERGIFTS && id != PP_GIFTS){
				id = PP_SUPPY_SUPERGIFTS;
			}
			System.out.println("????");
			GMain.dialog.sendMessage(id);
		}
	}
	
	/** 短信成功 */
	public static void success() {
		sendST = SEED_ST_SUCCESS;
	}
	
	/** 短信失败 */
	public static void fail(){
		sendST = SEED_ST_FAIL;
	}
	
	/** 短信发送成功后的处理 */
	public static void sendSuccess() {
		// The info text stays empty for indices with no case below (7 to 11), and the empty toast
		// is still shown.
		String info = "";
		GMain.dialog.getEventCount(BUY_NAME[payIndex]);
		// Every success adds 2 to cost, and PP_OPENRANK adds 2 more, for 4 in total.
		cost += 2;
		switch (payIndex) {
		case PP_OPENRANK:
			cost += 2;
			getOpenRankSuccess();
			isBuyed[payIndex] = true;
			info = "开启高级功能成功！";
			break;
		case PP_MAGICPLANE:// 魔装机神
			info = "成功获得魔装机神！";
			GUITools.drawTishi("恭喜您，\n成功获得魔装机神!", (byte) 1);
			isBuyed[payIndex] = true; 
			GMagicalPlane.isLocked[3] = false;
			GAchieveData.complete(8);
			break;
		case PP_BOMB:
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayUI.supplyGroup.addAction(Actions.scaleTo(0,0,0.1f));
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			info = "获得机甲风暴X5！";
			break;
		case PP_SHIERD:
			info = "获得量子护盾X5！";
			GPlayUI.supplyGroup.addAction(Actions.scaleTo(0,0,0.1f));
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		case PP_REBORN:
			info = "成功获得生命X2";
			// Sets the life count to 2 rather than adding to it, then revives the player plane
			// with a fresh shield.
			GPlayData.setLife(2);
			GPlayUI.drawPlaneLives();
			GScene.getUserPlane().reborn();
			GScene.getUserPlane().resetShield();
			GAchieveData.complete(7);
			GPlayUI.gShapeMask.setVisible(false);
			GSound.playMusic();
			GPlayUI.isFirstReborn = 1;
			break;
		case PP_MONEY: // 宝石X10000
			info = " 获得宝石X10000";
			GPlayData.addCrystal(10000);
			GStrengthenPlane.me.drawMoney(0,0);
			break;
		case PP_BUYMAX:
			info = "强化成功!";
			GStrengthenPlane.me.drawLevelMax(GStrengthenPlane.partId);
			break;
		case PP_SUPPY_SUPERGIFTS:
			info = "获得超值礼包！";
			if(GMain.screenId == 7){
				GPlayUI.drawPlaneLives();
			}
			// A dead plane is revived; a living one gets one extra life instead.
			if(!GScene.getUserPlane().isAlive()){
				GScene.getUserPlane().reborn();
				GScene.getUserPlane().resetShield();
				GAchieveData.complete(7);
				GPlayUI.supplyGroup.addAction(Actions.scaleTo(0,0,0.1f));
				GPlayUI.gShapeMask.setVisible(false);
				GSound.playMusic();
			}else{
				GPlayData.setLife(GPlayData.getLife() + 1);
			}
			GAchieveData.complete(7);
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.setShield(GPlayData.getShield() + 10);
			GPlayData.addCrystal(50000);
			break;
		case PP_PAUSE_SUPERGIFTS:
			info = "获得超值礼包！";
			GPlayData.setLife(GPlayData.getLife() + 1);
			GPlayUI.drawPlaneLives();
			GAchieveData.complete(7);
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.setShield(GPlayData.getShield() + 10);
			GPlayData.addCrystal(50000);
			if (GPlayUI.pauseGroup != null){
				GPlayUI.pauseGroup.addAction(Actions.sequence(Actions.scaleTo(0,0,0.3f,Interpolation.elasticOut),GPlayUI.getCountAction(3.0f, GPlayUI.pauseGroup)));
			}
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			break;
		case PP_MONEY_SUPERGIFTS:
			info = "获得超值礼包！";
			GPlayData.setLife(GPlayData.getLife() + 1);
			
			GAchieveData.complete(7);
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.setShield(GPlayData.getShield() + 10);
			GPlayData.addCrystal(50000);
			if(GStrengthenPlane.me != null){
				GStrengthenPlane.me.drawMoney(0,0);
			}
			break;
		case PP_GIFTS:
			info = "获得土豪金礼包！";
			GAchieveData.complete(7);
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.addCrystal(150000);
			GPlayData.setLife(GPlayData.getLife() + 3);
			// When screenId is 7, resumes the game, saves the record and returns early, which
			// skips the toast and the save at the end of the method.
			if(GMain.screenId == 7){
				GScene.pauseGame(false);
				GSound.playMusic();
				GPlayUI.drawPlaneLives();
				GRecord.writeRecord(0, null);
				return;
			}
			if (GPlayUI.pauseGroup != null){
				GPlayUI.pauseGroup.addAction(Actions.sequence(Actions.scaleTo(0,0,0.3f,Interpolation.elasticOut),GPlayUI.getCountAction(3.0f, GPlayUI.pauseGroup)));
			}
			if(GStrengthenPlane.me != null){
				GStrengthenPlane.me.drawMoney(0,0);
			}
			break;
		}
		// Every success that reaches this point ends with a toast and a save of the record.
		GUITools.addToast(info);
		GRecord.writeRecord(0, null);
	}

	/** 短信发送失败后的处理 */
	public static void sendFail() {
		// Failure grants nothing; most branches only restore the UI that opened the purchase.
		switch (payIndex) {
		case PP_OPENRANK:// 高级功能
			GUITools.drawTishi("开启高级功能失败！", (byte) 2);
			break;
		case PP_BOMB:
			GPlayUI.supplyGroup.addAction(Actions.scaleTo(0,0,0.1f));
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			break;
		case PP_SHIERD:
			GPlayUI.supplyGroup.addAction(Actions.scaleTo(0,0,0.1f));
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			break;
		case PP_REBORN:
			GUITools.drawTishi("挑战关卡失败！", (byte) 3);
			break;
		case PP_SUPPY_SUPERGIFTS:
			GPlayUI.drawSupply(2);
			break;
		case PP_PAUSE_SUPERGIFTS:
			if(GPlayUI.pauseGroup != null){
				GPlayUI.pauseGroup.addAction(Actions.sequence(Actions.scaleTo(0,0,0.3f,Interpolation.elasticOut),GPlayUI.getCountAction(3.0f, GPlayUI.pauseGroup)));
			}
			GPlayUI.supplyGroup.addAction(GPlayUI.getCountAction(3.0f, GPlayUI.supplyGroup));
			break;
		case PP_MONEY_SUPERGIFTS:
			// A failed money super-gift starts a new PP_MONEY purchase, and that call overwrites
			// payIndex.
			send(PP_MONEY);
			break;
		case PP_GIFTS:
			if(GMain.screenId == 7){
				GScene.pauseGame(false);
				GSound.playMusic();
			}
			break;
		}
		// The failure toast is shown for every index, including indices with no case.
		GUITools.addToast("购买失败！");
	}

	public static void setbuyScreenID(int i) {
		buyID=i;
	}
	
	/** 开启高级功能成功 */
	public static void getOpenRankSuccess() {
		// When screenId is 1, loading starts from the menu; when it is 5, isRank is cleared and
		// the screen switches to evaluation. The rewards below are given on any screen.
		switch (GMain.screenId) {
		case 1:
			GLoad.initLoadingGroup(1, GMenu.me);
			break;
		case 5:
			GEvaluation.isRank = false;
			GMagicalPlane.me.setScreen(GMain.evaluationScreen());
			break;
		}
		GPlayData.addCrystal(1000);
		GPlayData.addBomb();
		GPlayData.addShield();
		GUITools.addToast("获得护盾X1,必杀X1,宝石X1000");
	}
	
	//获取高级功能失败
	public static void getOpenRankFailure() {
		// Undoes or redirects per screen: screenId 3 and 5 clear isRank, 5 also moves to
		// evaluation, and 8 returns to the menu.
		switch (GMain.screenId) {
		case 1:
			GUITools.addToast("尚未开启高级功能！");
			break;
		case 3:
			GEvaluation.isRank = false;
			break;
		case 5:
			GEvaluation.isRank = false;
			GMagicalPlane.me.setScreen(GMain.evaluationScreen());
			break;
		case 8:
			GEvaluation.me.setScreen(GMain.menuScreen());
			break;
		}
	}
	
	public boolean getIsBuy(int i) {
		return isBuyed[i];
	}

	
	
	/**
	 * Writes the 16 ownership flags in index order, then cost as a short; readMessageData must
	 * read the same sequence.
	 */
	public static void writeMessageData(DataOutputStream dos) throws IOException{
		for(int i=0; i<isBuyed.length; i++){
			dos.writeBoolean(isBuyed[i]);
		}
		dos.writeShort(cost);
	}
	
	public static void readMessageData(DataInputStream dis) throws IOException{
		for(int i=0; i<isBuyed.length; i++){
			isBuyed[i] = dis.readBoolean();
		}
		// cost comes back as a signed short, so its range is -32768 to 32767.
		cost = dis.readShort();
	}
	public static boolean getIsBuyed(int i){
		return isBuyed[i];
	}
	
	
	public interface AndroidMessage {
		void send();
	}
}
