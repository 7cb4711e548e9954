/*
 * Shows one form property as a multi-line text field and exchanges its value with the form as a
 * JSON string. setValue writes incoming JSON into the field, getValue reads it back, and
 * onValidate checks the required rule on it. A text watcher added in onApplySettings and listeners
 * added in onCreate keep the clear button, error state and hint in step with the text, while
 * setViewOnlyMode toggles editing and records the mode in isViewOnly.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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

public class TextAreaPropertyView extends PropertyView<String,TextInputEditText,TextAreaPropertyView.Settings> {

    public TextAreaPropertyView(Context context, JsonProperty property, JsonObject docForm, DocumentForm documentForm, FormStructure form) {
        super(context, property, docForm, documentForm, form, TextAreaPropertyView.Settings.class, R.layout.view_text_area_property);
    }

    /**
     * Holds the last mode passed to setViewOnlyMode so isViewOnlyMode can report it; a new view
     * starts editable.
     */
    boolean isViewOnly = false;

    @Override
    protected void onApplySettings(TextAreaPropertyView.Settings settings) {
        super.onApplySettings(settings);

        // Add a listener for the value changes
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from setValue: a non-empty field shows
                // the clear button and drops any error on the input layout, while an empty one
                // hides the button and lets checkIsRequiredField judge the empty value.
                if (editable.length() > 0) {
                    if(getClearView() != null)
                        getClearView().setVisibility(View.VISIBLE);
                    getInputLayout().setFieldState(null, false);
                } else {
                    if(getClearView() != null)
                        getClearView().setVisibility(View.GONE);
                    checkIsRequiredField(valueView);
                }

            }

        });// valueView.addTextChangedListener(new TextWatcher())
    }

    @Override
    public void setValue(JsonElement elm) {
        if(elm != null) {
            if(elm instanceof JsonNull)
                valueView.setText("");
            else {
                // getAsString throws for elements with no single string form, such as a JSON
                // object, so those are shown as an empty field instead of failing.
                try {
                    valueView.setText(elm.getAsString());
                } catch(Exception e) {
                    valueView.setText("");
                }
            }
        } else {
            valueView.setText("");
        }

        // Re-applies the translated placeholder when the settings define one; without one, passing
        // false leaves the hint untouched.
        checkPlaceholder(false);

        // Hide erase button on disabled form
        if(Boolean.TRUE.equals(getSettings().isDisabled()) && hasClearView())
            getClearView().setVisibility(View.GONE);



    }// setValue() override


    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        if(getClearView() != null) {
            // Clearing empties the field through setValue(null), whose setText also fires the text
            // watcher, then re-runs the required check and hint refresh.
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
     * With a configured placeholder, the translated text becomes the hint whenever an input layout
     * exists, whatever the focus; without one, gaining focus blanks the hint and losing focus
     * leaves it as it is.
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
    protected void onValidate(JsonElement input, List<String> errors) {
        super.onValidate(input, errors);
        // Only required properties are checked; a JSON null or an empty string adds one message
        // naming the property.
        if(getProperty().getSettings().isRequired()) {
            if (input instanceof JsonNull || input.getAsString().length() == 0) {
                errors.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));
            }
        }// if(isRequired())
    }// onValidate() override

    @Override
    public JsonElement getValue() {
        // Always a string primitive, so an emptied field yields "" rather than JsonNull.
        return new JsonPrimitive(valueView.getText().toString());
    }// getValue()

    @Override
    public void setViewOnlyMode(boolean viewOnly) {
        disableTouches(valueView, viewOnly);
        if(hasClearView()) {
            if(viewOnly)
                getClearView().setVisibility(View.GONE);
            else {
                // Leaving view-only mode brings the clear button back only when there is text to
                // clear.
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

    class Settings extends PropertyView.Settings {}
}
