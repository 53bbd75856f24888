/*
 * Draws real frames from FallingWallpaperService into a Bitmap with native graphics, checks that
 * chosen colours appear, and checks that each frame shifts the picture by STEP pixels once the set
 * delay has passed.
 */
package com.cyterix.holi.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FallingWallpaperServiceTest {

	private static final int W = 120, H = 200, STEP = FallingWallpaperService.STEP;
	private final Bitmap surface = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

	/** Does the system's part: shows the engine on a SurfaceHolder backed by a Bitmap. */
	private WallpaperService.Engine show(String key, String value) {
		FallingWallpaperService service = Robolectric.setupService(FallingWallpaperService.class);
		// Speed 50 fixes the frame delay at 50 ms, which the timing test relies on; commit()
		// stores it before onSurfaceChanged reads the settings.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putString("ballon_speed", "50")
				.putString(key, value).commit();
		// Only lockCanvas returns something; every other SurfaceHolder call, including
		// unlockCanvasAndPost, returns null and does nothing.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(surface) : null);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceChanged(holder, 0, W, H);
		// onSurfaceChanged already drew one frame but posts none while not visible; becoming
		// visible redraws and starts the loop.
		engine.onVisibilityChanged(true);
		return engine;
	}

	private boolean shows(int color) {
		for (int i = 0; i < W * H; i++) {
			if (surface.getPixel(i % W, i / W) == color) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void frameShowsTheChosenBackgroundAndBalloonColour() {
		show("main_background", "2");
		assertTrue(shows(0xFFCDE8C0) && !shows(0xFF101838));
		show("balloon_color", "4");
		assertTrue(shows(0xFF1E88E5) && !shows(0xFFE53935));
	}

	@Test
	public void balloonsMoveOneStepEachFrameInTheChosenDirection() {
		for (String move : new String[] { "0", "1" }) {
			WallpaperService.Engine engine = show("balloon_move", move);
			Bitmap before = surface.copy(Bitmap.Config.ARGB_8888, false);
			// 49 ms is just short of the 50 ms delay, so no new frame may appear yet; the next
			// millisecond brings it.
			idleMainLooper(49, TimeUnit.MILLISECONDS);
			assertTrue(before.sameAs(surface));

			idleMainLooper(1, TimeUnit.MILLISECONDS);
			assertFalse(before.sameAs(surface));
			int shift = move.equals("0") ? STEP : -STEP;
			// Rows STEP to H - STEP - 1 keep the compared row, row minus shift, inside 0 to H - 1
			// in either direction.
			for (int i = STEP * W; i < (H - STEP) * W; i++) {
				assertEquals(before.getPixel(i % W, i / W - shift), surface.getPixel(i % W, i / W));
			}
			// Hiding cancels this engine's pending frame so it cannot draw into the shared Bitmap
			// during the next direction's run.
			engine.onVisibilityChanged(false);
		}
	}
}
