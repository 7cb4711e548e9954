package com.branevia.iris.dynamicforms.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.branevia.iris.dynamicforms.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows field errors in two styles and shifts the collapsed hint to line up with the edit text's
 * content, using reflection on private Material fields.
 */
public class MyTextInputLayout extends TextInputLayout {
    private Object collapsingTextHelper; // Field object (CollapsingTextHelper)
    private Rect bounds; // Field object (bounds of CollapsingTextHelper)
    private Method recalculateMethod; // Method object (recalculate method of CollapsingTextHelper)

    public MyTextInputLayout(Context context){
        super(context);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one-argument constructor does not call init. It leaves the reflected fields null, so
        // adjustBounds returns at once.
        init();
    }

    /**
     * The valid state applies the normal appearance and sets an empty error. The message is
     * ignored in that case.
     */
    public void setFieldState(String err, Boolean isInvalid){
        if(isInvalid) {
            this.setErrorTextAppearance(R.style.MyEditTextError);
            this.setError(err);
        } else {
            this.setErrorTextAppearance(R.style.MyErrorText);
            this.setError("");
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super so the EditText positions are final.
        adjustBounds();
    }

    private void init() {
        try {
            // These are private library names. If they are absent, the catch below turns the
            // bounds adjustment off.
            Field cthField = TextInputLayout.class.getDeclaredField("mCollapsingTextHelper"); // Get CollapsingTextHelper Field
            cthField.setAccessible(true);

            collapsingTextHelper = cthField.get(this); // Get mCollapsingTextHelper field object of TextInputLayout

            Field boundsField = collapsingTextHelper.getClass().getDeclaredField("mCollapsedBounds"); // Get bounds of CollapsingTextHelper
            boundsField.setAccessible(true);
            bounds = (Rect) boundsField.get(collapsingTextHelper); // Get mCollapsedBounds field object of CollapsingTextHelper

            recalculateMethod = collapsingTextHelper.getClass().getDeclaredMethod("recalculate"); // Get recalculate method of CollapsingTextHelper

        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException ex) {
            // All three are cleared together, so the single null check in adjustBounds covers
            // them.
            collapsingTextHelper = null;
            bounds = null;
            recalculateMethod = null;
            ex.printStackTrace();
        }
    }

    private void adjustBounds() {
        if (collapsingTextHelper == null) return; // If set nothing to collapsingTextHelper, stop method (reflection fail)

        try {
            // The collapsed hint starts at the EditText's left plus its left padding, e.g. 16 + 12
            // = 28. Calling recalculate applies the new bounds.
            bounds.left = getEditText().getLeft() + getEditText().getPaddingLeft(); // Edit bounds (margin from EditText Object)
            recalculateMethod.invoke(collapsingTextHelper); // Invoke recalculate method of CollapsingTextHelper (refresh)
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
}
