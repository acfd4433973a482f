package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

/**
 * 图片加载配置，由 GlideLoader.applyOptions 读取。
 * 0 表示未设置；占位图与错误图的资源 id、尺寸倍数与缩略图比例用 -1 表示未设置。
 * 优先级：1 LOW，2 NORMAL，3 HIGH，4 IMMEDIATE；磁盘缓存：5 ALL，6 NONE，7 DATA，8 RESOURCE，9 AUTOMATIC；
 * 缩放：10 fitCenter，11 centerCrop，12 centerInside。
 */
public class ImageOptions {
    public int width;
    public int height;
    public int priority;
    public int diskCacheStrategy;
    public int scaleType;
    /**
     * Unset is -1 here, unlike fallbackResId, whose unset value is 0.
     */
    public int placeholderResId = -1;
    public int errorResId = -1;
    /**
     * Unset is 0, unlike the placeholder and error ids.
     */
    public int fallbackResId;
    public int timeout;
    /**
     * Unset is -1.0; a set value scales the target size, e.g. 0.5 loads at half width and half
     * height.
     */
    public float sizeMultiplier = -1.0f;
    /**
     * Unset is -1.0; a set value is the thumbnail's fraction of the target size, e.g. 0.1 for a
     * tenth.
     */
    public float thumbnailSize = -1.0f;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    public Drawable fallbackDrawable;
    /**
     * null leaves the image untransformed.
     */
    public Transformation<Bitmap> transformation;
    public Key signature;
    public DecodeFormat decodeFormat;

    /**
     * The fields are public and written directly; neither they nor these getters check the code
     * ranges in the class comment.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPriority() {
        return priority;
    }

    public int getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getScaleType() {
        return scaleType;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getTimeout() {
        return timeout;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public float getThumbnailSize() {
        return thumbnailSize;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public Key getSignature() {
        return signature;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }
}
