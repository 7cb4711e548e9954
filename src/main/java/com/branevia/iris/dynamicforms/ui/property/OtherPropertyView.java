/*
 * Shows a free-text property using the text-area layout. setValue writes the JSON value as plain
 * text. A text watcher toggles the clear button and the required-field marker, and the clear
 * button, focus listener and placeholder logic all work on the same field. onValidate adds nothing
 * beyond the base class, and getValue reports JsonNull whatever the field holds.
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
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;

import java.util.List;

public class OtherPropertyView extends PropertyView<String, TextInputEditText, OtherPropertyView.Settings> {

    /**
     * Mode last passed to setViewOnlyMode, which isViewOnlyMode returns; it starts false.
     */
    boolean isViewOnly = false;

    public OtherPropertyView(@NonNull Context context,
                               @NonNull JsonProperty property,
                               @NonNull JsonObject structure,
                               @NonNull DocumentForm document,
                               @Nullable FormStructure parent) {
        super(context, property, structure, document, parent, Settings.class, R.layout.view_text_area_property);
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);

        // Registered in onApplySettings, and setText in setValue fires it too, so the clear button
        // and required marker follow loaded values as well as typed ones.
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text clears the error state, because there is no format rule to
                // check.
                if (editable.length() > 0){
                    if(getClearView() != null)
                        getClearView().setVisibility(View.VISIBLE);
                    getInputLayout().setFieldState(null, false);
                }
                else {
                    // Empty text hides the clear button and defers to the required-field check.
                    if(getClearView() != null)
                        getClearView().setVisibility(View.GONE);
                    checkIsRequiredField(valueView);
                }
            }
        });
    }

    @Override
    public void setValue(JsonElement value) {
        if (value != null) {
            if (value instanceof JsonNull) {
                valueView.setText("");
            } else {
              try{
                  // getAsString unwraps a JSON string without its quotes. Values it can't convert,
                  // such as a JSON object, throw and leave the field empty.
                  valueView.setText(value.getAsString());

              }catch (Exception e){
                  valueView.setText("");
              }
            }
        } else {
            valueView.setText("");
        }

        checkPlaceholder(false);

        // isDisabled() may be null, hence Boolean.TRUE.equals. This runs after setText, so it also
        // hides a clear button the watcher just showed.
        if (Boolean.TRUE.equals(getSettings().isDisabled()) && hasClearView()) {
            getClearView().setVisibility(View.GONE);
        }
    }

    /**
     * With a placeholder configured, the translated placeholder is set as the hint whenever the
     * input layout exists; without one, the hint is blanked only while the field has focus.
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
    protected void onCreate(Context context) {
        super.onCreate(context);
        // The layout may have no clear button. Clearing reuses setValue(null) and then rechecks
        // the required state and the placeholder.
        if(getClearView() != null) {
            getClearView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setValue(null);
                    checkIsRequiredField(valueView);
                    checkPlaceholder(false);
                }
            });

        }
        valueView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                checkPlaceholder(hasFocus);
            }
        });
    }

    @Override
    protected void onValidate(JsonElement value, List<String> errors) {
        // Only the base validation applies; there are no length or format rules for this property.
        super.onValidate(value, errors);
    }

    @Override
    public JsonElement getValue() {
        return JsonNull.INSTANCE;
    }

    @Override
    public void setViewOnlyMode(boolean isViewOnly) {
        // Unlike the number fields, the text field is not disabled in view-only mode; only its
        // touches are blocked and the clear button is hidden.
        disableTouches(valueView, isViewOnly);

        if (hasClearView()) {
            if (isViewOnly) {
                getClearView().setVisibility(View.GONE);
            } else {
                if (!valueView.getText().toString().equals(""))
                    getClearView().setVisibility(View.VISIBLE);
            }
        }
        this.isViewOnly = isViewOnly;
    }

    @Override
    public boolean isViewOnlyMode() {
        return isViewOnly;
    }

    class Settings extends PropertyView.Settings{
    }
}
