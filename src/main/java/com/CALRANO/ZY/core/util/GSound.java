/*
 * Plays one looping background track, loaded on first call and reused; later calls just resume it.
 */
package com.CALRANO.ZY.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * 声音（背景音乐暂为无声的占位文件）
 */
public class GSound {
	private static Music music;

	/** 循环播放背景音乐 */
	public static void playMusic() {
		if (music == null) {
			music = Gdx.audio.newMusic(Gdx.files.internal("sound/bgm.wav"));
			music.setLooping(true);
		}
		music.play();
	}
}
