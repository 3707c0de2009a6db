/*
 * Stand-in for the Tasks API of Google Play services, as the Google Pay stand-in uses it.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that may come later. Listeners added after completion are called at once.
 */
public class Task<TResult> {
    private boolean complete, successful;
    private TResult result;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public void setResult(TResult value) {
        result = value;
        successful = true;
        complete = true;
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
