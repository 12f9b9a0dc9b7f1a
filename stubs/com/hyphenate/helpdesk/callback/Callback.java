package com.hyphenate.helpdesk.callback;

/**
 * Stand-in for Callback of the Hyphenate customer-service SDK (com.hyphenate.helpdesk), which no
 * registry serves: the outcome of an SDK call.
 */
public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
