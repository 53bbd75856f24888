/*
 * Draws the live wallpaper by hand on the engine's surface, one frame at a time. onSurfaceChanged
 * and onVisibilityChanged both reread the preferences, rebuild the balloon arrays at fresh random
 * positions and draw at once. drawFrame then reposts itself through the handler every delay
 * milliseconds while visible. Hiding the engine, destroying the surface or destroying the engine
 * cancels the pending frame. applySettings must run before the first drawFrame, since images, x, y
 * and background stay null until it does.
 */
package com.cyterix.holi.livewall;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Random;

/**
 * The live wallpaper: balloons moving over a background, as chosen on FallingSettings.
 */
public class FallingWallpaperService extends WallpaperService {

	/** Pixels a balloon moves in one frame. */
	static final int STEP = 4;

	/**
	 * Colour settings 1 to 5 pick BALLOONS[color - 1] and main_background picks
	 * BACKGROUNDS[value], so the order of both arrays fixes what each stored value shows; values
	 * outside those ranges throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] BALLOONS = { R.drawable.balloon_1, R.drawable.balloon_2,
			R.drawable.balloon_3, R.drawable.balloon_4, R.drawable.balloon_5 };
	private static final int[] BACKGROUNDS = { R.drawable.main_back_1, R.drawable.main_back_2,
			R.drawable.main_back_3, R.drawable.main_back_4, R.drawable.main_back_5 };

	@Override
	public Engine onCreateEngine() {
		return new FallingEngine();
	}

	class FallingEngine extends Engine {

		private final Handler handler = new Handler();
		private final Random random = new Random();
		/**
		 * Decoded once per engine; each entry of images refers to one of these, so all balloons of
		 * one colour share one Bitmap.
		 */
		private final Bitmap[] balloonImages = new Bitmap[BALLOONS.length];
		private final Runnable drawRunner = new Runnable() {

			@Override
			public void run() {
				drawFrame();
			}
		};
		private SurfaceHolder holder;
		private boolean visible;
		private final Rect surface = new Rect();
		/**
		 * Milliseconds between frames, from ballon_speed; with STEP 4 and delay 20 a balloon moves
		 * 4 px every 20 ms, about 200 px a second.
		 */
		private int delay;
		private boolean upward;
		private Bitmap background;
		private Bitmap[] images;
		private int[] x;
		private int[] y;

		FallingEngine() {
			for (int i = 0; i < BALLOONS.length; i++) {
				balloonImages[i] = BitmapFactory.decodeResource(getResources(), BALLOONS[i]);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			this.holder = holder;
			// The size must be set before applySettings, which places balloons within it.
			surface.set(0, 0, width, height);
			applySettings();
			drawFrame();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				applySettings();
				drawFrame();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			this.holder = null;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		/**
		 * Reads FallingSettings' choices and places the balloons at random over the surface.
		 */
		private void applySettings() {
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(FallingWallpaperService.this);
			int number = Integer.parseInt(pref.getString("ballon_number", "50"));
			delay = Integer.parseInt(pref.getString("ballon_speed", "20"));
			upward = pref.getString("balloon_move", "0").equals("1");
			int color = Integer.parseInt(pref.getString("balloon_color", "0"));
			background = BitmapFactory.decodeResource(getResources(),
					BACKGROUNDS[Integer.parseInt(pref.getString("main_background", "0"))]);

			images = new Bitmap[number];
			x = new int[number];
			y = new int[number];
			for (int i = 0; i < number; i++) {
				// Colour 0 is random; 1 to 5 give every balloon that colour.
				images[i] = balloonImages[color == 0 ? random.nextInt(BALLOONS.length) : color - 1];
				// nextInt(n + 1) gives 0 to n inclusive, e.g. 0 to 120 on a 120 px surface, so a
				// balloon may start just past the right or bottom edge.
				x[i] = random.nextInt(surface.width() + 1);
				y[i] = random.nextInt(surface.height() + 1);
			}
		}

		/**
		 * Moves every balloon one step and draws a frame, then posts the next one while visible.
		 */
		private void drawFrame() {
			// Cancelling first keeps a call from onSurfaceChanged or onVisibilityChanged from
			// starting a second loop beside the one already posted.
			handler.removeCallbacks(drawRunner);
			if (holder == null) {
				return;
			}
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawBitmap(background, null, surface, null);
				for (int i = 0; i < images.length; i++) {
					move(i);
					canvas.drawBitmap(images[i], x[i], y[i], null);
				}
				holder.unlockCanvasAndPost(canvas);
			}
			if (visible) {
				handler.postDelayed(drawRunner, delay);
			}
		}

		/**
		 * A balloon that has left the surface comes back at the opposite edge at a random x.
		 */
		private void move(int i) {
			// Upward, a balloon is gone once its bottom edge is above 0 and restarts with its top
			// at the bottom edge; downward, it restarts fully above the top at y = -height, e.g. a
			// 40 px balloon past y 200 goes to y -40.
			if (upward) {
				y[i] -= STEP;
				if (y[i] + images[i].getHeight() < 0) {
					y[i] = surface.height();
					x[i] = random.nextInt(surface.width() + 1);
				}
			} else {
				y[i] += STEP;
				if (y[i] > surface.height()) {
					y[i] = -images[i].getHeight();
					x[i] = random.nextInt(surface.width() + 1);
				}
			}
		}
	}
}
