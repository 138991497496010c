/*
 * Stand-in for the gallery library com.veinhorn.scrollgalleryview, which is not available here;
 * written from the app's calls (util/GlideImageLoader, ui/buses/BusViewFragment).
 */
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one image into a view; the gallery calls it for the large image and for the thumbnail.
 */
public interface MediaLoader {

    void load(Context context, ImageView imageView);
}
