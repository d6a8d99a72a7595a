/*
 * Draws a 270-degree arc with round caps that turns once per second and redraws on every animation
 * frame while shown. The constructor sets up the stroke paint and onMeasure asks for a 48dp square
 * by default. onSizeChanged fits a centred square inside the padding. onDraw derives the start
 * angle from the time since mStartTime, and spin resets that time.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * A loading indicator: an arc that turns around the center while the view is shown.
 */
public class ProgressWheel extends View {

    private static final String LOG_TAG = ProgressWheel.class.getSimpleName();

    private static final int DEFAULT_SIZE_DP = 48;
    private static final int BAR_WIDTH_DP = 4;
    private static final float BAR_SWEEP_DEGREES = 270f;
    private static final long TURN_MILLIS = 1000L;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mWheelBounds = new RectF();
    /**
     * Time base for the angle. uptimeMillis does not jump when the wall clock changes, so the turn
     * stays smooth.
     */
    private long mStartTime = SystemClock.uptimeMillis();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width in pixels, for example 4dp at density 2.0 gives 8px. onSizeChanged insets
        // the arc by half of this so the stroke is not clipped.
        mBarPaint.setStrokeWidth(BAR_WIDTH_DP * getResources().getDisplayMetrics().density);
        mBarPaint.setColor(ContextCompat.getColor(context, R.color.sf_blue));
    }

    /**
     * Starts the turn again from the top.
     */
    public void spin() {
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float inset = mBarPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        // Side of the square wheel is the smaller padded dimension minus the stroke. Example:
        // 100x60 with no padding and an 8px stroke gives inset 4, size 52, offsetX 20 and offsetY
        // 0, so the bounds run from (24, 4) to (76, 56).
        float size = Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom())
                - 2 * inset;
        float offsetX = (width - getPaddingLeft() - getPaddingRight() - 2 * inset - size) / 2f;
        float offsetY = (height - getPaddingTop() - getPaddingBottom() - 2 * inset - size) / 2f;
        mWheelBounds.set(left + offsetX, top + offsetY, left + offsetX + size, top + offsetY + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Position within the current turn. For example, 2250ms elapsed leaves 250, so the start
        // angle is 360*250/1000-90 = 0, the three o'clock point. The -90 puts elapsed 0 at twelve
        // o'clock.
        long elapsed = (SystemClock.uptimeMillis() - mStartTime) % TURN_MILLIS;
        float startAngle = 360f * elapsed / TURN_MILLIS - 90f;
        canvas.drawArc(mWheelBounds, startAngle, BAR_SWEEP_DEGREES, false, mBarPaint);
        // The frame loop stops while the view or an ancestor is hidden. It resumes on the next
        // redraw, such as the one spin requests.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
