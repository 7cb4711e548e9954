/*
 * Shows one form property as a single-line text field with optional length limits, exchanging its
 * value with the form as a JSON string. The limits come from minLength and maxLength in the nested
 * Settings, where null means unbounded; onApplySettings uses them to size the field in ems, a text
 * watcher refreshes the charCounter view on each keystroke, and onValidate turns them into error
 * messages. The clear button, hint and view-only handling follow the same pattern as the
 * multi-line text property.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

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

public class TextPropertyView extends PropertyView<String,TextInputEditText,TextPropertyView.Settings> {

    public TextPropertyView(Context context, JsonProperty property, JsonObject docForm, DocumentForm documentForm, FormStructure form) {
        super(context, property, docForm, documentForm, form, TextPropertyView.Settings.class, R.layout.view_text_property);
    }
    /**
     * Looked up in onCreate and made visible only when limits are set; the watcher and
     * checkCounters skip it while it is null.
     */
    TextView charCounter;
    boolean isViewOnly = false;

    @Override
    protected void onApplySettings(TextPropertyView.Settings settings) {
        super.onApplySettings(settings);

        // Size the field width in ems from the length limits
        if(settings.hasLimits()) {
            // With only minLength set, the max width is left unbounded; with only maxLength set, the min width is 0.
            if(settings.maxLength != null)
                valueView.setMaxEms(settings.getMaxLength());
            valueView.setMinEms(settings.getMinLength());
        }

        // Add a listener for the value changes
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Refreshes the counter on every keystroke, but only when limits exist, so fields
            // without limits never update it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Check counters
                if((charCounter != null) && getSettings().hasLimits())
                    checkCounters(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing here runs when the layout has no clear button, so in that case edits
                // neither clear the error state nor re-check the required rule.
                if(getClearView() != null) {
                    if (editable.length() > 0) {
                        getClearView().setVisibility(View.VISIBLE);
                        getInputLayout().setFieldState(null, false);
                    } else {
                        getClearView().setVisibility(View.GONE);
                        checkIsRequiredField(valueView);
                    }
                }
            }

        });// valueView.addTextChangedListener(new TextWatcher())
    }

    /**
     * Colours the counter danger outside the limits and accent inside them. With min 3 and max 10,
     * "ab" shows "3 / 10" in danger, because below the minimum the minimum is shown instead of the
     * current length; "abcdefghijkl" shows "12 / 10" in danger; "abcde" shows "5 / 10" in accent.
     */
    private void checkCounters(String chars) {
        if(charCounter != null) {
            if(chars.length() < getSettings().getMinLength()) {
                charCounter.setText(getSettings().getMinLength() + " / " + getSettings().getMaxLength());
                charCounter.setTextColor(getResources().getColor(R.color.danger));
            } else if(chars.length() > getSettings().getMaxLength()) {
                charCounter.setText(chars.length() + " / " + getSettings().getMaxLength());
                charCounter.setTextColor(getResources().getColor(R.color.danger));
            } else {
                charCounter.setText(chars.length() + " / " + getSettings().getMaxLength());
                charCounter.setTextColor(getResources().getColor(R.color.accent));
            }
        }
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);

        charCounter = findViewById(R.id.charCounter);

        // Seeds the counter before any typing with minimum over maximum; with only minLength 3 set
        // it reads "3 / 2147483647", since getMaxLength falls back to Integer.MAX_VALUE.
        if(getSettings().hasLimits()) {
            charCounter.setVisibility(View.VISIBLE);
            charCounter.setText(settings.getMinLength() + " / " + settings.getMaxLength());
        }

        if(getClearView() != null) {
            getClearView().setOnClickListener(view -> {
                setValue(null);
                checkIsRequiredField(valueView);
                checkPlaceholder(false);
            });
        }

        valueView.setOnFocusChangeListener((view, focused) -> {
            checkPlaceholder(focused);
        });// valueView.setOnFocusChangeListener()
    }// onCreate() override

    /**
     * A configured placeholder is always re-applied as the translated hint; without one, only
     * gaining focus changes the hint, by blanking it.
     */
    private void checkPlaceholder(Boolean focused){
        if(getSettings().hasPlaceholder()) {
            if(getInputLayout() != null) {
                getValueView().setHint(getProperty().translatedPlaceholder());
            }
        } else {
            // Erase field placeholder
            if(focused) {
                valueView.setHint("");
            }
        }
    }

    @Override
    public void setValue(JsonElement elm) {
        if(elm != null) {
            if(elm instanceof JsonNull)
                valueView.setText("");
            else {
                try {
                    valueView.setText(elm.getAsString());
                } catch(Exception e) {
                    // Elements with no single string form, such as a JSON object, fall back to
                    // their JSON text, so the user still sees the raw value instead of an empty
                    // field.
                    valueView.setText(elm.toString());
                }
            }
        } else {
            valueView.setText("");
        }

        checkPlaceholder(false);

        // Hide erase button on disabled form
        if(!getSettings().isEnabled() && hasClearView())
            getClearView().setVisibility(View.GONE);
    }// setValue() override

    @Override
    public JsonElement getValue() {
        // Never yields JsonNull; an emptied field gives "".
        return new JsonPrimitive(valueView.getText().toString());
    }// getValue()

    @Override
    public void setViewOnlyMode(boolean viewOnly) {
        // disableTouches and setEnabled together block input; the clear button is hidden in
        // view-only mode and comes back on exit only over non-empty text.
        disableTouches(valueView, viewOnly);
        if(hasClearView()) {
            if(viewOnly)
                getClearView().setVisibility(View.GONE);
            else {
                if(!valueView.getText().toString().equals(""))
                    getClearView().setVisibility(View.VISIBLE);
            }
        }
        valueView.setEnabled(!viewOnly);
        isViewOnly = viewOnly;
    }// setViewOnlyMode() override

    @Override
    public boolean isViewOnlyMode() {
        return isViewOnly;
    }// isViewOnlyMode() override

    @Override
    protected void onValidate(JsonElement input, List<String> errors) {
        super.onValidate(input, errors);
        // A JSON null always counts as missing, even on optional properties, while an empty string
        // counts only when the property is required.
        if((input instanceof JsonNull) ||
                (getProperty().getSettings().isRequired() && (input.getAsString().length() == 0))) {
            errors.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));
        }

        // Length limits apply to every non-null value, so with minLength 3 a required empty field
        // collects both the required and the validation message, and an optional empty field still
        // gets the validation message.
        if(!(input instanceof JsonNull) && ((input.getAsString().length() < getSettings().getMinLength()) ||
                (input.getAsString().length() > getSettings().getMaxLength()))) {
            errors.add(getContext().getString(R.string.property_view_error_validation, getProperty().getName()));
        }
    }

    /**
     * A null bound means no limit on that side; the getters map null to 0 and Integer.MAX_VALUE so
     * comparisons need no null checks.
     */
    class Settings extends PropertyView.Settings {
        Integer minLength;
        Integer maxLength;

        /**
         * True when either bound is set; it gates the em sizing, the counter display and the
         * counter updates.
         */
        public boolean hasLimits() {
            return (minLength != null) || (maxLength != null);
        }

        public int getMinLength() {
            if(minLength != null)
                return minLength.intValue();
            else
                return 0;
        }

        public int getMaxLength() {
            if(maxLength != null)
                return maxLength.intValue();
            else
                return Integer.MAX_VALUE;
        }
    }// class Settings
}
