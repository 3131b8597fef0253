/*
 * Draws a vertical ECG strip. It paints a white background with a three-level grid, then a
 * calibration pulse with a rotated "1 mV" label, then up to 625 samples from HomeView.q0 as a path
 * running top to bottom. Sizes come from HomeView.n0 and twice HomeView.o0 on every draw.
 * HomeView.v0 is a shared read cursor into q0. Each draw advances it, so successive draws show
 * consecutive stretches of samples, and the seconds label is derived from where the cursor ends.
 */
package com.fenvania;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalsatec.android.swipe.childrennurse.R;

public class ECG5SecView extends View {

	public Paint paint = new Paint();
	public Path path = new Path();

	/**
	 * Static, so all instances share it. onDraw sets it to 1 before use, which makes the
	 * calibration offset 3 + 2 * (gain - 1) come to 3 sub-grid squares.
	 */
	public static float gain = 1;
	public float signalScale;

	/**
	 * The raw sample value that is drawn amplitudeUnit pixels from the centre line (see
	 * signalScale).
	 */
	public float referenceValue = 109;

	public int viewHeight, viewWidth;
	public int halfWidth;

	public float verticalStep;
	public float amplitudeUnit;

	public ECG5SecView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	/**
	 * Integer arithmetic is used for amplitudeUnit: a 1000-pixel height gives 2000 / 5 / 5 = 80.
	 * verticalStep is then 1.6, so 625 samples fill the height exactly.
	 */
	public void computeLayout(Canvas canvas) {
		viewWidth = HomeView.n0;
		viewHeight = 2 * HomeView.o0;
		halfWidth = viewWidth / 2;
		amplitudeUnit = 2 * viewHeight / 5 / 5;
		verticalStep = (float) viewHeight / 625f;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		computeLayout(canvas);

		gain = 1;
		// A raw value of 109 maps to amplitudeUnit pixels. With 80 pixels that is two sub-grid
		// squares, the same span as the calibration pulse.
		signalScale = 1f * amplitudeUnit / referenceValue;

		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		RectF rectf = new RectF(0, 0, viewWidth, viewHeight);
		canvas.drawRect(rectf, paint);

		int color1 = getResources().getColor(R.color.ecg_grid1);
		int color2 = getResources().getColor(R.color.ecg_grid2);
		int color3 = getResources().getColor(R.color.ecg_grid3);

		// These are integer divisions: a height of 1000 gives 200, 40 and 8 pixels, i.e. five
		// major rows, each of five sub-rows of five small squares.
		float rowUnit = viewHeight / 5;
		float subGridHeight = viewHeight / 25;
		float smallSquareHeight = viewHeight / 125;

		for (float y = 0; y < viewHeight; y = y + rowUnit) {
			paint.setColor(color3);
			paint.setStrokeWidth(3);
			canvas.drawLine(0, y, viewWidth, y, paint);

			paint.setStrokeWidth(1);

			// The +1 absorbs float rounding so the last sub-row line, at y + rowUnit -
			// subGridHeight, is still drawn; the next major line comes from the outer loop.
			for (float yd = y; yd < y + rowUnit - subGridHeight + 1; yd = yd + subGridHeight) {
				paint.setColor(color2);
				paint.setStrokeWidth(2);
				canvas.drawLine(0, yd, viewWidth, yd, paint);
				paint.setStrokeWidth(1);

				paint.setColor(color1);

				for (float yd2 = smallSquareHeight; yd2 < subGridHeight - smallSquareHeight + 1; yd2 = yd2
						+ smallSquareHeight) {
					canvas.drawLine(0, yd + yd2, viewWidth, yd + yd2, paint);
				}
			}
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);

		// Vertical lines start at the right edge and step left by one sub-grid width, each with
		// four thin lines to its left. They keep the last colour set, color1.
		for (int x = viewWidth; x > 0; x = (int) (x - subGridHeight)) {
			paint.setStrokeWidth(2);
			canvas.drawLine(x, 0, x, viewHeight, paint);
			paint.setStrokeWidth(1);

			for (int d = 1; d < 5; d++) {
				canvas.drawLine(x - d * smallSquareHeight, 0, x - d * smallSquareHeight, viewHeight, paint);
			}
		}

		// 1 mV calibration pulse in the top right corner
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(4);

		// The pulse baseline sits at viewWidth - 3 sub-grids and steps right to viewWidth - 1
		// sub-grid between subGridHeight + 1 and + 3 small squares. This is a two-sub-grid rise
		// along the amplitude axis, the same axis the trace uses.
		canvas.drawLine(viewWidth - (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight, viewWidth
				- (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight + smallSquareHeight, paint);
		canvas.drawLine(viewWidth - (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight + 3 * smallSquareHeight,
				viewWidth - (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight + 4 * smallSquareHeight, paint);
		canvas.drawLine(viewWidth - 1 * subGridHeight, subGridHeight + 1 * smallSquareHeight, viewWidth - 1
				* subGridHeight, subGridHeight + 3 * smallSquareHeight, paint);
		canvas.drawLine(viewWidth - (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight + 1 * smallSquareHeight,
				viewWidth - 1 * subGridHeight, subGridHeight + 1 * smallSquareHeight, paint);
		canvas.drawLine(viewWidth - (3 + 2 * (gain - 1)) * subGridHeight, subGridHeight + 3 * smallSquareHeight,
				viewWidth - 1 * subGridHeight, subGridHeight + 3 * smallSquareHeight, paint);

		canvas.save();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(24);
		// The 90-degree rotation about the text origin makes the label run along the vertical
		// strip; save and restore confine the rotation to the label.
		canvas.rotate(90, viewWidth - (3 + 2 * (gain - 1)) * subGridHeight - 2 * smallSquareHeight, subGridHeight);
		canvas.drawText("1 mV", viewWidth - (3 + 2 * (gain - 1)) * subGridHeight - 2 * smallSquareHeight, subGridHeight,
				paint);
		canvas.restore();

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.rgb(0, 0, 0));
		paint.setStrokeWidth(5);

		// The first point repeats the last sample read by the previous draw, so consecutive strips
		// join. When v0 is 0 it takes q0[0] and moves the cursor past it.
		float y1;
		if (HomeView.v0 == 0) {
			y1 = HomeView.q0[HomeView.v0++];
			y1 = y1 * signalScale;

		} else {
			y1 = HomeView.q0[HomeView.v0 - 1];
			y1 = y1 * signalScale;
		}

		// Clamping to plus or minus halfWidth keeps the trace within the view around the centre
		// line at x = halfWidth.
		if (y1 > halfWidth) {
			y1 = halfWidth;
		} else if (y1 < (0 - halfWidth)) {
			y1 = 0 - halfWidth;
		}

		path.rewind();
		path.moveTo(halfWidth + y1, 0);

		// the trace runs top to bottom, amplitude along the x axis
		for (int x1 = 0; x1 < 625 && HomeView.v0 <= 4125; x1++) {
			// The loop also stops once v0 passes 4125, so q0 is read up to index 4125 at most.
			// Starting from v0 = 1, a full strip leaves v0 at 626.
			float yPos = (float) x1 * verticalStep;
			y1 = HomeView.q0[HomeView.v0];
			y1 = y1 * signalScale;

			if (y1 > halfWidth) {
				y1 = halfWidth;
			} else if (y1 < (0 - halfWidth)) {
				y1 = 0 - halfWidth;
			}

			path.lineTo(halfWidth + y1, yPos);
			HomeView.v0++;
		}

		canvas.drawPath(path, paint);

		canvas.save();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(1);
		paint.setTextSize(36);

		// The rotation applies to the second, filled drawing of the path as well as the label. The
		// label is (v0 - 375) / 125 in integer arithmetic, e.g. 2 after a first draw that leaves
		// v0 at 626.
		canvas.rotate(90, 30, viewHeight - 50);
		canvas.drawPath(path, paint);
		canvas.drawText(
				String.valueOf((HomeView.v0 - 375) / 125) + "(" + getResources().getString(R.string.sec) + ")",
				-140, viewHeight - 50, paint);
	}
}
