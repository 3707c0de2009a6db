/*
 * Stand-in for the Tasks API of Google Play services, as the Google Pay stand-in uses it.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
