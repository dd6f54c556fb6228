/* Stand-in for Google Play services' Task: a completed, successful task and its result. */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    /** Only successful tasks are made here, so there is no exception. */
    public Exception getException() {
        return null;
    }

    /** The task is already complete, so the listener is called at once. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Called inline, unlike Play services, which posts the listener to the main thread.
        listener.onComplete(this);
        return this;
    }
}
