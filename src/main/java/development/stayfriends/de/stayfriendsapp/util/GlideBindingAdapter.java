/*
 * Data-binding adapters that load an image URI into any View with Glide, configured from XML
 * attribute strings. loadImage forwards to loadImageInternal. That method builds RequestOptions
 * from the placeholder, fallback and alpha attributes, and picks an ImageView target or a
 * background target. It then hands the pipe-separated transformation string to
 * parseTransformations. The parser either appends bitmap transformations to a shared list, changes
 * the request options, or configures the view target directly, and the collected list is applied
 * as one MultiTransformation in the written order. Size, SizeDownsampleStrategy and parsePixelSize
 * turn size strings into pixel values.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.stayfriendsapp.util.image.glide.AbstractViewTarget;
import development.stayfriends.de.stayfriendsapp.util.image.glide.BackgroundViewTarget;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideBlurOnlyTransform;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideCircleTransform;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideCropTransformation;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideFaceCenterTransform;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideRoundedCornersTransformation;
import development.stayfriends.de.stayfriendsapp.util.image.glide.ImageViewTarget;
import development.stayfriends.de.stayfriendsapp.util.image.glide.MatrixViewTarget;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GlideBindingAdapter 
{
    // With requireAll = false, a layout may set any subset of these attributes; object-typed
    // attributes that are not set arrive as null, and each is handled as optional downstream.
    @BindingAdapter(value = {"srcImage", "transformation", "override", "placeholderImage", "fallbackImage", "changeAlpha", "shape", "requestListener"}, requireAll = false)
    public static void loadImage(View view, String uri, String transformations, String override, Drawable placeholderImage, Drawable fallback, String changeAlpha, String shape, RequestListener<Drawable> listener)
    {
        loadImageInternal(view, uri, transformations, override, placeholderImage, fallback, changeAlpha, shape, listener);
    }
        
    // Only a positive resource id is applied, so an unset or zero value leaves the view's current
    // image unchanged.
    @BindingAdapter("srcVector")
    public static void srcVector(ImageView view, int resource)
    {
        if(resource > 0)
        {
            view.setImageResource(resource);
        }
    }

    private static void loadImageInternal(View view, String uri, String transformations, String override, Drawable placeholderImage, Drawable fallback, String changeAlpha, String shape, RequestListener<Drawable> listener)
    {
        RequestOptions requestOptions = new RequestOptions();
        // A circular copy of the placeholder is built by hand because Glide transformations apply
        // only to the loaded image, not to the placeholder. A "circle" transformation would
        // otherwise show a square placeholder before a round result.
        if(placeholderImage != null) {
            if (shape!= null && TextUtils.equals(shape, "circle")) {

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), development.stayfriends.de.stayfriendsapp.util.image.ImageUtils.drawableToBitmap(placeholderImage));
                drawable.setCircular(true);
                requestOptions = requestOptions.placeholder(drawable);
            } else {
                requestOptions = requestOptions.placeholder(placeholderImage);
            }
        }

        if (fallback != null)
        {
            requestOptions = requestOptions.fallback(fallback);
        }
        // Boolean.valueOf returns true only for "true" (ignoring case), so any other non-null
        // string, such as "false" or "no", switches decoding to RGB_565. That format has no alpha
        // channel and uses half the memory of ARGB_8888. A null value keeps the default format.
        if (changeAlpha != null && !Boolean.valueOf(changeAlpha)) {
            requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565);
        }

        AbstractViewTarget viewTarget;
        // An ImageView receives the image as its drawable; any other view receives it as its
        // background.
        if (view instanceof ImageView)
        {
            viewTarget = new ImageViewTarget((ImageView) view);
        }
        else
        {
            viewTarget = new BackgroundViewTarget(view);
        }
        
        // parseTransformations fills this list in place, and it is applied after parsing.
        List<BitmapTransformation> transforms = new ArrayList<>();

        if (transformations != null)
        {
            requestOptions = parseTransformations(transformations, view.getContext(), transforms, requestOptions, viewTarget);
        }

        // The transform call is skipped when the list is empty, because Glide's
        // MultiTransformation rejects an empty collection.
        if (transforms.size() > 0)
        {
            requestOptions = requestOptions.transform(new MultiTransformation<>(transforms));
        }

        // Only errors from building and starting the Glide request are swallowed here. A malformed
        // transformation string has already thrown from parseTransformations above, and that
        // exception reaches the data-binding caller.
        try
        {
            // When uri is null, Glide shows the fallback drawable set above, if any, instead of
            // attempting a load.
            RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(uri).apply(requestOptions);

            if (listener != null) {
                builder = builder.listener(listener);
            }
            
            builder.into(viewTarget);
            
        }
        catch (Throwable throwable)
        {
            // image loading failures are ignored
        }
    }

    // The string is split on a literal pipe, escaped because split takes a regex. For example,
    // "circle|size[100dp]|disk_cache_all" adds a circle transform, a downsample strategy and a
    // disk cache policy. Tokens are matched exactly with no trimming, so "circle| blur" fails on "
    // blur". The list order is the order the bitmap transformations run in.
    private static RequestOptions parseTransformations(String transformations, Context context, List<BitmapTransformation> transforms, RequestOptions requestOptions, MatrixViewTarget target)
    {
        String[] split = transformations.split("\\|");
        for (String trans : split)
        {
            
            switch (trans)
            {
                case "blur":
                    transforms.add(new GlideBlurOnlyTransform(context));
                    break;
                case "circle":
                    transforms.add(new GlideCircleTransform());
                    break;
                case "face":
                    transforms.add(new GlideFaceCenterTransform(context));
                    break;
                case "skip_memory_cache":
                    requestOptions = requestOptions.skipMemoryCache(true);
                    break;
                case "disk_cache_all":
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case "disk_cache_resource":
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                default:
                    // Bracketed tokens are cut from a fixed prefix length up to one character
                    // before the end, so "size[120dp]" yields "120dp". The last character is
                    // dropped whatever it is.
                    if (trans.startsWith("size["))
                    {
                        Size size = new Size(trans.substring(5, (trans.length() - 1)));
                        // A spec containing '*' is an absolute width and height. For example,
                        // "100px*50px" becomes override(100, 50). Anything else becomes a
                        // width-based downsample strategy.
                        if (size.isAbsolute())
                        {
                            PointF absoluteValue = size.absoluteValue(context);
                            requestOptions = requestOptions.override(Math.round(absoluteValue.x), Math.round(absoluteValue.y));
                        }
                        else
                        {
                            requestOptions = requestOptions.downsample(new SizeDownsampleStrategy(size, context));
                        }
                    }
                    else if (trans.startsWith("crop["))
                    {
                        // Only "center" and "top_center" are accepted; any other crop mode throws
                        // IllegalArgumentException.
                        String cropMode = trans.substring(5, (trans.length() - 1));
                        switch (cropMode)
                        {
                            case "center":
                                transforms.add(GlideCropTransformation.CENTER);
                                break;
                            case "top_center":
                                transforms.add(GlideCropTransformation.TOP_CENTER);
                                break;
                            default:
                                throw new IllegalArgumentException("invalid crop type: " + cropMode);
                        }
                    }
                    else if (trans.startsWith("blur["))
                    {
                        // Parameters are comma-separated key=value pairs, for example
                        // "blur[radius=10, sampling=2]"; keys and values are trimmed before use. A
                        // parameter without '=' fails with ArrayIndexOutOfBoundsException, and an
                        // unknown key throws IllegalArgumentException.
                        String[] blurParams = trans.substring(5, (trans.length() - 1)).split(",");
                        GlideBlurOnlyTransform transform = new GlideBlurOnlyTransform(context);
                        for (String param : blurParams)
                        {
                            String[] keyVal = param.split("=");
                            switch (keyVal[0].trim())
                            {
                                case "radius":
                                    transform.radius(Integer.parseInt(keyVal[1].trim()));
                                    break;
                                case "sampling":
                                    transform.sampling(Integer.parseInt(keyVal[1].trim()));
                                    break;
                                default:
                                    throw new IllegalArgumentException("invalid blur parameter: " + param);
                            }
                        }
                        transforms.add(transform);
                    }
                    else if (trans.startsWith("scale["))
                    {
                        // Scale and alpha tokens configure the view target itself rather than
                        // adding a bitmap transformation, so they do not affect the transform
                        // list.
                        String scaleStr = trans.substring(6, (trans.length() - 1));
                        Matrix.ScaleToFit scale;
                        switch (scaleStr)
                        {
                            case "fill":
                                scale = Matrix.ScaleToFit.FILL;
                                break;
                            case "start":
                                scale = Matrix.ScaleToFit.START;
                                break;
                            case "end":
                                scale = Matrix.ScaleToFit.END;
                                break;
                            case "center":
                                scale = Matrix.ScaleToFit.CENTER;
                                break;
                            default:
                                throw new IllegalArgumentException("unknown scale type " + trans);
                        }
                        target.setScaleToFit(scale);
                    }
                    else if (trans.startsWith("alpha="))
                    {
                        // The alpha token has no brackets: "alpha=0.5" sets the target alpha to
                        // 0.5f.
                        float alpha = (float) Double.parseDouble(trans.substring(6));
                        target.setAlpha(alpha);
                    }
                    else if (trans.startsWith("rounded_corners[radius="))
                    {
                        // The prefix "rounded_corners[radius=" is 23 characters long, so
                        // "rounded_corners[radius=8dp]" yields "8dp". The converted pixel value is
                        // truncated toward zero by the int cast, so 10.7 becomes 10.
                        int radius = (int) parsePixelSize(trans.substring(23, (trans.length() - 1)), context.getResources());
                        transforms.add(new GlideRoundedCornersTransformation(radius));
                    }
                    else
                    {
                        throw new IllegalArgumentException("invalid tranformation '" + trans + "'");
                    }
            }
        }
        return requestOptions;
    }

    // Size holds one trimmed size spec. isAbsolute decides whether it is read as "width*height" by
    // absoluteValue or as a single width by value.
    private static class Size
    {
        final String value;

        Size(String value)
        {
            this.value = value.trim();
        }
        
        boolean isAbsolute()
        {
            return value.contains("*");
        }
        
        /**
         * Each side of "W*H" is parsed separately by parsePixelSize, so both "dp" and "px" units
         * are accepted per side.
         */
        private PointF absoluteValue(Context context)
        {
            String[] split = value.split("\\*");
            Resources res = context.getResources();
            return new PointF(parsePixelSize(split[0], res), parsePixelSize(split[1], res));
        }

        /**
         * The optional ",max" suffix caps the result in pixels. For example, on a 1080-pixel-wide
         * screen "1/2sw" gives 540, and "1/2sw,400" gives min(540, 400) = 400. Specs ending in
         * "hdp" and "wdp" are both plain dp-to-pixel conversions. A bare number is taken as
         * pixels, and a result with no cap stays below Float.MAX_VALUE.
         */
        public float value(Context context)
        {
            String sizeStr;
            float maxSize;
            if (value.contains(","))
            {
                String[] parts = value.split(",");
                sizeStr = parts[0];
                maxSize = Float.valueOf(parts[1]);
            }
            else
            {
                sizeStr = value;
                maxSize = Float.MAX_VALUE;
            }
            
            float size;
            if (sizeStr.endsWith("hdp"))
            {
                size = ImageUtils.convertDpToPixel(Float.valueOf(sizeStr.substring(0, sizeStr.length() - 3).trim()), context.getResources());
            }
            else if (sizeStr.endsWith("wdp"))
            {
                size = ImageUtils.convertDpToPixel(Float.valueOf(sizeStr.substring(0, sizeStr.length() - 3).trim()), context.getResources());
            }
            else if (sizeStr.endsWith("sw"))
            {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                float f = parseFloat(sizeStr.substring(0, sizeStr.length() - 2));
                size = width * f;
            }
            else if (sizeStr.endsWith("sh"))
            {
                int height = context.getResources().getDisplayMetrics().heightPixels;
                float f = parseFloat(sizeStr.substring(0, sizeStr.length() - 2));
                size = height * f;
            }
            else
            {
                size = Float.valueOf(sizeStr);
            }
            
            return Math.min(size, maxSize);
        }

        /**
         * A fraction "a/b" is divided out, so "1/3" gives about 0.333; otherwise the trimmed
         * string is parsed as a float.
         */
        private float parseFloat(String strValue)
        {
            if (strValue.contains("/"))
            {
                String[] parts = strValue.split("/");
                return Float.parseFloat(parts[0].trim()) / Float.parseFloat(parts[1].trim());
            }
            else
            {
                return Float.valueOf(strValue.trim());
            }
        }

        @Override
        public String toString()
        {
            return "'" + value + "'";
        }
    }
    
    // The target width is resolved once, in the constructor, using the display metrics current at
    // that moment. Later scale factors reuse that cached value.
    private static class SizeDownsampleStrategy extends DownsampleStrategy
    {
        private final Context context;
        private final Size size;
        private final float sizeValue;

        SizeDownsampleStrategy(Size size, Context context)
        {
            this.size = size;
            this.context = context;
            this.sizeValue = size.value(context);
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int maxWidth, int maxHeight)
        {
            // The factor scales the source width to sizeValue, is reduced when the scaled width
            // would exceed maxWidth, and is never above 1, so images are only shrunk. For example,
            // with sizeValue 540 and a 2160-pixel source the factor is 0.25, while a 400-pixel
            // source gives 1.35, which is capped to 1. The source height is ignored.
            float result = sizeValue / (float) sourceWidth;
            return Math.min(Math.min((float) sourceWidth * result > maxWidth ? (float) maxWidth / (float) sourceWidth : result, 1.0f), 1.0f);
        }

        @Override
        public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int maxWidth, int maxHeight)
        {
            // QUALITY rounding lets Glide favour image quality over memory when it picks the
            // power-of-two sample size.
            return DownsampleStrategy.SampleSizeRounding.QUALITY;
        }

        /**
         * Equality depends only on the resolved pixel width, so strategies built from different
         * specs that resolve to the same size compare equal wherever Glide compares request
         * options.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SizeDownsampleStrategy that = (SizeDownsampleStrategy) o;

            return Float.compare(that.sizeValue, sizeValue) == 0;
        }

        @Override
        public int hashCode()
        {
            // Zero hashes to 0, and any other width hashes to its float bit pattern, which matches
            // the Float.compare test in equals.
            return sizeValue != +0.0f ? Float.floatToIntBits(sizeValue) : 0;
        }

        @Override
        public String toString()
        {
            return "SizeDownsampleStrategy{" +
                    "mSize2=" + size +
                    '}';
        }
    }
    
    // "8dp" is converted from dp to pixels, while "12px" and a bare "12" are both taken as 12
    // pixels. Any other suffix makes Float.parseFloat throw NumberFormatException.
    public static float parsePixelSize(String propertyValue, Resources res)
    {
        if (propertyValue.endsWith("dp"))
        {
            return ImageUtils.convertDpToPixel(Float.parseFloat(propertyValue.substring(0, propertyValue.length() - 2)), res);
        }
        else if (propertyValue.endsWith("px"))
        {
            return Float.parseFloat(propertyValue.substring(0, propertyValue.length() - 2));
        }
        else
        {
            // try last fallback, assume pixel
            return Float.parseFloat(propertyValue);
        }
    }

}
