/*
 * Runs a live wallpaper whose engine turns touch flings into calls on the shared MyService
 * instance. A steep vertical move sends a fixed touch, a fast horizontal fling sends a swipe, and
 * a slow one sends a touch carrying the horizontal distance. The service's resource and scene
 * callbacks are left empty.
 */
package com.cyviria.violetabstractness;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService
{
	@Override
	public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception 
	{
	}

	@Override
	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception 
	{
	}

	@Override
	public void onPopulateScene(final Scene pScene, final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception 
	{
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}
	
	public class MyBWEngine extends BaseLiveWallpaperService.BaseWallpaperGLEngine 
	{
	    /**
	     * Distances are in pixels and velocity in pixels per second, as MotionEvent and
	     * GestureDetector report them.
	     */
	    private static final int SWIPE_MIN_DISTANCE = 25;
	    private static final int SWIPE_MAX_OFF_PATH = 250;
	    private static final int SWIPE_THRESHOLD_VELOCITY = 150;
		
		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}
    	
    	@Override
        public void onCreate(SurfaceHolder surfaceHolder) {
    		super.onCreate(surfaceHolder);
            // Without this the wallpaper engine receives no onTouchEvent calls.
            setTouchEventsEnabled(true);
        }

    	@Override
        public void onTouchEvent(final MotionEvent event) {
    		// Passes a null view; the listener below ignores it and forwards the event to the
    		// gesture detector.
    		gestureListener.onTouch(null, event);
        }

        View.OnTouchListener gestureListener = new View.OnTouchListener() 
        {
            public boolean onTouch(View v, MotionEvent event) 
            {
                return gestureDetector.onTouchEvent(event);
            }
        };

        private GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
        
        class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
        {
	          @Override
	          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
	          {
	            // Either event can be null, and the fling is then ignored.
	            if ((e1 == null) || (e2 == null)) return false;
	            
	            float moveY = e1.getY() - e2.getY();
	              
	            // Vertical travel over 250 pixels, e.g. from y=300 to y=600, is not treated as a
	            // swipe and sends a fixed touch value of 1.
	            if (Math.abs(moveY) > SWIPE_MAX_OFF_PATH)
	            {
	              MyService.Instance.SwTouch(1.0f);
	              return false;
	            }
	            else
	            {
		            // moveX is start minus end, so -moveX is positive for a rightward move: going
		            // from x=300 to x=400 sends DoSwipe(100) if the speed exceeds 150.
		            float moveX = e1.getX() - e2.getX();
	
		            // horizontal swipe in either direction
		            if(Math.abs(moveX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		            {
		            	MyService.Instance.DoSwipe(-moveX);
		                return true;
		            }
		            else
		            	MyService.Instance.SwTouch(-moveX);
	            }
                return true;
	          }
        }
	}
}
