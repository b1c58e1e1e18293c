// Stand-in for the Code Scanner library (com.budiyev.android.codescanner), which no registry serves here.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
