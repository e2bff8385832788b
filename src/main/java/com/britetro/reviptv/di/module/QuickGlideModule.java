/*
 * Glide reads this annotated module to configure its shared instance. applyOptions gives it a 20
 * MB in-memory resource cache, a 20 MB disk cache in the app's internal cache directory, and
 * default request options from buildRequestOptions. Every load that does not set its own options
 * gets those defaults.
 */
package com.britetro.reviptv.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.britetro.reviptv.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@GlideModule
public class QuickGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // One byte count serves both caches: 20 * 1024 * 1024 = 20,971,520. The int product fits
        // without overflow before it widens to long.
        long cacheSize = 20 * 1024 * 1024; // 20 MB
        builder.setMemoryCache(new LruResourceCache(cacheSize));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize));
        // The defaults are built once, when Glide applies this module, so the day value in the
        // signature is fixed for the life of that Glide instance.
        builder.setDefaultRequestOptions(buildRequestOptions(context));
    }

    private static RequestOptions buildRequestOptions(Context context) {
        // The signature is the whole-day count since the epoch, e.g. 1,700,000,000,000 ms /
        // 86,400,000 = 19675, so cached entries keyed on an earlier day stop matching. The
        // placeholder and the error image share one drawable, and ALL keeps both source data and
        // decoded results on disk.
        return new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS)) // Unique key for cache control (1 day)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .dontAnimate()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
    }
}
