/*
 * Scene that loads or unloads the textures of all its sprites together. It collects every Sprite
 * in its entity tree. It then loads or unloads each distinct texture that is not in the caller's
 * shared list, which leaves textures used by other scenes untouched.
 */
package app.scene;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;

public class TextureManagedScene extends Scene
{
	/**
	 * Depth-first walk that checks the entity itself, then each child, so it finds sprites nested
	 * at any depth, including the scene root.
	 */
	private static void collectSprites(IEntity entity, ArrayList<Sprite> sprites)
	{
		if (entity instanceof Sprite)
		{
			sprites.add((Sprite)entity);
		}
		for (int i = 0; i < entity.getChildCount(); i++)
		{
			collectSprites(entity.getChildByIndex(i), sprites);
		}
	}

	public final void loadSceneTextures(ArrayList sharedTextures)
	{
		// Records the textures loaded in this pass, so a texture shared by several sprites is
		// loaded only once.
		ArrayList<ITexture> checkedTextures = new ArrayList();

		ArrayList<Sprite> allSprites = new ArrayList();
		collectSprites(this, allSprites);
		for (Sprite sprite : allSprites)
		{
			ITexture texture = sprite.getTextureRegion().getTexture();
			// Exclusion uses contains, which relies on equals, so pass the same texture instances
			// the sprites use.
			if (!checkedTextures.contains(texture) && !sharedTextures.contains(texture))
			{
				if (!texture.isLoadedToHardware())
				{
					// Only textures not yet on the hardware are loaded, which makes a repeat call
					// do nothing.
					texture.load();
					checkedTextures.add(texture);
				}
			}
		}
		checkedTextures.clear();
		// Only asks the VM to collect garbage; it does not force collection.
		System.gc();
	}

	public final void unloadSceneTextures(ArrayList sharedTextures)
	{
		ArrayList<ITexture> checkedTextures = new ArrayList();

		ArrayList<Sprite> allSprites = new ArrayList();
		collectSprites(this, allSprites);
		for (Sprite sprite : allSprites)
		{
			ITexture texture = sprite.getTextureRegion().getTexture();
			if (!checkedTextures.contains(texture) && !sharedTextures.contains(texture))
			{
				// Only textures currently on the hardware are unloaded, so unloading twice is
				// harmless.
				if (texture.isLoadedToHardware())
				{
					texture.unload();
					checkedTextures.add(texture);
				}
			}
		}
		checkedTextures.clear();
		System.gc();
	}
}
