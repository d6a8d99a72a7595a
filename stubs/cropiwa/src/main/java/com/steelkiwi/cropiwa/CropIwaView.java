/*
 * Stand-in for CropIwa's CropIwaView (com.steelkiwi.cropiwa). No registry serves CropIwa, and the app calls a
 * forked API that the published versions lack (a save tag, folder and image name, rotateImageBy). This view shows
 * the image from setImageUri fitted inside itself under a fixed crop frame of the configured aspect ratio; the
 * user moves the image with a finger and zooms it with two, and it always covers the frame. crop() cuts the
 * framed part out of the bitmap, saves it under the external storage directory with the save settings on an io
 * thread and reports the file's Uri or the failure, with the save tag, through CropIwaResultReceiver.
 * rotateImageBy turns the bitmap itself in quarter turns.
 */
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CropIwaView extends FrameLayout {

    private static final String LOG_TAG = "CropIwaView";

    private final CropIwaImageViewConfig mImageConfig = new CropIwaImageViewConfig(this::placeImage);
    private final CropIwaOverlayConfig mOverlayConfig = new CropIwaOverlayConfig(this::placeImage);
    private final ScaleGestureDetector mScaleDetector;
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint();

    private Bitmap mBitmap;
    // The crop frame in view coordinates, and how the bitmap is drawn: view = bitmap * mScale + mTrans.
    private final RectF mCropRect = new RectF();
    private float mScale;
    private float mTransX;
    private float mTransY;
    private float mMinScale;
    private float mMaxScale;
    private float mLastFocusX;
    private float mLastFocusY;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mShadePaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(mMinScale, Math.min(mMaxScale, mScale * detector.getScaleFactor()));
                // The point under the fingers stays where it is.
                mTransX = detector.getFocusX() - (detector.getFocusX() - mTransX) * scale / mScale;
                mTransY = detector.getFocusY() - (detector.getFocusY() - mTransY) * scale / mScale;
                mScale = scale;
                keepFrameCovered();
                return true;
            }
        });
    }

    /**
     * Loads the image at once; a Uri that can't be read or decoded leaves the view without an image.
     */
    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            // The image is decoded here, on the calling thread and at full size, and a failure is
            // only logged, unlike CropIwa, which loads it in the background, samples it down to
            // the view and reports errors to a listener.
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e(LOG_TAG, "setImageUri() can't read " + uri, e);
            mBitmap = null;
        }
        placeImage();
    }

    public CropIwaImageViewConfig configureImage() {
        return mImageConfig;
    }

    public CropIwaOverlayConfig configureOverlay() {
        return mOverlayConfig;
    }

    /**
     * Turns the image clockwise by the given degrees in whole quarter turns (negative turns counterclockwise) and
     * places it again.
     */
    public void rotateImageBy(int degrees) {
        if (mBitmap == null) {
            return;
        }
        int quarterTurns = ((degrees / 90) % 4 + 4) % 4;
        for (int turn = 0; turn < quarterTurns; turn++) {
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            int[] pixels = new int[width * height];
            int[] rotated = new int[width * height];
            mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Pixel (x, y) moves to (height - 1 - y, x) of the rotated image, which is height pixels wide.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + (height - 1 - y)] = pixels[y * width + x];
                }
            }
            mBitmap = Bitmap.createBitmap(rotated, height, width, Bitmap.Config.ARGB_8888);
        }
        placeImage();
    }

    /**
     * Cuts the part of the image inside the crop frame out of the bitmap and saves it in the background. The
     * result goes to the registered CropIwaResultReceivers: the saved file's Uri and the save tag, or the tag and
     * the error.
     */
    public void crop(CropIwaSaveConfig saveConfig) {
        Context context = getContext().getApplicationContext();
        // The crop is cut from the bitmap held for display, not from the source Uri decoded again
        // as CropIwa does, and no crop shape mask is applied.
        Bitmap bitmap = mBitmap;
        if (bitmap == null) {
            CropIwaResultReceiver.onCropFailed(context, saveConfig.getSaveTag(),
                    new IllegalStateException("There is no image to crop"));
            return;
        }
        Rect region = new Rect(
                Math.max(0, Math.round((mCropRect.left - mTransX) / mScale)),
                Math.max(0, Math.round((mCropRect.top - mTransY) / mScale)),
                Math.min(bitmap.getWidth(), Math.round((mCropRect.right - mTransX) / mScale)),
                Math.min(bitmap.getHeight(), Math.round((mCropRect.bottom - mTransY) / mScale)));
        Single.fromCallable(() -> save(bitmap, region, saveConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> CropIwaResultReceiver.onCropCompleted(context, uri, saveConfig.getSaveTag()),
                        error -> CropIwaResultReceiver.onCropFailed(context, saveConfig.getSaveTag(), error));
    }

    private static Uri save(Bitmap bitmap, Rect region, CropIwaSaveConfig saveConfig) throws IOException {
        int[] pixels = new int[region.width() * region.height()];
        bitmap.getPixels(pixels, 0, region.width(), region.left, region.top, region.width(), region.height());
        Bitmap cropped = Bitmap.createBitmap(pixels, region.width(), region.height(), Bitmap.Config.ARGB_8888);

        File folder = new File(Environment.getExternalStorageDirectory(), saveConfig.getFolderName());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        File file = new File(folder, saveConfig.getImageName() + extension(saveConfig.getCompressFormat()));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out)) {
                throw new IOException("Can't encode " + file);
            }
        } finally {
            cropped.recycle();
        }
        return Uri.fromFile(file);
    }

    private static String extension(Bitmap.CompressFormat format) {
        switch (format) {
            case JPEG:
                return ".jpeg";
            case PNG:
                return ".png";
            default:
                return ".webp";
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeImage();
    }

    /**
     * Fits the whole image inside the view, centred, and lays the crop frame over it: the largest frame of the
     * aspect ratio inside the shown image, grown to the minimum size if smaller (without leaving the view). The
     * image then zooms between its configured scales, but never below the scale that covers the frame.
     */
    private void placeImage() {
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            invalidate();
            return;
        }
        float fitScale = Math.min(viewWidth / mBitmap.getWidth(), viewHeight / mBitmap.getHeight());
        float imageWidth = mBitmap.getWidth() * fitScale;
        float imageHeight = mBitmap.getHeight() * fitScale;

        AspectRatio ratio = mOverlayConfig.getAspectRatio();
        float aspect = (float) ratio.getWidth() / ratio.getHeight();
        float frameWidth = Math.min(imageWidth, imageHeight * aspect);
        float frameHeight = frameWidth / aspect;
        float grow = Math.max(1f, Math.max(mOverlayConfig.getMinWidth() / frameWidth,
                mOverlayConfig.getMinHeight() / frameHeight));
        grow = Math.min(grow, Math.min(viewWidth / frameWidth, viewHeight / frameHeight));
        frameWidth *= grow;
        frameHeight *= grow;

        float centerX = getPaddingLeft() + viewWidth / 2f;
        float centerY = getPaddingTop() + viewHeight / 2f;
        mCropRect.set(centerX - frameWidth / 2f, centerY - frameHeight / 2f,
                centerX + frameWidth / 2f, centerY + frameHeight / 2f);

        float coverScale = Math.max(frameWidth / mBitmap.getWidth(), frameHeight / mBitmap.getHeight());
        mMinScale = Math.max(coverScale, fitScale * mImageConfig.getMinScale());
        mMaxScale = Math.max(mMinScale, fitScale * mImageConfig.getMaxScale());
        mScale = Math.max(mMinScale, Math.min(mMaxScale, fitScale));
        mTransX = centerX - mBitmap.getWidth() * mScale / 2f;
        mTransY = centerY - mBitmap.getHeight() * mScale / 2f;
        keepFrameCovered();
    }

    /**
     * Moves the image back until it covers the crop frame.
     */
    private void keepFrameCovered() {
        mTransX = Math.max(mCropRect.right - mBitmap.getWidth() * mScale, Math.min(mCropRect.left, mTransX));
        mTransY = Math.max(mCropRect.bottom - mBitmap.getHeight() * mScale, Math.min(mCropRect.top, mTransY));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);

        // Moving follows the average position of the fingers that stay down.
        int action = event.getActionMasked();
        int liftedIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != liftedIndex) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = count > 0 ? sumX / count : 0;
        float focusY = count > 0 ? sumY / count : 0;
        if (action == MotionEvent.ACTION_MOVE) {
            mTransX += focusX - mLastFocusX;
            mTransY += focusY - mLastFocusY;
            keepFrameCovered();
        }
        mLastFocusX = focusX;
        mLastFocusY = focusY;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mCropRect.isEmpty()) {
            return;
        }
        // Only the shade and a plain border are drawn over the image, without the grid lines and
        // corner marks that CropIwa's default overlay shows.
        canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.restore();

        // Shade outside the frame, then the frame's border.
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }
}
