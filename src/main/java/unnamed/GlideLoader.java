/*
 * Wraps Glide so callers can load a URL, file path, resource ID or GIF into an ImageView, or
 * preload a URL, with a single call. Each loader builds a request, turns an optional ImageOptions
 * into Glide RequestOptions through applyOptions, attaches a listener that forwards only
 * successful results to an optional ImageLoadListener, and then starts the load. GIF loads skip
 * applyOptions and use fixed settings instead. Integer codes in ImageOptions are mapped to Glide
 * values by toPriority and toDiskCacheStrategy, and 0, -1 or -1.0f serve as "not set" markers,
 * depending on the field.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * <p>
 * glide 加载工具类
 * </p>
 */
public class GlideLoader {

    /**
     * 通过url加载图片到ImageView，使用默认配置
     *
     * @param context 上下文
     * @param view 目标ImageView
     * @param url 图片URL/文件路径
     */
    public static void loadUrl(Context context, ImageView view, String url) {
        // Passes no options and no listener, so the request runs with Glide's defaults and a
        // successful load is not reported to anyone.
        loadUrlWithOptions(context, view, url, null, null);
    }

    /**
     * 通过url加载图片到ImageView，使用自定义配置
     *
     * @param context 上下文
     * @param view 目标ImageView
     * @param url 图片URL/文件路径
     * @param options 图片加载配置，如果为null则使用默认配置
     */
    public static void loadUrl(Context context, ImageView view, String url, ImageOptions options) {
        loadUrlWithOptions(context, view, url, options, null);
    }

    /**
     * 实现通过URL加载图片的核心逻辑
     *
     * @param context 上下文
     * @param view 目标ImageView
     * @param url 图片URL/文件路径
     * @param options 图片加载配置
     * @param listener 加载监听器，可为null
     */
    public static void loadUrlWithOptions(Context context, ImageView view, String url, 
                                          ImageOptions options, ImageLoadListener listener) {
        // Options must be applied before the listener and into(), because into() starts the
        // request with whatever configuration the builder holds at that point.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        applyOptions(builder, options);
        
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, 
                                   Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its own failure handling, such as
                // showing an error image set through the options; the caller's listener gets no
                // failure callback.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, 
                                    Target<Drawable> target, DataSource dataSource, 
                                    boolean isFirstResource) {
                // Returning false afterwards still lets Glide put the drawable into the view; the
                // listener is only notified and does not take over display.
                if (listener != null) {
                    listener.onResourceReady(resource);
                }
                return false;
            }
        }).into(view);
    }

    /**
     * 加载GIF图片到ImageView，使用指定的配置
     * 
     * @param context 上下文
     * @param view 目标ImageView
     * @param url GIF图片URL或文件路径
     * @param options 图片加载配置
     */
    public static void loadGif(Context context, ImageView view, String url, ImageOptions options) {
        // Delegates with a null listener, so success is not reported.
        loadGif(context, view, url, options, null);
    }

    /**
     * 加载GIF图片到ImageView，使用指定的配置
     * 
     * @param context 上下文
     * @param view 目标ImageView
     * @param url GIF图片URL或文件路径
     * @param options 图片加载配置
     * @param listener 加载监听器
     */
    public static void loadGif(Context context, ImageView view, String url, 
                              ImageOptions options, ImageLoadListener listener) {
        RequestBuilder<GifDrawable> builder = Glide.with(context)
                .asGif()
                .load(url);
        
        // GIF loads do not go through applyOptions: priority is always HIGH, nothing is written to
        // the disk cache, and the scale type is the only option honoured.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        
        if (options != null) {
            // Code 11 or 10 sets both the view's own scale type and the matching Glide transform,
            // so the decoded frames and the view agree; any other code, including 12, leaves both
            // unchanged.
            if (options.getScaleType() == 11) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestOptions.centerCrop();
            } else if (options.getScaleType() == 10) {
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                requestOptions.fitCenter();
            }
        }
        
        // The fixed request options are applied after the listener is attached and just before
        // into(), which starts the load.
        builder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, 
                                   Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, 
                                    Target<GifDrawable> target, DataSource dataSource, 
                                    boolean isFirstResource) {
                if (listener != null) {
                    listener.onResourceReady(resource);
                }
                return false;
            }
        }).apply(requestOptions).into(view);
    }

    /**
     * 加载资源图片到ImageView，使用指定的配置
     * 
     * @param context 上下文
     * @param view 目标ImageView
     * @param resourceId 资源ID
     * @param options 图片加载配置
     */
    public static void loadResource(Context context, ImageView view, int resourceId, 
                                   ImageOptions options, ImageLoadListener listener) {
        // Follows the same flow as loadUrlWithOptions, but the model is an Android resource ID
        // instead of a string.
        RequestBuilder<Drawable> builder = Glide.with(context).load(resourceId);
        applyOptions(builder, options);
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onResourceReady(resource);
                }
                return false;
            }
        }).into(view);
    }

    /**
     * 预加载图片
     * 
     * @param context 上下文
     * @param url 图片URL或文件路径
     * @param options 图片加载配置
     */
    public static void preloadUrl(Context context, String url, ImageOptions options) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        applyOptions(builder, options);
        // preload() starts the request with no target view, so the image is only fetched and
        // cached ahead of a later load.
        builder.preload();
    }

    /**
     * 应用图片加载配置
     * 
     * @param builder Glide请求构建器
     * @param options 图片加载配置
     */
    public static void applyOptions(RequestBuilder builder, ImageOptions options) {
        // The raw RequestBuilder type lets this one method configure Drawable, GifDrawable or
        // other builders; null options leave the builder untouched.
        if (options == null) {
            return;
        }
        
        RequestOptions requestOptions = new RequestOptions();
        
        // The size override is applied only when both dimensions are positive; for example, 200x0
        // keeps the size Glide derives from the target.
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            requestOptions.override(options.getWidth(), options.getHeight());
        }
        
        // Zero means no priority was set; any other value goes through toPriority, where unknown
        // codes fall back to NORMAL.
        if (options.getPriority() != 0) {
            requestOptions.priority(toPriority(options.getPriority()));
        }
        
        // Zero, or a code that toDiskCacheStrategy maps to null, leaves Glide's default strategy
        // in place; for example, 7 selects DATA, while 3 is skipped.
        if (options.getDiskCacheStrategy() != 0 && toDiskCacheStrategy(options.getDiskCacheStrategy()) != null) {
            requestOptions.diskCacheStrategy(toDiskCacheStrategy(options.getDiskCacheStrategy()));
        }

        // Placeholder and error resource IDs use -1 as the unset marker, whereas fallback uses 0.
        if (options.getPlaceholderResId() != -1) {
            requestOptions.placeholder(options.getPlaceholderResId());
        }

        if (options.getErrorResId() != -1) {
            requestOptions.error(options.getErrorResId());
        }

        if (options.getFallbackResId() != 0) {
            requestOptions.fallback(options.getFallbackResId());
        }

        // The Drawable forms are applied after the matching resource-ID forms, so when both are
        // present the Drawable call comes later.
        if (options.getPlaceholderDrawable() != null) {
            requestOptions.placeholder(options.getPlaceholderDrawable());
        }

        if (options.getTimeout() != 0) {
            requestOptions.timeout(options.getTimeout());
        }

        if (options.getErrorDrawable() != null) {
            requestOptions.error(options.getErrorDrawable());
        }

        // -1.0f marks the multiplier as unset; any other value, such as 0.5f, is passed to Glide
        // unchanged.
        if (options.getSizeMultiplier() != -1.0f) {
            requestOptions.sizeMultiplier(options.getSizeMultiplier());
        }

        if (options.getFallbackDrawable() != null) {
            requestOptions.fallback(options.getFallbackDrawable());
        }

        if (options.getTransformation() != null) {
            requestOptions.transform(options.getTransformation());
        }

        if (options.getSignature() != null) {
            requestOptions.signature(options.getSignature());
        }

        if (options.getDecodeFormat() != null) {
            requestOptions.format(options.getDecodeFormat());
        }

        // Scale codes are 11 for centerCrop, 10 for fitCenter and 12 for centerInside; any other
        // value adds no transform. Unlike loadGif, this does not change the ImageView's own scale
        // type.
        if(options.getScaleType() == 11) {
            requestOptions.centerCrop();
        } else if(options.getScaleType() == 10) {
            requestOptions.fitCenter();
        } else if(options.getScaleType() == 12) {
            requestOptions.centerInside();
        }
        
        // All collected options reach the builder in one apply call; the thumbnail is set on the
        // builder afterwards because it is a RequestBuilder setting, not a RequestOptions one.
        builder.apply(requestOptions);
        
        // -1.0f means no thumbnail; any other value, for example 0.25f, requests a thumbnail at
        // that fraction of the full size alongside the main image.
        if (options.getThumbnailSize() != -1.0f) {
            builder.thumbnail(options.getThumbnailSize());
        }
    }
    
    /**
     * 将ImageOptions中的优先级转换为Glide的Priority
     */
    public static Priority toPriority(int priority) {
        // Codes 1 to 4 map in order to LOW, NORMAL, HIGH and IMMEDIATE; any other code, for
        // example 7, also yields NORMAL.
        switch (priority) {
            case 1:
                return Priority.LOW;
            case 3:
                return Priority.HIGH;
            case 4:
                return Priority.IMMEDIATE;
            case 2:
            default:
                return Priority.NORMAL;
        }
    }

    /**
     * 将整数值转换为磁盘缓存策略
     *
     * @param strategy 整数值
     * @return 对应的磁盘缓存策略，未知值返回null
     */
    public static DiskCacheStrategy toDiskCacheStrategy(int strategy) {
        // Codes 5 to 9 map to ALL, NONE, DATA, RESOURCE and AUTOMATIC; any other code yields null,
        // which applyOptions treats as not set.
        switch (strategy) {
            case 6:
                return DiskCacheStrategy.NONE;
            case 7:
                return DiskCacheStrategy.DATA;
            case 8:
                return DiskCacheStrategy.RESOURCE;
            case 9:
                return DiskCacheStrategy.AUTOMATIC;
            case 5:
                return DiskCacheStrategy.ALL;
            default:
                return null;
        }
    }
}
