/*
 * Keeps the items as strings, a fractional position counted in items, and a selected index. onDraw
 * renders the rows around position, so moving the wheel only means changing position and
 * invalidating. While dragging, touch moves position directly. On release, settleTo rounds a
 * target and hands a pixel scroll to the Scroller, and computeScroll converts its offsets back
 * into position on each frame. When the scroll ends, onSettled wraps position into the item range
 * and reports a changed index. Setters that change sizes call requestLayout because onMeasure
 * depends on them; the others only invalidate.
 */
package com.dalsatec.android.personnurse.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item on the centre line, between the two divider lines, is
 * the selected one. The wheel scrolls with a drag or fling and settles on the nearest item; a tap
 * above or below the centre scrolls to the item tapped. When it settles on a different item the
 * item-select listener gets the new index. With cycling on, the items repeat endlessly in both
 * directions; with it off the wheel stops at the first and last item.
 */
public class WheelView extends View {

    /**
     * Told the index of the item the wheel has settled on after the user scrolled it.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int selectedIndex);
    }

    /**
     * The two lines above and below the selected item: their colour, opacity (0 to 255) and the
     * share of the wheel's width they span (0 to 1).
     */
    public static class DividerConfig {
        int color = Color.LTGRAY;
        int alpha = 255;
        float ratio = 1f;
        /**
         * A negative thickness means one density-independent pixel, taken from the display density
         * at draw time. drawDividers treats 0 as no lines.
         */
        int thickness = -1;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }

    /**
     * Look of the wheels inside a picker dialog: divider colour, opacity and span, text colour,
     * item height in pixels and line spacing.
     */
    public static class WheelConfig {
        int color = Color.LTGRAY;
        int alpha = 255;
        float ratio = 1f;
        int textColor = Color.BLACK;
        /**
         * A value of 0 or less keeps the wheel's own row height, which is derived from the text
         * size.
         */
        int itemHeight;
        float lineSpacing;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
        }

        public void setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
        }
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    /**
     * Animates in pixels on its y axis only. computeScroll divides by itemHeight to get back to
     * items.
     */
    private final Scroller scroller;
    /**
     * Movement that stays within touchSlop of the down point counts as a tap, not a drag.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * Obtained on the first touch and recycled on up or cancel, so each gesture starts with a
     * fresh tracker.
     */
    private VelocityTracker velocityTracker;
    private OnItemSelectListener onItemSelectListener;
    private DividerConfig dividerConfig = new DividerConfig();

    /**
     * Only setItems, setSelectedIndex and onSettled change this. It therefore holds the last
     * settled item, not the row under the centre during a scroll.
     */
    private int selectedIndex;
    /**
     * False by default, so a wheel with two or more items cycles unless this is set.
     */
    private boolean cycleDisable;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    /**
     * Both sizes are stored in pixels, converted from sp by the setters.
     */
    private float textSizeNormal;
    private float textSizeSelected;
    private boolean textSizeAutoFit = true;
    private int itemsAbove = 2;
    private int itemsBelow = 2;
    /**
     * 0 means the row height is derived from the text size; see itemHeight.
     */
    private int itemHeightPixels;
    private int shadowColor;

    /**
     * The wheel's position in items: item i is on the centre line when position is i. It may run
     * past the item range while cycling.
     */
    private float position;
    private float lastTouchY;
    /**
     * downY is fixed for the gesture and used for the slop test. lastTouchY moves with each event
     * and gives the per-move delta.
     */
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // Both sizes start at 16sp, so rows do not grow toward the centre until setTextSize is
        // given two different values.
        textSizeNormal = sp(16);
        textSizeSelected = sp(16);
        // Centre alignment makes the x passed to drawText the middle of the text, and onDraw sets
        // that x to the content centre.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Replaces the items; the selection is kept if still in range, otherwise it goes to the first
     * item.
     */
    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            // Elements are read as Object and stringified, so a null element shows as the text
            // "null".
            for (Object item : newItems) {
                items.add(String.valueOf(item));
            }
        }
        // With 5 items and index 3 selected, a new list of 2 items resets the selection to 0. An
        // empty list also leaves it at 0.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        // Stopping the Scroller makes computeScroll return early, so a settle still running cannot
        // report an index from the old list.
        scroller.forceFinished(true);
        position = selectedIndex;
        // Layout is requested because the measured width depends on the longest item.
        requestLayout();
        invalidate();
    }

    /**
     * Moves the wheel to the item at once, without telling the listener.
     */
    public void setSelectedIndex(int index) {
        // Out-of-range indexes are ignored, which includes every index on an empty list.
        if (index < 0 || index >= items.size()) {
            return;
        }
        // Cancels any settle in flight so it cannot later overwrite this position or call the
        // listener.
        scroller.forceFinished(true);
        selectedIndex = index;
        position = index;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * true stops the wheel at the ends of the list; false lets the items repeat endlessly.
     */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /**
     * normalColor for the other items, focusColor for the selected one.
     */
    public void setTextColor(int normalColor, int focusColor) {
        this.textColorNormal = normalColor;
        this.textColorFocus = focusColor;
        invalidate();
    }

    /**
     * Text size in sp for every item.
     */
    public void setTextSize(float sizeSp) {
        setTextSize(sizeSp, sizeSp);
    }

    /**
     * Text size in sp for the other items and for the selected one; the size changes smoothly as
     * an item nears the centre.
     */
    public void setTextSize(float normalSp, float selectedSp) {
        textSizeNormal = sp(normalSp);
        textSizeSelected = sp(selectedSp);
        requestLayout();
        invalidate();
    }

    /**
     * With autoFit on, text wider than the wheel is drawn smaller so it fits.
     */
    public void setTextSizeAutoFit(boolean autoFit) {
        this.textSizeAutoFit = autoFit;
        invalidate();
    }

    /**
     * How many items show above and below the selected one.
     */
    public void setItemOffset(int above, int below) {
        // Negative counts are raised to 0; 0 shows only the selected row on that side.
        this.itemsAbove = Math.max(0, above);
        this.itemsBelow = Math.max(0, below);
        requestLayout();
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        // Passing null restores a default config.
        this.dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    /**
     * A picker dialog's look: the divider's colour, opacity and span, the other items' text
     * colour and, when above 0, the item height in pixels.
     */
    public void setWheelConfig(WheelConfig config) {
        // A new DividerConfig is built each time, so the thickness returns to its default whatever
        // an earlier setDividerConfig set.
        DividerConfig divider = new DividerConfig();
        divider.color = config.color;
        divider.alpha = config.alpha;
        divider.ratio = config.ratio;
        dividerConfig = divider;
        textColorNormal = config.textColor;
        itemHeightPixels = config.itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Fills the selected item's row with the colour; 0 for none.
     */
    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    /**
     * Row height is 1.8 times the larger text size unless a height was set. Example: if 16sp is
     * 32px, rows are 57.6px.
     */
    private float itemHeight() {
        if (itemHeightPixels > 0) {
            return itemHeightPixels;
        }
        return Math.max(textSizeNormal, textSizeSelected) * 1.8f;
    }

    /**
     * A single item never cycles, so a one-item wheel cannot spin through copies of itself.
     */
    private boolean cycling() {
        return !cycleDisable && items.size() > 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        // The width is measured at the larger text size, so that with the wanted width no row
        // needs shrinking.
        textPaint.setTextSize(Math.max(textSizeNormal, textSizeSelected));
        for (String item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item));
        }
        int wantedWidth = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        // The height fits itemsAbove + itemsBelow + 1 whole rows. With the default 2 and 2 and
        // 57.6px rows, that is 288px plus padding.
        int wantedHeight = (int) Math.ceil(itemHeight() * (itemsAbove + itemsBelow + 1))
                + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or smaller parent limit override the wanted size.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    private float centerY() {
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float itemHeight = itemHeight();
        // The centre line sits below the rows shown above it, so uneven counts keep rows whole.
        float rowsHeight = itemHeight * (itemsAbove + itemsBelow + 1);
        // Any slack between the content height and the rows is split evenly. Example: with a 300px
        // height, no padding and 57.6px rows, the top is 6, so the centre line is at 6 + 115.2 +
        // 28.8 = 150.
        float top = getPaddingTop() + (contentHeight - rowsHeight) / 2;
        return top + itemHeight * itemsAbove + itemHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = centerY();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The shadow band is drawn first, so the text and dividers sit on top of it, and it spans
        // the full width, padding included.
        if (shadowColor != 0) {
            shadowPaint.setColor(shadowColor);
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, shadowPaint);
        }
        int count = items.size();
        if (count > 0) {
            // One extra row on each side covers rows that are only partly shown while position is
            // between items. Example: at position 3.4 with 2 rows above and below, i runs from 0
            // to 7.
            int first = (int) Math.floor(position) - itemsAbove - 1;
            int last = (int) Math.ceil(position) + itemsBelow + 1;
            float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            for (int i = first; i <= last; i++) {
                int index = i;
                if (cycling()) {
                    // The double modulo keeps the index non-negative for negative i. With 5 items,
                    // i = -1 maps to 4 and i = 7 maps to 2.
                    index = ((i % count) + count) % count;
                } else if (i < 0 || i >= count) {
                    continue;
                }
                float distance = i - position;
                // Rows whose centre lies more than half a row past the shown range are skipped. At
                // position 3.4, i = 1 (distance -2.4) is drawn, while i = 0 (-3.4) and i = 6 (2.6)
                // are not.
                if (distance < -itemsAbove - 0.5f || distance > itemsBelow + 0.5f) {
                    continue;
                }
                // closeness is 1 on the centre line and falls to 0 one row away, so the size
                // blends linearly. Example: normal 14 and selected 20 at distance 0.25 give 14 + 6
                // × 0.75 = 18.5.
                float closeness = Math.max(0f, 1f - Math.abs(distance));
                float size = textSizeNormal + (textSizeSelected - textSizeNormal) * closeness;
                textPaint.setTextSize(size);
                String text = items.get(index);
                if (textSizeAutoFit && availableWidth > 0) {
                    float width = textPaint.measureText(text);
                    if (width > availableWidth) {
                        // Measured width scales linearly with text size, so scaling by
                        // availableWidth / width makes the text exactly as wide as the content
                        // area.
                        textPaint.setTextSize(size * availableWidth / width);
                    }
                }
                // Only a row within half a row of the centre line takes the focus colour.
                textPaint.setColor(Math.abs(distance) < 0.5f ? textColorFocus : textColorNormal);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                // ascent is negative, so subtracting half of ascent + descent moves the baseline
                // down until the glyphs' vertical middle sits on the row's centre.
                float baseline = centerY + distance * itemHeight - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, centerX, baseline, textPaint);
            }
        }
        // Dividers are drawn last, on top of the text and the shadow.
        drawDividers(canvas, centerY, itemHeight);
    }

    private void drawDividers(Canvas canvas, float centerY, float itemHeight) {
        // Example: at display density 3, the default dividers are 3px thick.
        float thickness = dividerConfig.thickness >= 0 ? dividerConfig.thickness
                : getResources().getDisplayMetrics().density;
        if (thickness <= 0) {
            return;
        }
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setAlpha(dividerConfig.alpha);
        dividerPaint.setStrokeWidth(thickness);
        // ratio is clamped to 0..1 and the line is centred. Ratio 0.8 on a 200px view gives a
        // 160px line starting at x 20.
        float width = getWidth() * Math.max(0f, Math.min(1f, dividerConfig.ratio));
        float left = (getWidth() - width) / 2;
        float topLine = centerY - itemHeight / 2;
        float bottomLine = centerY + itemHeight / 2;
        canvas.drawLine(left, topLine, left + width, topLine, dividerPaint);
        canvas.drawLine(left, bottomLine, left + width, bottomLine, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled or empty wheel lets the gesture go to the views behind
        // it.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                downY = lastTouchY;
                dragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent, such as a scroll view, from taking the gesture
                    // once it has started on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up (y decreasing) raises position and brings later items
                    // to the centre. Every itemHeight pixels of movement is one item. Outside
                    // cycling, the result is clamped to the ends.
                    position = clampPosition(position + (lastTouchY - y) / itemHeight());
                    invalidate();
                }
                lastTouchY = y;
                return true;
            case MotionEvent.ACTION_UP:
                float target;
                if (dragging) {
                    // The argument 1000 gives the velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    target = position;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // A fling carries on for a quarter second's worth of travel. Example:
                        // -2000 px/s (an upward fling) with 50px rows adds 10 items.
                        target -= velocity * 0.25f / itemHeight();
                    }
                } else {
                    // A tap selects the row under it. Tapping 1.2 rows below the centre rounds to
                    // 1 and moves one item forward.
                    target = position + Math.round((event.getY() - centerY()) / itemHeight());
                }
                settleTo(target);
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps to the nearest item, so the wheel never rests
                // between rows.
                settleTo(position);
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clampPosition(float value) {
        if (cycling()) {
            return value;
        }
        // Without cycling, position stays within 0 and the last index, so drags and flings stop at
        // the ends.
        return Math.max(0f, Math.min(items.size() - 1, value));
    }

    /**
     * Scrolls to the item nearest target and selects it when the scroll ends. The scroller runs in
     * pixels, one item being itemHeight() pixels.
     */
    private void settleTo(float target) {
        float itemHeight = itemHeight();
        // The target is rounded to a whole item and clamped, so a fling past the end of a
        // non-cycling wheel stops on the last item.
        float snapped = clampPosition(Math.round(target));
        int from = Math.round(position * itemHeight);
        int distance = Math.round(snapped * itemHeight) - from;
        // When there is nothing to scroll, the wheel settles at once instead of starting the
        // Scroller.
        if (distance == 0) {
            position = snapped;
            onSettled();
            return;
        }
        // One millisecond per pixel, bounded to 150..600. A 90px move takes 150ms, and a 400px
        // move takes 400ms.
        int duration = Math.min(600, Math.max(150, Math.abs(distance)));
        scroller.startScroll(0, from, 0, distance, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on every draw. Returning early when no scroll is running keeps
        // onSettled from firing on every redraw.
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // The Scroller's pixel y divided by the row height gives the position back in items.
            position = scroller.getCurrY() / itemHeight();
            invalidate();
        }
        // Checked after the last offset is applied, so the final frame is in place before the
        // index is reported.
        if (scroller.isFinished()) {
            onSettled();
        }
    }

    private void onSettled() {
        int count = items.size();
        if (count == 0) {
            return;
        }
        int index = Math.round(position);
        // The rounded position is wrapped into range. With 5 items, position -1 gives 4 and
        // position 7 gives 2.
        index = ((index % count) + count) % count;
        // Bringing the position back into the item range keeps it from growing while cycling.
        position = index;
        invalidate();
        // The listener hears only about changes. setSelectedIndex has already stored its index, so
        // it never triggers a call.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(index);
            }
        }
    }
}
