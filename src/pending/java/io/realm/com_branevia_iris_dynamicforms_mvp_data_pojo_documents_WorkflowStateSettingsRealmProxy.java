/*
 * Maps a persisted object with eight required boolean fields onto a row of a Realm table. The
 * proxy instance forwards every field read and write to its bound row through column keys in
 * WorkflowStateSettingsColumnInfo. Static helpers build the expected schema, create managed
 * objects from JSON, copy or bulk-insert unmanaged instances, and make detached copies. A proxy is
 * bound to its row only through the thread-local BaseRealm.objectContext: newProxyInstance fills
 * that context, the constructor runs, realm$injectObjectContext reads it, and the context is then
 * cleared. Equality and hashing depend on the bound row, not on the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy extends com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings
    implements RealmObjectProxy, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface {

    /**
     * Holds the column key for each of the eight fields, looked up by property name in the live
     * schema, so the accessors never depend on the physical column order in the file. Instances
     * can be copied as mutable or immutable snapshots through the ColumnInfo copy hooks.
     */
    static final class WorkflowStateSettingsColumnInfo extends ColumnInfo {
        /**
         * Each of these eight longs is a column key that the getters, setters, copy and insert
         * paths pass straight to Row, Table or OsObjectBuilder; a wrong value here reads or writes
         * the wrong column.
         */
        long autoUnassignIndex;
        long autoAssignIndex;
        long allowEditFormIndex;
        long showInMobileUIIndex;
        long onlyWebUIIndex;
        long requireVersionCommentIndex;
        long increaseMajorVersionIndex;
        long autoSignIndex;
        /**
         * Highest column key in this object schema; copy passes it to OsObjectBuilder to size its
         * buffer of column values.
         */
        long maxColumnIndexValue;

        WorkflowStateSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the superclass matches the number of addColumnDetails calls below
            // and the property count given to the schema builder in
            // createExpectedObjectSchemaInfo; adding a field means changing all three together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkflowStateSettings");
            // Java field name and internal column name are the same string for every field, so a
            // rename must keep both arguments in step with the schema builder.
            this.autoUnassignIndex = addColumnDetails("autoUnassign", "autoUnassign", objectSchemaInfo);
            this.autoAssignIndex = addColumnDetails("autoAssign", "autoAssign", objectSchemaInfo);
            this.allowEditFormIndex = addColumnDetails("allowEditForm", "allowEditForm", objectSchemaInfo);
            this.showInMobileUIIndex = addColumnDetails("showInMobileUI", "showInMobileUI", objectSchemaInfo);
            this.onlyWebUIIndex = addColumnDetails("onlyWebUI", "onlyWebUI", objectSchemaInfo);
            this.requireVersionCommentIndex = addColumnDetails("requireVersionComment", "requireVersionComment", objectSchemaInfo);
            this.increaseMajorVersionIndex = addColumnDetails("increaseMajorVersion", "increaseMajorVersion", objectSchemaInfo);
            this.autoSignIndex = addColumnDetails("autoSign", "autoSign", objectSchemaInfo);
            // Read after all columns are registered so it reflects the whole object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass records the mutability flag, then copy(src, this) fills
         * in the eight column keys and the max index from the source.
         */
        WorkflowStateSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the framework take a snapshot of this column info with the requested
            // mutability.
            return new WorkflowStateSettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so this hook only works between instances of this class.
            final WorkflowStateSettingsColumnInfo src = (WorkflowStateSettingsColumnInfo) rawSrc;
            final WorkflowStateSettingsColumnInfo dst = (WorkflowStateSettingsColumnInfo) rawDst;
            dst.autoUnassignIndex = src.autoUnassignIndex;
            dst.autoAssignIndex = src.autoAssignIndex;
            dst.allowEditFormIndex = src.allowEditFormIndex;
            dst.showInMobileUIIndex = src.showInMobileUIIndex;
            dst.onlyWebUIIndex = src.onlyWebUIIndex;
            dst.requireVersionCommentIndex = src.requireVersionCommentIndex;
            dst.increaseMajorVersionIndex = src.increaseMajorVersionIndex;
            dst.autoSignIndex = src.autoSignIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor below
     * dereferences them without a null check.
     */
    private WorkflowStateSettingsColumnInfo columnInfo;
    private ProxyState<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so realm$injectObjectContext must already have
     * filled proxyState by the time this body runs, or this line throws NullPointerException.
     * Setters invoked before this point take the under-construction branch.
     */
    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first row and column info rather
        // than rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that a caller such as newProxyInstance must have filled
        // with realm, row, column info and flags before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkflowStateSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction are ignored, so the row keeps whatever
        // values it already holds.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm instance is still usable, then reads the boolean straight from
     * the bound row; the object holds no copy of the value.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$autoUnassign() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoUnassignIndex);
    }

    /**
     * During construction a write happens only if default values are accepted, and then goes
     * through the Table with the default flag set to true; after construction it is an ordinary
     * checked row write.
     */
    public void realmSet$autoUnassign(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the value as a default, which is what separates it from the
            // plain Row.setBoolean call used after construction.
            row.getTable().setBoolean(columnInfo.autoUnassignIndex, row.getIndex(), value, true);
            return;
        }

        // Validity is checked only on the post-construction path; the construction path skips it.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoUnassignIndex, value);
    }

    /**
     * Same row-backed read as realmGet$autoUnassign, against the autoAssign column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$autoAssign() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoAssignIndex);
    }

    /**
     * Same construction-time rules as realmSet$autoUnassign: values are dropped unless defaults
     * are accepted, and are then stored as defaults.
     */
    public void realmSet$autoAssign(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoAssignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoAssignIndex, value);
    }

    /**
     * Reads allowEditForm from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$allowEditForm() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowEditFormIndex);
    }

    /**
     * Writes allowEditForm; a call during construction with defaults disabled returns without
     * touching the row.
     */
    public void realmSet$allowEditForm(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowEditFormIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowEditFormIndex, value);
    }

    /**
     * Reads showInMobileUI from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showInMobileUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showInMobileUIIndex);
    }

    /**
     * Writes showInMobileUI under the same construction and validity rules as the other setters.
     */
    public void realmSet$showInMobileUI(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showInMobileUIIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showInMobileUIIndex, value);
    }

    /**
     * Reads onlyWebUI from the bound row; the value is stored apart from showInMobileUI, and
     * nothing here keeps the two in agreement.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$onlyWebUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlyWebUIIndex);
    }

    /**
     * Writes onlyWebUI under the same construction and validity rules as the other setters.
     */
    public void realmSet$onlyWebUI(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlyWebUIIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.onlyWebUIIndex, value);
    }

    /**
     * Reads requireVersionComment from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$requireVersionComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireVersionCommentIndex);
    }

    /**
     * Writes requireVersionComment; during construction it is stored as a default value or not at
     * all.
     */
    public void realmSet$requireVersionComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requireVersionCommentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requireVersionCommentIndex, value);
    }

    /**
     * Reads increaseMajorVersion from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$increaseMajorVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.increaseMajorVersionIndex);
    }

    /**
     * Writes increaseMajorVersion under the same construction and validity rules as the other
     * setters.
     */
    public void realmSet$increaseMajorVersion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.increaseMajorVersionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.increaseMajorVersionIndex, value);
    }

    /**
     * Reads autoSign, the last of the eight columns, from the bound row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$autoSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoSignIndex);
    }

    /**
     * Writes autoSign under the same construction and validity rules as the other setters.
     */
    public void realmSet$autoSign(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoSignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoSignIndex, value);
    }

    /**
     * Describes the schema this class expects; the boolean arguments after the field type are
     * primary key, indexed and required, so every field is a required, unindexed boolean and the
     * type has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 persisted properties and 0 computed properties; the property count must match the
        // ColumnInfo capacity and the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WorkflowStateSettings", 8, 0);
        // Required (the last true) is why every JSON path below rejects null for these fields
        // instead of storing it.
        builder.addPersistedProperty("autoUnassign", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("autoAssign", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allowEditForm", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showInMobileUI", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("onlyWebUI", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("requireVersionComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("increaseMajorVersion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("autoSign", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key mapping by name lookup against the given schema; the schema must
     * contain a "WorkflowStateSettings" object type or the constructor cannot find its columns.
     */
    public static WorkflowStateSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkflowStateSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema and column info use as the table and type name.
     */
    public static String getSimpleClassName() {
        return "WorkflowStateSettings";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkflowStateSettings";
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON; absent
     * keys keep the values set at creation. The update flag is never read because the type has no
     * primary key, so each call adds a new row. For {"autoSign": true} only autoSign is written. A
     * null value throws IllegalArgumentException after the row already exists, and a non-boolean
     * value makes getBoolean throw JSONException.
     */
    @SuppressWarnings("cast")
    public static com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument accepts default values during construction, and the empty list
        // excludes no fields.
        final com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings obj = realm.createObjectInternal(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class, true, Collections.<String> emptyList());
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) obj;
        if (json.has("autoUnassign")) {
            if (json.isNull("autoUnassign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoUnassign' to null.");
            }
            // org.json getBoolean also accepts the strings "true" and "false", so {"autoAssign":
            // "true"} sets the field as well.
            objProxy.realmSet$autoUnassign((boolean) json.getBoolean("autoUnassign"));
        }
        if (json.has("autoAssign")) {
            if (json.isNull("autoAssign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoAssign' to null.");
            }
            objProxy.realmSet$autoAssign((boolean) json.getBoolean("autoAssign"));
        }
        if (json.has("allowEditForm")) {
            if (json.isNull("allowEditForm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowEditForm' to null.");
            }
            objProxy.realmSet$allowEditForm((boolean) json.getBoolean("allowEditForm"));
        }
        if (json.has("showInMobileUI")) {
            if (json.isNull("showInMobileUI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showInMobileUI' to null.");
            }
            objProxy.realmSet$showInMobileUI((boolean) json.getBoolean("showInMobileUI"));
        }
        if (json.has("onlyWebUI")) {
            if (json.isNull("onlyWebUI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyWebUI' to null.");
            }
            objProxy.realmSet$onlyWebUI((boolean) json.getBoolean("onlyWebUI"));
        }
        if (json.has("requireVersionComment")) {
            if (json.isNull("requireVersionComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireVersionComment' to null.");
            }
            objProxy.realmSet$requireVersionComment((boolean) json.getBoolean("requireVersionComment"));
        }
        if (json.has("increaseMajorVersion")) {
            if (json.isNull("increaseMajorVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'increaseMajorVersion' to null.");
            }
            objProxy.realmSet$increaseMajorVersion((boolean) json.getBoolean("increaseMajorVersion"));
        }
        if (json.has("autoSign")) {
            if (json.isNull("autoSign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoSign' to null.");
            }
            objProxy.realmSet$autoSign((boolean) json.getBoolean("autoSign"));
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain unmanaged instance and only copies it into the Realm
     * after endObject, so a parse error or a null field leaves no row behind. Unknown names are
     * skipped and, if a key repeats, the last value wins. For {"onlyWebUI": false, "extra": 1}
     * only onlyWebUI is set, "extra" is consumed by skipValue, and fields absent from the stream
     * keep the plain object's values.
     */
    @SuppressWarnings("cast")
    public static com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings obj = new com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings();
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("autoUnassign")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader past the
                    // bad value instead of on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoUnassign' to null.");
                }
                // nextBoolean throws if the token is not a JSON boolean; unlike the JSONObject
                // path, no string form is accepted.
                objProxy.realmSet$autoUnassign((boolean) reader.nextBoolean());
            } else if (name.equals("autoAssign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoAssign' to null.");
                }
                objProxy.realmSet$autoAssign((boolean) reader.nextBoolean());
            } else if (name.equals("allowEditForm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowEditForm' to null.");
                }
                objProxy.realmSet$allowEditForm((boolean) reader.nextBoolean());
            } else if (name.equals("showInMobileUI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showInMobileUI' to null.");
                }
                objProxy.realmSet$showInMobileUI((boolean) reader.nextBoolean());
            } else if (name.equals("onlyWebUI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlyWebUI' to null.");
                }
                objProxy.realmSet$onlyWebUI((boolean) reader.nextBoolean());
            } else if (name.equals("requireVersionComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireVersionComment' to null.");
                }
                objProxy.realmSet$requireVersionComment((boolean) reader.nextBoolean());
            } else if (name.equals("increaseMajorVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'increaseMajorVersion' to null.");
                }
                objProxy.realmSet$increaseMajorVersion((boolean) reader.nextBoolean());
            } else if (name.equals("autoSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoSign' to null.");
                }
                objProxy.realmSet$autoSign((boolean) reader.nextBoolean());
            } else {
                // Consumes the value of any unknown key, including nested objects or arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object only becomes managed here; the returned instance is the managed proxy, not
        // the obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context just long enough
     * for the constructor to pick it up; default values are not accepted and no fields are
     * excluded.
     */
    private static com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class), false, Collections.<String> emptyList());
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy obj = new com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy();
        // Clearing right after construction stops a later object constructed on this thread from
        // being bound to the same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same path on the same
     * thread. It returns the cached copy when this source was already copied in the current
     * operation, and otherwise makes a new row. A managed object from another thread is rejected;
     * one from a different Realm file on the same thread is copied.
     */
    public static com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings copyOrUpdate(Realm realm, WorkflowStateSettingsColumnInfo columnInfo, com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source instance, so an object reached twice in one copy
        // operation maps to the same new row instead of producing two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eight values from the source through its accessors, builds one new row with them,
     * wraps it in a proxy and records the pair in the cache. The update flag is only passed
     * through and has no effect here.
     */
    public static com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings copy(Realm realm, WorkflowStateSettingsColumnInfo columnInfo, com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) cachedRealmObject;
        }

        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface newObjectProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        // The builder collects values by column key and writes them in one step when
        // createNewObject is called; the flags control how that write is applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.autoUnassignIndex, newObjectProxy.realmGet$autoUnassign());
        builder.addBoolean(columnInfo.autoAssignIndex, newObjectProxy.realmGet$autoAssign());
        builder.addBoolean(columnInfo.allowEditFormIndex, newObjectProxy.realmGet$allowEditForm());
        builder.addBoolean(columnInfo.showInMobileUIIndex, newObjectProxy.realmGet$showInMobileUI());
        builder.addBoolean(columnInfo.onlyWebUIIndex, newObjectProxy.realmGet$onlyWebUI());
        builder.addBoolean(columnInfo.requireVersionCommentIndex, newObjectProxy.realmGet$requireVersionComment());
        builder.addBoolean(columnInfo.increaseMajorVersionIndex, newObjectProxy.realmGet$increaseMajorVersion());
        builder.addBoolean(columnInfo.autoSignIndex, newObjectProxy.realmGet$autoSign());

        // Create the underlying object and cache it
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after the row exists lets later lookups in the same operation return this proxy
        // instead of copying again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table without creating a proxy and returns its row index.
     * An object already managed by a Realm at the same path returns its existing index and writes
     * nothing. Otherwise a new row is created, recorded in the cache, and every field is set
     * through the native table pointer with the default flag false.
     */
    public static long insert(Realm realm, com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        // The native pointer and column info are fetched once and reused for all eight column
        // writes below.
        long tableNativePtr = table.getNativePtr();
        WorkflowStateSettingsColumnInfo columnInfo = (WorkflowStateSettingsColumnInfo) realm.getSchema().getColumnInfo(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        long rowIndex = OsObject.createRow(table);
        // The row is registered in the cache before its fields are written, so the cache maps this
        // object to its row index even while the row is still being filled.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoUnassignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoUnassign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAssignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoAssign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowEditFormIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$allowEditForm(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showInMobileUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$showInMobileUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyWebUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$onlyWebUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireVersionCommentIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$requireVersionComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.increaseMajorVersionIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$increaseMajorVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoSign(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for the whole
     * iterator. Objects already in the cache are skipped, so a duplicate instance in the sequence
     * produces one row. Managed objects from a Realm at the same path are only recorded with their
     * existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        long tableNativePtr = table.getNativePtr();
        WorkflowStateSettingsColumnInfo columnInfo = (WorkflowStateSettingsColumnInfo) realm.getSchema().getColumnInfo(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings object = null;
        while (objects.hasNext()) {
            object = (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) objects.next();
            // An object inserted earlier in the same call, or earlier with the same cache, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects are recorded but not rewritten, so their current row
                        // values stay as they are.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Each remaining object gets its own new row; the iterator must yield only
                // WorkflowStateSettings instances or the cast above throws.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoUnassignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoUnassign(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAssignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoAssign(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowEditFormIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$allowEditForm(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showInMobileUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$showInMobileUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyWebUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$onlyWebUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireVersionCommentIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$requireVersionComment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.increaseMajorVersionIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$increaseMajorVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoSign(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert: an unmanaged object always gets a new row, because with no
     * primary key there is no existing row to look up and update.
     */
    public static long insertOrUpdate(Realm realm, com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        long tableNativePtr = table.getNativePtr();
        WorkflowStateSettingsColumnInfo columnInfo = (WorkflowStateSettingsColumnInfo) realm.getSchema().getColumnInfo(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        long rowIndex = OsObject.createRow(table);
        // Cached under the source object so callers can resolve it to this row index later in the
        // same operation.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoUnassignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoUnassign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAssignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoAssign(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowEditFormIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$allowEditForm(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showInMobileUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$showInMobileUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyWebUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$onlyWebUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireVersionCommentIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$requireVersionComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.increaseMajorVersionIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$increaseMajorVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoSign(), false);
        return rowIndex;
    }

    /**
     * Bulk form with the same per-object logic as the bulk insert: skip cached objects, record
     * managed same-path objects by their existing index, and write a new row for the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        long tableNativePtr = table.getNativePtr();
        WorkflowStateSettingsColumnInfo columnInfo = (WorkflowStateSettingsColumnInfo) realm.getSchema().getColumnInfo(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings object = null;
        while (objects.hasNext()) {
            object = (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) objects.next();
            // The containsKey check stops a repeated instance in the iterator from creating a
            // second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // The row is created and cached before the column writes, as in the single-object
                // form.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoUnassignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoUnassign(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAssignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoAssign(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowEditFormIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$allowEditForm(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showInMobileUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$showInMobileUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyWebUIIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$onlyWebUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireVersionCommentIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$requireVersionComment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.increaseMajorVersionIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$increaseMajorVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSignIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) object).realmGet$autoSign(), false);
            }
        }
    }

    /**
     * Builds an unmanaged instance holding the current field values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache is keyed by the managed
     * source and stores the smallest depth at which it was seen. Example: first met at depth 2,
     * then at depth 1, the same unmanaged instance is reused, minDepth drops to 1 and its fields
     * are filled again; met again at depth 3, the cached instance is returned as is.
     */
    public static com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings createDetachedCopy(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings();
            // The new entry is cached before its fields are filled, so any later lookup during the
            // same walk gets this instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth than before cannot reach anything new, so
                // the earlier result is returned as is.
                return (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) cachedObject.object;
            }
            unmanagedObject = (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) cachedObject.object;
            // Lowering minDepth means only a visit at an even smaller depth will refill this
            // instance again.
            cachedObject.minDepth = currentDepth;
        }
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface unmanagedCopy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) unmanagedObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface realmSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxyInterface) realmObject;
        // Every value is read through the source accessors, so the source must belong to an open,
        // valid Realm on this thread or the first read throws.
        unmanagedCopy.realmSet$autoUnassign(realmSource.realmGet$autoUnassign());
        unmanagedCopy.realmSet$autoAssign(realmSource.realmGet$autoAssign());
        unmanagedCopy.realmSet$allowEditForm(realmSource.realmGet$allowEditForm());
        unmanagedCopy.realmSet$showInMobileUI(realmSource.realmGet$showInMobileUI());
        unmanagedCopy.realmSet$onlyWebUI(realmSource.realmGet$onlyWebUI());
        unmanagedCopy.realmSet$requireVersionComment(realmSource.realmGet$requireVersionComment());
        unmanagedCopy.realmSet$increaseMajorVersion(realmSource.realmGet$increaseMajorVersion());
        unmanagedCopy.realmSet$autoSign(realmSource.realmGet$autoSign());

        return unmanagedObject;
    }

    /**
     * Lists all eight fields in declaration order, for example "WorkflowStateSettings =
     * proxy[{autoUnassign:false},{autoAssign:true},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an object whose row or Realm is
        // no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkflowStateSettings = proxy[");
        stringBuilder.append("{autoUnassign:");
        stringBuilder.append(realmGet$autoUnassign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoAssign:");
        stringBuilder.append(realmGet$autoAssign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowEditForm:");
        stringBuilder.append(realmGet$allowEditForm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showInMobileUI:");
        stringBuilder.append(realmGet$showInMobileUI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlyWebUI:");
        stringBuilder.append(realmGet$onlyWebUI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireVersionComment:");
        stringBuilder.append(realmGet$requireVersionComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{increaseMajorVersion:");
        stringBuilder.append(realmGet$increaseMajorVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoSign:");
        stringBuilder.append(realmGet$autoSign());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, not the field values, so two proxies for
     * the same row hash the same and the hash stays stable when field values change. It starts at
     * 17 and multiplies by 31 at each step; null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing the high half into the low half
        // before the cast, so row indexes that differ only in the upper bits still change the
        // hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point at the same row: same Realm
     * path, same table name and same row index, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged WorkflowStateSettings never equals a proxy,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy aWorkflowStateSettings = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWorkflowStateSettings.proxyState.getRealm$realm().getPath();
        // Paths compare as equal when both are null; otherwise they compare by string equality.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkflowStateSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aWorkflowStateSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
