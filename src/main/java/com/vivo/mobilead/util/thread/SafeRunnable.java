package com.vivo.mobilead.util.thread;

import com.vivo.mobilead.util.LogUtils;

/** A Runnable whose errors are logged instead of killing the worker thread. */
public abstract class SafeRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            safelyRun();
        } catch (Throwable t) {
            LogUtils.e("SafeRunnable", "task failed", t);
        }
    }

    public abstract void safelyRun();
}
