/*
 * Maps the JsonPropertySettings model onto one row of a Realm table. The nested column-info class
 * resolves each property's column index from the schema, and the realmGet$/realmSet$ accessors
 * read and write those columns through proxyState. Static helpers bring data in from a JSONObject,
 * a JsonReader, an unmanaged object (copyOrUpdate, copy, update) or straight into rows (insert,
 * insertOrUpdate), and createDetachedCopy copies a row back out to a plain object. Callers must
 * set the thread-local BaseRealm.objectContext before constructing a proxy and clear it
 * afterwards, because realm$injectObjectContext takes the realm, row and column info from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model and implements its accessor interface, so code that calls the
 * realmGet$/realmSet$ methods works the same on an unmanaged object and on this row-backed proxy.
 * Instances are never filled field by field: every value lives in the row held by proxyState, and
 * the Java fields only cache column indexes and list wrappers.
 */
public class com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy extends JsonPropertySettings
    implements RealmObjectProxy, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface {

    /**
     * Holds the column index of each persisted property for one schema, so accessors can address
     * cells by number instead of looking names up on every call. One instance is built per schema
     * and can be copied as mutable or immutable through the two copy methods the ColumnInfo base
     * class calls.
     */
    static final class JsonPropertySettingsColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the schema; copy and update pass it to OsObjectBuilder,
         * which uses it to size the set of columns it will write.
         */
        long maxColumnIndexValue;
        /**
         * Each *Index field below holds the column index of the property with the same name,
         * filled by addColumnDetails in the schema constructor and carried over by
         * copy(ColumnInfo, ColumnInfo).
         */
        long idIndex;
        long irisTranslationsIndex;
        long isRequiredIndex;
        long optionsIndex;
        long translatedOptionsIndex;
        long parentFieldPathIndex;
        long columnWidthIndex;
        long isBarcodeIndex;
        long barcodeSeparationTypeIndex;
        long placeholderIndex;
        long isLengthSeparatorIndex;
        long isSymbolSeparatorIndex;
        long parentFieldPathAsArrayIndex;
        long collectionIdIndex;
        long valueFieldIndex;
        long textFieldIndex;
        long orderFieldIndex;
        long groupFieldIndex;
        long textFieldsIndex;
        long useCombinedTextIndex;

        /**
         * Resolves all twenty column indexes from the live schema; the 20 passed to super matches
         * the twenty addColumnDetails calls, so a property added to the model needs a new field, a
         * new call here and a larger count.
         */
        JsonPropertySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // The lookup key must match the internal class name used by ClassNameHelper and by
            // createExpectedObjectSchemaInfo, otherwise no object schema is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JsonPropertySettings");
            // addColumnDetails takes the Java field name and the stored column name; here both are
            // the same for every property, so renaming a model field also renames its column.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.irisTranslationsIndex = addColumnDetails("irisTranslations", "irisTranslations", objectSchemaInfo);
            this.isRequiredIndex = addColumnDetails("isRequired", "isRequired", objectSchemaInfo);
            this.optionsIndex = addColumnDetails("options", "options", objectSchemaInfo);
            this.translatedOptionsIndex = addColumnDetails("translatedOptions", "translatedOptions", objectSchemaInfo);
            this.parentFieldPathIndex = addColumnDetails("parentFieldPath", "parentFieldPath", objectSchemaInfo);
            this.columnWidthIndex = addColumnDetails("columnWidth", "columnWidth", objectSchemaInfo);
            this.isBarcodeIndex = addColumnDetails("isBarcode", "isBarcode", objectSchemaInfo);
            this.barcodeSeparationTypeIndex = addColumnDetails("barcodeSeparationType", "barcodeSeparationType", objectSchemaInfo);
            this.placeholderIndex = addColumnDetails("placeholder", "placeholder", objectSchemaInfo);
            this.isLengthSeparatorIndex = addColumnDetails("isLengthSeparator", "isLengthSeparator", objectSchemaInfo);
            this.isSymbolSeparatorIndex = addColumnDetails("isSymbolSeparator", "isSymbolSeparator", objectSchemaInfo);
            this.parentFieldPathAsArrayIndex = addColumnDetails("parentFieldPathAsArray", "parentFieldPathAsArray", objectSchemaInfo);
            this.collectionIdIndex = addColumnDetails("collectionId", "collectionId", objectSchemaInfo);
            this.valueFieldIndex = addColumnDetails("valueField", "valueField", objectSchemaInfo);
            this.textFieldIndex = addColumnDetails("textField", "textField", objectSchemaInfo);
            this.orderFieldIndex = addColumnDetails("orderField", "orderField", objectSchemaInfo);
            this.groupFieldIndex = addColumnDetails("groupField", "groupField", objectSchemaInfo);
            this.textFieldsIndex = addColumnDetails("textFields", "textFields", objectSchemaInfo);
            this.useCombinedTextIndex = addColumnDetails("useCombinedText", "useCombinedText", objectSchemaInfo);
            // Read only after every column is registered, so the value covers all twenty columns
            // resolved above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability, then
         * copy(src, this) transfers every index field.
         */
        JsonPropertySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a new instance of this exact subtype, so callers that hold a plain
         * ColumnInfo can still cast the result back to JsonPropertySettingsColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new JsonPropertySettingsColumnInfo(this, mutable);
        }

        /**
         * Copies field by field, so any index field left out here would keep its default value of
         * 0 in the copy and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JsonPropertySettingsColumnInfo src = (JsonPropertySettingsColumnInfo) rawSrc;
            final JsonPropertySettingsColumnInfo dst = (JsonPropertySettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.irisTranslationsIndex = src.irisTranslationsIndex;
            dst.isRequiredIndex = src.isRequiredIndex;
            dst.optionsIndex = src.optionsIndex;
            dst.translatedOptionsIndex = src.translatedOptionsIndex;
            dst.parentFieldPathIndex = src.parentFieldPathIndex;
            dst.columnWidthIndex = src.columnWidthIndex;
            dst.isBarcodeIndex = src.isBarcodeIndex;
            dst.barcodeSeparationTypeIndex = src.barcodeSeparationTypeIndex;
            dst.placeholderIndex = src.placeholderIndex;
            dst.isLengthSeparatorIndex = src.isLengthSeparatorIndex;
            dst.isSymbolSeparatorIndex = src.isSymbolSeparatorIndex;
            dst.parentFieldPathAsArrayIndex = src.parentFieldPathAsArrayIndex;
            dst.collectionIdIndex = src.collectionIdIndex;
            dst.valueFieldIndex = src.valueFieldIndex;
            dst.textFieldIndex = src.textFieldIndex;
            dst.orderFieldIndex = src.orderFieldIndex;
            dst.groupFieldIndex = src.groupFieldIndex;
            dst.textFieldsIndex = src.textFieldsIndex;
            dst.useCombinedTextIndex = src.useCombinedTextIndex;
            // maxColumnIndexValue is copied too, since OsObjectBuilder in copy and update relies
            // on it being the same as in the source.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor reads column
     * indexes through it.
     */
    private JsonPropertySettingsColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names; it is non-null once injection has run.
     */
    private ProxyState<JsonPropertySettings> proxyState;
    /**
     * Cached wrapper over the row's options list, created on the first realmGet$options and reused
     * after that, so every caller edits the same list object. The three fields below do the same
     * for their lists.
     */
    private RealmList<String> optionsRealmList;
    private RealmList<String> translatedOptionsRealmList;
    private RealmList<String> parentFieldPathAsArrayRealmList;
    private RealmList<String> textFieldsRealmList;

    /**
     * Only reachable after realm$injectObjectContext has set proxyState; marking construction
     * finished switches every setter from the default-value path to the normal write path.
     */
    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; the null check makes repeat calls do
     * nothing, so the first context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller stored with objectContext.set just before
        // construction; if no caller has set it, the values copied below come from whatever state
        // the context is in.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JsonPropertySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JsonPropertySettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, assignments made while the proxy is under construction are dropped, so an
        // existing row is not overwritten by the model's initial field values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the caller will fill itself; the list setters skip them during
        // construction so those lists are not cleared or prefilled first.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid before touching the row, so a read after the realm is closed
     * or on the wrong thread fails there instead of reading a stale row.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id column is the primary key, set when the row is created; during construction the call
     * is ignored, and afterwards any attempt to change it throws.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked before the exception, so a closed realm reports that problem rather
        // than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$irisTranslations() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.irisTranslationsIndex);
    }

    /**
     * String setter pattern used by every nullable string field: while under construction, the
     * value is written only if default values are accepted, through the table-level setter with
     * the default flag true; otherwise it goes through the row after a validity check.
     */
    @Override
    public void realmSet$irisTranslations(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null value is written as an explicit null cell rather than skipped, matching the
            // column being declared not required in createExpectedObjectSchemaInfo.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.irisTranslationsIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.irisTranslationsIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        // Normal write path after construction; both null and non-null values replace whatever the
        // cell held.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.irisTranslationsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.irisTranslationsIndex, value);
        }
    }

    /**
     * isRequired is a required boolean column, so the getter reads it directly without a null
     * check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRequiredIndex);
    }

    /**
     * Primitive boolean setter: there is no null case, and the under-construction branch writes
     * the value with the default flag set when defaults are accepted.
     */
    @Override
    public void realmSet$isRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isRequiredIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRequiredIndex, value);
    }

    /**
     * Returns a live list wrapper over the row's string list; the first call builds it from the
     * row's OsList and caches it, so later calls and the JSON import work on the same instance.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$options() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionsRealmList != null) {
            return optionsRealmList;
        } else {
            // Asks the row for its value list typed as STRING_LIST; the RealmList wraps that
            // OsList, so adds and removes on the returned list change the stored row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.optionsIndex, RealmFieldType.STRING_LIST);
            optionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return optionsRealmList;
        }
    }

    /**
     * Replaces the stored list with the given values: the existing entries are removed first, then
     * each element is appended in order. Example: a stored list of three entries set to ["a",
     * null] ends with two entries, "a" and a null entry.
     */
    @Override
    public void realmSet$options(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction, since
            // createOrUpdateUsingJsonObject adds the list name there when the JSON will supply it.
            if (proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
        }
        // Unlike scalar setters, list setters fall through to the same row write whether or not
        // construction has finished, once the two early-return checks pass.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.optionsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // A null argument leaves the list empty rather than null; the column holds a list, never a
        // missing value.
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries, which the list column allows because it is
        // declared with required set to false.
        for (String link : value) {
            if (link == null) {
                osList.addNull();
            } else {
                osList.addString(link);
            }
        }
    }

    /**
     * Same caching scheme as options: the first call wraps the translatedOptions OsList and later
     * calls return that same wrapper.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$translatedOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (translatedOptionsRealmList != null) {
            return translatedOptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.translatedOptionsIndex, RealmFieldType.STRING_LIST);
            translatedOptionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return translatedOptionsRealmList;
        }
    }

    /**
     * Clears and refills translatedOptions exactly like realmSet$options, honouring the same
     * construction and excludeFields checks under its own field name.
     */
    @Override
    public void realmSet$translatedOptions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("translatedOptions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.translatedOptionsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String link : value) {
            if (link == null) {
                osList.addNull();
            } else {
                osList.addString(link);
            }
        }
    }

    /**
     * Plain nullable string column; returns null when the cell holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$parentFieldPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.parentFieldPathIndex);
    }

    /**
     * Same two-path setter as irisTranslations, writing to the parentFieldPath column.
     */
    @Override
    public void realmSet$parentFieldPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.parentFieldPathIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.parentFieldPathIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentFieldPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentFieldPathIndex, value);
        }
    }

    /**
     * Nullable integer: the null check runs first so a null cell is returned as null, and a stored
     * value is narrowed from long to int, so a stored value outside the int range would wrap.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$columnWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.columnWidthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.columnWidthIndex);
    }

    /**
     * The boxed Integer is widened to long for storage; null writes an explicit null cell on both
     * the construction path and the normal path.
     */
    @Override
    public void realmSet$columnWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.columnWidthIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.columnWidthIndex, row$realm.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.columnWidthIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.columnWidthIndex, (long) value);
        }
    }

    /**
     * Nullable boolean, unlike the primitive flags: a null cell is returned as null instead of
     * false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBarcodeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBarcodeIndex);
    }

    /**
     * Writes true, false or an explicit null; callers that pass a primitive get it autoboxed.
     */
    @Override
    public void realmSet$isBarcode(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isBarcodeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.isBarcodeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBarcodeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBarcodeIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$barcodeSeparationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.barcodeSeparationTypeIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the barcodeSeparationType
     * column.
     */
    @Override
    public void realmSet$barcodeSeparationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.barcodeSeparationTypeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.barcodeSeparationTypeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeSeparationTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeSeparationTypeIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$placeholder() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.placeholderIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the placeholder column.
     */
    @Override
    public void realmSet$placeholder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.placeholderIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.placeholderIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeholderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeholderIndex, value);
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLengthSeparator() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLengthSeparatorIndex);
    }

    /**
     * Primitive boolean setter following the isRequired pattern.
     */
    @Override
    public void realmSet$isLengthSeparator(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isLengthSeparatorIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLengthSeparatorIndex, value);
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSymbolSeparator() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSymbolSeparatorIndex);
    }

    /**
     * Primitive boolean setter following the isRequired pattern.
     */
    @Override
    public void realmSet$isSymbolSeparator(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isSymbolSeparatorIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSymbolSeparatorIndex, value);
    }

    /**
     * Cached live wrapper over the parentFieldPathAsArray string list, built on first access.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$parentFieldPathAsArray() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parentFieldPathAsArrayRealmList != null) {
            return parentFieldPathAsArrayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentFieldPathAsArrayIndex, RealmFieldType.STRING_LIST);
            parentFieldPathAsArrayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return parentFieldPathAsArrayRealmList;
        }
    }

    /**
     * Clears and refills the parentFieldPathAsArray list, skipping the write during construction
     * when defaults are refused or the field is excluded.
     */
    @Override
    public void realmSet$parentFieldPathAsArray(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentFieldPathAsArray")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentFieldPathAsArrayIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String link : value) {
            if (link == null) {
                osList.addNull();
            } else {
                osList.addString(link);
            }
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$collectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.collectionIdIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the collectionId column.
     */
    @Override
    public void realmSet$collectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.collectionIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.collectionIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collectionIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.collectionIdIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$valueField() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.valueFieldIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the valueField column.
     */
    @Override
    public void realmSet$valueField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.valueFieldIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.valueFieldIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueFieldIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueFieldIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$textField() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textFieldIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the textField column.
     */
    @Override
    public void realmSet$textField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.textFieldIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.textFieldIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textFieldIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textFieldIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$orderField() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.orderFieldIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the orderField column.
     */
    @Override
    public void realmSet$orderField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.orderFieldIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.orderFieldIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderFieldIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderFieldIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupField() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.groupFieldIndex);
    }

    /**
     * Same two-path setter as the other nullable strings, writing to the groupField column.
     */
    @Override
    public void realmSet$groupField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.groupFieldIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.groupFieldIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupFieldIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupFieldIndex, value);
        }
    }

    /**
     * Cached live wrapper over the textFields string list, built on first access.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$textFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (textFieldsRealmList != null) {
            return textFieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textFieldsIndex, RealmFieldType.STRING_LIST);
            textFieldsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return textFieldsRealmList;
        }
    }

    /**
     * Clears and refills the textFields list with the same construction and exclusion checks as
     * the other list setters.
     */
    @Override
    public void realmSet$textFields(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("textFields")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textFieldsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String link : value) {
            if (link == null) {
                osList.addNull();
            } else {
                osList.addString(link);
            }
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$useCombinedText() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useCombinedTextIndex);
    }

    /**
     * Primitive boolean setter following the isRequired pattern.
     */
    @Override
    public void realmSet$useCombinedText(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.useCombinedTextIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useCombinedTextIndex, value);
    }

    /**
     * Declares the schema this proxy expects: twenty persisted properties and no computed ones.
     * For addPersistedProperty the flags are primary key, indexed and required; only id sets all
     * three, and the primitive booleans are the only other required columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JsonPropertySettings", 20, 0);
        // id is an indexed, required integer primary key, which is what the findFirstLong lookups
        // in the import and update paths search on.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("irisTranslations", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRequired", RealmFieldType.BOOLEAN, false, false, true);
        // The single flag on value-list properties is the element required flag; false lets the
        // list hold null entries, which every list setter writes via addNull.
        builder.addPersistedValueListProperty("options", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("translatedOptions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("parentFieldPath", RealmFieldType.STRING, false, false, false);
        // columnWidth and isBarcode are declared not required because the model uses boxed Integer
        // and Boolean, so their getters can return null.
        builder.addPersistedProperty("columnWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isBarcode", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("barcodeSeparationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("placeholder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLengthSeparator", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSymbolSeparator", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("parentFieldPathAsArray", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("collectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("valueField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("textFields", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("useCombinedText", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; it does not rebuild it per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from a live schema; the schema must already contain the
     * "JsonPropertySettings" object type.
     */
    public static JsonPropertySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JsonPropertySettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "JsonPropertySettings";
    }

    /**
     * Exposes the internal table name as a compile-time constant for callers that need it without
     * a method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JsonPropertySettings";
    }

    /**
     * Imports one JSON object into the realm. With update true, an existing row with the same id
     * is reused; otherwise a new row is created with the JSON id. Each scalar key is then applied
     * only if present, so absent keys keep their current or default value.
     */
    @SuppressWarnings("cast")
    public static JsonPropertySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity four matches the number of list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(JsonPropertySettings.class);
            // The primary key column index comes from the realm's current schema, not from a
            // cached instance field, since this method is static.
            final long pkColumnIndex = ((JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or missing id skips the lookup, leaving rowIndex at NO_MATCH so the create
            // branch runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-defaults is false for an existing row, so the model constructor
                    // cannot overwrite stored values while the proxy is built; the empty list
                    // excludes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(JsonPropertySettings.class), false, Collections.<String> emptyList());
                    obj = new com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy();
                } finally {
                    // Cleared in finally so the thread-local context never leaks into a later
                    // construction on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; list keys present in the JSON are
        // excluded from default filling because setRealmListWithJsonObject writes them afterwards.
        if (obj == null) {
            if (json.has("options")) {
                excludeFields.add("options");
            }
            if (json.has("translatedOptions")) {
                excludeFields.add("translatedOptions");
            }
            if (json.has("parentFieldPathAsArray")) {
                excludeFields.add("parentFieldPathAsArray");
            }
            if (json.has("textFields")) {
                excludeFields.add("textFields");
            }
            // The id key is mandatory; a JSON null passes a null primary key to
            // createObjectInternal, and a number is read as long. Example: {"id": 7} creates a row
            // whose id column holds 7.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy) realm.createObjectInternal(JsonPropertySettings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy) realm.createObjectInternal(JsonPropertySettings.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a JSON object without "id" leaves nothing
                // behind from this call.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) obj;
        // Nullable fields follow the same rule: key absent leaves the field alone, JSON null
        // writes null, and any other value is read as a string.
        if (json.has("irisTranslations")) {
            if (json.isNull("irisTranslations")) {
                objProxy.realmSet$irisTranslations(null);
            } else {
                objProxy.realmSet$irisTranslations((String) json.getString("irisTranslations"));
            }
        }
        // Required boolean fields reject an explicit JSON null with an exception instead of
        // storing false; an absent key still leaves the field unchanged.
        if (json.has("isRequired")) {
            if (json.isNull("isRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
            } else {
                objProxy.realmSet$isRequired((boolean) json.getBoolean("isRequired"));
            }
        }
        // List fields are delegated to ProxyUtils with the live list and the JSON key, so they are
        // written through the cached RealmList of this proxy.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$options(), json, "options");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$translatedOptions(), json, "translatedOptions");
        if (json.has("parentFieldPath")) {
            if (json.isNull("parentFieldPath")) {
                objProxy.realmSet$parentFieldPath(null);
            } else {
                objProxy.realmSet$parentFieldPath((String) json.getString("parentFieldPath"));
            }
        }
        if (json.has("columnWidth")) {
            if (json.isNull("columnWidth")) {
                objProxy.realmSet$columnWidth(null);
            } else {
                // getInt converts the JSON value to int before it is boxed into the Integer
                // setter.
                objProxy.realmSet$columnWidth((int) json.getInt("columnWidth"));
            }
        }
        if (json.has("isBarcode")) {
            if (json.isNull("isBarcode")) {
                objProxy.realmSet$isBarcode(null);
            } else {
                objProxy.realmSet$isBarcode((boolean) json.getBoolean("isBarcode"));
            }
        }
        if (json.has("barcodeSeparationType")) {
            if (json.isNull("barcodeSeparationType")) {
                objProxy.realmSet$barcodeSeparationType(null);
            } else {
                objProxy.realmSet$barcodeSeparationType((String) json.getString("barcodeSeparationType"));
            }
        }
        if (json.has("placeholder")) {
            if (json.isNull("placeholder")) {
                objProxy.realmSet$placeholder(null);
            } else {
                objProxy.realmSet$placeholder((String) json.getString("placeholder"));
            }
        }
        if (json.has("isLengthSeparator")) {
            if (json.isNull("isLengthSeparator")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLengthSeparator' to null.");
            } else {
                objProxy.realmSet$isLengthSeparator((boolean) json.getBoolean("isLengthSeparator"));
            }
        }
        if (json.has("isSymbolSeparator")) {
            if (json.isNull("isSymbolSeparator")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSymbolSeparator' to null.");
            } else {
                objProxy.realmSet$isSymbolSeparator((boolean) json.getBoolean("isSymbolSeparator"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$parentFieldPathAsArray(), json, "parentFieldPathAsArray");
        if (json.has("collectionId")) {
            if (json.isNull("collectionId")) {
                objProxy.realmSet$collectionId(null);
            } else {
                objProxy.realmSet$collectionId((String) json.getString("collectionId"));
            }
        }
        if (json.has("valueField")) {
            if (json.isNull("valueField")) {
                objProxy.realmSet$valueField(null);
            } else {
                objProxy.realmSet$valueField((String) json.getString("valueField"));
            }
        }
        if (json.has("textField")) {
            if (json.isNull("textField")) {
                objProxy.realmSet$textField(null);
            } else {
                objProxy.realmSet$textField((String) json.getString("textField"));
            }
        }
        if (json.has("orderField")) {
            if (json.isNull("orderField")) {
                objProxy.realmSet$orderField(null);
            } else {
                objProxy.realmSet$orderField((String) json.getString("orderField"));
            }
        }
        if (json.has("groupField")) {
            if (json.isNull("groupField")) {
                objProxy.realmSet$groupField(null);
            } else {
                objProxy.realmSet$groupField((String) json.getString("groupField"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$textFields(), json, "textFields");
        if (json.has("useCombinedText")) {
            if (json.isNull("useCombinedText")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useCombinedText' to null.");
            } else {
                objProxy.realmSet$useCombinedText((boolean) json.getBoolean("useCombinedText"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged JsonPropertySettings, then copies it into the
     * realm, so no row is touched until the whole object has been read and the id confirmed.
     */
    @SuppressWarnings("cast")
    public static JsonPropertySettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters called below belong to the unmanaged model, not to this proxy, so they just
        // store values in Java fields.
        final JsonPropertySettings obj = new JsonPropertySettings();
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether "id" was seen anywhere in the object, since keys can arrive in any order.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at the null value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("irisTranslations")) {
                // Nullable fields accept either a string or a JSON null, which is skipped and
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$irisTranslations((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$irisTranslations(null);
                }
            } else if (name.equals("isRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
                } else {
                    objProxy.realmSet$isRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("options")) {
                // ProxyUtils reads the JSON array for the list and returns a RealmList that the
                // unmanaged setter stores as is.
                objProxy.realmSet$options(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("translatedOptions")) {
                objProxy.realmSet$translatedOptions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("parentFieldPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentFieldPath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentFieldPath(null);
                }
            } else if (name.equals("columnWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$columnWidth((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$columnWidth(null);
                }
            } else if (name.equals("isBarcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isBarcode((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isBarcode(null);
                }
            } else if (name.equals("barcodeSeparationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcodeSeparationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcodeSeparationType(null);
                }
            } else if (name.equals("placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeholder(null);
                }
            } else if (name.equals("isLengthSeparator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLengthSeparator' to null.");
                } else {
                    objProxy.realmSet$isLengthSeparator((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSymbolSeparator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSymbolSeparator' to null.");
                } else {
                    objProxy.realmSet$isSymbolSeparator((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parentFieldPathAsArray")) {
                objProxy.realmSet$parentFieldPathAsArray(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("collectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$collectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$collectionId(null);
                }
            } else if (name.equals("valueField")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$valueField(null);
                }
            } else if (name.equals("textField")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textField(null);
                }
            } else if (name.equals("orderField")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$orderField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orderField(null);
                }
            } else if (name.equals("groupField")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupField(null);
                }
            } else if (name.equals("textFields")) {
                objProxy.realmSet$textFields(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("useCombinedText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useCombinedText' to null.");
                } else {
                    objProxy.realmSet$useCombinedText((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that match no property are skipped along with their whole value, so extra
                // JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        // The primary key check comes after the object is closed, so a missing id fails only once
        // the full object has been consumed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object into a managed one; a duplicate id is then
        // handled by copyToRealm, not here.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set, the constructor picks it up
     * through realm$injectObjectContext, and the context is cleared. Defaults are refused, so the
     * model's initial values never overwrite the row.
     */
    private static com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JsonPropertySettings.class), false, Collections.<String>emptyList());
        io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy obj = new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed JsonPropertySettings for the given object. Objects already managed by a
     * realm at the same path are returned unchanged, objects already handled in this pass come
     * from the cache, and otherwise the row is either updated by id or newly created.
     */
    public static JsonPropertySettings copyOrUpdate(Realm realm, JsonPropertySettingsColumnInfo columnInfo, JsonPropertySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already attached to some realm take this branch; plain unmanaged objects go
        // straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object cannot cross threads, so the copy fails fast when its realm lives
            // on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already belongs to this realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same copy pass, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JsonPropertySettings) cachedRealmObject;
        }

        JsonPropertySettings realmObject = null;
        boolean canUpdate = update;
        // With update requested, the source id is looked up; a miss turns canUpdate off so the
        // object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(JsonPropertySettings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built with defaults refused, so only update
                    // will change the row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this pass resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and id 5 present leads to update on that row; update true and id 5
        // absent, or update false, leads to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object in one step: every column value is added to an
     * OsObjectBuilder, the row is created, and the row is wrapped in a proxy that is cached under
     * the source object.
     */
    public static JsonPropertySettings copy(Realm realm, JsonPropertySettingsColumnInfo columnInfo, JsonPropertySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JsonPropertySettings) cachedRealmObject;
        }

        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) newObject;

        Table table = realm.getTable(JsonPropertySettings.class);
        // The builder is sized by maxColumnIndexValue and receives the import flags the caller
        // passed.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // id is written through the builder along with every other column, so the new row gets its
        // primary key at creation.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.irisTranslationsIndex, realmObjectSource.realmGet$irisTranslations());
        builder.addBoolean(columnInfo.isRequiredIndex, realmObjectSource.realmGet$isRequired());
        // Lists are passed as whole collections; the builder writes their elements into the new
        // row.
        builder.addStringList(columnInfo.optionsIndex, realmObjectSource.realmGet$options());
        builder.addStringList(columnInfo.translatedOptionsIndex, realmObjectSource.realmGet$translatedOptions());
        builder.addString(columnInfo.parentFieldPathIndex, realmObjectSource.realmGet$parentFieldPath());
        builder.addInteger(columnInfo.columnWidthIndex, realmObjectSource.realmGet$columnWidth());
        builder.addBoolean(columnInfo.isBarcodeIndex, realmObjectSource.realmGet$isBarcode());
        builder.addString(columnInfo.barcodeSeparationTypeIndex, realmObjectSource.realmGet$barcodeSeparationType());
        builder.addString(columnInfo.placeholderIndex, realmObjectSource.realmGet$placeholder());
        builder.addBoolean(columnInfo.isLengthSeparatorIndex, realmObjectSource.realmGet$isLengthSeparator());
        builder.addBoolean(columnInfo.isSymbolSeparatorIndex, realmObjectSource.realmGet$isSymbolSeparator());
        builder.addStringList(columnInfo.parentFieldPathAsArrayIndex, realmObjectSource.realmGet$parentFieldPathAsArray());
        builder.addString(columnInfo.collectionIdIndex, realmObjectSource.realmGet$collectionId());
        builder.addString(columnInfo.valueFieldIndex, realmObjectSource.realmGet$valueField());
        builder.addString(columnInfo.textFieldIndex, realmObjectSource.realmGet$textField());
        builder.addString(columnInfo.orderFieldIndex, realmObjectSource.realmGet$orderField());
        builder.addString(columnInfo.groupFieldIndex, realmObjectSource.realmGet$groupField());
        builder.addStringList(columnInfo.textFieldsIndex, realmObjectSource.realmGet$textFields());
        builder.addBoolean(columnInfo.useCombinedTextIndex, realmObjectSource.realmGet$useCombinedText());

        // The row is created only after all twenty values are added, so the values go in together.
        Row row = builder.createNewObject();
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so a later copy of the same source object in this pass returns this proxy instead
        // of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its row
     * index. The id must not already exist in the table; nullable fields that are null are not
     * written at all, leaving the new row's own value.
     */
    public static long insert(Realm realm, JsonPropertySettings object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not copied again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(JsonPropertySettings.class);
        // The raw table pointer lets the static native setters write cells directly, bypassing the
        // proxy accessors.
        long tableNativePtr = table.getNativePtr();
        JsonPropertySettingsColumnInfo columnInfo = (JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue0 = (long) ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue0 != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a row keyed by id; a match means the id is taken, and insert fails
        // rather than overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue0);
        }
        // Recorded before the fields are written so other objects in the same pass can find this
        // row by source object.
        cache.put(object, rowIndex);
        String realmGet$irisTranslations = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$irisTranslations();
        // The final false argument writes the value as a normal value rather than a default.
        if (realmGet$irisTranslations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, realmGet$irisTranslations, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isRequired(), false);

        RealmList<String> realmGet$options = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$options();
        // A null list is skipped; otherwise each element is appended to the new row's list, nulls
        // included.
        if (realmGet$options != null) {
            // OsList is opened on the new row with an unchecked row lookup, since the row was just
            // created at rowIndex.
            OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
            for (String optionsItem : realmGet$options) {
                if (optionsItem == null) {
                    optionsOsList.addNull();
                } else {
                    optionsOsList.addString(optionsItem);
                }
            }
        }

        RealmList<String> realmGet$translatedOptions = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$translatedOptions();
        if (realmGet$translatedOptions != null) {
            OsList translatedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translatedOptionsIndex);
            for (String translatedOptionsItem : realmGet$translatedOptions) {
                if (translatedOptionsItem == null) {
                    translatedOptionsOsList.addNull();
                } else {
                    translatedOptionsOsList.addString(translatedOptionsItem);
                }
            }
        }
        String realmGet$parentFieldPath = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPath();
        if (realmGet$parentFieldPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, realmGet$parentFieldPath, false);
        }
        Integer realmGet$columnWidth = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$columnWidth();
        if (realmGet$columnWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, realmGet$columnWidth.longValue(), false);
        }
        Boolean realmGet$isBarcode = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isBarcode();
        if (realmGet$isBarcode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, realmGet$isBarcode, false);
        }
        String realmGet$barcodeSeparationType = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$barcodeSeparationType();
        if (realmGet$barcodeSeparationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, realmGet$barcodeSeparationType, false);
        }
        String realmGet$placeholder = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$placeholder();
        if (realmGet$placeholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeholderIndex, rowIndex, realmGet$placeholder, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLengthSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isLengthSeparator(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSymbolSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isSymbolSeparator(), false);

        RealmList<String> realmGet$parentFieldPathAsArray = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPathAsArray();
        if (realmGet$parentFieldPathAsArray != null) {
            OsList parentFieldPathAsArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentFieldPathAsArrayIndex);
            for (String parentFieldPathAsArrayItem : realmGet$parentFieldPathAsArray) {
                if (parentFieldPathAsArrayItem == null) {
                    parentFieldPathAsArrayOsList.addNull();
                } else {
                    parentFieldPathAsArrayOsList.addString(parentFieldPathAsArrayItem);
                }
            }
        }
        String realmGet$collectionId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
        }
        String realmGet$valueField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$valueField();
        if (realmGet$valueField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, realmGet$valueField, false);
        }
        String realmGet$textField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textField();
        if (realmGet$textField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFieldIndex, rowIndex, realmGet$textField, false);
        }
        String realmGet$orderField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$orderField();
        if (realmGet$orderField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, realmGet$orderField, false);
        }
        String realmGet$groupField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$groupField();
        if (realmGet$groupField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, realmGet$groupField, false);
        }

        RealmList<String> realmGet$textFields = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textFields();
        if (realmGet$textFields != null) {
            OsList textFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textFieldsIndex);
            for (String textFieldsItem : realmGet$textFields) {
                if (textFieldsItem == null) {
                    textFieldsOsList.addNull();
                } else {
                    textFieldsOsList.addString(textFieldsItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useCombinedTextIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$useCombinedText(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: looks up the table, column info and primary key column once, then
     * writes each object from the iterator into a new row with the same rules as the single-object
     * version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JsonPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        JsonPropertySettingsColumnInfo columnInfo = (JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        JsonPropertySettings object = null;
        while (objects.hasNext()) {
            object = (JsonPropertySettings) objects.next();
            // Objects already in the cache are skipped, so the same object appearing twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm are recorded with their existing row index and
                // skipped, so links resolved later can find them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue0 = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue0 != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
                } else {
                    // A second source object with an id already present in the table makes the
                    // whole batch fail at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue0);
                }
                cache.put(object, rowIndex);
                String realmGet$irisTranslations = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$irisTranslations();
                if (realmGet$irisTranslations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, realmGet$irisTranslations, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isRequired(), false);

                RealmList<String> realmGet$options = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$options();
                if (realmGet$options != null) {
                    OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
                    for (String optionsItem : realmGet$options) {
                        if (optionsItem == null) {
                            optionsOsList.addNull();
                        } else {
                            optionsOsList.addString(optionsItem);
                        }
                    }
                }

                RealmList<String> realmGet$translatedOptions = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$translatedOptions();
                if (realmGet$translatedOptions != null) {
                    OsList translatedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translatedOptionsIndex);
                    for (String translatedOptionsItem : realmGet$translatedOptions) {
                        if (translatedOptionsItem == null) {
                            translatedOptionsOsList.addNull();
                        } else {
                            translatedOptionsOsList.addString(translatedOptionsItem);
                        }
                    }
                }
                String realmGet$parentFieldPath = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPath();
                if (realmGet$parentFieldPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, realmGet$parentFieldPath, false);
                }
                Integer realmGet$columnWidth = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$columnWidth();
                if (realmGet$columnWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, realmGet$columnWidth.longValue(), false);
                }
                Boolean realmGet$isBarcode = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isBarcode();
                if (realmGet$isBarcode != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, realmGet$isBarcode, false);
                }
                String realmGet$barcodeSeparationType = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$barcodeSeparationType();
                if (realmGet$barcodeSeparationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, realmGet$barcodeSeparationType, false);
                }
                String realmGet$placeholder = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$placeholder();
                if (realmGet$placeholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeholderIndex, rowIndex, realmGet$placeholder, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLengthSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isLengthSeparator(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSymbolSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isSymbolSeparator(), false);

                RealmList<String> realmGet$parentFieldPathAsArray = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPathAsArray();
                if (realmGet$parentFieldPathAsArray != null) {
                    OsList parentFieldPathAsArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentFieldPathAsArrayIndex);
                    for (String parentFieldPathAsArrayItem : realmGet$parentFieldPathAsArray) {
                        if (parentFieldPathAsArrayItem == null) {
                            parentFieldPathAsArrayOsList.addNull();
                        } else {
                            parentFieldPathAsArrayOsList.addString(parentFieldPathAsArrayItem);
                        }
                    }
                }
                String realmGet$collectionId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$collectionId();
                if (realmGet$collectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
                }
                String realmGet$valueField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$valueField();
                if (realmGet$valueField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, realmGet$valueField, false);
                }
                String realmGet$textField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textField();
                if (realmGet$textField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFieldIndex, rowIndex, realmGet$textField, false);
                }
                String realmGet$orderField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$orderField();
                if (realmGet$orderField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, realmGet$orderField, false);
                }
                String realmGet$groupField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$groupField();
                if (realmGet$groupField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, realmGet$groupField, false);
                }

                RealmList<String> realmGet$textFields = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textFields();
                if (realmGet$textFields != null) {
                    OsList textFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textFieldsIndex);
                    for (String textFieldsItem : realmGet$textFields) {
                        if (textFieldsItem == null) {
                            textFieldsOsList.addNull();
                        } else {
                            textFieldsOsList.addString(textFieldsItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useCombinedTextIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$useCombinedText(), false);
            }
        }
    }

    /**
     * Writes one object straight into the table, reusing the row with the same id when one exists.
     * Unlike insert, every nullable column is written even when null and every list is cleared
     * first, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, JsonPropertySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(JsonPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        JsonPropertySettingsColumnInfo columnInfo = (JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; an existing id is taken over instead of raising a
        // duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$irisTranslations = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$irisTranslations();
        if (realmGet$irisTranslations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, realmGet$irisTranslations, false);
        } else {
            // Explicit nulls are written because the row may be an existing one whose old value
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isRequired(), false);

        // Lists are emptied before refilling even for a fresh row. Example: a stored options list
        // of [x, y] and an object holding [z] leave [z]; an object with a null list leaves the
        // list empty.
        OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
        optionsOsList.removeAll();
        RealmList<String> realmGet$options = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$options();
        if (realmGet$options != null) {
            for (String optionsItem : realmGet$options) {
                if (optionsItem == null) {
                    optionsOsList.addNull();
                } else {
                    optionsOsList.addString(optionsItem);
                }
            }
        }

        OsList translatedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translatedOptionsIndex);
        translatedOptionsOsList.removeAll();
        RealmList<String> realmGet$translatedOptions = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$translatedOptions();
        if (realmGet$translatedOptions != null) {
            for (String translatedOptionsItem : realmGet$translatedOptions) {
                if (translatedOptionsItem == null) {
                    translatedOptionsOsList.addNull();
                } else {
                    translatedOptionsOsList.addString(translatedOptionsItem);
                }
            }
        }
        String realmGet$parentFieldPath = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPath();
        if (realmGet$parentFieldPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, realmGet$parentFieldPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, false);
        }
        Integer realmGet$columnWidth = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$columnWidth();
        if (realmGet$columnWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, realmGet$columnWidth.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, false);
        }
        Boolean realmGet$isBarcode = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isBarcode();
        if (realmGet$isBarcode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, realmGet$isBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, false);
        }
        String realmGet$barcodeSeparationType = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$barcodeSeparationType();
        if (realmGet$barcodeSeparationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, realmGet$barcodeSeparationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, false);
        }
        String realmGet$placeholder = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$placeholder();
        if (realmGet$placeholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeholderIndex, rowIndex, realmGet$placeholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeholderIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLengthSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isLengthSeparator(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSymbolSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isSymbolSeparator(), false);

        OsList parentFieldPathAsArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentFieldPathAsArrayIndex);
        parentFieldPathAsArrayOsList.removeAll();
        RealmList<String> realmGet$parentFieldPathAsArray = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPathAsArray();
        if (realmGet$parentFieldPathAsArray != null) {
            for (String parentFieldPathAsArrayItem : realmGet$parentFieldPathAsArray) {
                if (parentFieldPathAsArrayItem == null) {
                    parentFieldPathAsArrayOsList.addNull();
                } else {
                    parentFieldPathAsArrayOsList.addString(parentFieldPathAsArrayItem);
                }
            }
        }

        String realmGet$collectionId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
        }
        String realmGet$valueField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$valueField();
        if (realmGet$valueField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, realmGet$valueField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, false);
        }
        String realmGet$textField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textField();
        if (realmGet$textField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFieldIndex, rowIndex, realmGet$textField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFieldIndex, rowIndex, false);
        }
        String realmGet$orderField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$orderField();
        if (realmGet$orderField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, realmGet$orderField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, false);
        }
        String realmGet$groupField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$groupField();
        if (realmGet$groupField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, realmGet$groupField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, false);
        }

        OsList textFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textFieldsIndex);
        textFieldsOsList.removeAll();
        RealmList<String> realmGet$textFields = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textFields();
        if (realmGet$textFields != null) {
            for (String textFieldsItem : realmGet$textFields) {
                if (textFieldsItem == null) {
                    textFieldsOsList.addNull();
                } else {
                    textFieldsOsList.addString(textFieldsItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useCombinedTextIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$useCombinedText(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not already cached gets its row by id, created or
     * reused, and every column overwritten as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JsonPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        JsonPropertySettingsColumnInfo columnInfo = (JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        JsonPropertySettings object = null;
        while (objects.hasNext()) {
            object = (JsonPropertySettings) objects.next();
            // Skips objects already handled, so repeats in the iterator do not write twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id();
                // The looked-up row, if any, is overwritten below; there is no duplicate check in
                // this path.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$irisTranslations = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$irisTranslations();
                if (realmGet$irisTranslations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, realmGet$irisTranslations, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.irisTranslationsIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequiredIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isRequired(), false);

                OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionsIndex);
                optionsOsList.removeAll();
                RealmList<String> realmGet$options = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$options();
                if (realmGet$options != null) {
                    for (String optionsItem : realmGet$options) {
                        if (optionsItem == null) {
                            optionsOsList.addNull();
                        } else {
                            optionsOsList.addString(optionsItem);
                        }
                    }
                }

                OsList translatedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translatedOptionsIndex);
                translatedOptionsOsList.removeAll();
                RealmList<String> realmGet$translatedOptions = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$translatedOptions();
                if (realmGet$translatedOptions != null) {
                    for (String translatedOptionsItem : realmGet$translatedOptions) {
                        if (translatedOptionsItem == null) {
                            translatedOptionsOsList.addNull();
                        } else {
                            translatedOptionsOsList.addString(translatedOptionsItem);
                        }
                    }
                }
                String realmGet$parentFieldPath = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPath();
                if (realmGet$parentFieldPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, realmGet$parentFieldPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentFieldPathIndex, rowIndex, false);
                }
                Integer realmGet$columnWidth = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$columnWidth();
                if (realmGet$columnWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, realmGet$columnWidth.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnWidthIndex, rowIndex, false);
                }
                Boolean realmGet$isBarcode = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isBarcode();
                if (realmGet$isBarcode != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, realmGet$isBarcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBarcodeIndex, rowIndex, false);
                }
                String realmGet$barcodeSeparationType = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$barcodeSeparationType();
                if (realmGet$barcodeSeparationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, realmGet$barcodeSeparationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeSeparationTypeIndex, rowIndex, false);
                }
                String realmGet$placeholder = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$placeholder();
                if (realmGet$placeholder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeholderIndex, rowIndex, realmGet$placeholder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeholderIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLengthSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isLengthSeparator(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSymbolSeparatorIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$isSymbolSeparator(), false);

                OsList parentFieldPathAsArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentFieldPathAsArrayIndex);
                parentFieldPathAsArrayOsList.removeAll();
                RealmList<String> realmGet$parentFieldPathAsArray = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$parentFieldPathAsArray();
                if (realmGet$parentFieldPathAsArray != null) {
                    for (String parentFieldPathAsArrayItem : realmGet$parentFieldPathAsArray) {
                        if (parentFieldPathAsArrayItem == null) {
                            parentFieldPathAsArrayOsList.addNull();
                        } else {
                            parentFieldPathAsArrayOsList.addString(parentFieldPathAsArrayItem);
                        }
                    }
                }
                String realmGet$collectionId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$collectionId();
                if (realmGet$collectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
                }
                String realmGet$valueField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$valueField();
                if (realmGet$valueField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, realmGet$valueField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueFieldIndex, rowIndex, false);
                }
                String realmGet$textField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textField();
                if (realmGet$textField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFieldIndex, rowIndex, realmGet$textField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textFieldIndex, rowIndex, false);
                }
                String realmGet$orderField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$orderField();
                if (realmGet$orderField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, realmGet$orderField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderFieldIndex, rowIndex, false);
                }
                String realmGet$groupField = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$groupField();
                if (realmGet$groupField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, realmGet$groupField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupFieldIndex, rowIndex, false);
                }

                OsList textFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textFieldsIndex);
                textFieldsOsList.removeAll();
                RealmList<String> realmGet$textFields = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$textFields();
                if (realmGet$textFields != null) {
                    for (String textFieldsItem : realmGet$textFields) {
                        if (textFieldsItem == null) {
                            textFieldsOsList.addNull();
                        } else {
                            textFieldsOsList.addString(textFieldsItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useCombinedTextIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) object).realmGet$useCombinedText(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain JsonPropertySettings. currentDepth and maxDepth bound
     * the walk; the cache keeps one unmanaged copy per source and records the smallest depth at
     * which it was reached.
     */
    public static JsonPropertySettings createDetachedCopy(JsonPropertySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. Example: maxDepth 0
        // copies at depth 0 but returns null for depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JsonPropertySettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new JsonPropertySettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (JsonPropertySettings) cachedObject.object;
            }
            unmanagedObject = (JsonPropertySettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface unmanagedCopy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) unmanagedObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface realmSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of irisTranslations
        unmanagedCopy.realmSet$irisTranslations(realmSource.realmGet$irisTranslations());

        // Deep copy of isRequired
        unmanagedCopy.realmSet$isRequired(realmSource.realmGet$isRequired());

        // Deep copy of options
        unmanagedCopy.realmSet$options(new RealmList<String>());
        // A new unmanaged RealmList is filled with the elements, so the detached copy does not
        // share the managed list and stays readable after the realm closes.
        unmanagedCopy.realmGet$options().addAll(realmSource.realmGet$options());

        // Deep copy of translatedOptions
        unmanagedCopy.realmSet$translatedOptions(new RealmList<String>());
        unmanagedCopy.realmGet$translatedOptions().addAll(realmSource.realmGet$translatedOptions());

        // Deep copy of parentFieldPath
        unmanagedCopy.realmSet$parentFieldPath(realmSource.realmGet$parentFieldPath());

        // Deep copy of columnWidth
        unmanagedCopy.realmSet$columnWidth(realmSource.realmGet$columnWidth());

        // Deep copy of isBarcode
        unmanagedCopy.realmSet$isBarcode(realmSource.realmGet$isBarcode());

        // Deep copy of barcodeSeparationType
        unmanagedCopy.realmSet$barcodeSeparationType(realmSource.realmGet$barcodeSeparationType());

        // Deep copy of placeholder
        unmanagedCopy.realmSet$placeholder(realmSource.realmGet$placeholder());

        // Deep copy of isLengthSeparator
        unmanagedCopy.realmSet$isLengthSeparator(realmSource.realmGet$isLengthSeparator());

        // Deep copy of isSymbolSeparator
        unmanagedCopy.realmSet$isSymbolSeparator(realmSource.realmGet$isSymbolSeparator());

        // Deep copy of parentFieldPathAsArray
        unmanagedCopy.realmSet$parentFieldPathAsArray(new RealmList<String>());
        unmanagedCopy.realmGet$parentFieldPathAsArray().addAll(realmSource.realmGet$parentFieldPathAsArray());

        // Deep copy of collectionId
        unmanagedCopy.realmSet$collectionId(realmSource.realmGet$collectionId());

        // Deep copy of valueField
        unmanagedCopy.realmSet$valueField(realmSource.realmGet$valueField());

        // Deep copy of textField
        unmanagedCopy.realmSet$textField(realmSource.realmGet$textField());

        // Deep copy of orderField
        unmanagedCopy.realmSet$orderField(realmSource.realmGet$orderField());

        // Deep copy of groupField
        unmanagedCopy.realmSet$groupField(realmSource.realmGet$groupField());

        // Deep copy of textFields
        unmanagedCopy.realmSet$textFields(new RealmList<String>());
        unmanagedCopy.realmGet$textFields().addAll(realmSource.realmGet$textFields());

        // Deep copy of useCombinedText
        unmanagedCopy.realmSet$useCombinedText(realmSource.realmGet$useCombinedText());

        // Returns the copy even when it was reused from the cache and refilled at a smaller depth.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values of newObject, lists
     * included, in one builder pass, and returns the managed object that was passed in.
     */
    static JsonPropertySettings update(Realm realm, JsonPropertySettingsColumnInfo columnInfo, JsonPropertySettings realmObject, JsonPropertySettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface realmObjectTarget = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) realmObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(JsonPropertySettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // id is added again; the value is the same as the row's, since copyOrUpdate found the row
        // by this id.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.irisTranslationsIndex, realmObjectSource.realmGet$irisTranslations());
        builder.addBoolean(columnInfo.isRequiredIndex, realmObjectSource.realmGet$isRequired());
        builder.addStringList(columnInfo.optionsIndex, realmObjectSource.realmGet$options());
        builder.addStringList(columnInfo.translatedOptionsIndex, realmObjectSource.realmGet$translatedOptions());
        builder.addString(columnInfo.parentFieldPathIndex, realmObjectSource.realmGet$parentFieldPath());
        builder.addInteger(columnInfo.columnWidthIndex, realmObjectSource.realmGet$columnWidth());
        builder.addBoolean(columnInfo.isBarcodeIndex, realmObjectSource.realmGet$isBarcode());
        builder.addString(columnInfo.barcodeSeparationTypeIndex, realmObjectSource.realmGet$barcodeSeparationType());
        builder.addString(columnInfo.placeholderIndex, realmObjectSource.realmGet$placeholder());
        builder.addBoolean(columnInfo.isLengthSeparatorIndex, realmObjectSource.realmGet$isLengthSeparator());
        builder.addBoolean(columnInfo.isSymbolSeparatorIndex, realmObjectSource.realmGet$isSymbolSeparator());
        builder.addStringList(columnInfo.parentFieldPathAsArrayIndex, realmObjectSource.realmGet$parentFieldPathAsArray());
        builder.addString(columnInfo.collectionIdIndex, realmObjectSource.realmGet$collectionId());
        builder.addString(columnInfo.valueFieldIndex, realmObjectSource.realmGet$valueField());
        builder.addString(columnInfo.textFieldIndex, realmObjectSource.realmGet$textField());
        builder.addString(columnInfo.orderFieldIndex, realmObjectSource.realmGet$orderField());
        builder.addString(columnInfo.groupFieldIndex, realmObjectSource.realmGet$groupField());
        builder.addStringList(columnInfo.textFieldsIndex, realmObjectSource.realmGet$textFields());
        builder.addBoolean(columnInfo.useCombinedTextIndex, realmObjectSource.realmGet$useCombinedText());

        // updateExistingObject applies all collected values to the row matched by the id rather
        // than creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds a readable dump of every field; a deleted or closed object prints "Invalid object"
     * instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JsonPropertySettings = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{irisTranslations:");
        // Null cells are printed as the text "null".
        stringBuilder.append(realmGet$irisTranslations() != null ? realmGet$irisTranslations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequired:");
        stringBuilder.append(realmGet$isRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // Lists are shown by size only. Example: three options print as
        // {options:RealmList<String>[3]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$options().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translatedOptions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$translatedOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentFieldPath:");
        stringBuilder.append(realmGet$parentFieldPath() != null ? realmGet$parentFieldPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnWidth:");
        stringBuilder.append(realmGet$columnWidth() != null ? realmGet$columnWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBarcode:");
        stringBuilder.append(realmGet$isBarcode() != null ? realmGet$isBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeSeparationType:");
        stringBuilder.append(realmGet$barcodeSeparationType() != null ? realmGet$barcodeSeparationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeholder:");
        stringBuilder.append(realmGet$placeholder() != null ? realmGet$placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLengthSeparator:");
        stringBuilder.append(realmGet$isLengthSeparator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSymbolSeparator:");
        stringBuilder.append(realmGet$isSymbolSeparator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentFieldPathAsArray:");
        stringBuilder.append("RealmList<String>[").append(realmGet$parentFieldPathAsArray().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionId:");
        stringBuilder.append(realmGet$collectionId() != null ? realmGet$collectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueField:");
        stringBuilder.append(realmGet$valueField() != null ? realmGet$valueField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textField:");
        stringBuilder.append(realmGet$textField() != null ? realmGet$textField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderField:");
        stringBuilder.append(realmGet$orderField() != null ? realmGet$orderField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupField:");
        stringBuilder.append(realmGet$groupField() != null ? realmGet$groupField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textFields:");
        stringBuilder.append("RealmList<String>[").append(realmGet$textFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useCombinedText:");
        stringBuilder.append(realmGet$useCombinedText());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets realm code reach the realm and row behind this proxy through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, namely realm path, table name and row index, not its field
     * values, matching what equals compares. The index is folded into 32 bits by XORing its high
     * and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the same class, realm path, table name and row index,
     * so two proxies over the same row compare equal even if created separately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an unmanaged JsonPropertySettings never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy aJsonPropertySettings = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aJsonPropertySettings.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; the same rule applies to table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJsonPropertySettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aJsonPropertySettings.proxyState.getRow$realm().getIndex();
    }
}
