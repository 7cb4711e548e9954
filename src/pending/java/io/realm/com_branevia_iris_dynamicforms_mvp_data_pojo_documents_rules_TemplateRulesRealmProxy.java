/*
 * Maps TemplateRules objects onto a Realm table with one nullable string column, conditionsJoin,
 * and two link-list columns that hold RuleCondition and RuleAction rows. The column indexes live
 * in TemplateRulesColumnInfo, which each proxy takes from the thread-local object context in
 * realm$injectObjectContext. Every getter and setter then reads or writes the bound Row at those
 * indexes. Static helpers build managed objects from JSON, copy unmanaged graphs in through an
 * identity cache that breaks cycles, insert rows through native table calls, and copy managed rows
 * back out to a bounded depth. Linked conditions and actions are handed to the RuleCondition and
 * RuleAction proxies' matching helpers.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules;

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
 * Managed TemplateRules instances are of this subclass; it implements the proxy interface's
 * accessors so that reads and writes go to the stored row instead of plain fields.
 */
@SuppressWarnings("all")
public class com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy extends TemplateRules
        implements RealmObjectProxy, com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface {

    /**
     * Holds the table column indexes for the three persisted fields, looked up by property name in
     * the schema so the accessors never depend on fixed positions.
     */
    static final class TemplateRulesColumnInfo extends ColumnInfo {
        /**
         * Each index is whatever addColumnDetails returned for that property name, so it only fits
         * the schema it was read from.
         */
        long conditionsJoinIndex;
        long conditionsIndex;
        long actionsIndex;
        /**
         * Highest column index in the table; copy passes it to OsObjectBuilder along with the row
         * values.
         */
        long maxColumnIndexValue;

        TemplateRulesColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the number of persisted properties registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateRules");
            this.conditionsJoinIndex = addColumnDetails("conditionsJoin", "conditionsJoin", objectSchemaInfo);
            this.conditionsIndex = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.actionsIndex = addColumnDetails("actions", "actions", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor receives the mutability flag, then copy(src,
         * this) carries over all four index values.
         */
        TemplateRulesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TemplateRulesColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TemplateRulesColumnInfo; any other ColumnInfo subtype fails the
         * cast with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemplateRulesColumnInfo src = (TemplateRulesColumnInfo) rawSrc;
            final TemplateRulesColumnInfo dst = (TemplateRulesColumnInfo) rawDst;
            dst.conditionsJoinIndex = src.conditionsJoinIndex;
            dst.conditionsIndex = src.conditionsIndex;
            dst.actionsIndex = src.actionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences proxyState, so calling one before that throws NullPointerException.
     */
    private TemplateRulesColumnInfo columnInfo;
    private ProxyState<TemplateRules> proxyState;
    /**
     * Wrappers around the row's link lists, created on first use by the getters so that repeated
     * calls return the same RealmList instance.
     */
    private RealmList<RuleCondition> conditionsRealmList;
    private RealmList<RuleAction> actionsRealmList;

    /**
     * Marks construction as done; setters called before this point take their under-construction
     * branch, which honours acceptDefaultValue and excludeFields.
     */
    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already set, so the context is captured only once per proxy
        // even if this is called again.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context must already be filled by the creator; newProxyInstance sets it
        // just before constructing the proxy and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemplateRulesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemplateRules>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$conditionsJoin() {
        // The validity check comes before the row read, so an unusable Realm fails here rather
        // than inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conditionsJoinIndex);
    }

    public void realmSet$conditionsJoin(String value) {
        // During construction the write goes through the table with a trailing true flag, which
        // marks it as a default value; when acceptDefaultValue is false, as newProxyInstance sets
        // it, the value is dropped entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionsJoinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conditionsJoinIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; the schema declares conditionsJoin as not required, so null is a
        // legal stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionsJoinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conditionsJoinIndex, value);
        }
    }

    public RealmList<RuleCondition> realmGet$conditions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conditionsRealmList != null) {
            return conditionsRealmList;
        } else {
            // The first call wraps the row's native link list for conditionsIndex; later calls
            // reuse conditionsRealmList, which is backed by that same OsList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsIndex);
            conditionsRealmList = new RealmList<RuleCondition>(RuleCondition.class, osList, proxyState.getRealm$realm());
            return conditionsRealmList;
        }
    }

    public void realmSet$conditions(RealmList<RuleCondition> value) {
        // During construction a value is taken only when defaults are accepted and the field is
        // not excluded; an excluded field returns at once, so values supplied later, such as from
        // JSON, are not preceded by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("conditions")) {
                // An unmanaged list cannot be linked directly, so it is rebuilt: null and
                // already-managed items are kept, and every other item is copied into this Realm
                // with copyToRealm, with the managed copy added in its place.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RuleCondition> original = value;
                    value = new RealmList<RuleCondition>();
                    for (RuleCondition item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // From here on the managed path runs both for normal calls and for accepted
        // construction-time values.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the
        // same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RuleCondition linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this Realm
                // before their row index is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                // Example: the target holds [A, B] and value is [B, C]; slot 0 becomes B and slot
                // 1 becomes C, and the list is never emptied on the way.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Delete all of the existing elements and add the new ones
            osList.removeAll();
            // A null value leaves the link list empty after removeAll.
            if (value == null) {
                return;
            }
            // Add all of the elements one by one
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RuleCondition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$conditions, applied to the actions column.
     */
    public RealmList<RuleAction> realmGet$actions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (actionsRealmList != null) {
            return actionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
            actionsRealmList = new RealmList<RuleAction>(RuleAction.class, osList, proxyState.getRealm$realm());
            return actionsRealmList;
        }
    }

    /**
     * Follows the same construction, copy-in and reconcile rules as realmSet$conditions, keyed on
     * the "actions" exclude name.
     */
    public void realmSet$actions(RealmList<RuleAction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("actions")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RuleAction> original = value;
                    value = new RealmList<RuleAction>();
                    for (RuleAction item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the
        // same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RuleAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Delete all of the existing elements and add the new ones
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all of the elements one by one
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RuleAction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: named TemplateRules, with three persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TemplateRules", 3, 0);
        // The three false flags mean not a primary key, not indexed and not required, so the
        // column is nullable and the table has no primary key.
        builder.addPersistedProperty("conditionsJoin", RealmFieldType.STRING, false, false, false);
        // Link lists name their target by internal class name, which must match the RuleCondition
        // and RuleAction schemas.
        builder.addPersistedLinkProperty("conditions", RealmFieldType.LIST, "RuleCondition");
        builder.addPersistedLinkProperty("actions", RealmFieldType.LIST, "RuleAction");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the returned indexes come from that schema and not from the
     * expected description above.
     */
    public static TemplateRulesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateRulesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TemplateRules";
    }

    /**
     * Internal table name, the same string given to the schema builder and to the column-info
     * lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemplateRules";
    }

    @SuppressWarnings("cast")
    public static TemplateRules createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a new managed TemplateRules from a JSONObject; update is passed only to the
        // child proxies, so this object is always a new row. Capacity two covers the only two
        // link-list fields, which are excluded when present so that the list setters write no
        // default for them during construction.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("conditions")) {
            excludeFields.add("conditions");
        }
        if (json.has("actions")) {
            excludeFields.add("actions");
        }
        final TemplateRules obj = realm.createObjectInternal(TemplateRules.class, true, excludeFields);

        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) obj;
        // A key missing from the JSON leaves the field as created; an explicit JSON null stores
        // null.
        if (json.has("conditionsJoin")) {
            if (json.isNull("conditionsJoin")) {
                objProxy.realmSet$conditionsJoin(null);
            } else {
                objProxy.realmSet$conditionsJoin((String) json.getString("conditionsJoin"));
            }
        }
        if (json.has("conditions")) {
            // A JSON null removes all links, because realmSet$conditions with null empties the
            // list.
            if (json.isNull("conditions")) {
                objProxy.realmSet$conditions(null);
            } else {
                // The list is cleared first so that only the array's elements remain; a non-object
                // element makes getJSONObject throw JSONException after the earlier elements were
                // already added.
                objProxy.realmGet$conditions().clear();
                JSONArray array = json.getJSONArray("conditions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes its own RuleCondition through that proxy's JSON helper,
                    // with the same realm and update flag.
                    RuleCondition conditionsItem = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$conditions().add(conditionsItem);
                }
            }
        }
        if (json.has("actions")) {
            if (json.isNull("actions")) {
                objProxy.realmSet$actions(null);
            } else {
                objProxy.realmGet$actions().clear();
                JSONArray array = json.getJSONArray("actions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RuleAction actionsItem = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$actions().add(actionsItem);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static TemplateRules createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parses one JSON object from the stream into an unmanaged TemplateRules, then copies the
        // whole graph into the Realm with a single copyToRealm call.
        final TemplateRules obj = new TemplateRules();
        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface objProxy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conditionsJoin")) {
                // A null token must be consumed with skipValue, otherwise the reader would stay
                // positioned on it for the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conditionsJoin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conditionsJoin(null);
                }
            } else if (name.equals("conditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conditions(null);
                } else {
                    // A fresh unmanaged list is installed first so the loop can append each child
                    // parsed from the array.
                    objProxy.realmSet$conditions(new RealmList<RuleCondition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The RuleCondition proxy reads each child from the same reader, which
                        // moves past that element's object.
                        RuleCondition item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$conditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("actions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actions(null);
                } else {
                    objProxy.realmSet$actions(new RealmList<RuleAction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RuleAction item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$actions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object built above is only a carrier; the caller gets the managed copy
        // returned here.
        return realm.copyToRealm(obj);
    }

    private static com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes every setter called during construction return without
        // writing, and the empty list excludes no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TemplateRules.class), false, Collections.<String> emptyList());
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy obj = new com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same path; otherwise
     * an earlier copy from cache wins, else copy makes a new row.
     */
    public static TemplateRules copyOrUpdate(Realm realm, TemplateRulesColumnInfo columnInfo, TemplateRules object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different file on the same thread falls through and is
                // copied like an unmanaged source.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (TemplateRules) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an object into a new row: the scalar field goes through OsObjectBuilder, then the
     * link lists are filled item by item.
     */
    public static TemplateRules copy(Realm realm, TemplateRulesColumnInfo columnInfo, TemplateRules newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation maps to the same managed row, which keeps
        // shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TemplateRules) cachedRealmObject;
        }

        final com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface realmObjectSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) newObject;

        Table table = realm.getTable(TemplateRules.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.conditionsJoinIndex, realmObjectSource.realmGet$conditionsJoin());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Example: if this same TemplateRules is reached again while its children are being
        // copied, the cache returns realmObjectCopy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RuleCondition> conditionsList = realmObjectSource.realmGet$conditions();
        // A null source list leaves the new row's list as created; clearing a non-null one first
        // means only the source items end up in it.
        if (conditionsList != null) {
            RealmList<RuleCondition> conditionsRealmList = realmObjectCopy.realmGet$conditions();
            conditionsRealmList.clear();
            for (int i = 0; i < conditionsList.size(); i++) {
                RuleCondition conditionsItem = conditionsList.get(i);
                // An item already copied reuses its managed copy; others go through the
                // RuleCondition proxy's copyOrUpdate, using that class's column info from the live
                // schema.
                RuleCondition cachedconditions = (RuleCondition) cache.get(conditionsItem);
                if (cachedconditions != null) {
                    conditionsRealmList.add(cachedconditions);
                } else {
                    conditionsRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.RuleConditionColumnInfo) realm.getSchema().getColumnInfo(RuleCondition.class), conditionsItem, update, cache, flags));
                }
            }
        }

        RealmList<RuleAction> actionsList = realmObjectSource.realmGet$actions();
        if (actionsList != null) {
            RealmList<RuleAction> actionsRealmList = realmObjectCopy.realmGet$actions();
            actionsRealmList.clear();
            for (int i = 0; i < actionsList.size(); i++) {
                RuleAction actionsItem = actionsList.get(i);
                // Same cache-first lookup as for conditions, delegating uncached actions to the
                // RuleAction proxy.
                RuleAction cachedactions = (RuleAction) cache.get(actionsItem);
                if (cachedactions != null) {
                    actionsRealmList.add(cachedactions);
                } else {
                    actionsRealmList.add(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.RuleActionColumnInfo) realm.getSchema().getColumnInfo(RuleAction.class), actionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts an object without creating a proxy and returns its row key; nested items are
     * inserted recursively, and their keys are cached so that a shared item gets one row.
     */
    public static long insert(Realm realm, TemplateRules object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TemplateRules.class);
        long tableNativePtr = table.getNativePtr();
        TemplateRulesColumnInfo columnInfo = (TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are walked, so a link that cycles back to this object
        // resolves to this row.
        cache.put(object, objKey);
        String realmGet$conditionsJoin = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditionsJoin();
        // A null conditionsJoin writes nothing, leaving the new row's column at its initial value.
        if (realmGet$conditionsJoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, realmGet$conditionsJoin, false);
        }

        RealmList<RuleCondition> conditionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditions();
        if (conditionsList != null) {
            // A non-null list appends each item's key in source order; a null list is skipped.
            OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsIndex);
            for (RuleCondition conditionsItem : conditionsList) {
                // A cache hit reuses the key from an earlier insert in the same call chain, so an
                // item that appears twice is linked twice to one row.
                Long cachefield = cache.get(conditionsItem);
                if (cachefield == null) {
                    cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, conditionsItem, cache);
                }
                conditionsOsList.addRow(cachefield);
            }
        }

        RealmList<RuleAction> actionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$actions();
        if (actionsList != null) {
            OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsIndex);
            for (RuleAction actionsItem : actionsList) {
                Long cachefield = cache.get(actionsItem);
                if (cachefield == null) {
                    cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, actionsItem, cache);
                }
                actionsOsList.addRow(cachefield);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form: the table, native pointer and column info are fetched once for all objects.
        // Objects already in cache are skipped, and same-Realm managed objects are only recorded
        // with their row index so that later links can find them.
        Table table = realm.getTable(TemplateRules.class);
        long tableNativePtr = table.getNativePtr();
        TemplateRulesColumnInfo columnInfo = (TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class);
        TemplateRules object = null;
        while (objects.hasNext()) {
            object = (TemplateRules) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each object follows the same steps as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$conditionsJoin = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditionsJoin();
            if (realmGet$conditionsJoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, realmGet$conditionsJoin, false);
            }

            RealmList<RuleCondition> conditionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditions();
            if (conditionsList != null) {
                OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsIndex);
                for (RuleCondition conditionsItem : conditionsList) {
                    Long cachefield = cache.get(conditionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, conditionsItem, cache);
                    }
                    conditionsOsList.addRow(cachefield);
                }
            }

            RealmList<RuleAction> actionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$actions();
            if (actionsList != null) {
                OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsIndex);
                for (RuleAction actionsItem : actionsList) {
                    Long cachefield = cache.get(actionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cachefield);
                }
            }

        }
    }

    /**
     * Like insert, except that conditionsJoin is written even when null, each list is reconciled
     * against the row's current contents, and children go through insertOrUpdate rather than
     * insert.
     */
    public static long insertOrUpdate(Realm realm, TemplateRules object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TemplateRules.class);
        long tableNativePtr = table.getNativePtr();
        TemplateRulesColumnInfo columnInfo = (TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$conditionsJoin = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditionsJoin();
        if (realmGet$conditionsJoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, realmGet$conditionsJoin, false);
        } else {
            // Null is written explicitly, so a null source value is always stored as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, false);
        }

        // The OsList is opened before the source list is read, so its size can choose between the
        // overwrite branch and the rebuild branch.
        OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsIndex);
        RealmList<RuleCondition> conditionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditions();
        // Example: the source has three conditions and the row list has three entries, so each
        // slot is overwritten; if the row list had two entries instead, it would be emptied and
        // all three keys appended.
        if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row
            int objects = conditionsList.size();
            for (int i = 0; i < objects; i++) {
                RuleCondition conditionsItem = conditionsList.get(i);
                Long cachefield = cache.get(conditionsItem);
                if (cachefield == null) {
                    cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                }
                conditionsOsList.setRow(i, cachefield);
            }
        } else {
            // A null source list ends with an empty row list after removeAll.
            conditionsOsList.removeAll();
            if (conditionsList != null) {
                for (RuleCondition conditionsItem : conditionsList) {
                    Long cachefield = cache.get(conditionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                    }
                    conditionsOsList.addRow(cachefield);
                }
            }
        }

        OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsIndex);
        RealmList<RuleAction> actionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$actions();
        if (actionsList != null && actionsList.size() == actionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row
            int objects = actionsList.size();
            for (int i = 0; i < objects; i++) {
                RuleAction actionsItem = actionsList.get(i);
                Long cachefield = cache.get(actionsItem);
                if (cachefield == null) {
                    cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                }
                actionsOsList.setRow(i, cachefield);
            }
        } else {
            actionsOsList.removeAll();
            if (actionsList != null) {
                for (RuleAction actionsItem : actionsList) {
                    Long cachefield = cache.get(actionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cachefield);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skips as the batch insert; objectsCount is
     * used in the loops because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TemplateRules.class);
        long tableNativePtr = table.getNativePtr();
        TemplateRulesColumnInfo columnInfo = (TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class);
        TemplateRules object = null;
        while (objects.hasNext()) {
            object = (TemplateRules) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row, and its key is cached before its lists are
            // processed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$conditionsJoin = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditionsJoin();
            if (realmGet$conditionsJoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, realmGet$conditionsJoin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conditionsJoinIndex, objKey, false);
            }

            OsList conditionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.conditionsIndex);
            RealmList<RuleCondition> conditionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$conditions();
            if (conditionsList != null && conditionsList.size() == conditionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row
                int objectsCount = conditionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RuleCondition conditionsItem = conditionsList.get(i);
                    Long cachefield = cache.get(conditionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                    }
                    conditionsOsList.setRow(i, cachefield);
                }
            } else {
                conditionsOsList.removeAll();
                if (conditionsList != null) {
                    for (RuleCondition conditionsItem : conditionsList) {
                        Long cachefield = cache.get(conditionsItem);
                        if (cachefield == null) {
                            cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, conditionsItem, cache);
                        }
                        conditionsOsList.addRow(cachefield);
                    }
                }
            }

            OsList actionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.actionsIndex);
            RealmList<RuleAction> actionsList = ((com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) object).realmGet$actions();
            if (actionsList != null && actionsList.size() == actionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row
                int objectsCount = actionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RuleAction actionsItem = actionsList.get(i);
                    Long cachefield = cache.get(actionsItem);
                    if (cachefield == null) {
                        cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.setRow(i, cachefield);
                }
            } else {
                actionsOsList.removeAll();
                if (actionsList != null) {
                    for (RuleAction actionsItem : actionsList) {
                        Long cachefield = cache.get(actionsItem);
                        if (cachefield == null) {
                            cachefield = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                        }
                        actionsOsList.addRow(cachefield);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; the caller's
     * object is at currentDepth, usually 0.
     */
    public static TemplateRules createDetachedCopy(TemplateRules realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy together with the shallowest
        // depth at which it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemplateRules unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateRules();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object is reached again at the same or a greater depth, the earlier
                // copy already has at least as many levels, so it is returned unchanged; for
                // example, first copied at depth 2 and reached again at depth 3.
                return (TemplateRules)cachedObject.object;
            }
            unmanagedObject = (TemplateRules)cachedObject.object;
            // When the object is reached at a shallower depth, the same instance is refilled below
            // with more levels, so every holder sees the deeper copy; for example, copied at depth
            // 2 with maxDepth 2 its lists were null, and reached again at depth 1 they are
            // rebuilt.
            cachedObject.minDepth = currentDepth;
        }
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface unmanagedCopy = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) unmanagedObject;
        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface realmSource = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$conditionsJoin(realmSource.realmGet$conditionsJoin());

        // Deep copy of conditions
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than empty, so a cut-off list is told
            // apart from a copied list that had no items.
            unmanagedCopy.realmSet$conditions(null);
        } else {
            RealmList<RuleCondition> managedconditionsList = realmSource.realmGet$conditions();
            RealmList<RuleCondition> unmanagedconditionsList = new RealmList<RuleCondition>();
            // The new list is attached to the copy first and filled in place afterwards.
            unmanagedCopy.realmSet$conditions(unmanagedconditionsList);
            // Children are copied at currentDepth + 1; for example, from depth 0 with maxDepth 1
            // they are copied at depth 1, which is their own cut-off level.
            int nextDepth = currentDepth + 1;
            int size = managedconditionsList.size();
            for (int i = 0; i < size; i++) {
                RuleCondition item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createDetachedCopy(managedconditionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedconditionsList.add(item);
            }
        }

        // Deep copy of actions
        if (currentDepth == maxDepth) {
            // Same depth cut-off as for conditions.
            unmanagedCopy.realmSet$actions(null);
        } else {
            RealmList<RuleAction> managedactionsList = realmSource.realmGet$actions();
            RealmList<RuleAction> unmanagedactionsList = new RealmList<RuleAction>();
            unmanagedCopy.realmSet$actions(unmanagedactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedactionsList.size();
            for (int i = 0; i < size; i++) {
                RuleAction item = com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createDetachedCopy(managedactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one that was deleted or whose Realm is closed, reports only
        // "Invalid object", since reading its row would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: TemplateRules =
        // proxy[{conditionsJoin:null},{conditions:RealmList<RuleCondition>[2]},{actions:RealmList<RuleAction>[0]}];
        // the lists show only their sizes.
        StringBuilder stringBuilder = new StringBuilder("TemplateRules = proxy[");
        stringBuilder.append("{conditionsJoin:");
        stringBuilder.append(realmGet$conditionsJoin() != null ? realmGet$conditionsJoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        stringBuilder.append("RealmList<RuleCondition>[").append(realmGet$conditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actions:");
        stringBuilder.append("RealmList<RuleAction>[").append(realmGet$actions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by an XOR of its high and low halves; index
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // TemplateRules never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy aTemplateRules = (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTemplateRules.proxyState.getRealm$realm().getPath();
        // A null path counts as equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplateRules.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row of the same table in the same Realm file are equal even
        // when they are separate instances.
        if (proxyState.getRow$realm().getIndex() != aTemplateRules.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
