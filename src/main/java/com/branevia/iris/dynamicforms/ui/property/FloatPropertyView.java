/*
 * Edits one decimal property of a dynamic form through a text field and converts between the
 * field's text and a JSON number. setValue writes the JSON into the field. A text watcher,
 * attached once settings are applied, then reacts to each change by showing or hiding the clear
 * button and setting an inline range message from Settings. getValue parses the text back, and
 * onValidate collects required and range errors. The clear button, the focus listener and
 * checkPlaceholder all work on the same field's hint and error state.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;

import java.util.List;

public class FloatPropertyView extends PropertyView<Float, TextInputEditText, FloatPropertyView.Settings> {

    /**
     * Holds the mode last passed to setViewOnlyMode so isViewOnlyMode can report it; it starts
     * false, so a new view is editable.
     */
    boolean isViewOnly = false;

    public FloatPropertyView(@NonNull Context context,
                             @NonNull JsonProperty property,
                             @NonNull JsonObject structure,
                             @NonNull DocumentForm document,
                             @Nullable FormStructure parent) {
        super(context, property, structure, document, parent, Settings.class, R.layout.view_float_property);
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        // The layout may have no clear button, so the click listener is only wired when one
        // exists.
        if(getClearView() != null) {
            getClearView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing reuses setValue(null), so the text, the required-field marker and
                    // the placeholder are reset the same way as when an empty value is loaded.
                    setValue(null);
                    checkIsRequiredField(valueView);
                    checkPlaceholder(false);
                }
            });
        }

        valueView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The placeholder is refreshed on every focus change, and losing focus also closes
                // the soft keyboard for the input layout.
                checkPlaceholder(hasFocus);

                if (!hasFocus) {
                    hideKeyboard(getInputLayout());
                }
            }
        });
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);
        // Registered in onApplySettings because the callback reads getSettings(). Android also
        // fires TextWatcher callbacks for setText, so values loaded through setValue are checked
        // here too.
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Everything below, including the range message, only runs when the layout has a
                // clear button; without one, typing gives no inline feedback at all.
                if(hasClearView())
                    if (editable.length() > 0) {
                        getClearView().setVisibility(View.VISIBLE);
                        if(getSettings().hasLimits()){
                            try {
                                // parseFloat also accepts forms such as "1e2" or "NaN"; "NaN"
                                // fails every comparison below and falls through to the
                                // required-field check.
                                Float number = Float.parseFloat(editable.toString());
                                // Note that `getSettings().getMin()` treats an unset min as no
                                // lower bound. So with only max set, a negative entry like -3 is
                                // accepted.
                                if(number < getSettings().getMin())
                                    getInputLayout().setFieldState(String.format(getResources().getString(R.string.value_must_be_greater),String.valueOf(getSettings().getMin())), true);
                                else if(number > getSettings().getMax())
                                    getInputLayout().setFieldState(String.format(getResources().getString(R.string.value_must_be_less),String.valueOf(getSettings().getMax())), true);
                                else if(number >= getSettings().getMin() && number <= getSettings().getMax())
                                    getInputLayout().setFieldState(null, false);
                                else
                                    checkIsRequiredField(valueView);

                            }catch (NumberFormatException e){
                                // Text that parseFloat rejects, such as a lone "-" or "." while
                                // typing, clears the error state instead of flagging it.
                                getInputLayout().setFieldState(null, false);
                            }
                        }
                        else{
                            // With neither min nor max set there is nothing to compare, so any
                            // non-empty text clears the error state.
                            getInputLayout().setFieldState(null, false);
                        }
                    } else {
                        // Empty text hides the clear button and hands over to the required-field
                        // check.
                        getClearView().setVisibility(View.GONE);
                        checkIsRequiredField(valueView);
                    }
            }
        });
    }

    /**
     * With a placeholder configured, the translated placeholder is set as the hint whenever the
     * input layout exists, whatever the focus; without one, the hint is blanked only while focused
     * and otherwise left as it was.
     */
    private void checkPlaceholder(Boolean hasFocus){
         if(getSettings().hasPlaceholder()){
             if(getInputLayout() != null)
                    getValueView().setHint(getProperty().translatedPlaceholder());
         }else{
            if(hasFocus)
                valueView.setHint("");
         }
    }
    @Override
    public void setValue(JsonElement value) {
        if (value != null) {
            if (value instanceof JsonNull) {
                valueView.setText("");
                checkIsRequiredField(valueView);
            } else {
                // toString() keeps the quotes of a JSON string, so they are stripped: a string
                // "2.5" and a number 2.5 both show as 2.5.
                valueView.setText(value.toString().replace("\"", ""));
            }
        } else {
            valueView.setText("");
            checkIsRequiredField(valueView);
        }

        checkPlaceholder(false);

        // isDisabled() may return null, hence Boolean.TRUE.equals. This runs after setText, so it
        // also hides a clear button that the text watcher just made visible.
        if (Boolean.TRUE.equals(getSettings().isDisabled()) && hasClearView()) {
            getClearView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onValidate(JsonElement value, List<String> errors) {
        super.onValidate(value, errors);

        // isJsonNull is tested first, so a JsonNull value never reaches getAsString and simply
        // counts as missing.
        if (getProperty().getSettings().isRequired() && (value.isJsonNull() || value.getAsString().length() == 0)) {
            errors.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));
        }

        // JsonNull skips the range rule, so an empty field can only fail the required rule; for
        // example, with min 0 and max 10 the value 12.5 adds one validation error.
        if(getSettings().hasLimits() && !value.isJsonNull()) {
            if (Float.parseFloat(value.getAsString()) < getSettings().getMin() || Float.parseFloat(value.getAsString()) > getSettings().getMax())
                errors.add(getContext().getString(R.string.property_view_error_validation, getProperty().getName()));
        }

    }

    @Override
    public JsonElement getValue() {

        String valueFloat = valueView.getText().toString();

        // Parsed as a double, not a float; empty or non-numeric text throws and is returned as
        // JsonNull instead of a number.
        try {
            double value = Double.parseDouble(valueFloat);
            return new JsonPrimitive(value);
        } catch (NumberFormatException ex) {
            return JsonNull.INSTANCE;
        }
    }

    @Override
    public void setViewOnlyMode(boolean isViewOnly) {
        // Touch handling and the enabled state switch together; leaving view-only mode shows the
        // clear button again only if there is text to clear.
        disableTouches(valueView, isViewOnly);

        if (hasClearView()) {
            if (isViewOnly) {
                getClearView().setVisibility(View.GONE);
            } else {
                if (!valueView.getText().toString().equals(""))
                    getClearView().setVisibility(View.VISIBLE);
            }
        }
        valueView.setEnabled(!isViewOnly);
        this.isViewOnly = isViewOnly;
    }

    @Override
    public boolean isViewOnlyMode() {
        return isViewOnly;
    }

    /**
     * Range options for this property; min and max are nullable, so an unset bound can be told
     * apart from zero.
     */
    public class Settings extends PropertyView.Settings {
        public Float min;
        public Float max;
        public String unit;
        public Integer digits;

        /**
         * An unset min becomes -Float.MAX_VALUE, so it rejects no finite entry; getMax mirrors
         * this with Float.MAX_VALUE.
         */
        public float getMin(){
            if(min != null)
                return min;
            else
                return -Float.MAX_VALUE;
        }

        public float getMax(){
            if(max != null)
                return max;
            else
                return Float.MAX_VALUE;
        }

        /**
         * This is true if either bound is set. The missing side then falls back to
         * `-Float.MAX_VALUE` or `Float.MAX_VALUE`.
         */
        public boolean hasLimits(){
            if(min != null || max != null)
                return true;
            else
                return false;
        }
    }
}
