// Stand-in for AndEngine's live wallpaper service: runs the game life cycle on the first surface; renders nothing.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener
{
	private org.andengine.engine.Engine mEngine;

	public org.andengine.engine.Engine getEngine()
	{
		return mEngine;
	}

	public TextureManager getTextureManager()
	{
		// New on each call; AndEngine returns its engine's single TextureManager.
		return new TextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		// Likewise new on each call instead of the engine's shared manager.
		return new VertexBufferObjectManager();
	}

	private void onCreateGame() throws Exception
	{
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		onCreateResources(() -> {});
		onCreateScene(mEngine::setScene);
		onPopulateScene(mEngine.getScene(), mEngine::start);
	}

	public class BaseWallpaperGLEngine extends WallpaperService.Engine
	{
		public BaseWallpaperGLEngine(IRendererListener pRendererListener)
		{
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder pSurfaceHolder)
		{
			if (mEngine != null)
				return;
			try
			{
				onCreateGame();
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
