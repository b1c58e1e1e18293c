// Stand-in for the Code Scanner library (com.budiyev.android.codescanner), which no registry serves here.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
