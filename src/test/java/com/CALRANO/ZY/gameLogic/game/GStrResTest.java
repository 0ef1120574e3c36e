/*
 * Checks GStrRes saving its strings as a GBK table under data/string/ in the working directory and
 * loading them back. GStrRes state is static and shared between tests, so clean deletes the folder
 * and restores the gbk decode and the get string.
 */
package com.CALRANO.ZY.gameLogic.game;

import static org.junit.Assert.*;

import com.CALRANO.ZY.gameLogic.game.GStrRes.Decode;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.junit.After;
import org.junit.Test;

public class GStrResTest {
	static FileHandle file(String name) {
		return new FileHandle("data/string/" + name);
	}

	@After
	public void clean() {
		new FileHandle("data").deleteDirectory();
		GStrRes.curDecode = Decode.gbk;
		GStrRes.get.set("获得");
	}

	@Test
	public void savesAndLoadsStrings() {
		Gdx.files = new HeadlessFiles();
		GStrRes.saveToGbk();
		String saved = file("gbk_string.txt").readString();
		String[] lines = saved.split("\r\n", -1);
		// One line per value plus one, because the file ends in CRLF and split with -1 keeps the
		// empty last piece.
		assertEquals(GStrRes.values().length + 1, lines.length);
		assertEquals("get = 获得", lines[0]);
		assertEquals("teach1 = 雷电二号已研发成功！", lines[4]);
		// Line breaks inside a value are stored as a backslash followed by n.
		assertEquals("cg3 = “审判日”最终还是没到来。。。\\n魔装机神粉碎了敌人的核心星球。"
				+ "\\n公元3015年，这是人类史上最伟大的胜利。\\n所有人都等待着英雄们的凯旋归来。。。", lines[3]);

		// Loading gbk reads gbk.txt rather than the saved gbk_string.txt, so the edited copy goes
		// under that name.
		file("gbk.txt").writeString(saved.replace("get = 获得", "get = 拿到"), false);
		String cg3 = GStrRes.cg3.get();
		GStrRes.loadStrRes(Decode.gbk);
		assertEquals("拿到", GStrRes.get.get());
		assertEquals(cg3, GStrRes.cg3.get());
		assertEquals("bg.png", GStrRes.getResName("bg.png"));

		file("iso8859_1.txt").writeString(saved, false);
		file("iso8859_1_res.txt").writeString("bg.png = en/bg.png\r\n", false);
		GStrRes.loadStrRes(Decode.iso8859_1);
		assertEquals("获得", GStrRes.get.get());
		assertEquals("en/bg.png", GStrRes.getResName("bg.png"));
		// A name missing from the _res table comes back unchanged.
		assertEquals("icon.png", GStrRes.getResName("icon.png"));
	}

	@Test
	public void failedLoadKeepsDecodeAndStrings() {
		Gdx.files = new HeadlessFiles();
		try {
			// No iso8859_1 files exist here, so loading throws, and the asserts show the previous
			// decode and strings are kept.
			GStrRes.loadStrRes(Decode.iso8859_1);
			fail();
		} catch (GdxRuntimeException expected) {
		}
		assertEquals(Decode.gbk, GStrRes.curDecode);
		assertEquals("获得", GStrRes.get.get());
	}
}
