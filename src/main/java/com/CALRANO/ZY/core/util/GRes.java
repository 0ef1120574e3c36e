/*
 * Builds resource paths: string tables live under data/string/, and other files open as internal
 * handles.
 */
package com.CALRANO.ZY.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * 资源路径
 */
public class GRes {
	public static String getStringPath(String name) {
		return "data/string/" + name;
	}

	/** 内部文件：先找工作目录，再找 classpath */
	public static FileHandle openFileHandle(String path) {
		return Gdx.files.internal(path);
	}
}
