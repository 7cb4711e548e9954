/*
 * Backs the DocumentForm model with a Realm table row. This subclass sends every
 * realmGet$/realmSet$ accessor to a column of that row through proxyState, using column indices
 * that DocumentFormColumnInfo resolves from the schema. Static helpers bring data in from JSON
 * objects or streams, from object graphs (copyOrUpdate chooses update or copy) and through native
 * bulk writes (insert, insertOrUpdate), while createDetachedCopy builds depth-limited unmanaged
 * copies. A proxy is constructed only after the per-thread BaseRealm.objectContext holds the
 * realm, row and column info, and that context is cleared afterwards. Every path keys rows on the
 * nullable string primary key realmId, and identity caches stop shared or cyclic references from
 * being processed twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed instance can be handed out wherever a DocumentForm is
 * expected. Each accessor override reads or writes the row held by proxyState, not anything
 * declared in the superclass, so the getters and setters below are the only storage path while the
 * proxy is live.
 */
@SuppressWarnings("all")
public class com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy extends com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
    implements RealmObjectProxy, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface {

    /**
     * Holds, for one schema, the column index of each of the 21 persisted fields plus the highest
     * column index. Accessors read these longs instead of looking up columns by name on every
     * call, and the copy overrides let the base class hand out mutable or immutable clones that
     * carry the same indices.
     */
    static final class DocumentFormColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide whether a row for a given realmId
         * already exists.
         */
        long realmIdIndex;
        long idIndex;
        long localIdIndex;
        long documentIdIndex;
        /**
         * Index of a list column of links to Attachments rows. It is read through getModelList or
         * wrapped in an OsList, never as a scalar value.
         */
        long attachmentsIndex;
        /**
         * Index of a to-one link column pointing at a Meta row. isNullLink and nullifyLink operate
         * on it instead of isNull and setNull.
         */
        long metaIndex;
        long dataIndex;
        long linksIndex;
        long templateRulesIndex;
        long updatedOnIndex;
        long updatedByIndex;
        long createdOnIndex;
        long createdByIndex;
        long originallyCreatedByIndex;
        long originallyCreatedOnIndex;
        /**
         * Index of a list column whose targets are rows of this same DocumentForm table, which is
         * why the copy, insert and detach helpers call back into themselves for this field.
         */
        long attachedDocumentsIndex;
        long requestIdIndex;
        long keyElementsIndex;
        long versionIndex;
        long synchronizationErrorsIndex;
        /**
         * Index of the required boolean column. Its getter has no null branch because the schema
         * marks the column as required.
         */
        long isSynchronizedIndex;
        /**
         * Highest column index reported by the object schema. copy and update pass it to each
         * OsObjectBuilder they create so the builder can address every column of the table.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column by name in the "DocumentForm" object schema. The capacity of 21
         * passed to super matches the number of addColumnDetails calls below. Each call passes the
         * Java field name and the internal column name, identical here, so renaming a field means
         * changing both arguments together.
         */
        DocumentFormColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentForm");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.documentIdIndex = addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.metaIndex = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
            this.templateRulesIndex = addColumnDetails("templateRules", "templateRules", objectSchemaInfo);
            this.updatedOnIndex = addColumnDetails("updatedOn", "updatedOn", objectSchemaInfo);
            this.updatedByIndex = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdOnIndex = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.originallyCreatedByIndex = addColumnDetails("originallyCreatedBy", "originallyCreatedBy", objectSchemaInfo);
            this.originallyCreatedOnIndex = addColumnDetails("originallyCreatedOn", "originallyCreatedOn", objectSchemaInfo);
            this.attachedDocumentsIndex = addColumnDetails("attachedDocuments", "attachedDocuments", objectSchemaInfo);
            this.requestIdIndex = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.keyElementsIndex = addColumnDetails("keyElements", "keyElements", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.synchronizationErrorsIndex = addColumnDetails("synchronizationErrors", "synchronizationErrors", objectSchemaInfo);
            this.isSynchronizedIndex = addColumnDetails("isSynchronized", "isSynchronized", objectSchemaInfo);
            // Read after all columns are registered. The value comes from the schema itself, so it
            // can exceed the highest index stored in the fields above if the table has other
            // columns.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clone constructor. The base constructor copies only the base-class state, so copy(src,
         * this) must follow it to carry over every index field declared in this subclass.
         */
        DocumentFormColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Factory the base class calls when it needs a snapshot. It returns the concrete subtype
         * so the casts to DocumentFormColumnInfo elsewhere in this file keep succeeding on clones.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DocumentFormColumnInfo(this, mutable);
        }

        /**
         * Copies each of the 22 long fields one by one. A column added to the class must also be
         * added here, or clones will hold the default value 0 for it and read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DocumentFormColumnInfo src = (DocumentFormColumnInfo) rawSrc;
            final DocumentFormColumnInfo dst = (DocumentFormColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.idIndex = src.idIndex;
            dst.localIdIndex = src.localIdIndex;
            dst.documentIdIndex = src.documentIdIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
            dst.metaIndex = src.metaIndex;
            dst.dataIndex = src.dataIndex;
            dst.linksIndex = src.linksIndex;
            dst.templateRulesIndex = src.templateRulesIndex;
            dst.updatedOnIndex = src.updatedOnIndex;
            dst.updatedByIndex = src.updatedByIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.originallyCreatedByIndex = src.originallyCreatedByIndex;
            dst.originallyCreatedOnIndex = src.originallyCreatedOnIndex;
            dst.attachedDocumentsIndex = src.attachedDocumentsIndex;
            dst.requestIdIndex = src.requestIdIndex;
            dst.keyElementsIndex = src.keyElementsIndex;
            dst.versionIndex = src.versionIndex;
            dst.synchronizationErrorsIndex = src.synchronizationErrorsIndex;
            dst.isSynchronizedIndex = src.isSynchronizedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same description of the table layout.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's schema. They are assigned only in realm$injectObjectContext
     * and then shared by every accessor of the instance.
     */
    private DocumentFormColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the acceptDefaultValue setting and the
     * excluded field names. It stays null until realm$injectObjectContext runs, so every accessor
     * depends on that injection having happened.
     */
    private ProxyState<DocumentForm> proxyState;
    /**
     * Lazily built RealmList wrappers, one per list column, created on the first getter call. Each
     * wraps the row's OsList, so returning the same wrapper later still shows the list's current
     * contents.
     */
    private RealmList<Attachments> attachmentsRealmList;
    private RealmList<Links> linksRealmList;
    private RealmList<TemplateRules> templateRulesRealmList;
    private RealmList<DocumentForm> attachedDocumentsRealmList;
    private RealmList<JsonProperty> keyElementsRealmList;

    /**
     * The body only marks construction as finished, so it works only if realm$injectObjectContext
     * has already populated proxyState. Every construction site in this file sets
     * BaseRealm.objectContext immediately before calling new. Setter calls that happen before this
     * line see isUnderConstruction() as true and take the construction branches.
     */
    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, acceptDefaultValue and excluded field names from the
     * per-thread context into a fresh ProxyState. The early return keeps a second call from
     * replacing state that is already wired to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this must run on the thread that filled it and before
        // that caller clears it. After the clear, get() would no longer yield this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DocumentFormColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DocumentForm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a closed Realm or one used from the wrong thread
     * fails before the row is touched. The result may be null because the primary key column is
     * nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * During construction nothing is written and the value is silently ignored. After construction
     * any call throws a RealmException, and checkIfValid runs first so that an invalid Realm is
     * reported instead of the key error.
     */
    public void realmSet$realmId(String value) {
        // The primary key is written when the row is created; it cannot change afterwards.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the stored string as is. id is a nullable column, so null means no value and is
     * distinct from an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Has two write paths. While constructing, the value goes straight to the table as a default
     * write, but only if the context accepts defaults. Once constructed, it goes through the row
     * after a validity check. A null value clears the column in both paths.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookup paths in this file set acceptDefaultValue to false.
            // Writes made during their construction are therefore dropped, and the existing row
            // keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this as a default-value write, unlike the false passed
                // by the bulk insert paths.
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the write goes through the Row object, which targets the
            // proxy's own row without passing a row index.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Reads localId like the other nullable string columns. It performs no lookup or uniqueness
     * check; only realmId is searched by the helpers.
     */
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localIdIndex);
    }

    /**
     * Uses the same two-path write as realmSet$id, applied to localIdIndex. A null value stores
     * null, and a value passed during construction is dropped unless defaults are accepted.
     */
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.localIdIndex, value);
            }
        }
    }

    /**
     * Reads documentId from its own column. This string plays no part in primary-key lookups,
     * which use realmId only.
     */
    @SuppressWarnings("cast")
    public String realmGet$documentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentIdIndex);
    }

    /**
     * Writes documentId with the same construction and post-construction branches as the other
     * nullable strings. Null is stored as null, never converted.
     */
    public void realmSet$documentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.documentIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.documentIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.documentIdIndex, value);
            }
        }
    }

    /**
     * Never returns null. The first call wraps the row's attachments link list in a RealmList, and
     * later calls return that same wrapper. toString and copy call size() and clear() on the
     * result without a null check.
     */
    public RealmList<Attachments> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachmentsRealmList != null) {
            return attachmentsRealmList;
        } else {
            // getModelList gives the native link list for the column. The RealmList built over it
            // is managed, so adding to it writes to the row directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsIndex);
            attachmentsRealmList = new RealmList<Attachments>(Attachments.class, osList, proxyState.getRealm$realm());
            return attachmentsRealmList;
        }
    }

    /**
     * Replaces the whole attachments list. During construction it may first copy unmanaged items
     * into the Realm. It then either overwrites positions in place when the lengths match, or
     * empties and refills the list. A null value leaves an empty list rather than a null column.
     */
    public void realmSet$attachments(RealmList<Attachments> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as in newProxyInstance, the call is dropped entirely and
            // the row's existing list is untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds a field to excludeFields whenever the JSON
            // carries that key. The construction-time value is then skipped, and the later setter
            // call from the JSON path supplies the real contents.
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // An unmanaged list is rebuilt with each non-null unmanaged item passed through
            // copyToRealm. Null items and already managed items are kept as they are, and the
            // order is preserved, so the row can link to every element.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Attachments> original = value;
                value = new RealmList<Attachments>();
                for (Attachments item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point. Only the normal path
        // needed the earlier validity check, but the check here covers both before the native list
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsIndex);
        // Example: the row holds 3 links and value has 3 items, so positions 0 to 2 are
        // overwritten with setRow. If value had 2 items, the list would be emptied and 2 rows
        // appended instead.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element is cast to RealmObjectProxy to read its row index, so the list must
                // hold managed objects by this point. checkValidObject runs on each one first.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached for null or for a different length. The list is emptied first, so a null
            // value ends as an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads a to-one link. It returns null when the link column is empty, otherwise it asks the
     * Realm for a Meta object over the linked row, with default values refused and no excluded
     * fields.
     */
    @SuppressWarnings("cast")
    public Meta realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaIndex)) {
            return null;
        }
        return (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) proxyState.getRealm$realm().get(Meta.class, proxyState.getRow$realm().getLink(columnInfo.metaIndex), false, Collections.<String> emptyList());
    }

    /**
     * During construction an unmanaged Meta is first copied into the Realm with copyToRealm so
     * there is a row to link to. After construction no copy is made, and the argument goes
     * straight to checkValidObject before its row index is linked.
     */
    public void realmSet$meta(Meta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON path will supply meta itself, so no default Meta object is
            // created during construction.
            if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink only clears this row's reference. The previously linked Meta row
                // stays in its own table.
                row.nullifyLink(columnInfo.metaIndex);
            } else {
                proxyState.checkValidObject(value);
                // The linked object's row index is read from its own proxy state, which is why
                // value must be managed here; the copyToRealm above guarantees this for unmanaged
                // input.
                row.getTable().setLink(columnInfo.metaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.metaIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.metaIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the to-one link to FormData with the same null-link check as realmGet$meta. The object
     * returned is resolved through the Realm from the linked row index.
     */
    @SuppressWarnings("cast")
    public FormData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData) proxyState.getRealm$realm().get(FormData.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors realmSet$meta for the data column. Construction copies unmanaged FormData into the
     * Realm, and later writes require a value that passes checkValidObject; null clears only the
     * link.
     */
    public void realmSet$data(FormData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the links list column, like realmGet$attachments. The cached wrapper stays
     * valid because it reads the row's current list on each access.
     */
    public RealmList<Links> realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksRealmList != null) {
            return linksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
            linksRealmList = new RealmList<Links>(Links.class, osList, proxyState.getRealm$realm());
            return linksRealmList;
        }
    }

    /**
     * Replaces the links list using the same rules as realmSet$attachments. Example: with 4 stored
     * links and a new list of 4, each slot is reset in place; with a new list of 0, the stored
     * list is emptied.
     */
    public void realmSet$links(RealmList<Links> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            // Items that are unmanaged are copied into the Realm one by one so that every element
            // has a row index to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Links> original = value;
                value = new RealmList<Links>();
                for (Links item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the templateRules list column in a RealmList typed to TemplateRules and reuses
     * the wrapper on later calls.
     */
    public RealmList<TemplateRules> realmGet$templateRules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (templateRulesRealmList != null) {
            return templateRulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.templateRulesIndex);
            templateRulesRealmList = new RealmList<TemplateRules>(TemplateRules.class, osList, proxyState.getRealm$realm());
            return templateRulesRealmList;
        }
    }

    /**
     * Replaces the templateRules list with in-place or rebuild semantics. A null value empties the
     * stored list, and during construction unmanaged rules are copied into the Realm first.
     */
    public void realmSet$templateRules(RealmList<TemplateRules> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("templateRules")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TemplateRules> original = value;
                value = new RealmList<TemplateRules>();
                for (TemplateRules item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.templateRulesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * No null check precedes getDate, because the schema declares the column required, so a stored
     * row always has a date here.
     */
    @SuppressWarnings("cast")
    public Date realmGet$updatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedOnIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException in both paths because the column is required.
     * During construction the acceptDefaultValue test comes first, so a null passed while defaults
     * are refused is dropped silently instead of throwing.
     */
    public void realmSet$updatedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
            }
            row.getTable().setDate(columnInfo.updatedOnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.updatedOnIndex, value);
        }
    }

    /**
     * getLong returns a primitive, so the isNull test is what lets a missing value come back as
     * null instead of 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedByIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.updatedByIndex);
    }

    /**
     * Unboxing happens only in the non-null branches, so passing null never raises a
     * NullPointerException. It stores a null instead.
     */
    public void realmSet$updatedBy(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.updatedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedByIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.updatedByIndex, value);
            }
        }
    }

    /**
     * Like updatedOn, this is a required date column, so the getter returns the stored date with
     * no null branch.
     */
    @SuppressWarnings("cast")
    public Date realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdOnIndex);
    }

    /**
     * Rejects null in both paths because createdOn is required. During construction with defaults
     * refused, the null test is never reached because of the early return.
     */
    public void realmSet$createdOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            }
            row.getTable().setDate(columnInfo.createdOnIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.createdOnIndex, value);
        }
    }

    /**
     * Returns null for an empty column, otherwise the stored long boxed as a Long.
     */
    @SuppressWarnings("cast")
    public Long realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.createdByIndex);
    }

    /**
     * Writes createdBy as a nullable integer column. A null value clears it rather than storing 0.
     */
    public void realmSet$createdBy(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdByIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.createdByIndex, value);
            }
        }
    }

    /**
     * Nullable integer read guarded by isNull so an empty column maps to null, not 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$originallyCreatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originallyCreatedByIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.originallyCreatedByIndex);
    }

    /**
     * Same nullable-integer write as createdBy and updatedBy, targeting originallyCreatedByIndex.
     */
    public void realmSet$originallyCreatedBy(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originallyCreatedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.originallyCreatedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.originallyCreatedByIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.originallyCreatedByIndex, value);
            }
        }
    }

    /**
     * Unlike updatedOn and createdOn, this date column is nullable in the schema, so the getter
     * checks isNull before getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$originallyCreatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.originallyCreatedOnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.originallyCreatedOnIndex);
    }

    /**
     * Accepts null and clears the column, while the two required date setters above throw for
     * null.
     */
    public void realmSet$originallyCreatedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originallyCreatedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.originallyCreatedOnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.originallyCreatedOnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.originallyCreatedOnIndex, value);
            }
        }
    }

    /**
     * Self-referential list: its elements are rows of this same DocumentForm table, so a document
     * can list itself or an ancestor, and the helpers below rely on their caches to stop at such
     * cycles.
     */
    public RealmList<DocumentForm> realmGet$attachedDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachedDocumentsRealmList != null) {
            return attachedDocumentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedDocumentsIndex);
            attachedDocumentsRealmList = new RealmList<DocumentForm>(DocumentForm.class, osList, proxyState.getRealm$realm());
            return attachedDocumentsRealmList;
        }
    }

    /**
     * Replaces the attachedDocuments list with the same in-place or rebuild rules as the other
     * lists. During construction each unmanaged nested document is passed through copyToRealm
     * first, which copies its own references in turn.
     */
    public void realmSet$attachedDocuments(RealmList<DocumentForm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachedDocuments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentForm> original = value;
                value = new RealmList<DocumentForm>();
                for (DocumentForm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedDocumentsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads requestId as a nullable string. No helper uses it for lookups.
     */
    @SuppressWarnings("cast")
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestIdIndex);
    }

    /**
     * Writes requestId with the usual two paths. Null clears the column, and construction-time
     * writes depend on acceptDefaultValue.
     */
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.requestIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.requestIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.requestIdIndex, value);
            }
        }
    }

    /**
     * Lazily wraps the keyElements list of links to JsonProperty rows and reuses the wrapper
     * afterwards.
     */
    public RealmList<JsonProperty> realmGet$keyElements() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (keyElementsRealmList != null) {
            return keyElementsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.keyElementsIndex);
            keyElementsRealmList = new RealmList<JsonProperty>(JsonProperty.class, osList, proxyState.getRealm$realm());
            return keyElementsRealmList;
        }
    }

    /**
     * Replaces keyElements in full. Example: a stored list of 1 and a new list of 3 lead to
     * removeAll and then three addRow calls in the new list's order.
     */
    public void realmSet$keyElements(RealmList<JsonProperty> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("keyElements")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<JsonProperty> original = value;
                value = new RealmList<JsonProperty>();
                for (JsonProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.keyElementsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads version as a nullable string column. The value is stored and compared as text only;
     * nothing in this file interprets it.
     */
    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    /**
     * Writes version with the standard nullable-string branches. A null value stores null.
     */
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.versionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
            }
        }
    }

    /**
     * Returns null when the to-one link is empty, otherwise the DocumentSynchronizationError
     * object at the linked row.
     */
    @SuppressWarnings("cast")
    public DocumentSynchronizationError realmGet$synchronizationErrors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.synchronizationErrorsIndex)) {
            return null;
        }
        return (DocumentSynchronizationError) proxyState.getRealm$realm().get(DocumentSynchronizationError.class, proxyState.getRow$realm().getLink(columnInfo.synchronizationErrorsIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors the other to-one setters. Construction copies an unmanaged value into the Realm,
     * later writes need a value that passes checkValidObject, and null clears only the link.
     */
    public void realmSet$synchronizationErrors(DocumentSynchronizationError value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("synchronizationErrors")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.synchronizationErrorsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.synchronizationErrorsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.synchronizationErrorsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.synchronizationErrorsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a primitive boolean. The column is required, so there is no null case to map.
     */
    public boolean realmGet$isSynchronized() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSynchronizedIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive. The value is written unless
     * construction refuses defaults.
     */
    public void realmSet$isSynchronized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSynchronizedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSynchronizedIndex, value);
        }
    }

    /**
     * Declares the table layout this class expects: 21 persisted properties and 0 computed ones.
     * For scalar columns the three flags mean primary key, indexed and required. realmId is
     * therefore a nullable, indexed primary key, and updatedOn, createdOn and isSynchronized are
     * the only required columns. Each link property names its target class table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentForm", 21, 0);
        builder.addPersistedProperty("realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("documentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "Attachments");
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "Meta");
        builder.addPersistedLinkProperty("data", RealmFieldType.OBJECT, "FormData");
        builder.addPersistedLinkProperty("links", RealmFieldType.LIST, "Links");
        builder.addPersistedLinkProperty("templateRules", RealmFieldType.LIST, "TemplateRules");
        builder.addPersistedProperty("updatedOn", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("updatedBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("createdOn", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("originallyCreatedBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("originallyCreatedOn", RealmFieldType.DATE, false, false, false);
        // attachedDocuments targets the DocumentForm table itself. This self-link is why copy,
        // insert, insertOrUpdate and createDetachedCopy recurse into their own methods for this
        // field.
        builder.addPersistedLinkProperty("attachedDocuments", RealmFieldType.LIST, "DocumentForm");
        builder.addPersistedProperty("requestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("keyElements", RealmFieldType.LIST, "JsonProperty");
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("synchronizationErrors", RealmFieldType.OBJECT, "DocumentSynchronizationError");
        builder.addPersistedProperty("isSynchronized", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load. No new object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema. Proxies created afterwards for that schema
     * receive it through the object context.
     */
    public static DocumentFormColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentFormColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, which matches the object schema name used in the column
     * info constructor.
     */
    public static String getSimpleClassName() {
        return "DocumentForm";
    }

    /**
     * Holds the internal class name as a compile-time constant so it can be referenced without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DocumentForm";
    }

    /**
     * Creates or updates a managed DocumentForm from a JSONObject and returns it. With update on,
     * an existing row with the same realmId is wrapped and only the keys present in the JSON are
     * overwritten. Otherwise a new row is created, which requires a realmId key. Nested objects
     * and arrays are handled by the related proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static DocumentForm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 8 matches the eight link fields that can be added below.
        final List<String> excludeFields = new ArrayList<String>(8);
        DocumentForm obj = null;
        if (update) {
            Table table = realm.getTable(DocumentForm.class);
            DocumentFormColumnInfo columnInfo = (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update on and no
            // realmId, the lookup therefore searches for a row whose key is null. If none exists,
            // the create branch below throws for the missing key.
            if (json.isNull("realmId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built over the found row with acceptDefaultValue false, so its
                // construction writes nothing. The finally clears the per-thread context even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DocumentForm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched the key.
        if (obj == null) {
            // Each link field present in the JSON is excluded from construction-time defaults. Its
            // contents will come from the JSON below, so no default object or list entries are
            // created for it first.
            if (json.has("attachments")) {
                excludeFields.add("attachments");
            }
            if (json.has("meta")) {
                excludeFields.add("meta");
            }
            if (json.has("data")) {
                excludeFields.add("data");
            }
            if (json.has("links")) {
                excludeFields.add("links");
            }
            if (json.has("templateRules")) {
                excludeFields.add("templateRules");
            }
            if (json.has("attachedDocuments")) {
                excludeFields.add("attachedDocuments");
            }
            if (json.has("keyElements")) {
                excludeFields.add("keyElements");
            }
            if (json.has("synchronizationErrors")) {
                excludeFields.add("synchronizationErrors");
            }
            // createObjectInternal receives the key value so the row is created already holding
            // it, since realmSet$realmId never writes. true accepts default values during
            // construction except for the excluded fields.
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    obj = (io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy) realm.createObjectInternal(DocumentForm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy) realm.createObjectInternal(DocumentForm.class, json.getString("realmId"), true, excludeFields);
                }
            } else {
                // A missing realmId key on the create path is an error. An explicit JSON null is
                // accepted above and creates a row whose key is null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }

        // Both branches continue here. Each key present in the JSON is applied through the setters
        // of the now-constructed proxy, so absent keys leave the row unchanged and explicit JSON
        // nulls clear nullable fields.
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                objProxy.realmSet$localId(null);
            } else {
                objProxy.realmSet$localId((String) json.getString("localId"));
            }
        }
        if (json.has("documentId")) {
            if (json.isNull("documentId")) {
                objProxy.realmSet$documentId(null);
            } else {
                objProxy.realmSet$documentId((String) json.getString("documentId"));
            }
        }
        // A JSON null empties the list through the setter. A non-null array is handled by clearing
        // the list and adding each element as it is created or updated, in array order, so an
        // empty array leaves an empty list.
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                objProxy.realmSet$attachments(null);
            } else {
                objProxy.realmGet$attachments().clear();
                JSONArray array = json.getJSONArray("attachments");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws a
                    // JSONException for any other value, stopping the whole call.
                    Attachments item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attachments().add(item);
                }
            }
        }
        if (json.has("meta")) {
            if (json.isNull("meta")) {
                objProxy.realmSet$meta(null);
            } else {
                // The nested object is resolved by the Meta proxy's own
                // createOrUpdateUsingJsonObject with the same update flag, and the returned
                // managed object is then linked.
                Meta metaObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
                objProxy.realmSet$meta(metaObj);
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                // As with meta, the nested FormData is created or updated first and linked
                // afterwards, through the post-construction branch of realmSet$data.
                FormData dataObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        if (json.has("links")) {
            if (json.isNull("links")) {
                objProxy.realmSet$links(null);
            } else {
                objProxy.realmGet$links().clear();
                JSONArray array = json.getJSONArray("links");
                for (int i = 0; i < array.length(); i++) {
                    Links item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$links().add(item);
                }
            }
        }
        if (json.has("templateRules")) {
            if (json.isNull("templateRules")) {
                objProxy.realmSet$templateRules(null);
            } else {
                objProxy.realmGet$templateRules().clear();
                JSONArray array = json.getJSONArray("templateRules");
                for (int i = 0; i < array.length(); i++) {
                    TemplateRules item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$templateRules().add(item);
                }
            }
        }
        // updatedOn is required, so an explicit JSON null reaches the setter, which throws
        // IllegalArgumentException. A string goes through JsonUtils.stringToDate, and any other
        // value is read with getLong as milliseconds since the epoch, so 86400000 becomes new
        // Date(86400000).
        if (json.has("updatedOn")) {
            if (json.isNull("updatedOn")) {
                objProxy.realmSet$updatedOn(null);
            } else {
                Object timestamp = json.get("updatedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedOn(new Date(json.getLong("updatedOn")));
                }
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                objProxy.realmSet$updatedBy(null);
            } else {
                // The primitive from getLong is boxed to the Long parameter. JSON null was handled
                // just above, so this branch always stores a number.
                objProxy.realmSet$updatedBy((long) json.getLong("updatedBy"));
            }
        }
        // Same handling as updatedOn. A null value for this required date throws, a string is
        // parsed, and a number is taken as epoch milliseconds.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                Object timestamp = json.get("createdOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdOn(new Date(json.getLong("createdOn")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy((long) json.getLong("createdBy"));
            }
        }
        if (json.has("originallyCreatedBy")) {
            if (json.isNull("originallyCreatedBy")) {
                objProxy.realmSet$originallyCreatedBy(null);
            } else {
                objProxy.realmSet$originallyCreatedBy((long) json.getLong("originallyCreatedBy"));
            }
        }
        // originallyCreatedOn is nullable, so unlike the two required dates a JSON null simply
        // clears it.
        if (json.has("originallyCreatedOn")) {
            if (json.isNull("originallyCreatedOn")) {
                objProxy.realmSet$originallyCreatedOn(null);
            } else {
                Object timestamp = json.get("originallyCreatedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$originallyCreatedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$originallyCreatedOn(new Date(json.getLong("originallyCreatedOn")));
                }
            }
        }
        // Each array element recurses into this same method, so nested documents follow the same
        // lookup-or-create rule on their own realmId. An element without realmId throws unless
        // update is on and a row with a null key exists.
        if (json.has("attachedDocuments")) {
            if (json.isNull("attachedDocuments")) {
                objProxy.realmSet$attachedDocuments(null);
            } else {
                objProxy.realmGet$attachedDocuments().clear();
                JSONArray array = json.getJSONArray("attachedDocuments");
                for (int i = 0; i < array.length(); i++) {
                    DocumentForm item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attachedDocuments().add(item);
                }
            }
        }
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                objProxy.realmSet$requestId(null);
            } else {
                objProxy.realmSet$requestId((String) json.getString("requestId"));
            }
        }
        // keyElements entries are each resolved by the JsonProperty proxy and appended in array
        // order after the list is cleared.
        if (json.has("keyElements")) {
            if (json.isNull("keyElements")) {
                objProxy.realmSet$keyElements(null);
            } else {
                objProxy.realmGet$keyElements().clear();
                JSONArray array = json.getJSONArray("keyElements");
                for (int i = 0; i < array.length(); i++) {
                    JsonProperty item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$keyElements().add(item);
                }
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        // The nested error object is created or updated by its own proxy and then linked. A JSON
        // null clears the link only.
        if (json.has("synchronizationErrors")) {
            if (json.isNull("synchronizationErrors")) {
                objProxy.realmSet$synchronizationErrors(null);
            } else {
                DocumentSynchronizationError synchronizationErrorsObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("synchronizationErrors"), update);
                objProxy.realmSet$synchronizationErrors(synchronizationErrorsObj);
            }
        }
        // isSynchronized is a required boolean, so a JSON null is rejected instead of being mapped
        // to false. An absent key leaves the stored value.
        if (json.has("isSynchronized")) {
            if (json.isNull("isSynchronized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
            } else {
                objProxy.realmSet$isSynchronized((boolean) json.getBoolean("isSynchronized"));
            }
        }
        // Returns the proxy found or created above, with every JSON key present applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged DocumentForm, then copies it
     * into the Realm with copyToRealm at the end. Unlike the JSONObject path there is no update
     * mode, and no existing row is looked up here.
     */
    @SuppressWarnings("cast")
    public static DocumentForm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain DocumentForm, not this proxy, so the setters called on it are not the
        // overrides above, and the primary-key restriction of realmSet$realmId does not apply
        // while filling it.
        final DocumentForm obj = new DocumentForm();
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether realmId appeared at all. An explicit null counts as present, so only a
        // missing key triggers the check after endObject.
        boolean hasRealmIdValue = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // peek comes before reading because a JSON null must be consumed with skipValue;
                // nextString fails on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$realmId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$realmId(null);
                }
                hasRealmIdValue = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("localId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$localId(null);
                }
            } else if (name.equals("documentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$documentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$documentId(null);
                }
            } else if (name.equals("attachments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachments(null);
                } else {
                    // A fresh unmanaged RealmList is installed first so the loop can add to it
                    // through realmGet$attachments. Each element is read from the same reader by
                    // the Attachments proxy.
                    objProxy.realmSet$attachments(new RealmList<Attachments>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Attachments item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("meta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meta(null);
                } else {
                    // The nested Meta is read from the same reader by its proxy, and the result is
                    // stored on the unmanaged object until the final copy.
                    Meta metaObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meta(metaObj);
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    FormData dataObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else if (name.equals("links")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$links(null);
                } else {
                    objProxy.realmSet$links(new RealmList<Links>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Links item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$links().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("templateRules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$templateRules(null);
                } else {
                    objProxy.realmSet$templateRules(new RealmList<TemplateRules>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TemplateRules item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$templateRules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updatedOn")) {
                // A JSON null still calls the setter, which throws because the field is required.
                // Numbers are epoch milliseconds, but only values above -1 are stored: -5 is
                // consumed and ignored, leaving the field unset, while 0 becomes the epoch itself.
                // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong also fails on a non-numeric token, so a string that does not hold a
                    // number stops the whole read.
                    objProxy.realmSet$updatedBy((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedBy(null);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdBy((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                }
            } else if (name.equals("originallyCreatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originallyCreatedBy((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originallyCreatedBy(null);
                }
            } else if (name.equals("originallyCreatedOn")) {
                // Same number, negative and string handling as updatedOn, except that JSON null is
                // accepted here because the column is nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originallyCreatedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$originallyCreatedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$originallyCreatedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("attachedDocuments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachedDocuments(null);
                } else {
                    objProxy.realmSet$attachedDocuments(new RealmList<DocumentForm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The recursion returns objects already copied into the Realm by the
                        // copyToRealm at the end of the nested call, so the list holds managed
                        // items by the time the outer object is copied.
                        DocumentForm item = createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachedDocuments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestId(null);
                }
            } else if (name.equals("keyElements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$keyElements(null);
                } else {
                    objProxy.realmSet$keyElements(new RealmList<JsonProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // keyElements items are read by the JsonProperty proxy from the same
                        // stream position and appended in order.
                        JsonProperty item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$keyElements().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                }
            } else if (name.equals("synchronizationErrors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$synchronizationErrors(null);
                } else {
                    DocumentSynchronizationError synchronizationErrorsObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$synchronizationErrors(synchronizationErrorsObj);
                }
            } else if (name.equals("isSynchronized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, so the reader is already
                    // past the value when the error surfaces.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynchronized' to null.");
                } else {
                    objProxy.realmSet$isSynchronized((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported after
        // the other fields were parsed but before anything is written to the Realm by this method.
        if (!hasRealmIdValue) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // copyToRealm turns the filled unmanaged object, including its nested values, into a
        // managed one, and that managed object is the return value.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled so the constructor's injection
     * can read it and is cleared right afterwards. copy uses this once its new row exists.
     */
    private static io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DocumentForm.class), false, Collections.<String>emptyList());
        io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy obj = new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an arbitrary DocumentForm into one managed by realm. A proxy already belonging to this
     * Realm file is returned as is. Otherwise the cache is consulted, and with update on an
     * existing row with the same realmId is updated, while in all other cases a new row is copied.
     * cache and flags are shared with every nested copyOrUpdate the call triggers.
     */
    public static DocumentForm copyOrUpdate(Realm realm, DocumentFormColumnInfo columnInfo, DocumentForm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy from a Realm on another thread is rejected. From a
        // Realm with the same file path it is returned unchanged, with no copy and no update. A
        // proxy from a different path falls through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so a
        // DocumentForm reached twice, for example through attachedDocuments cycles, yields the
        // same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentForm) cachedRealmObject;
        } else {
            DocumentForm realmObject = null;
            boolean canUpdate = update;
            // With update requested the source's realmId is looked up. A match is wrapped in a
            // proxy and cached before update runs, while no match downgrades the call to a plain
            // copy.
            if (canUpdate) {
                Table table = realm.getTable(DocumentForm.class);
                long pkColumnIndex = columnInfo.realmIdIndex;
                String value = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$realmId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false keeps the proxy's construction from writing
                        // anything into the existing row. The finally clears the context even on
                        // failure.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // The original update flag is still passed on, so nested objects may be updated
                // even when this document itself is newly copied.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding newObject's values and returns the new proxy. Scalars are written
     * in one builder step, and links and lists are filled afterwards through the proxy's setters
     * and lists. A source already present in the cache is returned from there without creating a
     * second row.
     */
    public static DocumentForm copy(Realm realm, DocumentFormColumnInfo columnInfo, DocumentForm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentForm) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) newObject;
            Table table = realm.getTable(DocumentForm.class);
            // maxColumnIndexValue lets the builder address every column of the table, and flags
            // carries the caller's import flags into the row creation.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.realmIdIndex, realmObjectSource.realmGet$realmId());
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
            builder.addString(columnInfo.documentIdIndex, realmObjectSource.realmGet$documentId());
            builder.addDate(columnInfo.updatedOnIndex, realmObjectSource.realmGet$updatedOn());
            builder.addInteger(columnInfo.updatedByIndex, realmObjectSource.realmGet$updatedBy());
            builder.addDate(columnInfo.createdOnIndex, realmObjectSource.realmGet$createdOn());
            builder.addInteger(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addInteger(columnInfo.originallyCreatedByIndex, realmObjectSource.realmGet$originallyCreatedBy());
            builder.addDate(columnInfo.originallyCreatedOnIndex, realmObjectSource.realmGet$originallyCreatedOn());
            builder.addString(columnInfo.requestIdIndex, realmObjectSource.realmGet$requestId());
            builder.addString(columnInfo.versionIndex, realmObjectSource.realmGet$version());
            builder.addBoolean(columnInfo.isSynchronizedIndex, realmObjectSource.realmGet$isSynchronized());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is built with defaults refused, so nothing from its construction
            // overwrites the values the builder just wrote.
            io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list (deep-copy)
            RealmList<Attachments> attachmentsList = realmObjectSource.realmGet$attachments();
            // A null source list leaves the new row's list as created. For a non-null one, the
            // target is cleared first and refilled so its final contents equal the source list in
            // order.
            if (attachmentsList != null) {
                RealmList<Attachments> attachmentsRealmList = realmObjectCopy.realmGet$attachments();
                attachmentsRealmList.clear();
                for (int i = 0; i < attachmentsList.size(); i++) {
                    Attachments attachmentsItem = attachmentsList.get(i);
                    // Items already copied in this operation are reused from the cache. Otherwise
                    // the Attachments proxy's copyOrUpdate decides between copy and update with
                    // the same update flag.
                    Attachments cacheattachments = (Attachments) cache.get(attachmentsItem);
                    if (cacheattachments != null) {
                        attachmentsRealmList.add(cacheattachments);
                    } else {
                        attachmentsRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.AttachmentsColumnInfo) realm.getSchema().getColumnInfo(Attachments.class), attachmentsItem, update, cache, flags));
                    }
                }
            }

            // meta, data and synchronizationErrors are to-one links. Null clears the link on the
            // copy; otherwise the cached or newly copied object is linked through the setter,
            // which takes the non-construction branch because the proxy is already built.
            Meta metaObj = realmObjectSource.realmGet$meta();
            if (metaObj == null) {
                realmObjectCopy.realmSet$meta(null);
            } else {
                Meta cachemeta = (Meta) cache.get(metaObj);
                if (cachemeta != null) {
                    realmObjectCopy.realmSet$meta(cachemeta);
                } else {
                    realmObjectCopy.realmSet$meta(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.MetaColumnInfo) realm.getSchema().getColumnInfo(Meta.class), metaObj, update, cache, flags));
                }
            }

            FormData dataObj = realmObjectSource.realmGet$data();
            if (dataObj == null) {
                realmObjectCopy.realmSet$data(null);
            } else {
                FormData cachedata = (FormData) cache.get(dataObj);
                if (cachedata != null) {
                    realmObjectCopy.realmSet$data(cachedata);
                } else {
                    realmObjectCopy.realmSet$data(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.FormDataColumnInfo) realm.getSchema().getColumnInfo(FormData.class), dataObj, update, cache, flags));
                }
            }

            // links are mirrored the same way as attachments: clear, then append the cached or
            // copied item for each source element.
            RealmList<Links> linksList = realmObjectSource.realmGet$links();
            if (linksList != null) {
                RealmList<Links> linksRealmList = realmObjectCopy.realmGet$links();
                linksRealmList.clear();
                for (int i = 0; i < linksList.size(); i++) {
                    Links linksItem = linksList.get(i);
                    Links cachelinks = (Links) cache.get(linksItem);
                    if (cachelinks != null) {
                        linksRealmList.add(cachelinks);
                    } else {
                        linksRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.LinksColumnInfo) realm.getSchema().getColumnInfo(Links.class), linksItem, update, cache, flags));
                    }
                }
            }

            // templateRules items go through the TemplateRules proxy's copyOrUpdate unless already
            // present in the cache.
            RealmList<TemplateRules> templateRulesList = realmObjectSource.realmGet$templateRules();
            if (templateRulesList != null) {
                RealmList<TemplateRules> templateRulesRealmList = realmObjectCopy.realmGet$templateRules();
                templateRulesRealmList.clear();
                for (int i = 0; i < templateRulesList.size(); i++) {
                    TemplateRules templateRulesItem = templateRulesList.get(i);
                    TemplateRules cachetemplateRules = (TemplateRules) cache.get(templateRulesItem);
                    if (cachetemplateRules != null) {
                        templateRulesRealmList.add(cachetemplateRules);
                    } else {
                        templateRulesRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class), templateRulesItem, update, cache, flags));
                    }
                }
            }

            RealmList<DocumentForm> attachedDocumentsList = realmObjectSource.realmGet$attachedDocuments();
            if (attachedDocumentsList != null) {
                RealmList<DocumentForm> attachedDocumentsRealmList = realmObjectCopy.realmGet$attachedDocuments();
                attachedDocumentsRealmList.clear();
                for (int i = 0; i < attachedDocumentsList.size(); i++) {
                    DocumentForm attachedDocumentsItem = attachedDocumentsList.get(i);
                    DocumentForm cacheattachedDocuments = (DocumentForm) cache.get(attachedDocumentsItem);
                    if (cacheattachedDocuments != null) {
                        attachedDocumentsRealmList.add(cacheattachedDocuments);
                    } else {
                        // Recursion into this class's copyOrUpdate. Because the new proxy was
                        // cached before this point, a nested document that refers back to
                        // newObject resolves to realmObjectCopy instead of recursing forever.
                        attachedDocumentsRealmList.add(copyOrUpdate(realm, (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class), attachedDocumentsItem, update, cache, flags));
                    }
                }
            }

            RealmList<JsonProperty> keyElementsList = realmObjectSource.realmGet$keyElements();
            if (keyElementsList != null) {
                RealmList<JsonProperty> keyElementsRealmList = realmObjectCopy.realmGet$keyElements();
                keyElementsRealmList.clear();
                for (int i = 0; i < keyElementsList.size(); i++) {
                    JsonProperty keyElementsItem = keyElementsList.get(i);
                    JsonProperty cachekeyElements = (JsonProperty) cache.get(keyElementsItem);
                    if (cachekeyElements != null) {
                        keyElementsRealmList.add(cachekeyElements);
                    } else {
                        // keyElements items are copied or updated by the JsonProperty proxy,
                        // sharing cache and flags with this call.
                        keyElementsRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.JsonPropertyColumnInfo) realm.getSchema().getColumnInfo(JsonProperty.class), keyElementsItem, update, cache, flags));
                    }
                }
            }

            // The error link follows the same null, cache and copyOrUpdate order as meta and data.
            DocumentSynchronizationError synchronizationErrorsObj = realmObjectSource.realmGet$synchronizationErrors();
            if (synchronizationErrorsObj == null) {
                realmObjectCopy.realmSet$synchronizationErrors(null);
            } else {
                DocumentSynchronizationError cachesynchronizationErrors = (DocumentSynchronizationError) cache.get(synchronizationErrorsObj);
                if (cachesynchronizationErrors != null) {
                    realmObjectCopy.realmSet$synchronizationErrors(cachesynchronizationErrors);
                } else {
                    realmObjectCopy.realmSet$synchronizationErrors(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.DocumentSynchronizationErrorColumnInfo) realm.getSchema().getColumnInfo(DocumentSynchronizationError.class), synchronizationErrorsObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object and everything it references straight into the native tables, without
     * building proxies, and returns the row index used. An object already managed by this same
     * Realm file is not rewritten; its row index is returned. A realmId that already exists is an
     * error, and null fields are simply not written, leaving whatever the new row starts with.
     */
    public static long insert(Realm realm, DocumentForm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocumentForm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFormColumnInfo columnInfo = (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$realmId();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with findFirstNull, so at most one row with a null realmId can be
        // inserted this way.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A match means the key is taken, and throwDuplicatePrimaryKeyException raises instead of
        // overwriting. Otherwise createRowWithPrimaryKey adds a row that already holds the key,
        // which is why the key column is never written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before following any links lets a reference cycle back to this object
        // resolve from the cache to this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The final false marks a regular write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$localId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId, false);
        }
        String realmGet$documentId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
        }

        RealmList<Attachments> attachmentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsList != null) {
            // A new OsList over the fresh row's list column. Items are appended in source order,
            // each resolved to a row index from the cache or by inserting it through its own proxy
            // class.
            OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
            for (Attachments attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, attachmentsItem, cache);
                }
                attachmentsOsList.addRow(cacheItemIndexattachments);
            }
        }

        Meta metaObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            // A Meta already written in this operation is linked by its cached row index;
            // otherwise it is inserted first and its new index linked.
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
        }

        FormData dataObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        }

        RealmList<Links> linksList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$links();
        if (linksList != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            for (Links linksItem : linksList) {
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexlinks);
            }
        }

        RealmList<TemplateRules> templateRulesList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$templateRules();
        if (templateRulesList != null) {
            OsList templateRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.templateRulesIndex);
            for (TemplateRules templateRulesItem : templateRulesList) {
                Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                if (cacheItemIndextemplateRules == null) {
                    cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, templateRulesItem, cache);
                }
                templateRulesOsList.addRow(cacheItemIndextemplateRules);
            }
        }

        Date realmGet$updatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedOn();
        if (realmGet$updatedOn != null) {
            // Dates are stored from getTime(), that is milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
        }
        Long realmGet$updatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIndex, rowIndex, realmGet$updatedBy, false);
        }
        Date realmGet$createdOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn.getTime(), false);
        }
        Long realmGet$createdBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        }
        Long realmGet$originallyCreatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedBy();
        if (realmGet$originallyCreatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, realmGet$originallyCreatedBy, false);
        }
        Date realmGet$originallyCreatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedOn();
        if (realmGet$originallyCreatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, realmGet$originallyCreatedOn.getTime(), false);
        }

        RealmList<DocumentForm> attachedDocumentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachedDocuments();
        if (attachedDocumentsList != null) {
            OsList attachedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedDocumentsIndex);
            for (DocumentForm attachedDocumentsItem : attachedDocumentsList) {
                Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                if (cacheItemIndexattachedDocuments == null) {
                    // A nested DocumentForm goes through this same method with the shared cache. A
                    // nested item whose realmId already exists in the table makes this insert
                    // throw as well.
                    cacheItemIndexattachedDocuments = insert(realm, attachedDocumentsItem, cache);
                }
                attachedDocumentsOsList.addRow(cacheItemIndexattachedDocuments);
            }
        }

        String realmGet$requestId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
        }

        RealmList<JsonProperty> keyElementsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$keyElements();
        if (keyElementsList != null) {
            OsList keyElementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.keyElementsIndex);
            for (JsonProperty keyElementsItem : keyElementsList) {
                Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                if (cacheItemIndexkeyElements == null) {
                    cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, keyElementsItem, cache);
                }
                keyElementsOsList.addRow(cacheItemIndexkeyElements);
            }
        }

        String realmGet$version = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }

        DocumentSynchronizationError synchronizationErrorsObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$synchronizationErrors();
        if (synchronizationErrorsObj != null) {
            Long cachesynchronizationErrors = cache.get(synchronizationErrorsObj);
            if (cachesynchronizationErrors == null) {
                cachesynchronizationErrors = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, synchronizationErrorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.synchronizationErrorsIndex, rowIndex, cachesynchronizationErrors, false);
        }
        // isSynchronized is primitive, so it is always written, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$isSynchronized(), false);
        // The returned index is the same value stored in the cache for object, so callers linking
        // to it get a consistent row.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once and reused for
     * every object. Each object is handled like the single insert, except that objects already in
     * the cache are skipped and managed objects from the same Realm path are only recorded in the
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DocumentForm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFormColumnInfo columnInfo = (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        DocumentForm object = null;
        while (objects.hasNext()) {
            object = (DocumentForm) objects.next();
            // An object already processed, for example as a nested reference of an earlier
            // element, is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this same file keeps its row. Caching the index lets later
            // elements that link to it reuse that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$realmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Duplicate keys abort the batch at this element; elements before it have already
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$localId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$localId();
            if (realmGet$localId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId, false);
            }
            String realmGet$documentId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$documentId();
            if (realmGet$documentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
            }

            RealmList<Attachments> attachmentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachments();
            if (attachmentsList != null) {
                OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
                for (Attachments attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.addRow(cacheItemIndexattachments);
                }
            }

            Meta metaObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, metaObj, cache);
                }
                // table.setLink is used here in place of the native static call. The false flag
                // again marks a regular write.
                table.setLink(columnInfo.metaIndex, rowIndex, cachemeta, false);
            }

            FormData dataObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cachedata = cache.get(dataObj);
                if (cachedata == null) {
                    cachedata = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, dataObj, cache);
                }
                table.setLink(columnInfo.dataIndex, rowIndex, cachedata, false);
            }

            RealmList<Links> linksList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$links();
            if (linksList != null) {
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
                for (Links linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexlinks);
                }
            }

            RealmList<TemplateRules> templateRulesList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$templateRules();
            if (templateRulesList != null) {
                OsList templateRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.templateRulesIndex);
                for (TemplateRules templateRulesItem : templateRulesList) {
                    Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                    if (cacheItemIndextemplateRules == null) {
                        cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, templateRulesItem, cache);
                    }
                    templateRulesOsList.addRow(cacheItemIndextemplateRules);
                }
            }

            Date realmGet$updatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedOn();
            if (realmGet$updatedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
            }
            Long realmGet$updatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIndex, rowIndex, realmGet$updatedBy, false);
            }
            Date realmGet$createdOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn.getTime(), false);
            }
            Long realmGet$createdBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            }
            Long realmGet$originallyCreatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedBy();
            if (realmGet$originallyCreatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, realmGet$originallyCreatedBy, false);
            }
            Date realmGet$originallyCreatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedOn();
            if (realmGet$originallyCreatedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, realmGet$originallyCreatedOn.getTime(), false);
            }

            RealmList<DocumentForm> attachedDocumentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachedDocuments();
            if (attachedDocumentsList != null) {
                OsList attachedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedDocumentsIndex);
                for (DocumentForm attachedDocumentsItem : attachedDocumentsList) {
                    Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                    if (cacheItemIndexattachedDocuments == null) {
                        // Nested documents go through the single-object insert, which shares this
                        // cache. An element the iterator returns later that was already inserted
                        // as a nested item is then skipped at the containsKey check.
                        cacheItemIndexattachedDocuments = insert(realm, attachedDocumentsItem, cache);
                    }
                    attachedDocumentsOsList.addRow(cacheItemIndexattachedDocuments);
                }
            }

            String realmGet$requestId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            }

            RealmList<JsonProperty> keyElementsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$keyElements();
            if (keyElementsList != null) {
                OsList keyElementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.keyElementsIndex);
                for (JsonProperty keyElementsItem : keyElementsList) {
                    Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                    if (cacheItemIndexkeyElements == null) {
                        cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, keyElementsItem, cache);
                    }
                    keyElementsOsList.addRow(cacheItemIndexkeyElements);
                }
            }

            String realmGet$version = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            }

            DocumentSynchronizationError synchronizationErrorsObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$synchronizationErrors();
            if (synchronizationErrorsObj != null) {
                Long cachesynchronizationErrors = cache.get(synchronizationErrorsObj);
                if (cachesynchronizationErrors == null) {
                    cachesynchronizationErrors = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, synchronizationErrorsObj, cache);
                }
                table.setLink(columnInfo.synchronizationErrorsIndex, rowIndex, cachesynchronizationErrors, false);
            }
            // The primitive flag is written for every inserted object, with no null case.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$isSynchronized(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is reused and overwritten instead of
     * raising an error. Every column is written: null values are stored as null and null links are
     * cleared, so the row mirrors the object instead of merging with its old contents.
     */
    public static long insertOrUpdate(Realm realm, DocumentForm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocumentForm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFormColumnInfo columnInfo = (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$realmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check; a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Unlike insert, null is written explicitly so a value left over in a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$localId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localIdIndex, rowIndex, false);
        }
        String realmGet$documentId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
        }

        // Lists are reconciled against what the row already holds. Example: the row's list has 2
        // entries and the object has 2, so both positions are replaced with setRow; with 3 in the
        // object the list is emptied and 3 rows appended; a null list leaves it empty.
        OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
        RealmList<Attachments> attachmentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = attachmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                Attachments attachmentsItem = attachmentsList.get(i);
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    // Nested items are themselves inserted or updated by key, so an attachment
                    // already stored is overwritten rather than duplicated, as far as its own
                    // proxy's rules allow.
                    cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                }
                attachmentsOsList.setRow(i, cacheItemIndexattachments);
            }
        } else {
            attachmentsOsList.removeAll();
            if (attachmentsList != null) {
                for (Attachments attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.addRow(cacheItemIndexattachments);
                }
            }
        }

        Meta metaObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
        } else {
            // A null link on the object clears the stored link; the formerly linked row is not
            // deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
        }

        FormData dataObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }

        // links use the same equal-length versus rebuild reconciliation as attachments, against
        // the row's current list.
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<Links> linksList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = linksList.size();
            for (int i = 0; i < objectCount; i++) {
                Links linksItem = linksList.get(i);
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheItemIndexlinks);
            }
        } else {
            linksOsList.removeAll();
            if (linksList != null) {
                for (Links linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexlinks);
                }
            }
        }

        // templateRules are reconciled the same way, each item resolved through the cache or the
        // TemplateRules proxy's insertOrUpdate.
        OsList templateRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.templateRulesIndex);
        RealmList<TemplateRules> templateRulesList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$templateRules();
        if (templateRulesList != null && templateRulesList.size() == templateRulesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = templateRulesList.size();
            for (int i = 0; i < objectCount; i++) {
                TemplateRules templateRulesItem = templateRulesList.get(i);
                Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                if (cacheItemIndextemplateRules == null) {
                    cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, templateRulesItem, cache);
                }
                templateRulesOsList.setRow(i, cacheItemIndextemplateRules);
            }
        } else {
            templateRulesOsList.removeAll();
            if (templateRulesList != null) {
                for (TemplateRules templateRulesItem : templateRulesList) {
                    Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                    if (cacheItemIndextemplateRules == null) {
                        cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, templateRulesItem, cache);
                    }
                    templateRulesOsList.addRow(cacheItemIndextemplateRules);
                }
            }
        }

        Date realmGet$updatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedOn();
        if (realmGet$updatedOn != null) {
            // Present dates are written as epoch milliseconds; an absent one is written as null to
            // clear the reused row's value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
        }
        Long realmGet$updatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIndex, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIndex, rowIndex, false);
        }
        Date realmGet$createdOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
        }
        Long realmGet$createdBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        Long realmGet$originallyCreatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedBy();
        if (realmGet$originallyCreatedBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, realmGet$originallyCreatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, false);
        }
        Date realmGet$originallyCreatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedOn();
        if (realmGet$originallyCreatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, realmGet$originallyCreatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, false);
        }

        OsList attachedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedDocumentsIndex);
        RealmList<DocumentForm> attachedDocumentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachedDocuments();
        if (attachedDocumentsList != null && attachedDocumentsList.size() == attachedDocumentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = attachedDocumentsList.size();
            for (int i = 0; i < objectCount; i++) {
                DocumentForm attachedDocumentsItem = attachedDocumentsList.get(i);
                Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                if (cacheItemIndexattachedDocuments == null) {
                    // Nested documents recurse into this method and are updated in place by their
                    // own realmId; the shared cache stops a cycle back to the current object.
                    cacheItemIndexattachedDocuments = insertOrUpdate(realm, attachedDocumentsItem, cache);
                }
                attachedDocumentsOsList.setRow(i, cacheItemIndexattachedDocuments);
            }
        } else {
            attachedDocumentsOsList.removeAll();
            if (attachedDocumentsList != null) {
                for (DocumentForm attachedDocumentsItem : attachedDocumentsList) {
                    Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                    if (cacheItemIndexattachedDocuments == null) {
                        cacheItemIndexattachedDocuments = insertOrUpdate(realm, attachedDocumentsItem, cache);
                    }
                    attachedDocumentsOsList.addRow(cacheItemIndexattachedDocuments);
                }
            }
        }

        String realmGet$requestId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
        }

        // keyElements reconciliation follows the same in-place or rebuild rule as the other lists.
        OsList keyElementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.keyElementsIndex);
        RealmList<JsonProperty> keyElementsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$keyElements();
        if (keyElementsList != null && keyElementsList.size() == keyElementsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = keyElementsList.size();
            for (int i = 0; i < objectCount; i++) {
                JsonProperty keyElementsItem = keyElementsList.get(i);
                Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                if (cacheItemIndexkeyElements == null) {
                    cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, keyElementsItem, cache);
                }
                keyElementsOsList.setRow(i, cacheItemIndexkeyElements);
            }
        } else {
            keyElementsOsList.removeAll();
            if (keyElementsList != null) {
                for (JsonProperty keyElementsItem : keyElementsList) {
                    Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                    if (cacheItemIndexkeyElements == null) {
                        cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, keyElementsItem, cache);
                    }
                    keyElementsOsList.addRow(cacheItemIndexkeyElements);
                }
            }
        }

        String realmGet$version = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }

        DocumentSynchronizationError synchronizationErrorsObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$synchronizationErrors();
        if (synchronizationErrorsObj != null) {
            Long cachesynchronizationErrors = cache.get(synchronizationErrorsObj);
            if (cachesynchronizationErrors == null) {
                cachesynchronizationErrors = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, synchronizationErrorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.synchronizationErrorsIndex, rowIndex, cachesynchronizationErrors, false);
        } else {
            // A null error object clears the link, so a previously recorded error row is no longer
            // referenced from this document.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.synchronizationErrorsIndex, rowIndex);
        }
        // The boolean is always overwritten, so a reused row takes the object's current flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$isSynchronized(), false);
        // Returns the found or created row index, which equals the value cached for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares one table pointer and column info across all
     * objects, skips objects already in the cache, and for each remaining object creates the row
     * or reuses the one with the same realmId before overwriting every column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DocumentForm.class);
        long tableNativePtr = table.getNativePtr();
        DocumentFormColumnInfo columnInfo = (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        DocumentForm object = null;
        while (objects.hasNext()) {
            object = (DocumentForm) objects.next();
            // Skipping cached objects also covers those already written as nested items of earlier
            // elements in the same batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$realmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Reuses any existing row, so two elements with the same realmId leave the later one's
            // values in that row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$localId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$localId();
            if (realmGet$localId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localIdIndex, rowIndex, false);
            }
            String realmGet$documentId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$documentId();
            if (realmGet$documentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, rowIndex, realmGet$documentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, rowIndex, false);
            }

            // For the reused row, its current attachments list is compared with the object's by
            // length to choose in-place setRow or a full rebuild.
            OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
            RealmList<Attachments> attachmentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = attachmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Attachments attachmentsItem = attachmentsList.get(i);
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.setRow(i, cacheItemIndexattachments);
                }
            } else {
                attachmentsOsList.removeAll();
                if (attachmentsList != null) {
                    for (Attachments attachmentsItem : attachmentsList) {
                        Long cacheItemIndexattachments = cache.get(attachmentsItem);
                        if (cacheItemIndexattachments == null) {
                            cacheItemIndexattachments = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                        }
                        attachmentsOsList.addRow(cacheItemIndexattachments);
                    }
                }
            }

            Meta metaObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cachemeta = cache.get(metaObj);
                if (cachemeta == null) {
                    cachemeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
            } else {
                // A null meta clears the link on the reused row so no stale reference remains.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
            }

            FormData dataObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$data();
            if (dataObj != null) {
                Long cachedata = cache.get(dataObj);
                if (cachedata == null) {
                    cachedata = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
            }

            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            RealmList<Links> linksList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$links();
            if (linksList != null && linksList.size() == linksOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = linksList.size();
                for (int i = 0; i < objectCount; i++) {
                    Links linksItem = linksList.get(i);
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.setRow(i, cacheItemIndexlinks);
                }
            } else {
                linksOsList.removeAll();
                if (linksList != null) {
                    for (Links linksItem : linksList) {
                        Long cacheItemIndexlinks = cache.get(linksItem);
                        if (cacheItemIndexlinks == null) {
                            cacheItemIndexlinks = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.addRow(cacheItemIndexlinks);
                    }
                }
            }

            OsList templateRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.templateRulesIndex);
            RealmList<TemplateRules> templateRulesList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$templateRules();
            if (templateRulesList != null && templateRulesList.size() == templateRulesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = templateRulesList.size();
                for (int i = 0; i < objectCount; i++) {
                    TemplateRules templateRulesItem = templateRulesList.get(i);
                    Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                    if (cacheItemIndextemplateRules == null) {
                        cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, templateRulesItem, cache);
                    }
                    templateRulesOsList.setRow(i, cacheItemIndextemplateRules);
                }
            } else {
                templateRulesOsList.removeAll();
                if (templateRulesList != null) {
                    for (TemplateRules templateRulesItem : templateRulesList) {
                        Long cacheItemIndextemplateRules = cache.get(templateRulesItem);
                        if (cacheItemIndextemplateRules == null) {
                            cacheItemIndextemplateRules = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, templateRulesItem, cache);
                        }
                        templateRulesOsList.addRow(cacheItemIndextemplateRules);
                    }
                }
            }

            Date realmGet$updatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedOn();
            if (realmGet$updatedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
            }
            Long realmGet$updatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIndex, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIndex, rowIndex, false);
            }
            Date realmGet$createdOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
            }
            Long realmGet$createdBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            Long realmGet$originallyCreatedBy = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedBy();
            if (realmGet$originallyCreatedBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, realmGet$originallyCreatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originallyCreatedByIndex, rowIndex, false);
            }
            Date realmGet$originallyCreatedOn = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$originallyCreatedOn();
            if (realmGet$originallyCreatedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, realmGet$originallyCreatedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originallyCreatedOnIndex, rowIndex, false);
            }

            OsList attachedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachedDocumentsIndex);
            RealmList<DocumentForm> attachedDocumentsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$attachedDocuments();
            if (attachedDocumentsList != null && attachedDocumentsList.size() == attachedDocumentsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = attachedDocumentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DocumentForm attachedDocumentsItem = attachedDocumentsList.get(i);
                    Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                    if (cacheItemIndexattachedDocuments == null) {
                        // Nested documents recurse into the single-object insertOrUpdate with the
                        // shared cache.
                        cacheItemIndexattachedDocuments = insertOrUpdate(realm, attachedDocumentsItem, cache);
                    }
                    attachedDocumentsOsList.setRow(i, cacheItemIndexattachedDocuments);
                }
            } else {
                attachedDocumentsOsList.removeAll();
                if (attachedDocumentsList != null) {
                    for (DocumentForm attachedDocumentsItem : attachedDocumentsList) {
                        Long cacheItemIndexattachedDocuments = cache.get(attachedDocumentsItem);
                        if (cacheItemIndexattachedDocuments == null) {
                            cacheItemIndexattachedDocuments = insertOrUpdate(realm, attachedDocumentsItem, cache);
                        }
                        attachedDocumentsOsList.addRow(cacheItemIndexattachedDocuments);
                    }
                }
            }

            String realmGet$requestId = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
            }

            OsList keyElementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.keyElementsIndex);
            RealmList<JsonProperty> keyElementsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$keyElements();
            if (keyElementsList != null && keyElementsList.size() == keyElementsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = keyElementsList.size();
                for (int i = 0; i < objectCount; i++) {
                    JsonProperty keyElementsItem = keyElementsList.get(i);
                    Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                    if (cacheItemIndexkeyElements == null) {
                        cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, keyElementsItem, cache);
                    }
                    keyElementsOsList.setRow(i, cacheItemIndexkeyElements);
                }
            } else {
                keyElementsOsList.removeAll();
                if (keyElementsList != null) {
                    for (JsonProperty keyElementsItem : keyElementsList) {
                        Long cacheItemIndexkeyElements = cache.get(keyElementsItem);
                        if (cacheItemIndexkeyElements == null) {
                            cacheItemIndexkeyElements = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, keyElementsItem, cache);
                        }
                        keyElementsOsList.addRow(cacheItemIndexkeyElements);
                    }
                }
            }

            String realmGet$version = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
            }

            DocumentSynchronizationError synchronizationErrorsObj = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$synchronizationErrors();
            if (synchronizationErrorsObj != null) {
                Long cachesynchronizationErrors = cache.get(synchronizationErrorsObj);
                if (cachesynchronizationErrors == null) {
                    cachesynchronizationErrors = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, synchronizationErrorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.synchronizationErrorsIndex, rowIndex, cachesynchronizationErrors, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.synchronizationErrorsIndex, rowIndex);
            }
            // The last write for each object; the loop then moves on to the next element of the
            // iterator.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSynchronizedIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) object).realmGet$isSynchronized(), false);
        }
    }

    /**
     * Builds an unmanaged DocumentForm holding the values of realmObject, following references
     * down to maxDepth levels. cache maps each managed object already visited to its unmanaged
     * copy and the smallest depth at which it was filled, so shared or cyclic references produce
     * one copy each. Returns null when realmObject is null or currentDepth already exceeds
     * maxDepth.
     */
    public static DocumentForm createDetachedCopy(DocumentForm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top object is copied at depth 0, its list items and linked
        // objects at depth 1, and their own links, requested at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DocumentForm unmanagedObject;
        // A first visit at any depth creates a new unmanaged instance.
        if (cachedObject == null) {
            // Object is not cached - create a new unmanaged copy
            unmanagedObject = new DocumentForm();
            // The entry is stored before the fields are filled, so a reference that leads back
            // here while filling finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is cached
            if (currentDepth >= cachedObject.minDepth) {
                // Object is cached and we have already added any of its referenced data
                return (DocumentForm) cachedObject.object;
            }
            // Object is cached but we still need to add its data (but only to the depth
            // specified in the cache entry)
            unmanagedObject = (DocumentForm) cachedObject.object;
            // Example: an object first reached at depth 2 and later at depth 1 gets minDepth 1 and
            // is refilled, so its links now reach one level deeper; reached again at depth 3, it
            // is returned as is.
            cachedObject.minDepth = currentDepth;
        }
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface unmanagedCopy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) unmanagedObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface realmSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) realmObject;
        // unmanagedObject is a plain DocumentForm, not this proxy, so these setters are not the
        // overrides above and the primary-key restriction of realmSet$realmId does not apply.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$documentId(realmSource.realmGet$documentId());

        // Deep copy of attachments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attachments(null);
        } else {
            RealmList<Attachments> managedattachmentsList = realmSource.realmGet$attachments();
            RealmList<Attachments> unmanagedattachmentsList = new RealmList<Attachments>();
            unmanagedCopy.realmSet$attachments(unmanagedattachmentsList);
            // Every item of the list is copied one level deeper, and items past the limit are
            // added as null by the nested call.
            int nextDepth = currentDepth + 1;
            int size = managedattachmentsList.size();
            for (int i = 0; i < size; i++) {
                Attachments item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createDetachedCopy(managedattachmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachmentsList.add(item);
            }
        }

        // Deep copy of meta
        unmanagedCopy.realmSet$meta(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));

        // Deep copy of data
        unmanagedCopy.realmSet$data(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));

        // Deep copy of links
        if (currentDepth == maxDepth) {
            // For meta and data just above, no depth check was needed: currentDepth + 1 is passed
            // on, and the nested createDetachedCopy returns null once it exceeds maxDepth.
            unmanagedCopy.realmSet$links(null);
        } else {
            RealmList<Links> managedlinksList = realmSource.realmGet$links();
            RealmList<Links> unmanagedlinksList = new RealmList<Links>();
            unmanagedCopy.realmSet$links(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                Links item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }

        // Deep copy of templateRules
        if (currentDepth == maxDepth) {
            // templateRules follow the same depth rule: null at the limit, otherwise each rule
            // copied at the next depth.
            unmanagedCopy.realmSet$templateRules(null);
        } else {
            RealmList<TemplateRules> managedtemplateRulesList = realmSource.realmGet$templateRules();
            RealmList<TemplateRules> unmanagedtemplateRulesList = new RealmList<TemplateRules>();
            unmanagedCopy.realmSet$templateRules(unmanagedtemplateRulesList);
            int nextDepth = currentDepth + 1;
            int size = managedtemplateRulesList.size();
            for (int i = 0; i < size; i++) {
                TemplateRules item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createDetachedCopy(managedtemplateRulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtemplateRulesList.add(item);
            }
        }
        // Scalar columns are copied at every depth, including the limit, because they hold values,
        // not references.
        unmanagedCopy.realmSet$updatedOn(realmSource.realmGet$updatedOn());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$originallyCreatedBy(realmSource.realmGet$originallyCreatedBy());
        unmanagedCopy.realmSet$originallyCreatedOn(realmSource.realmGet$originallyCreatedOn());

        // Deep copy of attachedDocuments
        if (currentDepth == maxDepth) {
            // attachedDocuments at the limit are set to null, which also ends any self-referential
            // chain at this depth.
            unmanagedCopy.realmSet$attachedDocuments(null);
        } else {
            RealmList<DocumentForm> managedattachedDocumentsList = realmSource.realmGet$attachedDocuments();
            RealmList<DocumentForm> unmanagedattachedDocumentsList = new RealmList<DocumentForm>();
            unmanagedCopy.realmSet$attachedDocuments(unmanagedattachedDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // Nested documents recurse with the shared cache, so a document listed under
                // itself maps to the copy already created.
                DocumentForm item = createDetachedCopy(managedattachedDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachedDocumentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());

        // Deep copy of keyElements
        if (currentDepth == maxDepth) {
            // keyElements at the limit are null; otherwise each JsonProperty is detached one level
            // deeper.
            unmanagedCopy.realmSet$keyElements(null);
        } else {
            RealmList<JsonProperty> managedkeyElementsList = realmSource.realmGet$keyElements();
            RealmList<JsonProperty> unmanagedkeyElementsList = new RealmList<JsonProperty>();
            unmanagedCopy.realmSet$keyElements(unmanagedkeyElementsList);
            int nextDepth = currentDepth + 1;
            int size = managedkeyElementsList.size();
            for (int i = 0; i < size; i++) {
                JsonProperty item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createDetachedCopy(managedkeyElementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedkeyElementsList.add(item);
            }
        }
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of synchronizationErrors
        unmanagedCopy.realmSet$synchronizationErrors(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createDetachedCopy(realmSource.realmGet$synchronizationErrors(), currentDepth + 1, maxDepth, cache));
        // The boolean is copied at every depth.
        unmanagedCopy.realmSet$isSynchronized(realmSource.realmGet$isSynchronized());
        // Returns the same instance stored in the cache, so later visits of realmObject resolve to
        // it.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every field of newObject, collected in
     * one OsObjectBuilder and applied by updateExistingObject. All columns are replaced: null
     * links become null, a null list becomes an empty list, and referenced objects are copied or
     * updated with update forced to true. Returns realmObject itself.
     */
    static DocumentForm update(Realm realm, DocumentFormColumnInfo columnInfo, DocumentForm realmObject, DocumentForm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface realmObjectTarget = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) realmObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface) newObject;
        Table table = realm.getTable(DocumentForm.class);
        // The builder collects values for every column before one final write, unlike copy, which
        // writes links through the proxy after creating the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // realmId is added like any other field; it equals the key that copyOrUpdate used to find
        // realmObject.
        builder.addString(columnInfo.realmIdIndex, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
        builder.addString(columnInfo.documentIdIndex, realmObjectSource.realmGet$documentId());

        RealmList<Attachments> attachmentsList = realmObjectSource.realmGet$attachments();
        if (attachmentsList != null) {
            // Items are resolved into a separate RealmList first because the builder takes the
            // whole list at once.
            RealmList<Attachments> attachmentsManagedCopy = new RealmList<Attachments>();
            for (int i = 0; i < attachmentsList.size(); i++) {
                Attachments attachmentsItem = attachmentsList.get(i);
                Attachments cacheattachments = (Attachments) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsManagedCopy.add(cacheattachments);
                } else {
                    // Nested items are copied or updated with update fixed to true, regardless of
                    // how this update was reached.
                    attachmentsManagedCopy.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.AttachmentsColumnInfo) realm.getSchema().getColumnInfo(Attachments.class), attachmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attachmentsIndex, attachmentsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing what the row held.
            builder.addObjectList(columnInfo.attachmentsIndex, new RealmList<Attachments>());
        }

        Meta metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            // A null meta on the source clears the link on the existing row.
            builder.addNull(columnInfo.metaIndex);
        } else {
            Meta cachemeta = (Meta) cache.get(metaObj);
            if (cachemeta != null) {
                builder.addObject(columnInfo.metaIndex, cachemeta);
            } else {
                builder.addObject(columnInfo.metaIndex, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.MetaColumnInfo) realm.getSchema().getColumnInfo(Meta.class), metaObj, true, cache, flags));
            }
        }

        FormData dataObj = realmObjectSource.realmGet$data();
        if (dataObj == null) {
            builder.addNull(columnInfo.dataIndex);
        } else {
            FormData cachedata = (FormData) cache.get(dataObj);
            if (cachedata != null) {
                builder.addObject(columnInfo.dataIndex, cachedata);
            } else {
                builder.addObject(columnInfo.dataIndex, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.FormDataColumnInfo) realm.getSchema().getColumnInfo(FormData.class), dataObj, true, cache, flags));
            }
        }

        RealmList<Links> linksList = realmObjectSource.realmGet$links();
        if (linksList != null) {
            RealmList<Links> linksManagedCopy = new RealmList<Links>();
            for (int i = 0; i < linksList.size(); i++) {
                Links linksItem = linksList.get(i);
                Links cachelinks = (Links) cache.get(linksItem);
                if (cachelinks != null) {
                    linksManagedCopy.add(cachelinks);
                } else {
                    linksManagedCopy.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.LinksColumnInfo) realm.getSchema().getColumnInfo(Links.class), linksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.linksIndex, linksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksIndex, new RealmList<Links>());
        }

        RealmList<TemplateRules> templateRulesList = realmObjectSource.realmGet$templateRules();
        if (templateRulesList != null) {
            RealmList<TemplateRules> templateRulesManagedCopy = new RealmList<TemplateRules>();
            for (int i = 0; i < templateRulesList.size(); i++) {
                TemplateRules templateRulesItem = templateRulesList.get(i);
                TemplateRules cachetemplateRules = (TemplateRules) cache.get(templateRulesItem);
                if (cachetemplateRules != null) {
                    templateRulesManagedCopy.add(cachetemplateRules);
                } else {
                    templateRulesManagedCopy.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class), templateRulesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.templateRulesIndex, templateRulesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.templateRulesIndex, new RealmList<TemplateRules>());
        }
        // Date and integer values pass to the builder as the source's objects, nulls included.
        builder.addDate(columnInfo.updatedOnIndex, realmObjectSource.realmGet$updatedOn());
        builder.addInteger(columnInfo.updatedByIndex, realmObjectSource.realmGet$updatedBy());
        builder.addDate(columnInfo.createdOnIndex, realmObjectSource.realmGet$createdOn());
        builder.addInteger(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addInteger(columnInfo.originallyCreatedByIndex, realmObjectSource.realmGet$originallyCreatedBy());
        builder.addDate(columnInfo.originallyCreatedOnIndex, realmObjectSource.realmGet$originallyCreatedOn());

        RealmList<DocumentForm> attachedDocumentsList = realmObjectSource.realmGet$attachedDocuments();
        if (attachedDocumentsList != null) {
            RealmList<DocumentForm> attachedDocumentsManagedCopy = new RealmList<DocumentForm>();
            for (int i = 0; i < attachedDocumentsList.size(); i++) {
                DocumentForm attachedDocumentsItem = attachedDocumentsList.get(i);
                DocumentForm cacheattachedDocuments = (DocumentForm) cache.get(attachedDocumentsItem);
                if (cacheattachedDocuments != null) {
                    attachedDocumentsManagedCopy.add(cacheattachedDocuments);
                } else {
                    // Nested documents resolve through this class's copyOrUpdate with update true.
                    // Because copyOrUpdate cached realmObject before calling update, a reference
                    // back to newObject maps to realmObject.
                    attachedDocumentsManagedCopy.add(copyOrUpdate(realm, (DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class), attachedDocumentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attachedDocumentsIndex, attachedDocumentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.attachedDocumentsIndex, new RealmList<DocumentForm>());
        }
        builder.addString(columnInfo.requestIdIndex, realmObjectSource.realmGet$requestId());

        RealmList<JsonProperty> keyElementsList = realmObjectSource.realmGet$keyElements();
        if (keyElementsList != null) {
            RealmList<JsonProperty> keyElementsManagedCopy = new RealmList<JsonProperty>();
            for (int i = 0; i < keyElementsList.size(); i++) {
                JsonProperty keyElementsItem = keyElementsList.get(i);
                JsonProperty cachekeyElements = (JsonProperty) cache.get(keyElementsItem);
                if (cachekeyElements != null) {
                    keyElementsManagedCopy.add(cachekeyElements);
                } else {
                    keyElementsManagedCopy.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.JsonPropertyColumnInfo) realm.getSchema().getColumnInfo(JsonProperty.class), keyElementsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.keyElementsIndex, keyElementsManagedCopy);
        } else {
            // A null keyElements list on the source becomes an empty list in the row.
            builder.addObjectList(columnInfo.keyElementsIndex, new RealmList<JsonProperty>());
        }
        builder.addString(columnInfo.versionIndex, realmObjectSource.realmGet$version());

        DocumentSynchronizationError synchronizationErrorsObj = realmObjectSource.realmGet$synchronizationErrors();
        if (synchronizationErrorsObj == null) {
            // A null error object on the source clears the stored link.
            builder.addNull(columnInfo.synchronizationErrorsIndex);
        } else {
            DocumentSynchronizationError cachesynchronizationErrors = (DocumentSynchronizationError) cache.get(synchronizationErrorsObj);
            if (cachesynchronizationErrors != null) {
                builder.addObject(columnInfo.synchronizationErrorsIndex, cachesynchronizationErrors);
            } else {
                builder.addObject(columnInfo.synchronizationErrorsIndex, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.DocumentSynchronizationErrorColumnInfo) realm.getSchema().getColumnInfo(DocumentSynchronizationError.class), synchronizationErrorsObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isSynchronizedIndex, realmObjectSource.realmGet$isSynchronized());
        // This row is written only here; everything above collected values, though nested
        // copyOrUpdate calls may already have written their own rows.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes the row: scalar values inline, to-one links only by type name or "null", and lists
     * only by size, as in {attachments:RealmList<Attachments>[2]}. A deleted or otherwise invalid
     * object yields "Invalid object" instead of throwing from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentForm = proxy[");
        stringBuilder.append("{realmId:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        // Lists show only their size, so nested list contents never recurse into their own
        // toString.
        stringBuilder.append("RealmList<Attachments>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        // Only the type name is shown for a linked object, which keeps a cyclic link from
        // recursing.
        stringBuilder.append(realmGet$meta() != null ? "Meta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? "FormData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Links>[").append(realmGet$links().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateRules:");
        stringBuilder.append("RealmList<TemplateRules>[").append(realmGet$templateRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedOn:");
        // updatedOn is required, so it is appended without a "null" substitute.
        stringBuilder.append(realmGet$updatedOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originallyCreatedBy:");
        stringBuilder.append(realmGet$originallyCreatedBy() != null ? realmGet$originallyCreatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originallyCreatedOn:");
        stringBuilder.append(realmGet$originallyCreatedOn() != null ? realmGet$originallyCreatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachedDocuments:");
        // attachedDocuments shows only its size, so a self-referencing document does not expand
        // itself.
        stringBuilder.append("RealmList<DocumentForm>[").append(realmGet$attachedDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyElements:");
        stringBuilder.append("RealmList<JsonProperty>[").append(realmGet$keyElements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synchronizationErrors:");
        stringBuilder.append(realmGet$synchronizationErrors() != null ? "DocumentSynchronizationError" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynchronized:");
        // The primitive flag is appended directly as true or false.
        stringBuilder.append(realmGet$isSynchronized());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and realm to the other proxies and helpers, which read row indices through
     * it when linking to this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The identity of a managed object is its Realm path, table name and row index, matching
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 seeds the hash and each step multiplies by 31 before adding the next part, so the
        // order of path, table and row affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift-xor folds the 64-bit row index into an int: row 5 contributes 5, while row
        // 4294967301 contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, even if they are distinct Java instances. An unmanaged DocumentForm is never equal to
     * a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy aDocumentForm = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDocumentForm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, and a null paired with a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDocumentForm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the path and table match, because a row index alone is meaningful
        // only within one table of one file.
        if (proxyState.getRow$realm().getIndex() != aDocumentForm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
