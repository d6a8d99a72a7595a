/*
 * Paints a filled rectangle in a fixed color behind each line the span covers, sized from that
 * line's own text measurement rather than from the full layout width.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public class PlaceholderSpan implements LineBackgroundSpan {

    private int mBackgroundColor;
    private int mPadding;
    private Rect mBgRect;

    public PlaceholderSpan(int backgroundColor, int padding) {
        mBackgroundColor = backgroundColor;
        mPadding = padding;
        mBgRect = new Rect();
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineno) {

        int width = Math.round(p.measureText(text, start, end));
        int paintColor = p.getColor();

        // Ascent is negative, so adding it moves the top up from the baseline to the font's
        // ascent; the bottom stops 10 px above the line's bottom.
        int top1 = baseline + (int) Math.ceil(p.getFontMetrics().ascent);
        int bottom2 = bottom - 10;
        // Lines whose text measures 15 px or less, such as empty or very short text, get no
        // rectangle.
        if (width > 15) {
            mBgRect.set(left, top1, left + width, bottom2);
            p.setColor(mBackgroundColor);
            c.drawRect(mBgRect, p);
        }
        p.setColor(0);
    }
}
