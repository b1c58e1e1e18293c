package com.q8.flowers.app.core.utilities;

import android.text.TextWatcher;

/**
 * A TextWatcher for listeners that only need afterTextChanged. Kept in Java so overrides may take
 * the Editable as nullable or not.
 */
public abstract class AfterTextChangedListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
