package ru.zalvitix.takebusapp.ui.buses.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

/**
 * The photo gallery of a bus (sgSlider in buses_view_fragment).
 */
public class PhotoGalleryView extends ScrollGalleryView {

    /**
     * Only the layout constructor exists, so this view is made by inflating XML.
     */
    public PhotoGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
