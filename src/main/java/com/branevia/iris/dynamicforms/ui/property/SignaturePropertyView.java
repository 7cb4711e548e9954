/*
 * Displays a form property's signature on a SignaturePad that cannot be drawn on in place. Tapping
 * the draw area opens SignatureActivity with the current image, and the image it returns comes
 * back through handleActivityResult into setValue. Values travel as strings of the form
 * "data:image/png;base64,...": setValue decodes such a string onto the pad, and getValue
 * re-encodes the pad's bitmap as PNG, or returns JSON null when the pad is blank or encoding
 * throws. Every setValue and every view-only change pushes the re-encoded value back through
 * updatePropertyInnerJsonValue.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.ui.activity.SignatureActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SignaturePropertyView extends PropertyView<String, SignaturePad, SignaturePropertyView.Settings> implements View.OnClickListener {

	/**
	 * Read by isViewOnlyMode and written only by setViewOnlyMode.
	 */
	boolean isViewOnly = false;

	class Settings extends PropertyView.Settings {
	}

	public SignaturePropertyView(Context context, JsonProperty property, JsonObject propertySet, DocumentForm document, FormStructure formStructure) {
		super(context, property, propertySet, document, formStructure, Settings.class, R.layout.view_signature_property);
	}

	@Override
	protected void onCreate(Context context) {
		super.onCreate(context);
		findViewById(R.id.drawView).setOnClickListener(this);
		// The pad is disabled, so a signature can change only through SignatureActivity, which the
		// drawView click opens.
		valueView.setEnabled(false);
	}

	@Override
	protected void onApplySettings(Settings settings) {
		super.onApplySettings(settings);
	}

	/**
	 * Sends the current signature as a PNG data URI, with the pad's tag as the alias, under
	 * request code 2010, which handleActivityResult checks for.
	 */
	@Override
	public void onClick(View v) {
		((AppCompatActivity) getContext()).startActivityForResult(SignatureActivity.Companion.getStartIntent(getContext()
				, "data:image/png;base64,"+Base64.encodeToString(convertImageDataToString(), Base64.DEFAULT)
				, getValueView().getTag().toString(), getProperty().getName()), 2010);
	}

	@Override
	public void setValue(JsonElement value) {
		MaterialTextView tempSignatureTextView = findViewById(R.id.signatureHintView);
		try {
			// Stripping quotes from the JSON text lets a JSON string "null" or "" count as empty,
			// the same as JsonNull.
			String temp = value.toString().replace("\"", "");
			if ((value instanceof JsonNull) || (temp.equals("null")) || (temp.isEmpty())) {
				getValueView().clearView();
				tempSignatureTextView.setVisibility(VISIBLE);

			} else if (value instanceof JsonPrimitive) {
				try {
					// Any exception from decoding or from setting the bitmap falls into the catch
					// below, which blanks the pad and shows the hint again.
					getValueView().setSignatureBitmap(convertStringToBitmap(value.getAsString()));
					tempSignatureTextView.setVisibility(GONE);
				} catch (Exception e) {
					e.printStackTrace();
					getValueView().clearView();
					tempSignatureTextView.setVisibility(VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			getValueView().clearView();
			tempSignatureTextView.setVisibility(VISIBLE);
		}
		// This reads back from the pad rather than using value, so the stored JSON matches what is
		// shown, for example JSON null after a failed decode.
		updatePropertyInnerJsonValue(getValue());
	}


	private byte[] convertImageDataToString() {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 does not change the output.
		getValueView().getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

		return byteArrayOutputStream.toByteArray();
	}

	private Bitmap convertStringToBitmap(String value) {
		// Only the exact PNG data-URI prefix is removed; the rest is decoded as plain Base64.
		byte[] decodedString = Base64.decode(value.replace("data:image/png;base64,", ""), Base64.DEFAULT);
		Bitmap bitmap = BitmapFactory
				.decodeByteArray(decodedString, 0, decodedString.length);

		return bitmap;
	}


	@Override
	public JsonElement getValue() {
		try {
			// A blank pad is stored as JSON null rather than as an encoded empty image, and any
			// exception while encoding also yields JSON null.
			if (getValueView().isEmpty()) {
				return JsonNull.INSTANCE;
			}
			return new JsonPrimitive("data:image/png;base64,"+Base64.encodeToString(convertImageDataToString(), Base64.DEFAULT));
		} catch (Exception e) {
			return JsonNull.INSTANCE;
		}
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2010) {
			if (resultCode == Activity.RESULT_OK) {

				// The alias echoed back is the pad tag that onClick sent, so only the view that
				// started the request applies the result.
				if (!data.getSerializableExtra("alias").equals(getValueView().getTag().toString()))
					return false;

				Object sign = data.getSerializableExtra("sign");
				// Gson turns the returned string into a JsonPrimitive, or into JsonNull if the
				// extra is null, which setValue then treats as empty.
				setValue(new Gson().toJsonTree(sign, String.class));
			}
		}
		return false;
	}

	@Override
	public void setViewOnlyMode(boolean viewOnlyMode) {
		disableTouches(getValueView(), viewOnlyMode);
		setEnabled(!viewOnlyMode);
		this.isViewOnly = viewOnlyMode;
		// Touches are blocked on drawView as well as on the pad, so SignatureActivity cannot be
		// opened in view-only mode.
		disableTouches(findViewById(R.id.drawView), viewOnlyMode);
		updatePropertyInnerJsonValue(getValue());
	}

	@Override
	public boolean isViewOnlyMode() {
		return isViewOnly;
	}


	@Override
	protected void onValidate(JsonElement value, List<String> errors) {
		super.onValidate(value, errors);
		// Null, an empty string and a blank pad all count as a missing required signature.
		if ((getProperty().getSettings().isRequired()) && (value.isJsonNull() || (value.getAsString().length() == 0) || (getValueView().isEmpty()))) {
			errors.add(getContext().getString(R.string.property_view_error_required, getProperty().getName()));
		}

	}
}
