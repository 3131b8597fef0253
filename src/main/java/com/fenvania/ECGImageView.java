/*
 * Draws a horizontal ECG strip of one 250-sample frame from HomeView.r0. It paints a white
 * background with a three-level grid, then the samples as a path from left to right, with positive
 * values upward from the centre line. The frame start is HomeView.t0 rounded down to a multiple of
 * 250, and reading stops before index HomeView.s0 - 375. Layout and scale are computed on the
 * first draw only. After that, the gain is re-read from HomeView.u0 whenever the frame start moves
 * to a later frame.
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

public class ECGImageView extends View {

	public Paint paint = new Paint();
	public Path path = new Path();

	/**
	 * Static, so all instances share it; it is set to 1, 2 or 3 from HomeView.u0.
	 */
	public static int gainMultiplier = 1;
	public float signalScale;

	public float referenceValue = 109;

	public int pixelHeight, pixelWidth;
	public int halfHeight;

	public float sampleSpacing;
	public float scaleBase;

	/**
	 * Start of the frame for which the gain was last chosen; a draw changes the gain only when the
	 * current frame starts later than this.
	 */
	public int frameStartIndex = 0;
	public boolean initialized = false;

	public ECGImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * For a 1000-pixel width, scaleBase is 2000 / 5 / 5 = 80 and sampleSpacing is 4, so 250
	 * samples span the width. At gain 1, a raw value of 109 is drawn 80 pixels from the centre.
	 */
	public void computeLayout(Canvas canvas) {
		pixelWidth = HomeView.n0;
		pixelHeight = HomeView.o0;
		halfHeight = pixelHeight / 2;
		scaleBase = 2 * pixelWidth / 5 / 5;
		signalScale = scaleBase / referenceValue * gainMultiplier;
		sampleSpacing = (float) pixelWidth / 250f;
		frameStartIndex = 0;

		int xStart = pixelWidth / 2;
		int yStart = pixelWidth / 10;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Layout runs once, so later changes to HomeView.n0 or HomeView.o0 are not picked up, and
		// frameStartIndex is reset to 0 only here.
		if (!initialized) {
			computeLayout(canvas);
			initialized = true;
		}

		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		RectF rectf = new RectF(0, 0, pixelWidth, pixelHeight);
		canvas.drawRect(rectf, paint);

		int color1 = getResources().getColor(R.color.ecg_grid1);
		int color2 = getResources().getColor(R.color.ecg_grid2);
		int color3 = getResources().getColor(R.color.ecg_grid3);

		// These are integer divisions: a 1000-pixel width gives 500, 100 and 20 pixels, i.e. two
		// major columns, each of five sub-columns of five small squares.
		float colUnit = pixelWidth / 2;
		float subGridWidth = pixelWidth / 10;
		float smallSquareWidth = pixelWidth / 50;

		for (float x = 0; x < pixelWidth; x = x + colUnit) {
			paint.setColor(color3);
			paint.setStrokeWidth(3);
			canvas.drawLine(x, 0, x, pixelHeight, paint);
			paint.setStrokeWidth(1);

			for (float xd = x; xd < x + colUnit - subGridWidth + 1; xd = xd + subGridWidth) {
				paint.setColor(color2);
				paint.setStrokeWidth(2);
				canvas.drawLine(xd, 0, xd, pixelHeight, paint);
				paint.setStrokeWidth(1);
				paint.setColor(color1);
				for (float xd2 = smallSquareWidth; xd2 < subGridWidth - smallSquareWidth + 1; xd2 = xd2
						+ smallSquareWidth) {
					canvas.drawLine(xd + xd2, 0, xd + xd2, pixelHeight, paint);
				}
			}
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		// Horizontal lines run upward from the bottom edge in the last colour set, color1.
		for (int y = pixelHeight; y > 0; y = (int) (y - subGridWidth)) {
			paint.setStrokeWidth(2);
			canvas.drawLine(0, y, pixelWidth, y, paint);
			paint.setStrokeWidth(1);
			for (int d = 1; d < 5; d++) {
				canvas.drawLine(0, y - d * smallSquareWidth, pixelWidth, y - d * smallSquareWidth, paint);
			}
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.rgb(0, 0, 0));
		paint.setStrokeWidth(5);

		// start of the current 250-sample frame
		short currentSampleIndex = (short) (HomeView.t0 - HomeView.t0 % 250);
		// For example, t0 = 612 gives 612 - 112 = 500; the index is held in a short.
		float y1 = HomeView.r0[currentSampleIndex] * signalScale;
		y1 = y1 > halfHeight ? halfHeight : y1 < 0 - halfHeight ? (0 - halfHeight) : y1;

		path.rewind();
		path.moveTo(0, halfHeight - y1);

		int sampleCount = 0;
		// Up to 251 points are added (sampleCount 0 to 250), and i is cast to short on each step.
		for (int i = currentSampleIndex; i < HomeView.s0 - 375 && sampleCount <= 250; i = (short) (i + 1)) {
			float xPos = (float) sampleCount * sampleSpacing;
			y1 = HomeView.r0[i] * signalScale;
			y1 = y1 > halfHeight ? halfHeight : y1 < 0 - halfHeight ? (0 - halfHeight) : y1;
			path.lineTo(xPos, halfHeight - y1);

			// Frame 250 forces gain 1 and records itself, so the u0 check below is skipped for it.
			// Frame 0 keeps the current gain, because 0 is not greater than the initial
			// frameStartIndex.
			if (currentSampleIndex == 250) {
				frameStartIndex = currentSampleIndex;
				gainMultiplier = 1;
			}

			// the gain setting is picked up once per new frame
			if (frameStartIndex < currentSampleIndex) {
				frameStartIndex = currentSampleIndex;
				// Only the first sample of a new frame reaches this point, since frameStartIndex
				// is updated here. That sample is already scaled, so the new gain takes effect
				// from the second point. Any u0 value other than 1 to 4 keeps the previous gain.
				if ((HomeView.u0 == 1) || (HomeView.u0 == 2)) {
					gainMultiplier = 1;
				}

				if (HomeView.u0 == 3) {
					gainMultiplier = 2;
				}

				if (HomeView.u0 == 4) {
					gainMultiplier = 3;
				}

				signalScale = scaleBase / referenceValue * gainMultiplier;
			}
			sampleCount++;
		}

		canvas.drawPath(path, paint);

		canvas.save();
	}
}
