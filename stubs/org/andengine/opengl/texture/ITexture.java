// Stand-in for AndEngine's ITexture: an image that can be loaded to and unloaded from the GPU
// (here only the loaded state is kept).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();

	boolean isLoadedToHardware();
}
