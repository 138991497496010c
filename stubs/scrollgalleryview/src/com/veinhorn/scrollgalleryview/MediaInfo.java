/*
 * Stand-in for the gallery library com.veinhorn.scrollgalleryview, which is not available here;
 * written from the app's calls (ui/buses/BusViewFragment).
 */
package com.veinhorn.scrollgalleryview;

/**
 * One gallery item, given by the loader that shows it.
 */
public class MediaInfo {

    private final MediaLoader loader;

    private MediaInfo(MediaLoader loader) {
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader);
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
