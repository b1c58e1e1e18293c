/*
 * A custom checkbox built from an inflated layout whose only control is an image view. The checked
 * flag is the single source of state, and validateCheck redraws the image from it after inflation
 * and on every setChecked call.
 */
package com.q8.flowers.app.customViews.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.q8.flowers.app.R;

public class CheckBoxView extends LinearLayout {
    /**
     * This starts false, so a newly built view shows no tick until setChecked(true) is called.
     */
    private boolean checked;
    ImageView btn;

    public CheckBoxView(Context context) {
        super(context);
        initStyle(context,null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context,attrs);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context,attrs);
    }


    private void initStyle(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.check_box_view,this);
        loadControl(view);
        validateCheck();

    }

    private void loadControl(View view) {
        btn = view.findViewById(R.id.btn);
    }

    /**
     * This must run after loadControl, because it dereferences btn.
     */
    private void validateCheck(){
        if(checked){
            btn.setVisibility(VISIBLE);
            btn.setBackgroundResource(R.drawable.ticknew);

        }else {
            // INVISIBLE rather than GONE keeps the image's space reserved, so the layout does not
            // shift when the box is toggled.
            btn.setVisibility(INVISIBLE);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        validateCheck();
    }
}
