/*
 * Gives Glide a cache key that, for URLs carrying a token parameter, drops everything from the
 * first '?', so one image fetched with different tokens maps to a single cache entry; all other
 * URLs keep Glide's default key.
 */
package com.qualebex.canvas.util;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class MyGlideUrl extends GlideUrl {

    private String mUrl;

    public MyGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        
        if (checkQnUrl() && !TextUtils.isEmpty(getQNCacheKey())) {
            return getQNCacheKey();
        } else {
            return super.getCacheKey();
        }

    }

    /**
     * 自定义一个七牛图片的缓存key, ?之前相同的图片认为是同一张图，
     * 避免七牛token不同，导致已经缓存的图片没有使用缓存反复加载的问题
     */
    private String getQNCacheKey() {
        int endIndex = mUrl.indexOf("?");
        if (endIndex != -1) {
            return mUrl.substring(0, endIndex);
        } else {
            return null;
        }
    }


    /**
     * 检查url不为空并且为七牛图片
     */
    public boolean checkQnUrl() {
        return !TextUtils.isEmpty(mUrl) && (mUrl.contains("&token=") || mUrl.contains("?token="));
    }

}
