// Stand-in for Google Pay (play-services-wallet), which no registry serves here; it never answers paid.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Hands a task's failure to the activity's onActivityResult as RESULT_ERROR with its Status. The
 * stand-in client's tasks never succeed, so a success is never delivered.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnFailureListener(activity, error -> {
            Status status = error instanceof ApiException ? ((ApiException) error).getStatus() : Status.RESULT_INTERNAL_ERROR;
            Intent data = new Intent().putExtra(EXTRA_STATUS, status);
            PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            if (result != null) {
                try {
                    result.send(RESULT_ERROR);
                } catch (PendingIntent.CanceledException ignored) {
                    // The activity is gone; nobody waits for the result.
                }
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
