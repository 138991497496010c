/*
 * Stand-in for the gallery library com.veinhorn.scrollgalleryview, which is not available here;
 * written from the app's calls (ui/buses/BusViewFragment, ui/buses/custom/PhotoGalleryView).
 */
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * One large image above a horizontal row of thumbnails; tapping a thumbnail shows its image large.
 * The setters return the view so that calls can be chained.
 */
public class ScrollGalleryView extends LinearLayout {

    private final ImageView image;
    private final LinearLayout thumbnails;
    private int thumbnailSize;

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        scrollView.addView(thumbnails);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Width and height of each thumbnail in pixels, for media added afterwards.
     */
    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    /**
     * This stand-in never zooms; the flag is only accepted.
     */
    public ScrollGalleryView setZoom(boolean zoom) {
        return this;
    }

    /**
     * This stand-in shows plain views and needs no fragments.
     */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        return this;
    }

    /**
     * Adds a thumbnail per item; the first item of an empty gallery is also shown large.
     */
    public ScrollGalleryView addMedia(List<MediaInfo> media) {
        for (final MediaInfo info : media) {
            if (thumbnails.getChildCount() == 0) {
                info.getLoader().load(getContext(), image);
            }
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    info.getLoader().load(getContext(), image);
                }
            });
            thumbnails.addView(thumbnail, new LayoutParams(thumbnailSize, thumbnailSize));
            info.getLoader().load(getContext(), thumbnail);
        }
        return this;
    }
}
