/*
 * Shows an HTML field in a RichEditor whose direct input is disabled, so it is edited only through
 * HtmlEditActivity. A tap on the row, its root or the editor launches that activity with the
 * current HTML, the view's tag as an alias and the property name. handleActivityResult then writes
 * the returned HTML back through setValue, but only for the editor whose tag matches the alias.
 * The clear button, text changes and focus changes keep the required-field state, clear button and
 * placeholder in step. Validation checks the required flag and optional length limits.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * <p>Implementation for a html input text field.</p>
 */
public class EditorPropertyView
        extends PropertyView<Spanned, RichEditor, EditorPropertyView.Settings>
        implements View.OnClickListener {

    RelativeLayout rootView;
    boolean isViewOnly = false;

    public EditorPropertyView(Context context, JsonProperty property, JsonObject parent, DocumentForm parentDocument,
                              FormStructure parentStructure) {
        super(context, property, parent, parentDocument, parentStructure, Settings.class, R.layout.view_editor_property);
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);

        valueView.setPadding(0, 0, 5, 10);
        // With input disabled the editor only displays HTML; taps are handled by onClick, which
        // opens the editing activity.
        valueView.setInputEnabled(false);
        valueView.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Runs only when a clear view exists. Non-empty text clears the field's error
                // state, and empty text runs the required check.
                if (getClearView() != null) {
                    if (text.length() > 0) {
                        getInputLayout().setFieldState(null, false);
                    } else {
                        checkIsRequiredField(valueView);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        openEditorAcivity();
    }

    private void openEditorAcivity() {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        // The tag is passed as an alias that comes back with the result, so only the editor that
        // started the edit accepts it.
        Intent intent = HtmlEditActivity.Companion.getStartIntent(getContext(), (valueView.getHtml()),
                getValueView().getTag().toString(), getProperty().getName());
        // Request code 456 must match the check in handleActivityResult.
        activity.startActivityForResult(intent, 456);
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        rootView = (RelativeLayout) findViewById(R.id.rootView);
        // The same listener is set on the outer root, the inner rootView and the editor, so a tap
        // anywhere on the field opens the editor.
        getRootView().setOnClickListener(this);
        rootView.setOnClickListener(this);
        valueView.setOnClickListener(this);
        if (getClearView() != null) {
            getClearView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing goes through setValue(null), which empties the HTML and hides the
                    // clear button. The required check and placeholder then refresh.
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

    private void checkPlaceholder(Boolean hasFocus) {
        // A configured placeholder is always set. Without one, the placeholder is only reset to an
        // empty string when the editor gains focus.
        if (getSettings().hasPlaceholder()){
            this.valueView.setPlaceholder(getProperty().translatedPlaceholder());
        } else {
            if (hasFocus) this.valueView.setPlaceholder("");
        }
    }

    @Override
    public void setValue(JsonElement value) {
        // A null value empties the editor, hides the clear button and runs the required check;
        // JsonNull only empties it. Other values use getAsString, which Gson rejects for objects
        // and arrays, so those fall back to their JSON text.
        if (value != null) {
            if (value instanceof JsonNull) {
                this.valueView.setHtml("");
            } else {
                try {
                    this.valueView.setHtml(value.getAsString());
                } catch (Exception e) {
                    this.valueView.setHtml(value.toString());
                }
            }
        } else {
            this.valueView.setHtml("");
            getClearView().setVisibility(View.GONE);
            checkIsRequiredField(valueView);
        }
        checkPlaceholder(false);
        // A disabled field keeps its clear button hidden whatever value was set.
        if (Boolean.TRUE.equals(getSettings().isDisabled()) && hasClearView()) {
            getClearView().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only request 456 with RESULT_OK and a matching alias. The HTML extra is wrapped
        // as a JSON string and applied through setValue. It always returns false.
        if (requestCode == 456 && resultCode == Activity.RESULT_OK &&
                data.getSerializableExtra("alias").equals(valueView.getTag().toString())) {
            setValue(new Gson().toJsonTree(data.getSerializableExtra("html"), String.class));
        }
        return false;
    }

    @Override
    public JsonElement getValue() {
        // Always a string primitive, never JsonNull, so an empty editor yields "" and onValidate
        // can read it with getAsString.
        return new JsonPrimitive(this.valueView.getHtml());
    }

    @Override
    public void setViewOnlyMode(boolean viewOnly) {
        // In view-only mode the clear button is hidden. When leaving view-only mode it reappears
        // only if the editor holds HTML.
        super.disableTouches(rootView, viewOnly);
        super.disableTouches(valueView, viewOnly);
        if (rootView != null)
            super.disableTouches(rootView, viewOnly);

        if (hasClearView()) {
            if (viewOnly) {
                getClearView().setVisibility(View.GONE);
            } else if (!valueView.getHtml().equals("")) {
                getClearView().setVisibility(View.VISIBLE);
            }
        }

        valueView.setEnabled(!viewOnly);
        this.isViewOnly = viewOnly;
    }

    @Override
    public boolean isViewOnlyMode() {
        return this.isViewOnly;
    }

    @Override
    protected void onValidate(JsonElement value, List<String> messages) {
        // The required flag is read from the property's settings, and the length limits from this
        // view's settings. With minLength 3, "ab" (length 2) adds the validation message; an unset
        // maxLength imposes no upper bound.
        super.onValidate(value, messages);

        // Checking if it's required and empty
        if (getProperty().getSettings().isRequired() && value.getAsString().length() == 0)
            messages.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));

        // Checking the length against the min and max length
        if (value.getAsString().length() < getSettings().getMinLength() || value.getAsString().length() > getSettings().getMaxLength())
            messages.add(getContext().getString(R.string.property_view_error_validation, getProperty().getName()));
    }

    class Settings
            extends PropertyView.Settings {

        Integer minLength;

        Integer maxLength;

        /**
         * True when either limit is set. The getters fall back to 0 and Integer.MAX_VALUE for
         * missing limits.
         */
        public boolean hasLimits() {
            return minLength != null || maxLength != null;
        }

        public int getMinLength() {
            return minLength != null ? minLength : 0;
        }

        public int getMaxLength() {
            return maxLength != null ? maxLength : Integer.MAX_VALUE;
        }

    }

}
