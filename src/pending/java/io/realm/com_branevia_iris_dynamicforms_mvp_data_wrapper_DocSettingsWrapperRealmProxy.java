/*
 * Maps the DocSettingsWrapper model onto a database table of the same name through the Realm
 * library. Each realmGet$/realmSet$ accessor reads or writes one column of the row held in
 * proxyState, using column indices that DocSettingsWrapperColumnInfo resolves once from the
 * schema. Static helpers bring data into the database by four routes: JSON objects, streamed JSON,
 * copying an object graph (copyOrUpdate and copy) and row-level writes (insert and
 * insertOrUpdate). createDetachedCopy goes the other way, into plain objects, up to a depth limit.
 * Links to DocumentTemplate and lists of DocumentFilter and DocumentListConfig are handed to those
 * classes' own proxies, and an identity cache passed along each call makes every source object end
 * up as one row, even in cyclic graphs. A proxy must get its realm, row and column info from
 * BaseRealm's object context before its constructor body runs, and newProxyInstance sets this up.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of DocSettingsWrapper. The ten field accessors are overridden so that reads and
 * writes go to a database row instead of Java fields, and RealmObjectProxy lets library code reach
 * this instance's ProxyState.
 */
public class com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy extends com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
    implements RealmObjectProxy, com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted properties. They are looked up by name
     * once, so that each accessor can go straight to a column without resolving the name on every
     * call.
     */
    static final class DocSettingsWrapperColumnInfo extends ColumnInfo {
        long pageCodeIndex;
        long idIndex;
        long documentTemplateIdIndex;
        long nameIndex;
        long documentTemplateIndex;
        long filtersIndex;
        long filtersMetaIndex;
        long mobileDocumentsListConfigIndex;
        long startWorkflowStateIdIndex;
        long translationsStringIndex;
        /**
         * Highest column index in the table's schema. copy passes it to OsObjectBuilder so the
         * builder can address every column of a new row.
         */
        long maxColumnIndexValue;

        DocSettingsWrapperColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below and the ten persisted properties
            // declared in createExpectedObjectSchemaInfo. Adding or removing a field means
            // changing all three places together.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocSettingsWrapper");
            // Each call ties a Java field name to the schema column of the same name and returns
            // that column's index. The object schema is the one named "DocSettingsWrapper", as
            // declared by createExpectedObjectSchemaInfo.
            this.pageCodeIndex = addColumnDetails("pageCode", "pageCode", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.documentTemplateIdIndex = addColumnDetails("documentTemplateId", "documentTemplateId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.documentTemplateIndex = addColumnDetails("documentTemplate", "documentTemplate", objectSchemaInfo);
            this.filtersIndex = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.filtersMetaIndex = addColumnDetails("filtersMeta", "filtersMeta", objectSchemaInfo);
            this.mobileDocumentsListConfigIndex = addColumnDetails("mobileDocumentsListConfig", "mobileDocumentsListConfig", objectSchemaInfo);
            this.startWorkflowStateIdIndex = addColumnDetails("startWorkflowStateId", "startWorkflowStateId", objectSchemaInfo);
            this.translationsStringIndex = addColumnDetails("translationsString", "translationsString", objectSchemaInfo);
            // Read after the columns are registered. It describes the whole table, not just the
            // ten columns listed here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own state, and
         * copy(src, this) then carries over the ten indices and maxColumnIndexValue.
         */
        DocSettingsWrapperColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a duplicate whose mutability the caller chooses. The indices are primitive
            // longs copied by value, so later changes to one instance do not reach the other.
            return new DocSettingsWrapperColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume DocSettingsWrapperColumnInfo arguments; any other ColumnInfo
            // subtype raises ClassCastException here, before any field is copied.
            final DocSettingsWrapperColumnInfo src = (DocSettingsWrapperColumnInfo) rawSrc;
            final DocSettingsWrapperColumnInfo dst = (DocSettingsWrapperColumnInfo) rawDst;
            dst.pageCodeIndex = src.pageCodeIndex;
            dst.idIndex = src.idIndex;
            dst.documentTemplateIdIndex = src.documentTemplateIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.documentTemplateIndex = src.documentTemplateIndex;
            dst.filtersIndex = src.filtersIndex;
            dst.filtersMetaIndex = src.filtersMetaIndex;
            dst.mobileDocumentsListConfigIndex = src.mobileDocumentsListConfigIndex;
            dst.startWorkflowStateIdIndex = src.startWorkflowStateIdIndex;
            dst.translationsStringIndex = src.translationsStringIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column indices through
     * this field, so it must be set before the first field access.
     */
    private DocSettingsWrapperColumnInfo columnInfo;
    /**
     * Carries this instance's realm, row, default-value flag and excluded field names. Its
     * under-construction flag decides which of the two paths each setter takes.
     */
    private ProxyState<DocSettingsWrapper> proxyState;
    /**
     * Created on the first realmGet$filters call and reused afterwards. It wraps the row's live
     * link list rather than holding a snapshot.
     */
    private RealmList<DocumentFilter> filtersRealmList;
    /**
     * Same lazy caching for the filtersMeta link list, filled on the first realmGet$filtersMeta
     * call.
     */
    private RealmList<DocumentFilter> filtersMetaRealmList;
    /**
     * Same lazy caching for the mobileDocumentsListConfig link list, filled on the first
     * realmGet$mobileDocumentsListConfig call.
     */
    private RealmList<DocumentListConfig> mobileDocumentsListConfigRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * run before it. Marking construction finished switches the setters from constructor-time
     * handling, which can drop or flag writes as defaults, to ordinary validated row writes.
     */
    com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means injection happens once. A second call cannot rebind a proxy that
        // already has its realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance put into the object context just before constructing the
        // proxy. That context is cleared right after construction, so injection only works inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DocSettingsWrapperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DocSettingsWrapper>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Takes over whether constructor-time assignments are stored (newProxyInstance passes
        // false) and which link fields to skip (createOrUpdateUsingJsonObject passes those found
        // in its JSON).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$pageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pageCodeIndex);
    }

    /**
     * Setters like this one have two paths. During construction the value is written only when
     * default values are accepted, and it goes through the table with the default flag set. After
     * construction the realm is validated and the value goes to the row. pageCode is an optional
     * string, so null is stored as a database null on both paths.
     */
    public void realmSet$pageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, assignments made while
            // the object is being built are dropped. The row keeps its existing contents instead
            // of being overwritten by field initialisers.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, which sets it apart from
                // the explicit writes made after construction.
                row.getTable().setNull(columnInfo.pageCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pageCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Only the normal path validates the realm first; the construction path above writes
        // through the table without this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pageCodeIndex, value);
        }
    }

    /**
     * id is a required integer column (see createExpectedObjectSchemaInfo), so the row cannot hold
     * null and the value is returned as a primitive.
     */
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Follows the same two paths as realmSet$pageCode. There is no null branch, because a long
     * cannot be null and the column is required.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The default-flagged write happens only while the object is being built and default
            // values are accepted.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$documentTemplateId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentTemplateIdIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$pageCode, writing the documentTemplateId
     * column; null becomes a database null.
     */
    public void realmSet$documentTemplateId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentTemplateIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.documentTemplateIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentTemplateIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.documentTemplateIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two paths as realmSet$pageCode for the name column, with null stored as a database
     * null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads a single-object link. An empty link yields null. Otherwise the realm turns the linked
     * row index into a managed DocumentTemplate, with no excluded fields.
     */
    public DocumentTemplate realmGet$documentTemplate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.documentTemplateIndex)) {
            return null;
        }
        // getLink returns the target row's index in the DocumentTemplate table, and the realm
        // resolves that index into an object.
        return proxyState.getRealm$realm().get(DocumentTemplate.class, proxyState.getRow$realm().getLink(columnInfo.documentTemplateIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link column stores another row's index, so the value written must be a managed object. A
     * null value clears the link on both the construction path and the normal path.
     */
    public void realmSet$documentTemplate(DocumentTemplate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left alone during construction. createOrUpdateUsingJsonObject
            // excludes every link its JSON contains, so a constructor default cannot create a
            // DocumentTemplate row that the JSON value would replace a moment later.
            if (proxyState.getExcludeFields$realm().contains("documentTemplate")) {
                return;
            }
            // A constructor default that is not yet managed is copied into the realm first,
            // because only a managed row's index can be stored in the link column.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.documentTemplateIndex);
            } else {
                // checkValidObject vets the value before its row index is read and stored. On the
                // construction path the value is managed by this point, either originally or
                // through the copy above.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.documentTemplateIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction no copy is made. The value must already be a managed object that
        // passes checkValidObject before its row index is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.documentTemplateIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.documentTemplateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns one RealmList per proxy, created on the first call over the row's live link list.
     * Later calls return that same instance, so items added through any holder land in the
     * database and are visible to every other holder.
     */
    public RealmList<DocumentFilter> realmGet$filters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filtersRealmList != null) {
            return filtersRealmList;
        } else {
            // getModelList gives the native list stored in this row's filters column, and the
            // RealmList wraps it as DocumentFilter objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersIndex);
            filtersRealmList = new RealmList<DocumentFilter>(DocumentFilter.class, osList, proxyState.getRealm$realm());
            return filtersRealmList;
        }
    }

    /**
     * Replaces the contents of the filters link list with the given items. During construction it
     * may return early, or it rebuilds an unmanaged input into a list of managed items. In both
     * cases it falls through to the common write below, because the construction branch has no
     * return of its own after the conversion.
     */
    public void realmSet$filters(RealmList<DocumentFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // An unmanaged input list is rebuilt in order. Null and already managed items are kept
            // as they are, and each unmanaged item is copied into the realm. For example, [managed
            // A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentFilter> original = value;
                value = new RealmList<DocumentFilter>();
                for (DocumentFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                         value.add(item);
                    } else {
                         value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths write the link list from here. Each item must be managed in this realm to
        // pass checkValidObject, which is why the conversion above runs first during construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersIndex);
        // Worked cases: an input of 3 onto a stored list of 3 overwrites slots 0, 1 and 2 in
        // place. An input of 2 onto a stored list of 3 takes the else branch, empties the list and
        // appends 2 links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link in slot i with the input item's row index; the item
                // itself is not copied.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so a null input leaves the list empty rather
            // than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are appended in input order, so the stored list ends with exactly the
                // input's size.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, per-proxy cache as realmGet$filters, over the filtersMeta column. The returned
     * list is live and shared by every caller.
     */
    public RealmList<DocumentFilter> realmGet$filtersMeta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filtersMetaRealmList != null) {
            return filtersMetaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersMetaIndex);
            filtersMetaRealmList = new RealmList<DocumentFilter>(DocumentFilter.class, osList, proxyState.getRealm$realm());
            return filtersMetaRealmList;
        }
    }

    /**
     * Mirrors realmSet$filters for the filtersMeta column. There is an early exit during
     * construction, unmanaged items are converted to managed ones, and the list is then rewritten
     * in place or emptied and refilled.
     */
    public void realmSet$filtersMeta(RealmList<DocumentFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("filtersMeta")) {
                return;
            }
            // An unmanaged input is rebuilt in order, with unmanaged DocumentFilter items copied
            // into the realm and null or managed items kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentFilter> original = value;
                value = new RealmList<DocumentFilter>();
                for (DocumentFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                         value.add(item);
                    } else {
                         value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersMetaIndex);
        // Equal sizes overwrite slot by slot. Any other size, or a null input, empties the stored
        // list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null input ends here with an empty list, after removeAll has run.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, per-proxy cache as the other list getters, over the mobileDocumentsListConfig
     * column.
     */
    public RealmList<DocumentListConfig> realmGet$mobileDocumentsListConfig() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mobileDocumentsListConfigRealmList != null) {
            return mobileDocumentsListConfigRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mobileDocumentsListConfigIndex);
            mobileDocumentsListConfigRealmList = new RealmList<DocumentListConfig>(DocumentListConfig.class, osList, proxyState.getRealm$realm());
            return mobileDocumentsListConfigRealmList;
        }
    }

    /**
     * Mirrors realmSet$filters for a list of DocumentListConfig links, with the same
     * construction-time conversion and the same size-dependent overwrite or refill.
     */
    public void realmSet$mobileDocumentsListConfig(RealmList<DocumentListConfig> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mobileDocumentsListConfig")) {
                return;
            }
            // An unmanaged input is rebuilt so that each unmanaged DocumentListConfig is copied
            // into the realm, keeping the input order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentListConfig> original = value;
                value = new RealmList<DocumentListConfig>();
                for (DocumentListConfig item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                         value.add(item);
                    } else {
                         value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mobileDocumentsListConfigIndex);
        // For example, 2 inputs against 2 stored links are set in place at slots 0 and 1, while 2
        // inputs against 5 stored links clear all 5 and append 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentListConfig linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll comes first, so a null input clears the list instead of leaving it
            // unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentListConfig linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$startWorkflowStateId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startWorkflowStateIdIndex);
    }

    /**
     * Same two-path write as realmSet$pageCode for the startWorkflowStateId column.
     */
    public void realmSet$startWorkflowStateId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startWorkflowStateIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startWorkflowStateIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startWorkflowStateIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startWorkflowStateIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$translationsString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.translationsStringIndex);
    }

    /**
     * Same two-path write as realmSet$pageCode for the translationsString column.
     */
    public void realmSet$translationsString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.translationsStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.translationsStringIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.translationsStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.translationsStringIndex, value);
        }
    }

    /**
     * Declares the table this proxy expects: ten persisted properties and no computed ones. The
     * three booleans of addPersistedProperty are primary key, indexed and required. Only id is
     * required, and no column is a primary key or indexed, so nothing here stops two rows from
     * sharing an id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocSettingsWrapper", 10, 0);
        builder.addPersistedProperty("pageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("documentTemplateId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // documentTemplate is a single link to DocumentTemplate. The next three are link lists,
        // two pointing at DocumentFilter and one at DocumentListConfig. Link properties carry no
        // required flag here.
        builder.addPersistedLinkProperty("documentTemplate", RealmFieldType.OBJECT, "DocumentTemplate");
        builder.addPersistedLinkProperty("filters", RealmFieldType.LIST, "DocumentFilter");
        builder.addPersistedLinkProperty("filtersMeta", RealmFieldType.LIST, "DocumentFilter");
        builder.addPersistedLinkProperty("mobileDocumentsListConfig", RealmFieldType.LIST, "DocumentListConfig");
        builder.addPersistedProperty("startWorkflowStateId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("translationsString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once in the static field, so every caller sees the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the realm's actual schema, which must contain the
     * "DocSettingsWrapper" class with the ten names used in the ColumnInfo constructor.
     */
    public static DocSettingsWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocSettingsWrapperColumnInfo(schemaInfo);
    }

    /**
     * Table name used for schema lookups. It must stay equal to INTERNAL_CLASS_NAME and to the
     * name passed to the schema builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "DocSettingsWrapper";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DocSettingsWrapper";
    }

    /**
     * Creates a new managed DocSettingsWrapper and fills it from a JSON object. Only keys present
     * in the JSON are written, so absent keys keep whatever the new object received at
     * construction. A JSON null clears an optional field or link and empties a list, but for id it
     * throws IllegalArgumentException. Nested objects and list items are built by their own
     * proxies' createOrUpdateUsingJsonObject, with the same update flag passed along.
     */
    @SuppressWarnings("cast")
    public static DocSettingsWrapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four link fields, which are the only ones that can be
        // excluded. A link that appears in the JSON, even as null, is kept out of constructor
        // defaults, so no throwaway linked row is created before the JSON value is set.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("documentTemplate")) {
            excludeFields.add("documentTemplate");
        }
        if (json.has("filters")) {
            excludeFields.add("filters");
        }
        if (json.has("filtersMeta")) {
            excludeFields.add("filtersMeta");
        }
        if (json.has("mobileDocumentsListConfig")) {
            excludeFields.add("mobileDocumentsListConfig");
        }
        // The true argument lets constructor defaults through for scalars and for links not in
        // excludeFields; the JSON values below then overwrite the fields they name.
        DocSettingsWrapper obj = realm.createObjectInternal(DocSettingsWrapper.class, true, excludeFields);
        final com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) obj;
        if (json.has("pageCode")) {
            if (json.isNull("pageCode")) {
                objProxy.realmSet$pageCode(null);
            } else {
                objProxy.realmSet$pageCode((String) json.getString("pageCode"));
            }
        }
        // An explicit null id fails the whole import. A missing id key skips the setter and leaves
        // the value set at construction.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("documentTemplateId")) {
            if (json.isNull("documentTemplateId")) {
                objProxy.realmSet$documentTemplateId(null);
            } else {
                objProxy.realmSet$documentTemplateId((String) json.getString("documentTemplateId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("documentTemplate")) {
            if (json.isNull("documentTemplate")) {
                objProxy.realmSet$documentTemplate(null);
            } else {
                // The nested DocumentTemplate is created from its own JSON object before it is
                // linked. Because the field was excluded from defaults, this is the only write to
                // the link.
                DocumentTemplate documentTemplateObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("documentTemplate"), update);
                objProxy.realmSet$documentTemplate(documentTemplateObj);
            }
        }
        if (json.has("filters")) {
            if (json.isNull("filters")) {
                objProxy.realmSet$filters(null);
            } else {
                // The list is cleared first so the JSON array replaces existing entries instead of
                // extending them. An array of 2 filter objects yields a list of exactly 2 links,
                // in array order. getJSONObject throws JSONException for an entry that is not an
                // object.
                objProxy.realmGet$filters().clear();
                JSONArray array = json.getJSONArray("filters");
                for (int i = 0; i < array.length(); i++) {
                    DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$filters().add(item);
                }
            }
        }
        if (json.has("filtersMeta")) {
            if (json.isNull("filtersMeta")) {
                objProxy.realmSet$filtersMeta(null);
            } else {
                // Same clear-then-append handling for filtersMeta, with each entry built through
                // the DocumentFilter proxy.
                objProxy.realmGet$filtersMeta().clear();
                JSONArray array = json.getJSONArray("filtersMeta");
                for (int i = 0; i < array.length(); i++) {
                    DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$filtersMeta().add(item);
                }
            }
        }
        if (json.has("mobileDocumentsListConfig")) {
            if (json.isNull("mobileDocumentsListConfig")) {
                objProxy.realmSet$mobileDocumentsListConfig(null);
            } else {
                // Same clear-then-append handling, with each entry built as a DocumentListConfig
                // through its proxy.
                objProxy.realmGet$mobileDocumentsListConfig().clear();
                JSONArray array = json.getJSONArray("mobileDocumentsListConfig");
                for (int i = 0; i < array.length(); i++) {
                    DocumentListConfig item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mobileDocumentsListConfig().add(item);
                }
            }
        }
        if (json.has("startWorkflowStateId")) {
            if (json.isNull("startWorkflowStateId")) {
                objProxy.realmSet$startWorkflowStateId(null);
            } else {
                objProxy.realmSet$startWorkflowStateId((String) json.getString("startWorkflowStateId"));
            }
        }
        if (json.has("translationsString")) {
            if (json.isNull("translationsString")) {
                objProxy.realmSet$translationsString(null);
            } else {
                objProxy.realmSet$translationsString((String) json.getString("translationsString"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged DocSettingsWrapper, then copies it into the
     * realm. The caller receives the managed copy, not obj. The reader must be positioned at the
     * start of an object, and keys are handled in whatever order the stream has them.
     */
    @SuppressWarnings("cast")
    public static DocSettingsWrapper createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance collects the parsed values, and nothing reaches the database until
        // copyToRealm on the last line.
        final DocSettingsWrapper obj = new DocSettingsWrapper();
        final com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pageCode")) {
                // peek guards against a JSON null, because nextString cannot read a null token.
                // The null branch uses skipValue to consume the token and then stores null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pageCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pageCode(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    // The null token is consumed before the exception, but the import still stops
                    // here, because id is required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("documentTemplateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$documentTemplateId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$documentTemplateId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("documentTemplate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$documentTemplate(null);
                } else {
                    // The nested call reads the whole nested object from the same reader, leaving
                    // it positioned at the next key of this object.
                    DocumentTemplate documentTemplateObj = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$documentTemplate(documentTemplateObj);
                }
            } else if (name.equals("filters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filters(null);
                } else {
                    // A fresh empty list replaces any list the constructor set. Each array element
                    // is then read as one DocumentFilter and appended in stream order, so [] gives
                    // an empty list rather than null.
                    objProxy.realmSet$filters(new RealmList<DocumentFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$filters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("filtersMeta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filtersMeta(null);
                } else {
                    // Same fresh-list-then-append reading for filtersMeta; the array brackets are
                    // consumed by beginArray and endArray around the loop.
                    objProxy.realmSet$filtersMeta(new RealmList<DocumentFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$filtersMeta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mobileDocumentsListConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobileDocumentsListConfig(null);
                } else {
                    // Same handling for the DocumentListConfig array, with each element read by
                    // that class's proxy.
                    objProxy.realmSet$mobileDocumentsListConfig(new RealmList<DocumentListConfig>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DocumentListConfig item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mobileDocumentsListConfig().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("startWorkflowStateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startWorkflowStateId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startWorkflowStateId(null);
                }
            } else if (name.equals("translationsString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$translationsString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$translationsString(null);
                }
            } else {
                // A key outside the schema, such as "extra", is consumed whole by skipValue,
                // including any nested object or array, so parsing continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores obj and what it links to. obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is filled before construction so
     * realm$injectObjectContext can pick it up, and cleared right after so a later construction
     * cannot inherit this row. acceptDefaultValue is false, so the model's field initialisers
     * leave the row alone.
     */
    private static com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DocSettingsWrapper.class), false, Collections.<String> emptyList());
        com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy obj = new com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this realm. An object already managed by a realm
     * at the same path comes back unchanged. One copied earlier in this operation comes from the
     * cache. Anything else goes to copy. An object managed on another thread is rejected, and one
     * managed by a realm at a different path is copied like an unmanaged one.
     */
    public static DocSettingsWrapper copyOrUpdate(Realm realm, DocSettingsWrapperColumnInfo columnInfo, DocSettingsWrapper object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy can only be read on its realm's thread, so copying across threads is
                // refused before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same database, so the object can be used as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation. A graph that
        // reaches this object twice therefore produces one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocSettingsWrapper) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject. The scalar columns are gathered in an OsObjectBuilder
     * and written by a single createNewObject call. After that, the link and list columns are set
     * on the new proxy, and every linked object is resolved from the cache or copied through its
     * own proxy's copyOrUpdate, with the update flag and import flags passed along.
     */
    public static DocSettingsWrapper copy(Realm realm, DocSettingsWrapperColumnInfo columnInfo, DocSettingsWrapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocSettingsWrapper) cachedRealmObject;
        }

        final com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) newObject;

        Table table = realm.getTable(DocSettingsWrapper.class);
        // Sized by maxColumnIndexValue so that every column index fits, and carrying the caller's
        // import flags into the row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pageCodeIndex, realmObjectSource.realmGet$pageCode());
        // id is primitive, so it is always written. The string getters may return null, and those
        // nulls are passed to the builder unchanged.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.documentTemplateIdIndex, realmObjectSource.realmGet$documentTemplateId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.startWorkflowStateIdIndex, realmObjectSource.realmGet$startWorkflowStateId());
        builder.addString(columnInfo.translationsStringIndex, realmObjectSource.realmGet$translationsString());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound with default values ignored, so the row's link columns are filled
        // only by the writes below.
        com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DocumentTemplate documentTemplateObj = realmObjectSource.realmGet$documentTemplate();
        // A null source link is written as an explicit null on the new row.
        if (documentTemplateObj == null) {
            realmObjectCopy.realmSet$documentTemplate(null);
        } else {
            // A DocumentTemplate copied earlier in this operation is reused, so two settings
            // objects sharing one template link to the same row.
            DocumentTemplate cachedwrapper = (DocumentTemplate) cache.get(documentTemplateObj);
            if (cachedwrapper != null) {
                realmObjectCopy.realmSet$documentTemplate(cachedwrapper);
            } else {
                realmObjectCopy.realmSet$documentTemplate(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.DocumentTemplateColumnInfo) realm.getSchema().getColumnInfo(DocumentTemplate.class), documentTemplateObj, update, cache, flags));
            }
        }

        // Only a non-null source list is copied. The target list is cleared and refilled in source
        // order, and each item comes from the cache when it was already copied, otherwise it is
        // copied recursively.
        RealmList<DocumentFilter> filtersList = realmObjectSource.realmGet$filters();
        if (filtersList != null) {
            RealmList<DocumentFilter> filtersRealmList = realmObjectCopy.realmGet$filters();
            filtersRealmList.clear();
            for (int i = 0; i < filtersList.size(); i++) {
                DocumentFilter filtersItem = filtersList.get(i);
                DocumentFilter cachefilters = (DocumentFilter) cache.get(filtersItem);
                if (cachefilters != null) {
                    filtersRealmList.add(cachefilters);
                } else {
                    filtersRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.DocumentFilterColumnInfo) realm.getSchema().getColumnInfo(DocumentFilter.class), filtersItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling for filtersMeta; a DocumentFilter shared with the filters
        // list is copied once and linked from both.
        RealmList<DocumentFilter> filtersMetaList = realmObjectSource.realmGet$filtersMeta();
        if (filtersMetaList != null) {
            RealmList<DocumentFilter> filtersMetaRealmList = realmObjectCopy.realmGet$filtersMeta();
            filtersMetaRealmList.clear();
            for (int i = 0; i < filtersMetaList.size(); i++) {
                DocumentFilter filtersMetaItem = filtersMetaList.get(i);
                DocumentFilter cachefiltersMeta = (DocumentFilter) cache.get(filtersMetaItem);
                if (cachefiltersMeta != null) {
                    filtersMetaRealmList.add(cachefiltersMeta);
                } else {
                    filtersMetaRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.DocumentFilterColumnInfo) realm.getSchema().getColumnInfo(DocumentFilter.class), filtersMetaItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling for the DocumentListConfig items.
        RealmList<DocumentListConfig> mobileDocumentsListConfigList = realmObjectSource.realmGet$mobileDocumentsListConfig();
        if (mobileDocumentsListConfigList != null) {
            RealmList<DocumentListConfig> mobileDocumentsListConfigRealmList = realmObjectCopy.realmGet$mobileDocumentsListConfig();
            mobileDocumentsListConfigRealmList.clear();
            for (int i = 0; i < mobileDocumentsListConfigList.size(); i++) {
                DocumentListConfig mobileDocumentsListConfigItem = mobileDocumentsListConfigList.get(i);
                DocumentListConfig cachemobileDocumentsListConfig = (DocumentListConfig) cache.get(mobileDocumentsListConfigItem);
                if (cachemobileDocumentsListConfig != null) {
                    mobileDocumentsListConfigRealmList.add(cachemobileDocumentsListConfig);
                } else {
                    mobileDocumentsListConfigRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.DocumentListConfigColumnInfo) realm.getSchema().getColumnInfo(DocumentListConfig.class), mobileDocumentsListConfigItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating proxies and returns the new row's index. Null
     * strings are skipped and null links or lists are not touched, so those columns keep the state
     * the row had when it was created. Linked objects are inserted recursively unless the cache
     * already maps them to a row index.
     */
    public static long insert(Realm realm, DocSettingsWrapper object, Map<RealmModel,Long> cache) {
        // An object already stored in this realm is not inserted again; its existing row index is
        // returned and, unlike on the path below, not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocSettingsWrapper.class);
        long tableNativePtr = table.getNativePtr();
        DocSettingsWrapperColumnInfo columnInfo = (DocSettingsWrapperColumnInfo) realm.getSchema().getColumnInfo(DocSettingsWrapper.class);
        // The row index is cached before any link is followed, so a linked object that points back
        // to this one resolves to this row instead of recursing without end.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pageCode = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$pageCode();
        if (realmGet$pageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, realmGet$pageCode, false);
        }
        // id is written even when it is 0, since a primitive has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$documentTemplateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplateId();
        if (realmGet$documentTemplateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, realmGet$documentTemplateId, false);
        }
        String realmGet$name = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        DocumentTemplate documentTemplateObj = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplate();
        if (documentTemplateObj != null) {
            // A template already inserted in this operation is linked by its cached row index
            // instead of being inserted a second time.
            Long cacheDocumentTemplate = cache.get(documentTemplateObj);
            if (cacheDocumentTemplate == null) {
                cacheDocumentTemplate = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, documentTemplateObj, cache);
            }
            // The final false marks the native write as explicit, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.documentTemplateIndex, rowIndex, cacheDocumentTemplate, false);
        }

        RealmList<DocumentFilter> filtersList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filters();
        if (filtersList != null) {
            // The OsList writes straight into the new row's filters column, and links are appended
            // in the source list's iteration order.
            OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
            for (DocumentFilter filtersItem : filtersList) {
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, filtersItem, cache);
                }
                filtersOsList.addRow(cacheItemIndexfilters);
            }
        }

        RealmList<DocumentFilter> filtersMetaList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filtersMeta();
        if (filtersMetaList != null) {
            // Same cache-or-insert appending for filtersMeta; an item already inserted through
            // filters reuses its row.
            OsList filtersMetaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersMetaIndex);
            for (DocumentFilter filtersMetaItem : filtersMetaList) {
                Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                if (cacheItemIndexfiltersMeta == null) {
                    cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, filtersMetaItem, cache);
                }
                filtersMetaOsList.addRow(cacheItemIndexfiltersMeta);
            }
        }

        RealmList<DocumentListConfig> mobileDocumentsListConfigList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$mobileDocumentsListConfig();
        if (mobileDocumentsListConfigList != null) {
            // Same cache-or-insert appending for the DocumentListConfig items.
            OsList mobileDocumentsListConfigOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileDocumentsListConfigIndex);
            for (DocumentListConfig mobileDocumentsListConfigItem : mobileDocumentsListConfigList) {
                Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                if (cacheItemIndexmobileDocumentsListConfig == null) {
                    cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, mobileDocumentsListConfigItem, cache);
                }
                mobileDocumentsListConfigOsList.addRow(cacheItemIndexmobileDocumentsListConfig);
            }
        }

        String realmGet$startWorkflowStateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$startWorkflowStateId();
        if (realmGet$startWorkflowStateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, realmGet$startWorkflowStateId, false);
        }
        String realmGet$translationsString = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$translationsString();
        if (realmGet$translationsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, realmGet$translationsString, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, with the same per-field rules as the single-object
     * insert. The table, native pointer and column info are fetched once for the whole batch. Each
     * element is cast to DocSettingsWrapper, so the iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DocSettingsWrapper.class);
        long tableNativePtr = table.getNativePtr();
        DocSettingsWrapperColumnInfo columnInfo = (DocSettingsWrapperColumnInfo) realm.getSchema().getColumnInfo(DocSettingsWrapper.class);
        DocSettingsWrapper object = null;
        while (objects.hasNext()) {
            object = (DocSettingsWrapper) objects.next();
            // A cached object was already handled in this operation, whether as an earlier batch
            // element or as a nested link, so it gets no second row.
            if(!cache.containsKey(object)) {
                // Objects already stored in this realm are recorded with their existing row index
                // and skipped, so later links to them within the batch resolve to that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // The row is cached before its links are written, which lets a cycle back to this
                // object resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$pageCode = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$pageCode();
                if (realmGet$pageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, realmGet$pageCode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$documentTemplateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplateId();
                if (realmGet$documentTemplateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, realmGet$documentTemplateId, false);
                }
                String realmGet$name = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                DocumentTemplate documentTemplateObj = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplate();
                if (documentTemplateObj != null) {
                    Long cacheDocumentTemplate = cache.get(documentTemplateObj);
                    if (cacheDocumentTemplate == null) {
                        cacheDocumentTemplate = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, documentTemplateObj, cache);
                    }
                    // Uses the Table.setLink wrapper where the single-object insert calls
                    // nativeSetLink; both pass false for the default flag.
                    table.setLink(columnInfo.documentTemplateIndex, rowIndex, cacheDocumentTemplate, false);
                }

                RealmList<DocumentFilter> filtersList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filters();
                if (filtersList != null) {
                    // Each object's list is built on its own new row, appending a cached or
                    // freshly inserted row index per item.
                    OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
                    for (DocumentFilter filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, filtersItem, cache);
                        }
                        filtersOsList.addRow(cacheItemIndexfilters);
                    }
                }

                RealmList<DocumentFilter> filtersMetaList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filtersMeta();
                if (filtersMetaList != null) {
                    OsList filtersMetaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersMetaIndex);
                    for (DocumentFilter filtersMetaItem : filtersMetaList) {
                        Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                        if (cacheItemIndexfiltersMeta == null) {
                            cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, filtersMetaItem, cache);
                        }
                        filtersMetaOsList.addRow(cacheItemIndexfiltersMeta);
                    }
                }

                RealmList<DocumentListConfig> mobileDocumentsListConfigList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$mobileDocumentsListConfig();
                if (mobileDocumentsListConfigList != null) {
                    OsList mobileDocumentsListConfigOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileDocumentsListConfigIndex);
                    for (DocumentListConfig mobileDocumentsListConfigItem : mobileDocumentsListConfigList) {
                        Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                        if (cacheItemIndexmobileDocumentsListConfig == null) {
                            cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, mobileDocumentsListConfigItem, cache);
                        }
                        mobileDocumentsListConfigOsList.addRow(cacheItemIndexmobileDocumentsListConfig);
                    }
                }

                String realmGet$startWorkflowStateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$startWorkflowStateId();
                if (realmGet$startWorkflowStateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, realmGet$startWorkflowStateId, false);
                }
                String realmGet$translationsString = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$translationsString();
                if (realmGet$translationsString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, realmGet$translationsString, false);
                }
            }
        }
    }

    /**
     * Like insert, this creates a new row for object and returns its index, but it writes every
     * column explicitly. Null strings become database nulls, a null link is cleared, and each list
     * is reconciled with the source list. Linked objects go through their proxies' insertOrUpdate
     * instead of insert.
     */
    public static long insertOrUpdate(Realm realm, DocSettingsWrapper object, Map<RealmModel,Long> cache) {
        // An object already stored in this realm keeps its row; its index is returned without
        // writing any column.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DocSettingsWrapper.class);
        long tableNativePtr = table.getNativePtr();
        DocSettingsWrapperColumnInfo columnInfo = (DocSettingsWrapperColumnInfo) realm.getSchema().getColumnInfo(DocSettingsWrapper.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pageCode = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$pageCode();
        if (realmGet$pageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, realmGet$pageCode, false);
        } else {
            // Writing null explicitly, instead of skipping as insert does, makes the column null
            // whatever state it had when the row was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$documentTemplateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplateId();
        if (realmGet$documentTemplateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, realmGet$documentTemplateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, false);
        }
        String realmGet$name = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        DocumentTemplate documentTemplateObj = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplate();
        if (documentTemplateObj != null) {
            Long cacheDocumentTemplate = cache.get(documentTemplateObj);
            if (cacheDocumentTemplate == null) {
                // An uncached template goes through the DocumentTemplate proxy's insertOrUpdate,
                // which returns the row index to link.
                cacheDocumentTemplate = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, documentTemplateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentTemplateIndex, rowIndex, cacheDocumentTemplate, false);
        } else {
            // A null source link clears the link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentTemplateIndex, rowIndex);
        }

        // Each list is reconciled the same way. When the sizes are equal the links are overwritten
        // slot by slot; otherwise the stored list is emptied and refilled. For example, 2 source
        // filters against a stored list of 0 take the else branch and append 2 links.
        OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
        RealmList<DocumentFilter> filtersList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filters();
        if (filtersList != null && filtersList.size() == filtersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = filtersList.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter filtersItem = filtersList.get(i);
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                }
                filtersOsList.setRow(i, cacheItemIndexfilters);
            }
        } else {
            // removeAll runs even when the source list is null, so null ends up as an empty list.
            filtersOsList.removeAll();
            if (filtersList != null) {
                for (DocumentFilter filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.addRow(cacheItemIndexfilters);
                }
            }
        }

        // Same reconciliation for filtersMeta, with items resolved through the cache or the
        // DocumentFilter proxy.
        OsList filtersMetaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersMetaIndex);
        RealmList<DocumentFilter> filtersMetaList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filtersMeta();
        if (filtersMetaList != null && filtersMetaList.size() == filtersMetaOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = filtersMetaList.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilter filtersMetaItem = filtersMetaList.get(i);
                Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                if (cacheItemIndexfiltersMeta == null) {
                    cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersMetaItem, cache);
                }
                filtersMetaOsList.setRow(i, cacheItemIndexfiltersMeta);
            }
        } else {
            filtersMetaOsList.removeAll();
            if (filtersMetaList != null) {
                for (DocumentFilter filtersMetaItem : filtersMetaList) {
                    Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                    if (cacheItemIndexfiltersMeta == null) {
                        cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersMetaItem, cache);
                    }
                    filtersMetaOsList.addRow(cacheItemIndexfiltersMeta);
                }
            }
        }

        // Same reconciliation for the DocumentListConfig list.
        OsList mobileDocumentsListConfigOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileDocumentsListConfigIndex);
        RealmList<DocumentListConfig> mobileDocumentsListConfigList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$mobileDocumentsListConfig();
        if (mobileDocumentsListConfigList != null && mobileDocumentsListConfigList.size() == mobileDocumentsListConfigOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = mobileDocumentsListConfigList.size();
            for (int i = 0; i < objects; i++) {
                DocumentListConfig mobileDocumentsListConfigItem = mobileDocumentsListConfigList.get(i);
                Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                if (cacheItemIndexmobileDocumentsListConfig == null) {
                    cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, mobileDocumentsListConfigItem, cache);
                }
                mobileDocumentsListConfigOsList.setRow(i, cacheItemIndexmobileDocumentsListConfig);
            }
        } else {
            mobileDocumentsListConfigOsList.removeAll();
            if (mobileDocumentsListConfigList != null) {
                for (DocumentListConfig mobileDocumentsListConfigItem : mobileDocumentsListConfigList) {
                    Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                    if (cacheItemIndexmobileDocumentsListConfig == null) {
                        cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, mobileDocumentsListConfigItem, cache);
                    }
                    mobileDocumentsListConfigOsList.addRow(cacheItemIndexmobileDocumentsListConfig);
                }
            }
        }

        String realmGet$startWorkflowStateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$startWorkflowStateId();
        // The remaining optional strings also get an explicit null when absent.
        if (realmGet$startWorkflowStateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, realmGet$startWorkflowStateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, false);
        }
        String realmGet$translationsString = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$translationsString();
        if (realmGet$translationsString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, realmGet$translationsString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same caching rules as the batch insert. Cached
     * objects are skipped, objects already stored in this realm are cached with their row index,
     * and every other object gets a new row with all columns written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DocSettingsWrapper.class);
        long tableNativePtr = table.getNativePtr();
        DocSettingsWrapperColumnInfo columnInfo = (DocSettingsWrapperColumnInfo) realm.getSchema().getColumnInfo(DocSettingsWrapper.class);
        DocSettingsWrapper object = null;
        while (objects.hasNext()) {
            object = (DocSettingsWrapper) objects.next();
            // An object seen earlier in this operation is skipped, so duplicates in the iterator
            // produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Caching before the links are written lets a link that cycles back to this object
                // reuse this row index.
                cache.put(object, rowIndex);
                String realmGet$pageCode = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$pageCode();
                if (realmGet$pageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, realmGet$pageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageCodeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$documentTemplateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplateId();
                if (realmGet$documentTemplateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, realmGet$documentTemplateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentTemplateIdIndex, rowIndex, false);
                }
                String realmGet$name = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                DocumentTemplate documentTemplateObj = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$documentTemplate();
                if (documentTemplateObj != null) {
                    Long cacheDocumentTemplate = cache.get(documentTemplateObj);
                    if (cacheDocumentTemplate == null) {
                        cacheDocumentTemplate = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, documentTemplateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.documentTemplateIndex, rowIndex, cacheDocumentTemplate, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.documentTemplateIndex, rowIndex);
                }

                // Each object's lists are reconciled on its own new row, as in the single-object
                // insertOrUpdate.
                OsList filtersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersIndex);
                RealmList<DocumentFilter> filtersList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filters();
                if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = filtersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DocumentFilter filtersItem = filtersList.get(i);
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                        }
                        filtersOsList.setRow(i, cacheItemIndexfilters);
                    }
                } else {
                    filtersOsList.removeAll();
                    if (filtersList != null) {
                        for (DocumentFilter filtersItem : filtersList) {
                            Long cacheItemIndexfilters = cache.get(filtersItem);
                            if (cacheItemIndexfilters == null) {
                                cacheItemIndexfilters = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                            }
                            filtersOsList.addRow(cacheItemIndexfilters);
                        }
                    }
                }

                OsList filtersMetaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filtersMetaIndex);
                RealmList<DocumentFilter> filtersMetaList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$filtersMeta();
                if (filtersMetaList != null && filtersMetaList.size() == filtersMetaOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = filtersMetaList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DocumentFilter filtersMetaItem = filtersMetaList.get(i);
                        Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                        if (cacheItemIndexfiltersMeta == null) {
                            cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersMetaItem, cache);
                        }
                        filtersMetaOsList.setRow(i, cacheItemIndexfiltersMeta);
                    }
                } else {
                    filtersMetaOsList.removeAll();
                    if (filtersMetaList != null) {
                        for (DocumentFilter filtersMetaItem : filtersMetaList) {
                            Long cacheItemIndexfiltersMeta = cache.get(filtersMetaItem);
                            if (cacheItemIndexfiltersMeta == null) {
                                cacheItemIndexfiltersMeta = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, filtersMetaItem, cache);
                            }
                            filtersMetaOsList.addRow(cacheItemIndexfiltersMeta);
                        }
                    }
                }

                OsList mobileDocumentsListConfigOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mobileDocumentsListConfigIndex);
                RealmList<DocumentListConfig> mobileDocumentsListConfigList = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$mobileDocumentsListConfig();
                if (mobileDocumentsListConfigList != null && mobileDocumentsListConfigList.size() == mobileDocumentsListConfigOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = mobileDocumentsListConfigList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DocumentListConfig mobileDocumentsListConfigItem = mobileDocumentsListConfigList.get(i);
                        Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                        if (cacheItemIndexmobileDocumentsListConfig == null) {
                            cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, mobileDocumentsListConfigItem, cache);
                        }
                        mobileDocumentsListConfigOsList.setRow(i, cacheItemIndexmobileDocumentsListConfig);
                    }
                } else {
                    mobileDocumentsListConfigOsList.removeAll();
                    if (mobileDocumentsListConfigList != null) {
                        for (DocumentListConfig mobileDocumentsListConfigItem : mobileDocumentsListConfigList) {
                            Long cacheItemIndexmobileDocumentsListConfig = cache.get(mobileDocumentsListConfigItem);
                            if (cacheItemIndexmobileDocumentsListConfig == null) {
                                cacheItemIndexmobileDocumentsListConfig = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, mobileDocumentsListConfigItem, cache);
                            }
                            mobileDocumentsListConfigOsList.addRow(cacheItemIndexmobileDocumentsListConfig);
                        }
                    }
                }

                String realmGet$startWorkflowStateId = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$startWorkflowStateId();
                if (realmGet$startWorkflowStateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, realmGet$startWorkflowStateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startWorkflowStateIdIndex, rowIndex, false);
                }
                String realmGet$translationsString = ((com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) object).realmGet$translationsString();
                if (realmGet$translationsString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, realmGet$translationsString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.translationsStringIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. Scalars are always
     * copied. The template and each list item are copied one level deeper. At currentDepth ==
     * maxDepth the lists are set to null, and the template call returns null because its depth is
     * past maxDepth. With maxDepth 1, the root (depth 0) gets its template and list items, and
     * those get no links of their own.
     */
    public static DocSettingsWrapper createDetachedCopy(DocSettingsWrapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null; this is what ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocSettingsWrapper unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocSettingsWrapper)cachedObject.object;
            }
            unmanagedObject = (DocSettingsWrapper) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DocSettingsWrapper();
            // Cached before any field is copied, so a cycle back to this object returns the
            // instance being built instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface unmanagedCopy = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) unmanagedObject;
        com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface realmSource = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$pageCode(realmSource.realmGet$pageCode());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$documentTemplateId(realmSource.realmGet$documentTemplateId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of documentTemplate
        unmanagedCopy.realmSet$documentTemplate(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createDetachedCopy(realmSource.realmGet$documentTemplate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$filters(null);
        } else {
            RealmList<DocumentFilter> managedfiltersList = realmSource.realmGet$filters();
            // The empty list is set on the copy before it is filled. Items are appended in source
            // order, each copied at currentDepth + 1, and an item shared with another list maps to
            // the same unmanaged object through the cache.
            RealmList<DocumentFilter> unmanagedfiltersList = new RealmList<DocumentFilter>();
            unmanagedCopy.realmSet$filters(unmanagedfiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedfiltersList.size();
            for (int i = 0; i < size; i++) {
                DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        // Deep copy of filtersMeta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$filtersMeta(null);
        } else {
            RealmList<DocumentFilter> managedfiltersMetaList = realmSource.realmGet$filtersMeta();
            // Same depth-limited copying for filtersMeta.
            RealmList<DocumentFilter> unmanagedfiltersMetaList = new RealmList<DocumentFilter>();
            unmanagedCopy.realmSet$filtersMeta(unmanagedfiltersMetaList);
            int nextDepth = currentDepth + 1;
            int size = managedfiltersMetaList.size();
            for (int i = 0; i < size; i++) {
                DocumentFilter item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createDetachedCopy(managedfiltersMetaList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersMetaList.add(item);
            }
        }

        // Deep copy of mobileDocumentsListConfig
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mobileDocumentsListConfig(null);
        } else {
            RealmList<DocumentListConfig> managedmobileDocumentsListConfigList = realmSource.realmGet$mobileDocumentsListConfig();
            // Same depth-limited copying for the DocumentListConfig items.
            RealmList<DocumentListConfig> unmanagedmobileDocumentsListConfigList = new RealmList<DocumentListConfig>();
            unmanagedCopy.realmSet$mobileDocumentsListConfig(unmanagedmobileDocumentsListConfigList);
            int nextDepth = currentDepth + 1;
            int size = managedmobileDocumentsListConfigList.size();
            for (int i = 0; i < size; i++) {
                DocumentListConfig item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createDetachedCopy(managedmobileDocumentsListConfigList.get(i), nextDepth, maxDepth, cache);
                unmanagedmobileDocumentsListConfigList.add(item);
            }
        }
        // The trailing scalar copies do not depend on depth, so they are filled even when the
        // lists were cut off.
        unmanagedCopy.realmSet$startWorkflowStateId(realmSource.realmGet$startWorkflowStateId());
        unmanagedCopy.realmSet$translationsString(realmSource.realmGet$translationsString());
        return unmanagedObject;
    }

    /**
     * Prints each scalar with its value, or "null" when it has none, the link only as its type
     * name, and each list as its size. An example result is DocSettingsWrapper =
     * proxy[{pageCode:null},{id:7},...,{filters:RealmList<DocumentFilter>[2]},...]. An object that
     * is no longer valid prints "Invalid object" without the row being read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocSettingsWrapper = proxy[");
        stringBuilder.append("{pageCode:");
        stringBuilder.append(realmGet$pageCode() != null ? realmGet$pageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTemplateId:");
        stringBuilder.append(realmGet$documentTemplateId() != null ? realmGet$documentTemplateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTemplate:");
        stringBuilder.append(realmGet$documentTemplate() != null ? "DocumentTemplate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        // Reading the size goes through the cached live list, so it shows the current count of
        // links, not a value from when the proxy was made.
        stringBuilder.append("RealmList<DocumentFilter>[").append(realmGet$filters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filtersMeta:");
        stringBuilder.append("RealmList<DocumentFilter>[").append(realmGet$filtersMeta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileDocumentsListConfig:");
        stringBuilder.append("RealmList<DocumentListConfig>[").append(realmGet$mobileDocumentsListConfig().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startWorkflowStateId:");
        stringBuilder.append(realmGet$startWorkflowStateId() != null ? realmGet$startWorkflowStateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationsString:");
        stringBuilder.append(realmGet$translationsString() != null ? realmGet$translationsString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code this proxy's realm and row. It is null until realm$injectObjectContext
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the database (realm path, table name, row index), not its field
     * values. Two proxies for the same row therefore hash alike, and editing a field leaves the
     * hash unchanged. The long row index is folded into an int by XOR of its halves: 4294967299
     * (2^32 + 3) gives 3 ^ 1 = 2.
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
     * Two proxies are equal when they are the same class and point to the same row, meaning the
     * same realm path, the same table name and the same row index; field contents are not
     * compared. A plain DocSettingsWrapper never equals a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy aDocSettingsWrapper = (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDocSettingsWrapper.proxyState.getRealm$realm().getPath();
        // Either path may be null, so the comparison treats two nulls as equal and null against a
        // value as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDocSettingsWrapper.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDocSettingsWrapper.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
