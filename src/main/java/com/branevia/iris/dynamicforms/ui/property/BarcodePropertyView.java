/*
 * A form field holding one text value, typed in or filled from a barcode scan, and reported as a
 * JSON string or JSON null. Setup happens in the PropertyView hooks onInit, onCreate and
 * onApplySettings. The scan button starts BarcodeInterlayerActivity with the field's tag as alias.
 * A result routed to handleActivityResult is checked against that alias and shown through
 * setValue. A map keyed by the tag records the current text, and getValue, validation and the
 * clear button in view-only mode judge emptiness from that map.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarcodePropertyView extends PropertyView<JsonPrimitive, TextInputEditText, PropertyView.Settings> {

    /**
     * All barcode fields share this request code, so handleActivityResult also matches the returned
     * alias against this field's tag.
     */
    public static int BARCODE_REQUEST = 5;
    ImageView clearView;

    /**
     * Holds the last flag passed to setViewOnlyMode, and is reported back by isViewOnlyMode.
     */
    boolean isViewOnly = false;

    /**
     * Every write uses the value view's current tag string as key, so the entry for that tag holds
     * this field's latest text.
     */
    HashMap<String, String> barcodeMap;

    public BarcodePropertyView( Context context, JsonProperty property, JsonObject jsonObject, DocumentForm document, FormStructure formStructure ) {
        super( context, property, jsonObject, document, formStructure, Settings.class, R.layout.view_barcode_property );
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The text watcher, setValue and handleActivityResult all write here, so the map has to
        // exist before any of them runs.
        barcodeMap = new HashMap<>();
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);

        // Only properties of type BARCODE get the scan button made visible and wired up.
        if ("BARCODE".equals(getProperty().getType())) {
            findViewById(R.id.scanView).setVisibility(VISIBLE);
            // The context is cast to AppCompatActivity, so this view must sit in one. The tag
            // travels as the alias so the returned scan can be matched to this field.
            findViewById(R.id.scanView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AppCompatActivity)getContext()).startActivityForResult(BarcodeInterlayerActivity.getIntent(getContext(), valueView.getTag().toString()), BARCODE_REQUEST);
                }
            });
        }

        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-empty text shows the clear button and clears the error state. Empty text
                // hides the button and runs the required check again.
                if(s.length() > 0){
                    if(getClearView()!=null){
                        getClearView().setVisibility(VISIBLE);
                    }
                    getInputLayout().setFieldState(null, false);
                }
                else{
                    if(getClearView()!=null){
                        getClearView().setVisibility(GONE);
                    }
                    checkIsRequiredField(valueView);
                }
                // Every edit, including text set by setValue, is copied into the map, so
                // isEmptyValue follows what the box shows.
                barcodeMap.put(valueView.getTag().toString(), s.toString());
            }
        });

    }

    @Override
    protected void onCreate(Context context){
        super.onCreate(context);

        valueView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                valueView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        clearView = findViewById(R.id.clearView);
        if(clearView!=null){
            clearView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setValue(null) empties the text and runs the required check. The text
                    // watcher then stores an empty string for this field.
                    setValue(null);
                    checkIsRequiredField(valueView);
                    checkPlaceholder(false);
                }
            });
        }


        valueView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                checkPlaceholder(hasFocus);
            }
        });

        // A disabled field hides both the clear button and the scan button.
        if(Boolean.TRUE.equals(getSettings().isDisabled())){
            if(clearView!=null) {
                clearView.setVisibility(GONE);
            }
            findViewById(R.id.scanView).setVisibility(GONE);
        }

    }

    /**
     * A Java null and JsonNull are treated alike: the text is emptied and the required check runs.
     * Any other element is shown with getAsString, and it is also put in the map directly as well
     * as through the watcher.
     */
    @Override
    public void setValue(JsonElement value) {
        if (value != null) {
            if (value instanceof JsonNull) {
                valueView.setText("");
                checkIsRequiredField(valueView);
            } else {
                valueView.setText(value.getAsString());
                barcodeMap.put(valueView.getTag().toString(), value.getAsString());
            }
        } else {
            valueView.setText("");
            checkIsRequiredField(valueView);
        }
        // The placeholder is refreshed as if the field were unfocused after every value change.
        checkPlaceholder(false);
    }

    /**
     * Starts as JsonNull. It becomes a string primitive of the box's text only when the map holds
     * non-empty text and has a key equal to the tag object. For example, tag "sku" and text "123"
     * give the JSON string "123".
     */
    @Override
    public JsonElement getValue() {
        JsonElement result = JsonNull.INSTANCE;
        if(!isEmptyValue()) {
            for(Map.Entry<String, String> entry : barcodeMap.entrySet()){
                if(entry.getKey().equals(valueView.getTag())){
                    result =  new JsonPrimitive(valueView.getText().toString());
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Without a placeholder setting, the hint is cleared only when focus arrives and otherwise
     * left alone. With one, the translated placeholder is set, but only once the input layout
     * exists.
     */
    private void checkPlaceholder(Boolean isFocused){
        //check placeholder settings
        if(!getSettings().hasPlaceholder()){
            if(isFocused){
                valueView.setHint("");
            }
        }
        else{
            if(getInputLayout()!=null) {
                getValueView().setHint(getProperty().translatedPlaceholder() );
            }
        }
    }

    /**
     * A required field fails when the value is JSON null or the map holds no text, adding one
     * message that names the property. The value must not be a Java null, since isJsonNull is
     * called on it.
     */
    @Override
    protected void onValidate(JsonElement value, List<String> errors) {
        super.onValidate(value, errors);
        if (getProperty().getSettings().isRequired() && (value.isJsonNull() || isEmptyValue())) {
            errors.add(getContext().getString(R.string.property_view_error_required,
                    getProperty().getName()));
        }
    }

    private Boolean isEmptyValue(){
        return barcodeMap.get(valueView.getTag().toString()) == null || barcodeMap.get(valueView.getTag().toString()).isEmpty();
    }

    /**
     * Accepts only the barcode request code with RESULT_OK and non-null data, and then only if the
     * returned alias equals this field's tag. With several barcode fields, only the one that
     * started the scan takes the value and returns true.
     */
    @Override
    public boolean handleActivityResult( int requestCode, int resultCode, Intent data ) {
        if (requestCode == BARCODE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getSerializableExtra("alias").equals(valueView.getTag())) {
                String barcode = data.getSerializableExtra("value").toString();
                barcodeMap.put(valueView.getTag().toString(), barcode);
                // Gson wraps the string as a JsonPrimitive, which setValue shows and stores again.
                setValue(new Gson().toJsonTree( barcode ));
                return true;
            }
        }
        return false;
    }

    /**
     * Turning view-only mode on blocks touches and editing and hides the clear and scan buttons.
     * Turning it off shows the clear button only when there is text, and the scan button only for
     * enabled BARCODE fields.
     */
    @Override
    public void setViewOnlyMode(boolean flag) {
        disableTouches(valueView, flag);
        if (hasClearView()) {
            if (flag) getClearView().setVisibility(GONE);
            else if (!isEmptyValue()) getClearView().setVisibility(VISIBLE);
        }

        if (flag) {
            findViewById(R.id.scanView).setVisibility(GONE);
        } else if ("BARCODE".equals(getProperty().getType()) && !Boolean.TRUE.equals(getSettings().isDisabled())) {
            findViewById(R.id.scanView).setVisibility(VISIBLE);
        }
        valueView.setEnabled( !flag );
        this.isViewOnly = flag;
    }

    @Override
    public boolean isViewOnlyMode() {
        return isViewOnly;
    }
}
