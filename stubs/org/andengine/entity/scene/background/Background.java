// Stand-in for AndEngine's Background: the colour that fills the scene behind its children.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color mColor;

	public Background(float red, float green, float blue) {
		this.mColor = new Color(red, green, blue);
	}

	public Background(Color color) {
		this.mColor = color;
	}

	public Color getColor() { return mColor; }
}
