/*
 * Saves and loads all game progress as one binary file per record id in local storage. writeRecord
 * and readRecord must visit the same fields in the same order (GMessage data, GPlayData, plane
 * locks, part levels, achievements), because the file holds no tags or lengths. Each array loop
 * reads as many values as the current array holds, so changing an array size makes older files
 * read wrongly.
 */
package com.CALRANO.ZY.core.util;

import com.CALRANO.ZY.gameLogic.game.GAchieveData;
import com.CALRANO.ZY.gameLogic.game.GPlayData;
import com.CALRANO.ZY.gameLogic.scene.GMagicalPlane;
import com.CALRANO.ZY.gameLogic.scene.GStrengthenPlane;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 存档，记录0是游戏的存档
 */
public class GRecord {
	static FileHandle recordFile(int recordId) {
		return Gdx.files.local("record" + recordId + ".dat");
	}

	/** data 暂未用 */
	public static void writeRecord(int recordId, Object data) {
		// write(false) replaces any existing file instead of appending to it.
		DataOutputStream dos = new DataOutputStream(recordFile(recordId).write(false));
		try {
			GMessage.writeMessageData(dos);
			GPlayData.writePlayData(dos);
			for (boolean locked : GMagicalPlane.isLocked)
				dos.writeBoolean(locked);
			// Only the low 8 bits are written and readByte returns them signed, so levels survive
			// the round trip only within -128..127; the usual 0..5 fits.
			for (int level : GStrengthenPlane.level)
				dos.writeByte(level);
			for (boolean complete : GAchieveData.isComplete)
				dos.writeBoolean(complete);
		} catch (IOException ex) {
			// I/O failure is rethrown unchecked, so callers need no throws clause.
			throw new GdxRuntimeException("Error writing record: " + recordId, ex);
		} finally {
			StreamUtils.closeQuietly(dos);
		}
	}

	/** 没有存档时保持默认值 */
	public static void readRecord(int recordId) {
		FileHandle file = recordFile(recordId);
		// With no file every field keeps its initial value, e.g. isLocked stays {false, false,
		// false, true}.
		if (!file.exists())
			return;
		DataInputStream dis = new DataInputStream(file.read());
		try {
			GMessage.readMessageData(dis);
			GPlayData.readPlayData(dis);
			for (int i = 0; i < GMagicalPlane.isLocked.length; i++)
				GMagicalPlane.isLocked[i] = dis.readBoolean();
			for (int i = 0; i < GStrengthenPlane.level.length; i++)
				GStrengthenPlane.level[i] = dis.readByte();
			for (int i = 0; i < GAchieveData.isComplete.length; i++)
				GAchieveData.isComplete[i] = dis.readBoolean();
		} catch (IOException ex) {
			// A short file ends in EOFException, an IOException, so it lands here; fields read
			// before the end keep their new values.
			throw new GdxRuntimeException("Error reading record: " + recordId, ex);
		} finally {
			StreamUtils.closeQuietly(dis);
		}
	}
}
