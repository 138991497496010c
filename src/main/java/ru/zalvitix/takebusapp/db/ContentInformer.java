/*
 * Passes a ContentType to every registered listener so other parts of the app learn that stored
 * data of that kind changed. Callers normally share the instance from getInstance, though the
 * public constructor also allows separate instances with their own listener sets. Listeners live
 * in a HashSet, so registering the same listener twice adds it once and one removal drops it.
 */
package ru.zalvitix.takebusapp.db;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ContentInformer {

    public interface ContentChangedListener {
        void contentChanged(ContentType contentType);
    }

    private static volatile ContentInformer instance;

    public static ContentInformer getInstance() {
        ContentInformer localInstance = instance;
        if (localInstance == null) {
            synchronized (ContentInformer.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ContentInformer();
                }
            }
        }
        return localInstance;
    }

    private Set<ContentChangedListener> listeners;

    public ContentInformer() {
        listeners = new HashSet<>();
    }

    public void addContentListener(final ContentChangedListener l) {
        listeners.add(l);
    }

    public void removeContentListener(final ContentChangedListener l) {
        listeners.remove(l);
    }

    public void notifyContentChanged(ContentType contentType) {
        // A copy is walked, so a listener may add or remove listeners from inside contentChanged.
        for (ContentChangedListener l : new ArrayList<>(listeners)) {
            l.contentChanged(contentType);
        }
    }

}
