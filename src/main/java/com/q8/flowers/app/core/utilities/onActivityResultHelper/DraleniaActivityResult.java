package com.q8.flowers.app.core.utilities.onActivityResultHelper;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An Activity Result launcher that takes its result callback at launch time instead of at
 * registration. Like any registration it must be made before the caller reaches STARTED, e.g. in
 * a field initializer. Each result goes to the callback of the launch that asked for it; a result
 * arriving after the caller was recreated, when no launch is pending, is dropped.
 */
public class DraleniaActivityResult<Input, Result> {

    /**
     * Receives the result of one launch.
     */
    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    @NonNull
    public static <Input, Result> DraleniaActivityResult<Input, Result> registerForActivityResult(
            @NonNull ActivityResultCaller caller,
            @NonNull ActivityResultContract<Input, Result> contract) {
        return new DraleniaActivityResult<>(caller, contract);
    }

    /**
     * Starts activities and hands back their ActivityResult.
     */
    @NonNull
    public static DraleniaActivityResult<Intent, ActivityResult> registerActivityForResult(
            @NonNull ActivityResultCaller caller) {
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private final ActivityResultLauncher<Input> launcher;
    @Nullable
    private OnActivityResult<Result> onActivityResult;

    private DraleniaActivityResult(@NonNull ActivityResultCaller caller,
                                   @NonNull ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    public void launch(Input input, @Nullable OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        OnActivityResult<Result> callback = onActivityResult;
        onActivityResult = null;
        if (callback != null) callback.onActivityResult(result);
    }
}
