/*
 * Static supply and crystal counts shared by every screen. Only bomb, shield and crystal are
 * saved, in that order, as four-byte ints; life is not in the record, so it starts at 3 on each
 * launch.
 */
package com.CALRANO.ZY.gameLogic.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 玩家数据：必杀（机甲风暴）、护盾（量子护盾）、生命、宝石
 */
public class GPlayData {
	private static int bomb, shield, life = 3, crystal;

	public static int getBomb() {
		return bomb;
	}

	public static void setBomb(int bomb) {
		GPlayData.bomb = bomb;
	}

	public static void addBomb() {
		bomb++;
	}

	public static int getShield() {
		return shield;
	}

	public static void setShield(int shield) {
		GPlayData.shield = shield;
	}

	public static void addShield() {
		shield++;
	}

	public static int getLife() {
		return life;
	}

	public static void setLife(int life) {
		GPlayData.life = life;
	}

	public static int getCrystal() {
		return crystal;
	}

	/**
	 * There is no bound: a negative num lowers the count, and large sums overflow int.
	 */
	public static void addCrystal(int num) {
		crystal += num;
	}

	public static void writePlayData(DataOutputStream dos) throws IOException {
		dos.writeInt(bomb);
		dos.writeInt(shield);
		dos.writeInt(crystal);
	}

	/**
	 * Must read in the same order as writePlayData writes.
	 */
	public static void readPlayData(DataInputStream dis) throws IOException {
		bomb = dis.readInt();
		shield = dis.readInt();
		crystal = dis.readInt();
	}
}
