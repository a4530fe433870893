/*
 * Copies the four values of a platform BackEvent into plain final fields through BackEventHelper,
 * so later readers need no platform calls; toString prints all four in a fixed order.
 */
package app.backevent;

import android.window.BackEvent;

public final class BackEventCompat {

	public final float touchY;
	public final float progress;
	public final int swipeEdge;
	public final float touchX;

	/**
	 * Each getter is called once here; the fields keep the values read at construction.
	 */
	public BackEventCompat(BackEvent backEvent) {
		BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
			float x = backEventHelper.getTouchX(backEvent);
			float y = backEventHelper.getTouchY(backEvent);
			float progress = backEventHelper.getProgress(backEvent);
			int swipeEdge = backEventHelper.getSwipeEdge(backEvent);
			this.touchX = x;
			this.touchY = y;
			this.progress = progress;
			this.swipeEdge = swipeEdge;
		}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
		sb.append(touchX);
		sb.append(", touchY=");
		sb.append(touchY);
		sb.append(", progress=");
		sb.append(progress);
		sb.append(", swipeEdge=");
		sb.append(swipeEdge);
		sb.append('}');
		return sb.toString();
	}
}
