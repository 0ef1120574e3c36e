/*
 * Starts the game in a 480x800 desktop window, setting GDialogStub as the platform before the game
 * and its first screen are created.
 */
package com.CALRANO.ZY;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * 桌面版启动：计费平台用 stubs/ 里的替身
 */
public class GDesktopLauncher {
	public static void main(String[] args) {
		GMain.dialog = new GDialogStub();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new GMain(), config);
	}
}
