/*
 * Builds a NumberPicker with its own colours, text size and separator lines, all through the
 * Builder, which reaches private setters. dispatchDraw draws two separators after the children,
 * splitting the height into three rows. The text style reaches the wheel only from API 29 on,
 * while the child EditText always gets it.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A NumberPicker with its own background, text colour and size and separator colour, built with
 * the Builder; used in dialogs to pick a year.
 */
public class MaterialNumberPicker extends NumberPicker {

    /**
     * Converted to pixels with the screen density; at density 3 this gives 6 px.
     */
    private static final int SEPARATOR_HEIGHT_DP = 2;
    /**
     * A NumberPicker shows three rows; the middle one is selected.
     */
    private static final int VISIBLE_ROWS = 3;

    private final Paint mSeparatorPaint = new Paint();

    public MaterialNumberPicker(Context context) {
        this(context, null);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The separators stay invisible until setSeparatorColor is called, which only the Builder
        // does.
        mSeparatorPaint.setColor(Color.TRANSPARENT);
        mSeparatorPaint.setStrokeWidth(SEPARATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // The no-draw flag is cleared so drawing isn't skipped for this view group.
        setWillNotDraw(false);
    }

    private void setSeparatorColor(int color) {
        mSeparatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets the colour and size (sp) of the numbers. The wheel itself takes them from API 29 on;
     * the edited number always takes them.
     */
    private void setTextStyle(int color, float textSizeSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
            // NumberPicker's setTextSize takes pixels, so the sp value is converted first.
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The EditText child is the field that shows and edits the selected number.
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            }
        }
        invalidate();
    }

    /**
     * Draws the separators above and below the selected row.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Example: a 300 px tall picker gets lines at 100 px and 200 px, around the middle row.
        float rowHeight = (float) getHeight() / VISIBLE_ROWS;
        canvas.drawLine(0, rowHeight, getWidth(), rowHeight, mSeparatorPaint);
        canvas.drawLine(0, 2 * rowHeight, getWidth(), 2 * rowHeight, mSeparatorPaint);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Minimum, maximum and default value all default to 0 when the Builder doesn't set them.
         */
        private int mMinValue;
        private int mMaxValue;
        private int mDefaultValue;
        private int mBackgroundColor = Color.WHITE;
        private int mSeparatorColor = Color.GRAY;
        private int mTextColor = Color.BLACK;
        /**
         * In sp, converted when the style is applied.
         */
        private int mTextSize = 20;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder minValue(int minValue) {
            mMinValue = minValue;
            return this;
        }

        public Builder maxValue(int maxValue) {
            mMaxValue = maxValue;
            return this;
        }

        public Builder defaultValue(int defaultValue) {
            mDefaultValue = defaultValue;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        public Builder separatorColor(int separatorColor) {
            mSeparatorColor = separatorColor;
            return this;
        }

        public Builder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        /**
         * @param textSize the size in sp
         */
        public Builder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public MaterialNumberPicker build() {
            MaterialNumberPicker picker = new MaterialNumberPicker(mContext);
            picker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // NumberPicker rejects negative bounds, and the value is set after the range so that
            // it is judged against both bounds.
            picker.setMinValue(mMinValue);
            picker.setMaxValue(mMaxValue);
            picker.setValue(mDefaultValue);
            // The list stops at the minimum and maximum instead of running from one end back to
            // the other.
            picker.setWrapSelectorWheel(false);
            // Blocking focus keeps the number field from being edited with the keyboard, so the
            // value changes only by scrolling the wheel.
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setBackgroundColor(mBackgroundColor);
            picker.setSeparatorColor(mSeparatorColor);
            // The style runs last, after the constructor has created the EditText child it
            // colours.
            picker.setTextStyle(mTextColor, mTextSize);
            return picker;
        }
    }
}
