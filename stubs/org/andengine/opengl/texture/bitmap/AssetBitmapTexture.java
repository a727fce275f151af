// Stand-in for AndEngine's AssetBitmapTexture: decodes its asset (a missing one fails); uploads nothing.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.TextureManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTexture
{
	public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) throws IOException
	{
		try (InputStream in = pAssetManager.open(pAssetPath))
		{
			if (BitmapFactory.decodeStream(in) == null)
				throw new IOException("not an image: " + pAssetPath);
		}
	}

	public void load()
	{
	}
}
