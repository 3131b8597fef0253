/*
 * Stand-in for the WheelView of Android-PickerView (com.contrarywind): a vertical wheel of text items that the user drags or flings; the centre item is the
 * current one. Obfuscated name used by callers: r(float) = fling with a vertical velocity.
 */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the visible items around the current one, a divider above and below the centre row, and
 * the label after the centre item.
 */
public class WheelView extends View {
    /** How the divider lines are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerType dividerType = DividerType.FILL;
    private boolean cyclic = true;
    private boolean isOptions;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private String label;
    private int currentItem;
    /** Scroll offset in pixels from the current item (positive = later items moving up). */
    private float offset;
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outPaint.setTextSize(size);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextSize(size);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollByPixels(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                r(velocityY);
                return true;
            }
        });
    }

    // ---- content ----

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        cancelAnimation();
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // ---- appearance ----

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setIsOptions(boolean options) {
        this.isOptions = options;
    }

    /** Whether the label is drawn only after the centre item (true) or after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextSize(float size) {
        if (size > 0) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            outPaint.setTextSize(px);
            centerPaint.setTextSize(px);
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public void setTypeface(Typeface font) {
        outPaint.setTypeface(font);
        centerPaint.setTypeface(font);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    /** Number of rows shown (odd; an even count is raised by one). */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    /** Whether items fade out towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    // ---- layout and drawing ----

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textAt(int index) {
        int n = count();
        if (n == 0) {
            return null;
        }
        if (cyclic) {
            index = ((index % n) + n) % n;
        } else if (index < 0 || index >= n) {
            return null;
        }
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    /**
     * Rows are drawn flat at evenly spaced heights. The library's WheelView draws them on a
     * curved, three-dimensional wheel, scaling each row by its angle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            // WRAP spans a fixed width taken from four zero digits. The library sizes its WRAP
            // dividers from the widest item text.
            float w = centerPaint.measureText("0000") ;
            left = getWidth() / 2f - w;
            right = getWidth() / 2f + w;
        }
        if (dividerType == DividerType.CIRCLE) {
            dividerPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2, dividerPaint);
        } else {
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : outPaint;
            int alpha = paint.getAlpha();
            if (alphaGradient && !center) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
                paint.setAlpha((int) (255 * (1 - distance)));
            }
            String shown = label != null && (!centerLabel || center) && !isOptions ? text + label : text;
            canvas.drawText(shown, x, y + baseline, paint);
            paint.setAlpha(alpha);
        }
        if (label != null && centerLabel && isOptions) {
            canvas.drawText(label, x + centerPaint.measureText(String.valueOf(textAt(currentItem))) / 2
                    + centerPaint.measureText(label) / 2, centerY + baseline, centerPaint);
        }
    }

    // ---- scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // A tap also ends here in settle, which reports the current item without moving. The
        // library's WheelView first scrolls to the tapped row.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    private void scrollByPixels(float dy) {
        int n = count();
        if (n == 0) {
            return;
        }
        float itemHeight = itemHeight();
        offset += dy;
        while (offset >= itemHeight / 2) {
            if (!cyclic && currentItem >= n - 1) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            currentItem++;
            offset -= itemHeight;
        }
        while (offset <= -itemHeight / 2) {
            if (!cyclic && currentItem <= 0) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            currentItem--;
            offset += itemHeight;
        }
        if (cyclic) {
            currentItem = ((currentItem % n) + n) % n;
        }
        invalidate();
    }

    /** Flings the wheel with the given vertical velocity (pixels per second), then settles it. */
    public void r(float velocityY) {
        // The fling here is a 600 ms decelerating animation over a quarter of the velocity, so a
        // velocity of -4000 scrolls 1000 pixels toward later items. The library drives flings with
        // its own timer-based inertia task.
        cancelAnimation();
        final float distance = -velocityY * 0.25f;
        animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(600);
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        final float[] last = {0f};
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            scrollByPixels(value - last[0]);
            last[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /** Snaps to the current item and tells the listener. */
    private void settle() {
        offset = 0;
        invalidate();
        // The listener is called at once. The library posts its onItemSelected call with a short
        // delay.
        if (onItemSelectedListener != null && count() > 0) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
