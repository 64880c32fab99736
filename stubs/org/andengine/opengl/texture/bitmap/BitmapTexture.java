// Stand-in for AndEngine's BitmapTexture: opens its image through the opener and takes its size.
package org.andengine.opengl.texture.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
	public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) throws IOException {
		super(textureManager, 0, 0);
		int[] size = readSize(opener.open());
		mWidth = size[0];
		mHeight = size[1];
	}

	/** Reads an image's width and height; an unreadable image is an IOException. */
	public static int[] readSize(InputStream in) throws IOException {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			if (options.outWidth <= 0 || options.outHeight <= 0) {
				throw new IOException("Not an image");
			}
			return new int[] { options.outWidth, options.outHeight };
		} finally {
			in.close();
		}
	}
}
