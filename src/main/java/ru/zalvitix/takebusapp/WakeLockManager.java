/*
 * Provides one process-wide WakeLockManager that owns a shared partial wake lock, which keeps the
 * CPU running while the screen may be off. getInstance uses double-checked locking over a volatile
 * field. setContext must be called before the first acquire, because the lock is built from that
 * context at that point. Each acquire carries a timeout after which the lock releases itself; the
 * default is two minutes.
 */
package ru.zalvitix.takebusapp;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockManager {
    private static final int DEFAULT_TIMEOUT = 2 * 60 * 1000;

    private static PowerManager.WakeLock wakeLock;
    private static volatile WakeLockManager instance;

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public static WakeLockManager getInstance() {
        WakeLockManager localInstance = instance;
        if (localInstance == null) {
            synchronized (WakeLockManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new WakeLockManager();
                }
            }
        }
        return localInstance;
    }



    public void acquire(long timeOut) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wakeLock");
        }


        wakeLock.acquire(timeOut);
    }

    public void acquire() {
        acquire(DEFAULT_TIMEOUT);
    }

    public void release() {
        // The isHeld check avoids the RuntimeException thrown when releasing a lock that is not
        // held, for example after its timeout has already expired.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
    }
}
