/*
 * Stand-in for the Tasks API of Google Play services, as the Google Pay stand-in uses it.
 */
package com.google.android.gms.tasks;

/**
 * Either done at once (forResult) or pending; the stand-in completes no pending task, since the
 * payment sheet answers through the activity's result instead.
 */
public class Task<TResult> {
    private final boolean complete;

    protected Task(boolean complete) {
        this.complete = complete;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(true);
    }

    public boolean isSuccessful() {
        return complete;
    }

    /**
     * Calls the listener at once when the task is done; a pending task never calls it.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            listener.onComplete(this);
        }
        return this;
    }
}
