package ru.zalvitix.takebusapp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veinhorn.scrollgalleryview.MediaLoader;

/**
 * Gallery loader of one image url; Glide fetches the image and fits it to the view.
 */
public class GlideImageLoader implements MediaLoader {

    private String url;

    public GlideImageLoader(String url) {
        this.url = url;
    }

    @Override
    public void load(Context context, ImageView imageView) {
        // The gallery calls this with its own view. Each loader holds one url, so there is one
        // loader per photo.
        Glide.with(context).load(url).into(imageView);
    }
}
