/*
 * Holds the single scene2d stage on a 480x800 stretch viewport, with gameLayer drawn below
 * uiLayer, and makes it the input processor. render runs every registered service with the frame's
 * delta before the stage acts and draws. init must run before any layer is used, and each call
 * builds a new stage and new layers.
 */
package com.CALRANO.ZY.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 游戏唯一的舞台，分为游戏层和其上的界面层
 */
public class GStage {
	private static Stage stage;
	public static GLayerGroup gameLayer, uiLayer;
	/** 每帧执行的服务，按名字登记；GMessage 可能在 init 之前登记，所以不清除 */
	private static final Map<String, GUpdateService> services = new LinkedHashMap<String, GUpdateService>();

	public static void init() {
		stage = new Stage(new StretchViewport(480, 800));
		stage.addActor(gameLayer = new GLayerGroup());
		stage.addActor(uiLayer = new GLayerGroup());
		Gdx.input.setInputProcessor(stage);
	}

	public static void registerUpdateService(String name, GUpdateService service) {
		services.put(name, service);
	}

	public static void render(float delta) {
		for (GUpdateService service : services.values()) {
			// The boolean result is ignored; a service stays registered until another is put under
			// the same name.
			service.update(delta);
		}
		stage.act(delta);
		stage.draw();
	}

	public interface GUpdateService {
		boolean update(float delta);
	}
}
