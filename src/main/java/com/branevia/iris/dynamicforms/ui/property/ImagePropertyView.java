/*
 * Shows an image property that arrives as a base64 string, which may carry a data-URI prefix.
 * setValue strips the prefix and decodes the bytes. It then caches them on disk through
 * FilesStorage, keyed by their content hash, sizes the image view from the configured aspect ratio
 * and loads the bytes with Glide. The document gets no value back from this view: getValue reports
 * JsonNull, and setViewOnlyMode only toggles touch handling.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.ui.customView.AspectImageView;
import com.branevia.iris.dynamicforms.utils.FilesStorage;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImagePropertyView extends PropertyView<String, AspectImageView, ImagePropertyView.Settings> {

    /**
     * Mode last passed to setViewOnlyMode, which isViewOnlyMode returns; it starts false.
     */
    boolean isViewOnly = false;

    public ImagePropertyView(@NonNull Context context,
                           @NonNull JsonProperty property,
                           @NonNull JsonObject structure,
                           @NonNull DocumentForm document,
                           @Nullable FormStructure parent) {
        super(context, property, structure, document, parent, Settings.class, R.layout.view_image_property);
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);

    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    protected void setContentView(int layoutId) {
        super.setContentView(layoutId);

    }

    @Override
    public void setValue(JsonElement value) {

        // Only JSON primitives are shown; null, JsonNull, objects and arrays leave whatever image
        // was already loaded.
        if(value instanceof JsonPrimitive) {

            try {
                String base64Data = ((JsonPrimitive) value).getAsString() != null ? ((JsonPrimitive) value).getAsString() : "";

                if (!base64Data.isEmpty()) {
                    // Strip the "data:image/...;base64," prefix before decoding
                    Pattern pattern = Pattern.compile("data:image\\W(\\w+)\\Wbase(\\d+)\\W", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(base64Data);

                    // replaceAll removes every match, for example a leading
                    // "data:image/png;base64,", and leaves base64 without a prefix unchanged.
                    String res = matcher.replaceAll("");


                    // Malformed base64 makes decode throw; the catch below only logs it, so the
                    // view keeps its previous image.
                    byte[] decodedString = Base64.decode(res, Base64.DEFAULT);

                    saveImageToLocalStorage(decodedString);

                    // The ratio is set before Glide loads, so the view's shape is already fixed
                    // when the image is drawn into it.
                    valueView.setAspectRatio(settings.getAspectRatio());

                    Glide
                            .with(getContext())
                            .load(decodedString)
                            .into(valueView);
                }

            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    private void saveImageToLocalStorage(byte[] bytes){
        // Arrays.hashCode of the decoded bytes is the cache key, so when the same image is decoded
        // again it is found on disk and not written a second time.
        int hashedValue = Arrays.hashCode(bytes);

        if(FilesStorage.isImageDownloaded(hashedValue))
            return;

        FilesStorage.saveImageToDisk(hashedValue, bytes);
    }

    @Override
    public JsonElement getValue() {
        return JsonNull.INSTANCE;
    }

    @Override
    public void setViewOnlyMode(boolean isViewOnly) {
        disableTouches(valueView, isViewOnly);
        this.isViewOnly = isViewOnly;
    }

    @Override
    public boolean isViewOnlyMode() {
        return isViewOnly;
    }

    class Settings extends PropertyView.Settings{

        Float imageHeight, imageWidth;

        /**
         * Height divided by width: 300 high by 400 wide gives 0.75. If either value is missing,
         * 0.56 is used.
         */
        public Float getAspectRatio(){

            if(imageWidth != null && imageHeight != null)
                return  (imageHeight / imageWidth);
            else
                return 0.56f;
        }

    }
}
