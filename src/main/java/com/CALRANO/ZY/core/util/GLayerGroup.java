/*
 * Scene2d group that skips act(), freezing child actions and updates, while its pause flag is set.
 */
package com.CALRANO.ZY.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GLayerGroup extends Group {
	private boolean pause;
	@Override
	public void act(float delta) {
		if(!pause)
			super.act(delta);
	}
	
	public void setPause(boolean pause){
		this.pause = pause;
	}
	
	public boolean isPause(){
		return pause;
	}

}
