package com.britetro.reviptv.di.module;

import android.content.Context;
import android.graphics.Bitmap;

import imagecache.DiskCacheFactory;
import imagecache.MemoryCacheStore;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.britetro.reviptv.R;

import imagerequest.ImageRequestOptions;

import imagekey.ObjectSignature;

import imagestrategy.CacheStrategy;

public class QuickGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        long cacheSize = 20 * 1024 * 1024; // 20 MB
        builder.e(new MemoryCacheStore(cacheSize));
        builder.d(new DiskCacheFactory(context, cacheSize));
        builder.c(buildRequestOptions(context));
    }

    private static ImageRequestOptions buildRequestOptions(Context context) {
        ImageRequestOptions requestOptions = new ImageRequestOptions()
                .signature(new ObjectSignature(System.currentTimeMillis() / (1000 * 60 * 60 * 24))) // Unique key for cache control (1 day)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .dontAnimate()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .diskCacheStrategy(CacheStrategy.ALL)
                .skipMemoryCache(false);

        return requestOptions;
    }
}
