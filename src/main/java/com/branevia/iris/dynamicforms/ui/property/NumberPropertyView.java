/*
 * Edits one whole-number property of a dynamic form through a text field. setValue writes the JSON
 * into the field. A text watcher, attached in onApplySettings, toggles the clear button and shows
 * an inline range message as the text changes. getValue parses the text as a long, and onValidate
 * adds required and range errors. The bounds are stored as Long but compared as float, so decimal
 * text inside the range passes the watcher, while getValue turns any non-integer text into
 * JsonNull.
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

public class NumberPropertyView extends PropertyView<JsonPrimitive, TextInputEditText, NumberPropertyView.Settings> {
    /**
     * Mode last given to setViewOnlyMode, reported by isViewOnlyMode; it is false until set.
     */
    boolean isViewOnly = false;

    public NumberPropertyView(@NonNull Context context,
                                @NonNull JsonProperty property,
                                @NonNull JsonObject structure,
                                @NonNull DocumentForm document,
                                @Nullable FormStructure parent) {
        super(context, property, structure, document, parent, Settings.class, R.layout.view_number_property);
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        // The click listener is only wired if the layout has a clear button. Clearing goes through
        // setValue(null), and its setText also runs the text watcher once settings are applied.
        if(hasClearView()) {
            getClearView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setValue(null);
                    checkIsRequiredField(valueView);
                    checkPlaceholder(false);
                }
            });

        }
        // Focus only refreshes the placeholder here; losing focus does not hide the keyboard.
        valueView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                checkPlaceholder(hasFocus);
            }
        });
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);
        // Registered once settings are applied, since the callback reads getSettings(). setText in
        // setValue fires it as well, so loaded values are range-checked just like typed ones.
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This check runs whether or not a clear button exists; only the visibility calls
                // are guarded by the null checks.
                if (editable.length() > 0){
                    if(getClearView() != null)
                        getClearView().setVisibility(View.VISIBLE);
                    if(getSettings().hasLimits()){
                        try {
                            // The text is parsed as a float even though getValue wants a long, so
                            // "2.5" is range-checked here. "NaN" parses but fails every comparison
                            // below and falls through to the required-field check.
                            Float number = Float.parseFloat(editable.toString());
                            // Note that `getSettings().getMin()` treats an unset min as
                            // `-Float.MAX_VALUE`. So with only max set, a negative entry is accepted.
                            if(number < getSettings().getMin())
                                getInputLayout().setFieldState(String.format(getResources().getString(R.string.value_must_be_greater),String.valueOf(getSettings().getMin())), true);
                            else if(number > getSettings().getMax())
                                getInputLayout().setFieldState(String.format(getResources().getString(R.string.value_must_be_less),String.valueOf(getSettings().getMax())), true);
                            else if(number >= getSettings().getMin() && number <= getSettings().getMax())
                                getInputLayout().setFieldState(null, false);
                            else
                                checkIsRequiredField(valueView);

                        }catch (NumberFormatException e){
                            // Text that parseFloat rejects, such as a lone "-" mid-typing, clears
                            // the error state.
                            getInputLayout().setFieldState(null, false);
                        }
                    }
                    else{
                        // Without min or max there is nothing to compare, so any non-empty text
                        // clears the error state.
                        getInputLayout().setFieldState(null, false);
                    }
                }
                else {
                    if(getClearView() != null)
                        getClearView().setVisibility(View.GONE);
                    // Empty text hides the clear button and defers to the required-field check.
                    checkIsRequiredField(valueView);
                }
            }
        });
    }

    /**
     * With a placeholder configured, the translated placeholder is reapplied as the hint whenever
     * the input layout exists; without one, the hint is blanked only while the field has focus.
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
            } else {
                // toString() keeps the quotes of a JSON string, so they are stripped: a string "7"
                // and a number 7 both show as 7.
                valueView.setText(value.toString().replace("\"", ""));
            }
        } else {
            valueView.setText("");
        }

        checkPlaceholder(false);

        // isDisabled() may be null, hence Boolean.TRUE.equals. This runs after setText, so it also
        // hides a clear button the watcher has just shown.
        if (Boolean.TRUE.equals(getSettings().isDisabled()) && hasClearView()) {
            getClearView().setVisibility(View.GONE);
        }
    }

    @Override
    public JsonElement getValue() {

        String valueNumber = valueView.getText().toString();

        try {
            // Only plain integers parse: "12" gives 12, while "12.5", "" or "abc" throw and come
            // back as JsonNull.
            long value = Long.parseLong(valueNumber);
            return new JsonPrimitive(value);
        } catch (NumberFormatException ex) {
            return JsonNull.INSTANCE;
        }
    }

    @Override
    protected void onValidate(JsonElement value, List<String> errors) {
        super.onValidate(value, errors);
        // isJsonNull is checked before getAsString, so a JsonNull value counts as missing and
        // never reaches getAsString.
        if (getProperty().getSettings().isRequired() && (value.isJsonNull() || value.getAsString().length() == 0)) {
            errors.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));
        }
        // The value is compared against the float bounds, so 12 is read back as "12" and compared
        // as 12.0. JsonNull skips this rule.
        if(getSettings().hasLimits() && !value.isJsonNull()) {
            if (Float.parseFloat(value.getAsString()) < getSettings().getMin() || Float.parseFloat(value.getAsString()) > getSettings().getMax())
                errors.add(getContext().getString(R.string.property_view_error_validation, getProperty().getName()));
        }
    }

    @Override
    public void setViewOnlyMode(boolean isViewOnly) {
        disableTouches(valueView, isViewOnly);
        this.isViewOnly = isViewOnly;
        // In view-only mode the clear button is hidden; leaving that mode shows it again only if
        // the field has text.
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

    public class Settings extends PropertyView.Settings {
        Long min;
        Long max;

        /**
         * Long bounds are widened to float, so a min of 5 returns 5.0 and the inline message
         * prints "5.0". An unset side falls back to -Float.MAX_VALUE, and getMax uses
         * Float.MAX_VALUE in the same way.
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
         * This is true if either bound is set. The unset side then falls back to
         * `-Float.MAX_VALUE` or `Float.MAX_VALUE`.
         */
        boolean hasLimits(){
            if(min != null || max != null)
                return true;
            else
                return false;
        }
    }
}
