/*
 * Shrinks a TextView's text size so that the current text fits the measured width within the line
 * limit. Each text change requests a layout; onMeasure then searches downward from the largest
 * size, one pixel at a time, and measures again only when the size changed. The largest size is
 * taken at construction and whenever setTextSize is called.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shrinks its text until it fits its width within its maximum number of lines
 * (e.g. setLines(1)). The size set in the layout or by setTextSize is the largest size used; the
 * smallest is MIN_TEXT_SIZE_SP.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * Largest text size in pixels.
     */
    private float mMaxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getTextSize returns pixels, so the largest size is kept in pixels.
        mMaxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mMaxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A new text may need a different size, and a fresh measure pass finds it.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An unspecified width gives no limit to fit into, and a size of zero or less can't be
        // shrunk.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || mMaxTextSize <= 0) {
            return;
        }
        // Compound padding includes drawables next to the text, so the text's own width is the one
        // tested.
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth <= 0) {
            return;
        }
        float fittingSize = findFittingTextSize(availableWidth);
        if (fittingSize != getTextSize()) {
            // Calling the parent's setTextSize skips this class's override, so the largest size
            // stays and the next search starts from it again.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittingSize);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private float findFittingTextSize(int availableWidth) {
        // Example: at density 2 the 8 sp floor is 16 px, so a 48 px maximum tries at most 32
        // sizes.
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        // A copy is changed during the search, so the view's own paint keeps its size.
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        while (size > minSize && !fits(paint, size, availableWidth)) {
            // The last step is clamped to the floor; at the floor the text is used even if it
            // still doesn't fit.
            size = Math.max(minSize, size - 1f);
        }
        return size;
    }

    private boolean fits(TextPaint paint, float textSize, int availableWidth) {
        CharSequence text = getText();
        paint.setTextSize(textSize);
        int maxLines = getMaxLines();
        if (maxLines == 1) {
            // One line is measured as a single run without wrapping.
            return paint.measureText(text, 0, text.length()) <= availableWidth;
        }
        // The same spacing and font padding as the view are used, so the line count matches what
        // the view will draw.
        StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount() <= maxLines;
    }
}
