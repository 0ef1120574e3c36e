/*
 * Sixteen saved achievement flags; complete(id) needs id in 0–15, else it throws.
 */
package com.CALRANO.ZY.gameLogic.game;

/**
 * 成就
 */
public class GAchieveData {
	/** 各成就是否已完成 */
	public static boolean[] isComplete = new boolean[16];

	public static void complete(int id) {
		isComplete[id] = true;
	}
}
