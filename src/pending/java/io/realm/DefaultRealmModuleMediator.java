/*
 * Routes each Realm operation on a fixed set of 64 model classes to the proxy class paired with
 * that model. MODEL_CLASSES and getExpectedObjectSchemaInfoMap describe the set, and the dispatch
 * methods test a class against the same 64 literals with equals, call the matching proxy, and
 * otherwise throw getMissingProxyClassException. Object arguments are mapped to a model class by
 * stepping up one superclass, always in createDetachedCopy and only for RealmObjectProxy instances
 * elsewhere. Collection writes pick one proxy from the first element and pass it the rest through
 * a shared iterator and cache, and newInstance fills the shared object context before building a
 * proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.branevia.iris.dynamicforms.mvp.data.Filter;
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter;
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings;
import com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData;
import com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper;
import com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting;
import com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project;
import com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings;
import com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value;
import com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger;
import com.branevia.iris.dynamicforms.mvp.data.remote.RealmString;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm module mediator. Holds the set of model classes the module registers
 * and builds the map from each model class to its expected object schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class the module registers, fixed once the static initializer finishes. The keys
     * returned by getExpectedObjectSchemaInfoMap must be exactly this set. If a class is listed
     * here with no schema entry, or a schema entry exists for a class not listed here, the two
     * views of the module disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 64 is only an initial capacity, not a limit. HashSet's default load factor is 0.75, so
        // the table resizes once it holds more than 48 entries. The 64 classes below therefore
        // cause one growth, to 128 buckets, before the set is complete. Adding more classes needs
        // no change here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(64);
        // Each model class is added once. The set silently ignores a repeated add, so a duplicate
        // line here raises no error and does not change the count. Position in this list has no
        // meaning, since the set keeps no order.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.Filter.class);
        // PinnedFilter and PinnedFilterSettings follow Filter, but the data package has five
        // classes in all: PostPinnedFilterData and PropertyTranslation are added much later, at
        // positions 48 and 49. Checking that package for completeness therefore means finding all
        // five lines, not only this group of three.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class);
        // Each add passes a class literal, so a misspelled or moved class stops compilation at
        // this line instead of failing at run time. A model class that exists but is simply left
        // out of this block compiles without complaint, so only a count or a line-by-line
        // comparison shows the gap.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class);
        // Company, Profile and User are three of the five auth classes; Account and
        // AuthorizationHistory are added at the very end of the block. Leaving that last pair out
        // would shrink the set to 62 entries while getExpectedObjectSchemaInfoMap still puts 64
        // keys.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class);
        // User is the sixth add. The positions in this block line up one for one with the branch
        // order of every dispatch method below, so User is also the sixth equals test in each
        // chain; the set itself keeps no order, so that alignment holds only as long as edits keep
        // it.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class);
        // Positions 7 to 34, from Attachments to WorkflowStateSettings, are the 28 classes of the
        // documents package and its filter and rules subpackages. Attachments is not
        // AttachmentData, which comes later from the wrapper package; the two are different Class
        // objects with different proxies and each needs its own line.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class);
        // The leading D is part of the class name DCollections, so it carries into the schema name
        // returned by getSimpleClassNameImpl and into the proxy name ending in
        // _pojo_documents_DCollectionsRealmProxy. CollectionsSettings, one line up, is a separate
        // model with its own entry and its own proxy.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class);
        // DocumentForm, FormData, FormInfo and FormStructure share the word Form but are four
        // separate models. DocumentForm sits at position 10, and the other three sit together at
        // positions 16 to 18, so a search for Form-related classes has to look in both places.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class);
        // DocumentsSettings, with an s after Document, comes before DocumentSynchronizationError.
        // Up to WorkflowWrapper the adds follow the case-insensitive alphabetical order of the
        // fully qualified names: documentss and documentsy differ at their tenth letter, and s
        // sorts before y.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class);
        // DocumentFilter comes from the documents.filter subpackage yet sits between
        // DocumentTemplate and FormData. By full-name order, documents.filter.DocumentFilter sorts
        // after documents.DocumentTemplate, since d precedes f, and before documents.FormData,
        // since fi precedes fo.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class);
        // Json, JsonProperty and JsonPropertySettings nest inside one another by name, but each is
        // a separate model with its own add at positions 20 to 22. Removing one of these lines
        // would not remove the others, and no one of the three is registered through another's
        // entry.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class);
        // KeyValue is position 23. The set stores only Class objects and nothing about their
        // fields, so everything this mediator knows about KeyValue's layout comes later from its
        // proxy, through getExpectedObjectSchemaInfoMap and createColumnInfo.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class);
        // Links at position 25 and Meta at 26 are short single-word names. The fully qualified
        // names in this block pin each of them to pojo.documents, so a class of the same simple
        // name in another package would not be registered by these lines.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class);
        // MobileListConfigValue and DocumentListConfig both come from the documents package and
        // are separate entries; Value from the projects package, at position 47, is a third class
        // whose name only overlaps with the first. Each of the three needs its own line.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class);
        // ProjectWrapperSettings belongs to the documents package, not to wrapper, although
        // ProjectWrapper at position 60 is a wrapper class. That is why it sorts here among the
        // documents classes and why its proxy name carries _pojo_documents_ rather than _wrapper_.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class);
        // The three rules classes come from the documents.rules subpackage. In full-name order,
        // rules sorts after ProjectWrapperSettings and before ShortWorkflowState, which places
        // RuleAction, RuleCondition and TemplateRules at positions 29 to 31.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class);
        // ShortWorkflowState, WorkflowState and WorkflowStateSettings close the documents group at
        // positions 32 to 34. WorkflowWrapper, a fourth class with a similar name, comes from the
        // wrapper package and is added separately at position 62.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        // Positions 35 to 43 are the nine classes of the other package, from Building to
        // UnitsWrapper. CountryWrapper and UnitsWrapper live here, not in the wrapper package,
        // despite the Wrapper at the end of their names, and their proxy names carry _pojo_other_.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class);
        // Task is registered by its fully qualified name. Every add in this block spells out the
        // package, so these lines do not depend on the imports at the top of the file, unlike the
        // dispatch methods that name classes by simple name.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class);
        // PageSetting is the only class from the pages package. PageSettingWrapper,
        // PageValueWrapper and PageWrapper are wrapper classes added at positions 57 to 59, each
        // with its own entry; registering PageSetting registers none of them.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class);
        // Project, Settings and Value, at positions 45 to 47, are the three classes of the
        // projects package. ProjectWrapper and ProjectWrapperSettings live in other packages and
        // do not come in with Project.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class);
        // Settings is the only model whose simple name is just Settings. Seven others end in
        // Settings, such as PinnedFilterSettings and WorkflowStateSettings, and each is registered
        // on its own line; this one covers none of them.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class);
        // Value at position 47 is the last projects class. The word Value appears elsewhere only
        // inside MobileListConfigValue and PageValueWrapper, which are separate entries in other
        // packages.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class);
        // PostPinnedFilterData comes after all the pojo classes although it sits directly in the
        // data package. Comparing data.pojo with data.postpinnedfilterdata, the third letters j
        // and s decide, so every pojo class sorts first.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class);
        // PropertyTranslation at position 49 is the fifth and last class directly in the data
        // package. It follows PostPinnedFilterData because pos sorts before pro.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class);
        // RealmInteger and RealmString, at positions 50 and 51, are the two classes of the remote
        // package. The Realm at the start of their names stays part of both their schema names in
        // getSimpleClassNameImpl and their proxy names.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class);
        // Positions 52 to 62 are the eleven classes of the wrapper package, from AttachmentData to
        // WorkflowWrapper, and each of their proxy names carries _data_wrapper_.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class);
        // DocSettingsWrapper, position 53, has Settings in the middle of its name but does not end
        // in it. It is a wrapper class, in a different package from DocumentsSettings, and the two
        // are separate entries.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class);
        // LinkTemplateConfig, LinkTemplateConfigFilter and LinkTemplateConfigSettings share a
        // prefix but are three classes. Each comparison in the dispatch methods is exact, so each
        // needs its own add here and its own branch in every chain.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class);
        // ProjectWrapper here is a wrapper class, while ProjectWrapperSettings, at position 28, is
        // a documents class. Their names overlap but their packages differ, so their proxy names
        // differ in the package segment as well as in the suffix.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class);
        // WorkflowWrapper at position 62 ends the alphabetical run. Sorted with the rest, Account
        // and AuthorizationHistory would sit just before Company, at positions 4 and 5, since
        // pojo.auth.account and pojo.auth.authorizationhistory both sort before pojo.auth.company.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class);
        // These two come after the wrapper classes rather than beside the other auth classes. The
        // set and the map below are both unordered, so this placement has no effect.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class);
        // With this add the set holds 64 classes. The same count appears as 64 puts in
        // getExpectedObjectSchemaInfoMap and as 64 equals tests in each dispatch chain, so
        // comparing those counts is a quick check after any edit.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class);
        // The field is assigned last, after every add, so MODEL_CLASSES never exposes a partly
        // filled set. Callers get a read-only view, and calling add or remove on it throws
        // UnsupportedOperationException. The backing set is local to this block, so nothing else
        // holds a reference that could modify it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call by asking each proxy class for its expected object schema.
     * That means 64 calls into proxy classes per invocation. The returned HashMap is mutable and
     * belongs to the caller. Changing it does not affect MODEL_CLASSES or later calls, because
     * each call builds a new map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES. At load factor 0.75, 64 entries exceed the 48-entry threshold
        // of a 64-bucket map, so the map resizes once while being filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(64);
        // Each key is paired with a proxy in package io.realm. The proxy's name is the key's fully
        // qualified class name with dots replaced by underscores and RealmProxy appended. For
        // example, a model ending in data.remote.RealmString pairs with a proxy ending in
        // _data_remote_RealmStringRealmProxy. Pairing a key with another class's proxy would still
        // compile, so check this naming rule when editing any line. A put with a key already
        // present replaces the earlier value. A repeated key would therefore keep only its last
        // schema and leave the map one entry short of MODEL_CLASSES.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.Filter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.getExpectedObjectSchemaInfo());
        // PinnedFilter's schema comes from the proxy ending in _data_PinnedFilterRealmProxy, with
        // no pojo segment, because PinnedFilter sits directly in the data package. Adding or
        // dropping a package segment in a proxy name would refer to some other class or to none.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.getExpectedObjectSchemaInfo());
        // The key type Class<? extends RealmModel> rejects at compile time any key class that does
        // not extend RealmModel, and the value type accepts only an OsObjectSchemaInfo from the
        // proxy call.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // Company is the fourth put and the first from the pojo.auth package. Company, Profile and
        // User are put in the same order as the static block adds them, and the remaining two auth
        // keys come at the very end of the method.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.getExpectedObjectSchemaInfo());
        // Attachments takes its schema from the proxy ending in
        // _pojo_documents_AttachmentsRealmProxy, and AttachmentData, further down, from the one
        // ending in _wrapper_AttachmentDataRealmProxy. The keys are different Class objects, so
        // both entries stay in the map.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // For DCollections the capital D passes straight into the proxy name:
        // pojo.documents.DCollections becomes
        // com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy, with no
        // change of case anywhere.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.getExpectedObjectSchemaInfo());
        // A class in a subpackage carries every package segment into its proxy name, so
        // documents.filter.DocumentFilter becomes the proxy ending in
        // _pojo_documents_filter_DocumentFilterRealmProxy. Without the filter_ segment the name
        // would match none of this file's proxies.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.getExpectedObjectSchemaInfo());
        // Json's proxy ends in _documents_JsonRealmProxy and JsonProperty's, one line down, in
        // _documents_JsonPropertyRealmProxy. The shorter class name is a prefix of the longer, so
        // editing a copied line only partway can leave a key paired with its neighbour's proxy.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.getExpectedObjectSchemaInfo());
        // ProjectWrapperSettings takes its schema from the pojo_documents proxy, while
        // ProjectWrapper, near the end, takes its schema from the proxy ending in
        // _wrapper_ProjectWrapperRealmProxy. Looking up either key in the returned map yields only
        // its own schema.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // RuleAction carries the rules segment: pojo.documents.rules.RuleAction maps to
        // com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.
        // RuleCondition and TemplateRules, on the next two lines, follow the same shape.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.getExpectedObjectSchemaInfo());
        // WorkflowState's schema comes from its documents proxy, and the similarly named
        // WorkflowWrapper takes its schema from a wrapper proxy at the 62nd put. Keys are compared
        // as whole Class objects, so looking up either never yields the other's schema.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // Building opens the nine puts for the other package, Building through UnitsWrapper, in
        // the same order as the static block adds them, so the two lists can be compared line by
        // line.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        // PageSetting is the single pages key, paired with the proxy ending in
        // _pojo_pages_PageSettingRealmProxy. The three page wrappers come later, with _wrapper_ in
        // their proxy names.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        // Settings from the projects package maps to the proxy ending in
        // _pojo_projects_SettingsRealmProxy. Seven other keys end in Settings, and each of their
        // proxies carries its own longer name, so a bare SettingsRealmProxy on any other line
        // would be a mismatch.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.getExpectedObjectSchemaInfo());
        // Value maps to the proxy ending in _pojo_projects_ValueRealmProxy. Looking up
        // MobileListConfigValue or PageValueWrapper in the returned map yields their own schemas,
        // never this one.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.getExpectedObjectSchemaInfo());
        // PostPinnedFilterData's proxy has no pojo segment, ending in
        // _data_PostPinnedFilterDataRealmProxy, because the class sits directly in data like
        // Filter, PinnedFilter and PinnedFilterSettings.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.getExpectedObjectSchemaInfo());
        // RealmInteger's proxy ends in _data_remote_RealmIntegerRealmProxy, so the text Realm
        // appears both inside the model name and in the RealmProxy suffix. Only the final
        // RealmProxy is the suffix; the Realm before Integer belongs to the class name.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        // AttachmentData is the first of the eleven wrapper keys, which run to WorkflowWrapper at
        // the 62nd put; each of their proxy names carries _data_wrapper_.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.getExpectedObjectSchemaInfo());
        // TableColumn's schema comes from the proxy ending in _wrapper_TableColumnRealmProxy. The
        // same model's column-info type in copyOrUpdate is TableColumnColumnInfo, but that nested
        // type plays no part in this map.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.getExpectedObjectSchemaInfo());
        // Account's proxy ends in _pojo_auth_AccountRealmProxy, the same package segment as
        // Company, Profile and User near the top. The gap between those puts does not matter to
        // the map, but a search for all auth keys must reach the end of the method.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.getExpectedObjectSchemaInfo());
        // This is the 64th put. After it the method only returns, so the map is complete before
        // any caller can see it, and no put happens after the caller receives it.
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds 64 keys, one for each class in MODEL_CLASSES. The order of the puts does
        // not matter, because HashMap keeps no order.
        return infoMap;
    }

    // Maps each model class in this module to its proxy class. Each branch of createColumnInfo ties
    // one model class to the proxy that knows its column layout, so any class added to the schema
    // needs a matching branch here.

    /**
     * Returns the column metadata for one model class, read from the given schema info, which is
     * passed through to the proxy unchanged. The result depends only on which branch matches.
     * Every branch is an exact class comparison, so at most one can match and their order changes
     * only how many comparisons run before a match, not which proxy answers.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is checked before any branch compares it, so an argument this mediator cannot
        // handle is rejected here rather than partway through the chain.
        checkClass(clazz);

        // Matching uses Class.equals, not isAssignableFrom, so a subclass of a model class matches
        // no branch and ends in the missing-proxy exception at the bottom. Classes with similar
        // names, such as Filter, DocumentFilter and FilterJsonEntity, are separate classes and
        // each needs its own branch.
        if (clazz.equals(Filter.class)) {
            // Proxy names follow one pattern: the model's package with dots replaced by
            // underscores, then the simple class name, then RealmProxy. For example, Filter in
            // com.branevia.iris.dynamicforms.mvp.data becomes
            // com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy. A proxy name that breaks this
            // pattern will not match its model's name.
            return com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PinnedFilter.class)) {
            // PinnedFilter is the second test. PinnedFilterSettings, one test later, begins with
            // the same name, but equals compares whole Class objects, so neither branch can answer
            // for the other.
            return com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            // The schemaInfo handed over here is the same object the caller passed in. This method
            // never reads it itself; whatever the proxy reads from it is up to the proxy.
            return com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Company.class)) {
            // Company here is the imported pojo.auth.Company. This method names models by simple
            // name, so adding a model needs an import at the top as well as a branch, unlike the
            // static block and the methods that spell out full names.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Profile.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attachments.class)) {
            // Attachments is the seventh test and begins the run of 28 documents classes. A
            // request for AttachmentData passes this branch and matches 45 tests later, at
            // position 52.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CollectionsSettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCollections.class)) {
            // DCollections matches only the imported pojo.documents.DCollections. The two capitals
            // at the start are part of the name, and the import, the test and the proxy name must
            // all spell it the same way.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentForm.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentListConfig.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentsSettings.class)) {
            // DocumentsSettings, with an s, is tested before DocumentSynchronizationError. The two
            // imports differ by that one letter, and mixing them up in an edit would still compile
            // while routing one class to the other's proxy.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentTemplate.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter resolves through the import of pojo.documents.filter.DocumentFilter,
            // the only import from that subpackage. Moving the class to another package changes
            // both that import and the proxy name on this line.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormData.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormInfo.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FormStructure.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IrisPermissions.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Json.class)) {
            // Json is the 20th test. The chain returns at the first match, so a Json request never
            // reaches the JsonProperty or JsonPropertySettings proxies at tests 21 and 22.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JsonProperty.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JsonPropertySettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyValue.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastUserInput.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Links.class)) {
            // Links is the 25th test, so a request for Links runs 25 equals calls, the first 24
            // failing, before its proxy is reached.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Meta.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobileListConfigValue.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            // ProjectWrapperSettings is imported from pojo.documents and tested here at 28;
            // ProjectWrapper, imported from wrapper, is tested at 60. Because the imports name
            // different classes, the compiler keeps the two simple names apart.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RuleAction.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RuleCondition.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateRules.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShortWorkflowState.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkflowState.class)) {
            // WorkflowState is test 33, between ShortWorkflowState and WorkflowStateSettings.
            // Names that contain one another do not interfere, since each test asks whether clazz
            // is exactly that Class object.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Building.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contacts.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Department.class)) {
            // Department is test 38, inside the run of nine other-package classes at tests 35 to
            // 43; all nine resolve through imports from pojo.other.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterJsonEntity.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IrisInstance.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PathSelectionHistory.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            // Task is test 42. Like every return in this chain, it hands schemaInfo to a static
            // proxy method and returns that method's ColumnInfo unchanged, with no wrapping or
            // check on the way out.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitsWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageSetting.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Project.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Settings.class)) {
            // Settings resolves through the import of pojo.projects.Settings. Java lets this file
            // import only one type named Settings by simple name, so a second model with that name
            // would have to be written out in full here.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Value.class)) {
            // Value, test 47, ends the projects group. An unmatched class passes this point and 17
            // more tests before reaching the exception, since 64 minus 47 is 17.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyTranslation.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is test 50. Its proxy name shows the remote package segment,
            // _data_remote_, that the import of RealmInteger also names.
            return com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentData.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkTemplateConfigSettings.class)) {
            // LinkTemplateConfigSettings is test 56, after LinkTemplateConfig at 54 and
            // LinkTemplateConfigFilter at 55; all three imports come from the wrapper package.
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageSettingWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageValueWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TableColumn.class)) {
            // TableColumn is test 61. Only three tests remain after it, for WorkflowWrapper,
            // Account and AuthorizationHistory.
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Account.class)) {
            // Account is test 63, far from Company, Profile and User at tests 4 to 6. The import
            // of Account sits with the other auth imports at the top, so the split exists only in
            // the branch order.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthorizationHistory.class)) {
            // AuthorizationHistory is the 64th and last test, so a request for it runs the full
            // chain of comparisons before its proxy is called.
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when all 64 equals tests fail. No ColumnInfo is produced, and
            // schemaInfo is not handed to any proxy for that class.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Realm module that maps each model class in this app to the name it has in the schema; every
    // persisted model class needs a branch here.

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Checks the argument before any comparison, so bad input is rejected up front rather than
        // reaching the fallback exception below.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact listed class matches; a subclass or any
        // other class sharing the name falls through to the exception. At most one branch can
        // match, so the order of branches never changes the result. It only sets how many
        // comparisons run, up to one per model for the last entries.
        if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
            // Two models with the same simple name in different packages would get the same string
            // here, so a new model's simple name has to be distinct from every name in this chain.
            return "Filter";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
            // The returned text is a string literal, not clazz.getSimpleName(). Renaming the model
            // class leaves this string as it was until it is edited by hand, so the class name and
            // the schema name can drift apart.
            return "PinnedFilter";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
            // The literal matches the class's simple name character for character. Every branch in
            // this method follows that rule, and PinnedFilterSettings keeps its full name rather
            // than a shortened form.
            return "PinnedFilterSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
            return "Company";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
            return "Profile";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
            // User is returned as is. With the package dropped, nothing in the string tells which
            // User class it came from, which is why each simple name in this chain must stay
            // unique.
            return "User";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
            return "Attachments";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
            return "CollectionsSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
            // The returned name keeps both capitals of DCollections. The literal is case-sensitive
            // Java text, so Dcollections or dcollections would be a different string.
            return "DCollections";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
            return "DocumentForm";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
            return "DocumentListConfig";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
            // DocumentsSettings is returned with the s after Document, matching the class. The
            // literal for DocumentSynchronizationError, next, has no such s, so the two strings
            // differ from the ninth character on.
            return "DocumentsSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
            return "DocumentSynchronizationError";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
            return "DocumentTemplate";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
            // The name has no package part, so DocumentFilter from the documents.filter subpackage
            // returns just DocumentFilter; the subpackage leaves no trace in the schema name.
            return "DocumentFilter";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
            return "FormData";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
            return "FormInfo";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
            return "FormStructure";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
            return "IrisPermissions";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
            // The literal is Json with one capital, matching the class. This method never changes
            // case, so the schema name is exactly what is written here.
            return "Json";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
            return "JsonProperty";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
            return "JsonPropertySettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
            return "KeyValue";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
            return "LastUserInput";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
            return "Links";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
            return "Meta";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
            return "MobileListConfigValue";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
            // ProjectWrapperSettings returns its own full simple name. It shares the prefix
            // ProjectWrapper with the wrapper class tested at branch 60, whose literal is
            // ProjectWrapper alone.
            return "ProjectWrapperSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
            // RuleAction is returned without the rules package segment its proxy name carries.
            // Schema names in this method are simple names only, while proxy names spell out the
            // package.
            return "RuleAction";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
            return "RuleCondition";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
            return "TemplateRules";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
            return "ShortWorkflowState";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
            return "WorkflowState";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
            return "WorkflowStateSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
            return "Building";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
            return "Contacts";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
            return "CountryWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
            return "Department";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
            // FilterJsonEntity starts with Filter, the first literal in this chain, but classes
            // are matched as Class objects, not by name, so each keeps its own branch and its own
            // string.
            return "FilterJsonEntity";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
            return "IrisInstance";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
            return "PathSelectionHistory";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
            // Task is returned as written; the other package segment that appears in its proxy
            // name is absent from the schema name.
            return "Task";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
            return "UnitsWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
            return "PageSetting";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
            return "Project";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
            // Settings is the only literal that is just Settings. The seven longer names ending in
            // Settings each have their own branch and never return this string.
            return "Settings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
            // Value is the 47th branch. A name as short as Value is still unique among the 64
            // literals here, so it cannot collide with MobileListConfigValue or PageValueWrapper.
            return "Value";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
            return "PostPinnedFilterData";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
            return "PropertyTranslation";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
            // RealmInteger keeps the Realm prefix in its schema name; only the proxy name adds a
            // further RealmProxy at the end.
            return "RealmInteger";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
            return "AttachmentData";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
            return "DocSettingsWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
            return "LinkTemplateConfig";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
            return "LinkTemplateConfigFilter";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
            return "LinkTemplateConfigSettings";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
            return "PageSettingWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
            // PageValueWrapper sits between PageSettingWrapper and PageWrapper. The three literals
            // share Page and Wrapper but differ in the middle, and each branch returns only its
            // own.
            return "PageValueWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
            return "PageWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
            return "ProjectWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
            // TableColumn's literal has no ColumnInfo suffix; that suffix belongs only to the
            // column-info type named in copyOrUpdate.
            return "TableColumn";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
            return "WorkflowWrapper";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
            // Account and AuthorizationHistory share a package with Company, Profile and User but
            // not a name prefix; their literals are plain simple names with no auth segment.
            return "Account";
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
            // All 64 literals in this method are distinct, and each equals the simple name of the
            // class its branch tests.
            return "AuthorizationHistory";
        } else {
            // Any class with no branch above, including a RealmModel type outside this module,
            // ends here with the base class's missing-proxy exception instead of getting a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Module that maps each model class to its proxy class. The branch list in newInstance and the set
    // returned by getModelClasses describe the same classes, so a model added to one must be added to
    // the other.

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once so that the same context instance is both filled and cleared, even when an
        // exception is thrown.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before objectContext.set, so even a failure inside set itself reaches the
        // finally block and clear still runs.
        try {
            // Set before any proxy constructor runs, so the values are already in place while the
            // new object is built. Moving this below the branch chain would build proxies with no
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set, so a rejected class still reaches the finally block
            // and leaves the context cleared.
            checkClass(clazz);

            // Matching uses equals, not isAssignableFrom. Only the exact registered class matches;
            // a subclass or interface of a model falls through to the missing-proxy exception.
            // Each class appears once, so the branch order does not change the result. It only
            // sets how many comparisons a class needs, and the classes near the end need the most.
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The cast gives the caller the requested type E without an unchecked cast. It
                // throws ClassCastException if the proxy is not an instance of clazz.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                // baseRealm is typed Object and cast to BaseRealm when the context is filled, so
                // an argument of another type fails there, inside the try, before any branch. Each
                // branch then calls the proxy's no-argument constructor; row, columnInfo,
                // acceptDefaultValue and excludeFields reach the new object only through that
                // context, never as constructor arguments.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                // PinnedFilterSettings is the third test. Nothing here inspects row or columnInfo
                // to choose a branch; only the Class argument decides which proxy constructor
                // runs.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                // Company is the fourth test and the first auth class. Its proxy is written with
                // the io.realm prefix, which is this mediator's own package, so the prefix changes
                // nothing about which class is meant.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                // User, test 6, gets a fresh proxy object on every call. This method keeps no
                // instances and returns each new proxy directly through clazz.cast.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                // DCollections is test 9. A request for it runs eight failing equals calls and
                // then constructs the proxy ending in _pojo_documents_DCollectionsRealmProxy.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                // The cast on return checks the new proxy against DocumentTemplate.class, the same
                // Class object the test just matched, so the test and the cast can disagree only
                // if the constructor names another model's proxy.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                // Json is test 20. The chain returns at the first match, so a Json request never
                // builds a JsonProperty or JsonPropertySettings proxy, whose tests come at 21 and
                // 22.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                // MobileListConfigValue is test 27. excludeFields goes into the context exactly as
                // passed; this method does not read, filter or copy it before any branch runs.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                // TemplateRules is test 31 and the last of the rules classes. Its constructor sees
                // the same context values as every other branch, since set runs once, before the
                // chain.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                // Building is test 35. acceptDefaultValue goes into the context as passed; how it
                // is used is left to the proxies and is not decided anywhere in this method.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                // PathSelectionHistory is test 41. All nine other-package classes are built the
                // same way here, by a no-argument constructor with the io.realm package written
                // out.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                // Settings is test 46. The full name pojo.projects.Settings is spelled out in the
                // test, so this method needs no import to tell it apart from any other class named
                // Settings.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                // RealmInteger is test 50. Its proxy is built like every other, with no special
                // case for the remote package.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                // LinkTemplateConfig is test 54, followed by its Filter and Settings variants at
                // 55 and 56. A request for the base class stops here and never builds either
                // variant's proxy.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                // TableColumn is test 61. Like every branch, it passes the new object through
                // clazz.cast with TableColumn.class, so the caller receives it typed as the class
                // it asked for.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                // Account is test 63. A request for it passes 62 failing tests, each a
                // Class.equals call, before its proxy is built.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                // Even this last, 64th branch returns from inside the try, so the finally block
                // clears the context after the proxy is built and before the caller receives it.
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy());
            } else {
                // The exception returned by the helper is thrown here, so this method never
                // returns null for an unmatched class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps the realm, row and excluded-field list from this call from
            // staying in the context. Without it, the next newInstance on the same context would
            // see stale values until they are set again.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared static set directly, so every call yields the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Because the set is unmodifiable, a caller that needs a larger or smaller set must copy
        // it first. Its iteration order is the backing HashSet's, not the order of the adds in the
        // static block.
        return MODEL_CLASSES;
    }

    // Marks this mediator as a Realm module, so the set of model classes it dispatches on is the set
    // the schema knows. A model class added to the schema needs a matching branch in copyOrUpdate, or
    // objects of that class reach the exception at the end.

    /*
     * Copies or updates a realm model into the realm, choosing the proxy class that
     * matches the model's concrete type and throwing when no proxy exists for it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each test is an exact class equality, never an assignability check, so branch order does
        // not change the result and each model class must appear exactly once. A plain (non-proxy)
        // subclass of a listed model matches no branch and falls through to the exception. Only
        // RealmObjectProxy instances are unwrapped to their superclass above. A null obj never
        // gets here: obj.getClass() throws NullPointerException first.
        if (clazz.equals(Filter.class)) {
            // The column info is looked up with the model class itself and cast to this proxy's
            // own ColumnInfo type. If the class passed to getColumnInfo and the proxy named in the
            // cast ever disagree, the cast throws ClassCastException at run time. The update flag,
            // cache and flags go through unchanged, so every branch copies under the same rules
            // the caller chose. The proxy's result is passed through clazz.cast and then (E),
            // which checks it is an instance of the model class before returning it as E.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class), (Filter) obj, update, cache, flags));
        } else if (clazz.equals(PinnedFilter.class)) {
            // Same pattern as the branch above. The ColumnInfo cast, the getColumnInfo argument
            // and the (PinnedFilter) cast must all name the same model.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.PinnedFilterColumnInfo) realm.getSchema().getColumnInfo(PinnedFilter.class), (PinnedFilter) obj, update, cache, flags));
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            // PinnedFilterSettingsColumnInfo is a type nested in the matching proxy. Every branch
            // forms that name the same way, the model's simple name followed by ColumnInfo, nested
            // in the model's own proxy.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.PinnedFilterSettingsColumnInfo) realm.getSchema().getColumnInfo(PinnedFilterSettings.class), (PinnedFilterSettings) obj, update, cache, flags));
        } else if (clazz.equals(Company.class)) {
            // realm.getSchema().getColumnInfo runs again on each call to copyOrUpdate. This method
            // stores nothing between calls, so each copy uses whatever column info the schema
            // returns at that moment.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(Company.class), (Company) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {
            // Profile is test 5. The cache map is passed by reference, so anything the proxy
            // records in it is visible to the caller after this method returns.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.ProfileColumnInfo) realm.getSchema().getColumnInfo(Profile.class), (Profile) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // The obj cast to the model type cannot fail here. For a proxy, clazz is its
            // superclass, and the generic cast comment above relies on that being the model class.
            // Otherwise clazz is obj's own class, so obj is an instance of it.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Attachments.class)) {
            // Attachments is test 7. AttachmentData, at test 52, has its own proxy and its own
            // AttachmentDataColumnInfo, and an Attachments object never reaches that branch.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.AttachmentsColumnInfo) realm.getSchema().getColumnInfo(Attachments.class), (Attachments) obj, update, cache, flags));
        } else if (clazz.equals(CollectionsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.CollectionsSettingsColumnInfo) realm.getSchema().getColumnInfo(CollectionsSettings.class), (CollectionsSettings) obj, update, cache, flags));
        } else if (clazz.equals(DCollections.class)) {
            // For DCollections the column-info type is DCollectionsColumnInfo, keeping both
            // leading capitals; the cast does not compile if the nested type name is spelled any
            // other way.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.DCollectionsColumnInfo) realm.getSchema().getColumnInfo(DCollections.class), (DCollections) obj, update, cache, flags));
        } else if (clazz.equals(DocumentForm.class)) {
            // DocumentForm is test 10. flags is a Set<ImportFlag> passed on untouched, so this
            // method itself never reads which flags are present; any effect they have comes from
            // inside the proxy.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class), (DocumentForm) obj, update, cache, flags));
        } else if (clazz.equals(DocumentListConfig.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.DocumentListConfigColumnInfo) realm.getSchema().getColumnInfo(DocumentListConfig.class), (DocumentListConfig) obj, update, cache, flags));
        } else if (clazz.equals(DocumentsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.DocumentsSettingsColumnInfo) realm.getSchema().getColumnInfo(DocumentsSettings.class), (DocumentsSettings) obj, update, cache, flags));
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            // DocumentSynchronizationError is test 13. Its column-info type,
            // DocumentSynchronizationErrorColumnInfo, is the longest type name in this chain and
            // follows the same simple-name-plus-ColumnInfo rule as the shortest.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.DocumentSynchronizationErrorColumnInfo) realm.getSchema().getColumnInfo(DocumentSynchronizationError.class), (DocumentSynchronizationError) obj, update, cache, flags));
        } else if (clazz.equals(DocumentTemplate.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.DocumentTemplateColumnInfo) realm.getSchema().getColumnInfo(DocumentTemplate.class), (DocumentTemplate) obj, update, cache, flags));
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter lives in a sub-package of documents. Dispatch depends only on the
            // class object, so sharing a simple name with another class elsewhere would still be
            // told apart by equals.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.DocumentFilterColumnInfo) realm.getSchema().getColumnInfo(DocumentFilter.class), (DocumentFilter) obj, update, cache, flags));
        } else if (clazz.equals(FormData.class)) {
            // FormData, FormInfo and FormStructure are tests 16 to 18. Each branch passes its own
            // Class to getColumnInfo and casts to its own ColumnInfo type, so the three are never
            // looked up under one another's class.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.FormDataColumnInfo) realm.getSchema().getColumnInfo(FormData.class), (FormData) obj, update, cache, flags));
        } else if (clazz.equals(FormInfo.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.FormInfoColumnInfo) realm.getSchema().getColumnInfo(FormInfo.class), (FormInfo) obj, update, cache, flags));
        } else if (clazz.equals(FormStructure.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.FormStructureColumnInfo) realm.getSchema().getColumnInfo(FormStructure.class), (FormStructure) obj, update, cache, flags));
        } else if (clazz.equals(IrisPermissions.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.IrisPermissionsColumnInfo) realm.getSchema().getColumnInfo(IrisPermissions.class), (IrisPermissions) obj, update, cache, flags));
        } else if (clazz.equals(Json.class)) {
            // Json is test 20. The object cast names the model class, not the proxy, so it accepts
            // both an unmanaged Json and a managed proxy whose superclass is Json.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.JsonColumnInfo) realm.getSchema().getColumnInfo(Json.class), (Json) obj, update, cache, flags));
        } else if (clazz.equals(JsonProperty.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.JsonPropertyColumnInfo) realm.getSchema().getColumnInfo(JsonProperty.class), (JsonProperty) obj, update, cache, flags));
        } else if (clazz.equals(JsonPropertySettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.JsonPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(JsonPropertySettings.class), (JsonPropertySettings) obj, update, cache, flags));
        } else if (clazz.equals(KeyValue.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.KeyValueColumnInfo) realm.getSchema().getColumnInfo(KeyValue.class), (KeyValue) obj, update, cache, flags));
        } else if (clazz.equals(LastUserInput.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.LastUserInputColumnInfo) realm.getSchema().getColumnInfo(LastUserInput.class), (LastUserInput) obj, update, cache, flags));
        } else if (clazz.equals(Links.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.LinksColumnInfo) realm.getSchema().getColumnInfo(Links.class), (Links) obj, update, cache, flags));
        } else if (clazz.equals(Meta.class)) {
            // Meta is test 26, so copying a Meta object costs 26 equals calls plus one getSchema
            // call and one getColumnInfo call before its proxy runs.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.MetaColumnInfo) realm.getSchema().getColumnInfo(Meta.class), (Meta) obj, update, cache, flags));
        } else if (clazz.equals(MobileListConfigValue.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.MobileListConfigValueColumnInfo) realm.getSchema().getColumnInfo(MobileListConfigValue.class), (MobileListConfigValue) obj, update, cache, flags));
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.ProjectWrapperSettingsColumnInfo) realm.getSchema().getColumnInfo(ProjectWrapperSettings.class), (ProjectWrapperSettings) obj, update, cache, flags));
        } else if (clazz.equals(RuleAction.class)) {
            // The rules classes are matched by their own class objects. A RuleAction nested inside
            // another model is copied through its own proxy, not through this branch. Only a
            // top-level copyOrUpdate call on a RuleAction reaches here.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.RuleActionColumnInfo) realm.getSchema().getColumnInfo(RuleAction.class), (RuleAction) obj, update, cache, flags));
        } else if (clazz.equals(RuleCondition.class)) {
            // RuleCondition is test 30, between RuleAction and TemplateRules. Its branch names
            // RuleConditionColumnInfo, a type nested in the RuleCondition proxy alone.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.RuleConditionColumnInfo) realm.getSchema().getColumnInfo(RuleCondition.class), (RuleCondition) obj, update, cache, flags));
        } else if (clazz.equals(TemplateRules.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class), (TemplateRules) obj, update, cache, flags));
        } else if (clazz.equals(ShortWorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.ShortWorkflowStateColumnInfo) realm.getSchema().getColumnInfo(ShortWorkflowState.class), (ShortWorkflowState) obj, update, cache, flags));
        } else if (clazz.equals(WorkflowState.class)) {
            // WorkflowState is test 33. The ShortWorkflowState branch just before it casts to
            // ShortWorkflowStateColumnInfo, and a WorkflowState object never takes that path
            // because the test is exact.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.WorkflowStateColumnInfo) realm.getSchema().getColumnInfo(WorkflowState.class), (WorkflowState) obj, update, cache, flags));
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.WorkflowStateSettingsColumnInfo) realm.getSchema().getColumnInfo(WorkflowStateSettings.class), (WorkflowStateSettings) obj, update, cache, flags));
        } else if (clazz.equals(Building.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.BuildingColumnInfo) realm.getSchema().getColumnInfo(Building.class), (Building) obj, update, cache, flags));
        } else if (clazz.equals(Contacts.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.ContactsColumnInfo) realm.getSchema().getColumnInfo(Contacts.class), (Contacts) obj, update, cache, flags));
        } else if (clazz.equals(CountryWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.CountryWrapperColumnInfo) realm.getSchema().getColumnInfo(CountryWrapper.class), (CountryWrapper) obj, update, cache, flags));
        } else if (clazz.equals(Department.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.DepartmentColumnInfo) realm.getSchema().getColumnInfo(Department.class), (Department) obj, update, cache, flags));
        } else if (clazz.equals(FilterJsonEntity.class)) {
            // FilterJsonEntity is test 39. Though its name starts with Filter, it is routed here
            // and not to the Filter branch at test 1, since Filter.class equals only Filter
            // itself.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.FilterJsonEntityColumnInfo) realm.getSchema().getColumnInfo(FilterJsonEntity.class), (FilterJsonEntity) obj, update, cache, flags));
        } else if (clazz.equals(IrisInstance.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.IrisInstanceColumnInfo) realm.getSchema().getColumnInfo(IrisInstance.class), (IrisInstance) obj, update, cache, flags));
        } else if (clazz.equals(PathSelectionHistory.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.PathSelectionHistoryColumnInfo) realm.getSchema().getColumnInfo(PathSelectionHistory.class), (PathSelectionHistory) obj, update, cache, flags));
        } else if (clazz.equals(Task.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), (Task) obj, update, cache, flags));
        } else if (clazz.equals(UnitsWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.UnitsWrapperColumnInfo) realm.getSchema().getColumnInfo(UnitsWrapper.class), (UnitsWrapper) obj, update, cache, flags));
        } else if (clazz.equals(PageSetting.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.PageSettingColumnInfo) realm.getSchema().getColumnInfo(PageSetting.class), (PageSetting) obj, update, cache, flags));
        } else if (clazz.equals(Project.class)) {
            // Project, ProjectWrapperSettings and ProjectWrapper are tests 45, 28 and 60. A
            // Project object matches only this branch, and its column info is looked up with
            // Project.class.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class), (Project) obj, update, cache, flags));
        } else if (clazz.equals(Settings.class)) {
            // Settings is test 46. SettingsColumnInfo is the shortest of the eight column-info
            // types in this chain whose names end in SettingsColumnInfo.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class), (Settings) obj, update, cache, flags));
        } else if (clazz.equals(Value.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.ValueColumnInfo) realm.getSchema().getColumnInfo(Value.class), (Value) obj, update, cache, flags));
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            // This branch sits apart from the other classes in the same package. Moving it costs
            // nothing, because every test is an exact equality and no earlier branch can match
            // PostPinnedFilterData.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.PostPinnedFilterDataColumnInfo) realm.getSchema().getColumnInfo(PostPinnedFilterData.class), (PostPinnedFilterData) obj, update, cache, flags));
        } else if (clazz.equals(PropertyTranslation.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.PropertyTranslationColumnInfo) realm.getSchema().getColumnInfo(PropertyTranslation.class), (PropertyTranslation) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger and RealmString are dispatched like every other model. Their proxies
            // get the same update flag and cache as any other class.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is test 51. A managed RealmString arrives as its proxy, and the
            // superclass step at the top of the method turns its class into RealmString.class
            // before this test runs.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(AttachmentData.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.AttachmentDataColumnInfo) realm.getSchema().getColumnInfo(AttachmentData.class), (AttachmentData) obj, update, cache, flags));
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.DocSettingsWrapperColumnInfo) realm.getSchema().getColumnInfo(DocSettingsWrapper.class), (DocSettingsWrapper) obj, update, cache, flags));
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.LinkTemplateConfigColumnInfo) realm.getSchema().getColumnInfo(LinkTemplateConfig.class), (LinkTemplateConfig) obj, update, cache, flags));
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.LinkTemplateConfigFilterColumnInfo) realm.getSchema().getColumnInfo(LinkTemplateConfigFilter.class), (LinkTemplateConfigFilter) obj, update, cache, flags));
        } else if (clazz.equals(LinkTemplateConfigSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.LinkTemplateConfigSettingsColumnInfo) realm.getSchema().getColumnInfo(LinkTemplateConfigSettings.class), (LinkTemplateConfigSettings) obj, update, cache, flags));
        } else if (clazz.equals(PageSettingWrapper.class)) {
            // PageSettingWrapper is test 57. Its column-info type, PageSettingWrapperColumnInfo,
            // is a different type from PageSetting's at test 44, even though the names share
            // PageSetting.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.PageSettingWrapperColumnInfo) realm.getSchema().getColumnInfo(PageSettingWrapper.class), (PageSettingWrapper) obj, update, cache, flags));
        } else if (clazz.equals(PageValueWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.PageValueWrapperColumnInfo) realm.getSchema().getColumnInfo(PageValueWrapper.class), (PageValueWrapper) obj, update, cache, flags));
        } else if (clazz.equals(PageWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.PageWrapperColumnInfo) realm.getSchema().getColumnInfo(PageWrapper.class), (PageWrapper) obj, update, cache, flags));
        } else if (clazz.equals(ProjectWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.ProjectWrapperColumnInfo) realm.getSchema().getColumnInfo(ProjectWrapper.class), (ProjectWrapper) obj, update, cache, flags));
        } else if (clazz.equals(TableColumn.class)) {
            // The column-info type TableColumnColumnInfo has Column twice because the pattern
            // appends ColumnInfo to the simple name TableColumn; the doubled word is required by
            // that rule.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.TableColumnColumnInfo) realm.getSchema().getColumnInfo(TableColumn.class), (TableColumn) obj, update, cache, flags));
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.WorkflowWrapperColumnInfo) realm.getSchema().getColumnInfo(WorkflowWrapper.class), (WorkflowWrapper) obj, update, cache, flags));
        } else if (clazz.equals(Account.class)) {
            // Account and AuthorizationHistory come last, away from the other auth classes.
            // Placement has no effect on which proxy handles them, because each class matches
            // exactly one test.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        } else if (clazz.equals(AuthorizationHistory.class)) {
            // AuthorizationHistory is test 64, so a copy of one of these objects runs every equals
            // call in the chain before its proxy is called.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.AuthorizationHistoryColumnInfo) realm.getSchema().getColumnInfo(AuthorizationHistory.class), (AuthorizationHistory) obj, update, cache, flags));
        } else {
            // Reached for any class that has no branch above: a model left out of the chain, a
            // plain subclass of a listed model, or a class outside this module. The exception
            // comes from getMissingProxyClassException(clazz), so its type and message are set
            // there. No copy or update is attempted for such objects.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Every class tested in insert needs a generated proxy whose name follows one rule. Take the
    // model's package, replace the dots with underscores, then append the simple class name and
    // "RealmProxy". For example, com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company becomes
    // com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.

    /**
     * Adding a model class means adding a branch here that calls its matching proxy. Without one,
     * inserting an instance of that class always ends in the exception at the bottom.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Each branch compares the resolved class for exact equality, so every model class may
        // appear only once. A second test for the same class would never be reached. The order of
        // branches does not change which proxy is chosen. It only sets how many comparisons run
        // first, and the lookup is a linear scan.
        if (clazz.equals(Filter.class)) {
            // The cast cannot fail. Equality with Filter.class means the object is either a Filter
            // or a proxy whose direct superclass is Filter. The same holds for every branch below.
            com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insert(realm, (Filter) object, cache);
        } else if (clazz.equals(PinnedFilter.class)) {
            // Unlike copyOrUpdate, insert returns nothing and fetches no column info. Each branch
            // only picks the static insert of the right proxy and hands it realm, the cast object
            // and the caller's cache.
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, (PinnedFilter) object, cache);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            // PinnedFilterSettings is test 3. The cache here is a Map<RealmModel,Long>, not the
            // RealmObjectProxy map that copyOrUpdate takes, and it reaches the proxy unchanged.
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, (PinnedFilterSettings) object, cache);
        } else if (clazz.equals(Company.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, (Company) object, cache);
        } else if (clazz.equals(Profile.class)) {
            // Profile is test 5. A managed Profile is unwrapped to Profile.class at the top, so
            // managed and unmanaged Profile objects both end up in this branch.
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(User.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Attachments.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, (Attachments) object, cache);
        } else if (clazz.equals(CollectionsSettings.class)) {
            // CollectionsSettings is test 8 and DCollections test 9. They are separate classes,
            // and an object of one never reaches the other's proxy.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, (CollectionsSettings) object, cache);
        } else if (clazz.equals(DCollections.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, (DCollections) object, cache);
        } else if (clazz.equals(DocumentForm.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, (DocumentForm) object, cache);
        } else if (clazz.equals(DocumentListConfig.class)) {
            // DocumentListConfig is test 11. The cast to DocumentListConfig runs only after the
            // exact-class test has passed, so no instanceof check is needed before it.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, (DocumentListConfig) object, cache);
        } else if (clazz.equals(DocumentsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insert(realm, (DocumentsSettings) object, cache);
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, (DocumentSynchronizationError) object, cache);
        } else if (clazz.equals(DocumentTemplate.class)) {
            // DocumentTemplate and DocumentFilter sit next to each other but live in different
            // packages: documents and documents.filter. The package path is part of the proxy
            // name, which is why the second proxy carries an extra "filter_" segment.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, (DocumentTemplate) object, cache);
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter, Filter, FilterJsonEntity and LinkTemplateConfigFilter are distinct
            // classes. Because the match is exact, one of them is never routed to another's proxy.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, (DocumentFilter) object, cache);
        } else if (clazz.equals(FormData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, (FormData) object, cache);
        } else if (clazz.equals(FormInfo.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insert(realm, (FormInfo) object, cache);
        } else if (clazz.equals(FormStructure.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insert(realm, (FormStructure) object, cache);
        } else if (clazz.equals(IrisPermissions.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insert(realm, (IrisPermissions) object, cache);
        } else if (clazz.equals(Json.class)) {
            // Json is test 20. This is the single-object insert of the Json proxy, the same static
            // method the collection form of insert calls for the first element of a Json
            // collection.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, (Json) object, cache);
        } else if (clazz.equals(JsonProperty.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, (JsonProperty) object, cache);
        } else if (clazz.equals(JsonPropertySettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, (JsonPropertySettings) object, cache);
        } else if (clazz.equals(KeyValue.class)) {
            // KeyValue is test 23, so a KeyValue object runs 22 failing equals calls first, one
            // for each earlier branch.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, (KeyValue) object, cache);
        } else if (clazz.equals(LastUserInput.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, (LastUserInput) object, cache);
        } else if (clazz.equals(Links.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, (Links) object, cache);
        } else if (clazz.equals(Meta.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, (Meta) object, cache);
        } else if (clazz.equals(MobileListConfigValue.class)) {
            // MobileListConfigValue is test 27. Its proxy name carries _pojo_documents_, matching
            // the package of its import, not the wrapper package that the LinkTemplateConfig
            // classes use.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insert(realm, (MobileListConfigValue) object, cache);
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insert(realm, (ProjectWrapperSettings) object, cache);
        } else if (clazz.equals(RuleAction.class)) {
            // The rules classes get a "rules_" segment in their proxy names because they live in
            // documents.rules, not in documents.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, (RuleAction) object, cache);
        } else if (clazz.equals(RuleCondition.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, (RuleCondition) object, cache);
        } else if (clazz.equals(TemplateRules.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, (TemplateRules) object, cache);
        } else if (clazz.equals(ShortWorkflowState.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insert(realm, (ShortWorkflowState) object, cache);
        } else if (clazz.equals(WorkflowState.class)) {
            // WorkflowState is test 33. ShortWorkflowState at 32 and WorkflowStateSettings at 34
            // surround it, and each is routed to its own proxy by exact match.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, (WorkflowState) object, cache);
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, (WorkflowStateSettings) object, cache);
        } else if (clazz.equals(Building.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, (Building) object, cache);
        } else if (clazz.equals(Contacts.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, (Contacts) object, cache);
        } else if (clazz.equals(CountryWrapper.class)) {
            // CountryWrapper is test 37. Despite the Wrapper in its name it is an other-package
            // class, and its proxy name carries _pojo_other_ rather than _wrapper_.
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insert(realm, (CountryWrapper) object, cache);
        } else if (clazz.equals(Department.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insert(realm, (Department) object, cache);
        } else if (clazz.equals(FilterJsonEntity.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insert(realm, (FilterJsonEntity) object, cache);
        } else if (clazz.equals(IrisInstance.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insert(realm, (IrisInstance) object, cache);
        } else if (clazz.equals(PathSelectionHistory.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insert(realm, (PathSelectionHistory) object, cache);
        } else if (clazz.equals(Task.class)) {
            // Task is test 42. Its proxy insert receives the very map the caller passed, so
            // whatever the caller put in that map beforehand is visible to the proxy.
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(UnitsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insert(realm, (UnitsWrapper) object, cache);
        } else if (clazz.equals(PageSetting.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insert(realm, (PageSetting) object, cache);
        } else if (clazz.equals(Project.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insert(realm, (Project) object, cache);
        } else if (clazz.equals(Settings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insert(realm, (Settings) object, cache);
        } else if (clazz.equals(Value.class)) {
            // Value is test 47, the last of the three projects classes. After it come the data,
            // remote and wrapper classes and finally the two late auth classes.
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, (Value) object, cache);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, (PostPinnedFilterData) object, cache);
        } else if (clazz.equals(PropertyTranslation.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, (PropertyTranslation) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is test 51. Its remote package changes nothing about the routing; it is
            // matched and cast like any other model.
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(AttachmentData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, (AttachmentData) object, cache);
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, (DocSettingsWrapper) object, cache);
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, (LinkTemplateConfig) object, cache);
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
            // LinkTemplateConfigFilter is test 55, between LinkTemplateConfig and
            // LinkTemplateConfigSettings. The three proxies differ only by the last word of the
            // class name.
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insert(realm, (LinkTemplateConfigFilter) object, cache);
        } else if (clazz.equals(LinkTemplateConfigSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insert(realm, (LinkTemplateConfigSettings) object, cache);
        } else if (clazz.equals(PageSettingWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insert(realm, (PageSettingWrapper) object, cache);
        } else if (clazz.equals(PageValueWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insert(realm, (PageValueWrapper) object, cache);
        } else if (clazz.equals(PageWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insert(realm, (PageWrapper) object, cache);
        } else if (clazz.equals(ProjectWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insert(realm, (ProjectWrapper) object, cache);
        } else if (clazz.equals(TableColumn.class)) {
            // TableColumn is test 61. Whatever the proxy records in cache stays in the caller's
            // map after this method returns, since the same map object is passed through.
            com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, (TableColumn) object, cache);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, (WorkflowWrapper) object, cache);
        } else if (clazz.equals(Account.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, (Account) object, cache);
        } else if (clazz.equals(AuthorizationHistory.class)) {
            // AuthorizationHistory is test 64, the last. An insert of one of these objects runs
            // all 64 comparisons, with only the last one succeeding.
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insert(realm, (AuthorizationHistory) object, cache);
        } else {
            // Reached when the resolved class matches none of the branches above. That includes a
            // plain subclass of a model class, because every test is exact equality rather than
            // instanceof. The method declares no checked exceptions, so the exception built here
            // must be unchecked and reaches callers without a throws clause. An unmatched class
            // runs through all 64 comparisons before landing here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Sends each insert to the proxy class generated for its model, by exact class comparison. Every
    // model class it handles is listed twice in insert, once for the first item and once for the rest,
    // and both lists must name the same classes.

    /**
     * Writes every object of the collection through one proxy, chosen from the class of the first
     * object. Items are handed over in iterator order. A null collection throws
     * NullPointerException at the iterator call below. An empty one writes nothing and checks no
     * class, so it cannot throw the missing-proxy exception.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is consumed here before the iterator
        // is passed on, so the batch call below sees only the second element onward. Creating a
        // fresh iterator for that call would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to the single-object call and to the batch call, so entries recorded
        // while the first item is written are visible while the rest are written. It is sized to
        // the collection: 50 objects give an initial capacity hint of 50, and an empty collection
        // gives 0, which HashMap accepts. Keys are compared with equals and hashCode, so two
        // distinct objects that are equal by their own equals share one entry.
        java.util.HashMap<RealmModel,java.lang.Long> cache = new java.util.HashMap<RealmModel,java.lang.Long>(objects.size());
        // Guards next(): without this check an empty collection would throw NoSuchElementException
        // instead of doing nothing.
        if (iterator.hasNext()) {
            //  the first item decides which proxy handles the whole collection
            RealmModel object = iterator.next();
            // Objects read from a Realm are instances of a generated proxy subclass, so their
            // runtime class never equals a model class; taking the superclass maps them back. Only
            // one level is removed, and an unmanaged object is used as it is. A plain subclass of
            // a model class that is not a proxy therefore matches no branch and ends in the
            // exception below.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // Each test is an exact equals on Class, not instanceof, and no class is listed twice,
            // so the order of the branches does not change which one runs. A new model class needs
            // a branch here and a matching one in the second chain.
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The cast cannot fail. The object's class either equals the tested class or is a
                // proxy subclass of it, and the same holds for every cast in this chain.
                com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.Filter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                // PinnedFilter is test 2 of the first chain. The call is the same static
                // single-object insert that insert(Realm, RealmModel, Map) uses, so the first
                // element is written exactly as a lone insert would write it.
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                // Company is test 4. The object is cast by fully qualified name here, so this
                // overload, unlike the single-object insert, does not rely on the imports at the
                // top of the file.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                // Attachments is test 7. If the first element is an Attachments object, the batch
                // call later in this method also goes to the Attachments proxy, seven tests into
                // the second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                // DocumentForm is test 10. clazz has the raw type Class here, so it compares with
                // any class literal without a cast, and the branch casts only the object, never
                // the class.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                // DocumentFilter is test 15. Its cast names pojo.documents.filter.DocumentFilter
                // in full, the same path that appears, with dots turned into underscores, in its
                // proxy name.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                // Json is test 20. The cache handed over here is still empty when this call
                // starts, since it was created a few lines above and nothing has been put in it
                // yet.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                // ProjectWrapperSettings is test 28. Its cast uses the documents package path, and
                // its twin in the second chain must name that same class, not the wrapper class
                // ProjectWrapper.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                // Building is test 35. The first element's class is decided by this chain once,
                // and the second chain repeats the same 35 tests to route the remaining elements.
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                // PageSetting is test 44, the only pages class. A collection starting with a
                // PageSetting is routed by this test and by its twin at the same position in the
                // second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                // RealmInteger is test 50. A collection of RealmInteger objects writes its first
                // element here and the rest through the iterator form of the same proxy.
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmString) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                // LinkTemplateConfigSettings is test 56. Each of the three LinkTemplateConfig
                // classes has a branch in both chains of this method, six branches in all.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                // TableColumn is test 61. Both chains test clazz, which is computed once from the
                // first element and never recomputed, so the second chain cannot pick a different
                // model.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                // Account and AuthorizationHistory sit at the end rather than with the other auth
                // classes. This changes nothing, because at most one branch can match. The second
                // chain keeps the same order, which makes it easy to check that both chains list
                // the same classes.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                // AuthorizationHistory is test 64 and closes the first chain. The method then
                // checks whether any element remains before running the second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) object, cache);
            } else {
                // Reached for a first item whose class has no branch. The exception is thrown
                // before any insert call is made, so an unsupported first item means nothing from
                // this collection is written by this method. The exception object comes from
                // RealmProxyMediator and is thrown as returned.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, so the second chain is skipped and the batch
            // call is never made with an iterator that has nothing left.
            if (!iterator.hasNext()) {
                // The cache built above goes out of scope on this return; it lives only for this
                // call and is never handed back to the caller.
                return;
            }

            //  remaining items
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The proxy gets the iterator, not the collection, and continues from its current
                // position. Items after the first are not checked here. Every one of them goes to
                // the proxy picked by the first item's class, so a collection that mixes model
                // classes is still routed to that one proxy.
                com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                // PinnedFilter is test 2 of the second chain. The iterator overload takes over
                // from the second element; this method does not loop itself and does nothing after
                // that call returns.
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                // Profile is test 5. For a collection of ten Profile objects, the first was
                // written by the single-object call and the remaining nine reach the proxy through
                // this one iterator call.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                // CollectionsSettings is test 8. The iterator passed here is typed Iterator<?
                // extends RealmModel>; the proxy receives it as is, with no cast to an iterator of
                // CollectionsSettings in this method.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                // DocumentsSettings is test 12. Reaching this branch costs the same 12 equals
                // calls a second time, because clazz is tested from scratch rather than the first
                // chain's match being remembered.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                // FormData is test 16. Each branch of this chain ends the method once its call
                // returns; there is no further work after the second dispatch.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                // KeyValue is test 23. If the proxy throws while writing the later elements, the
                // first element has already been written by the first chain, and this method does
                // nothing to undo it.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                // RuleAction is test 29. Its batch call names the rules proxy, just as its
                // first-chain twin does, so the first element and the rest go through the same
                // proxy class.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                // Building is test 35. Iterator order decides the order in which the remaining
                // elements reach the proxy: a List hands them over in index order, a HashSet in
                // its own order.
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                // PathSelectionHistory is test 41. The proxy gets realm, the iterator and cache,
                // but not the original collection, so the first element is not offered to it again
                // through the iterator.
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                // Value is test 47. With the same order in both chains, a Value collection makes
                // 47 equals calls in each, 94 in all, before its two proxy calls have both run.
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                // DocSettingsWrapper is test 53. The proxy named here, ending in
                // _wrapper_DocSettingsWrapperRealmProxy, is the same one the first chain used for
                // the first element.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                // PageWrapper is test 59, after PageSettingWrapper and PageValueWrapper. Each of
                // the three page wrappers sends its remaining elements only to its own proxy.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                // AuthorizationHistory is test 64. A collection of these objects makes 64 equals
                // calls in the first chain and 64 again here, 128 in total.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insert(realm, iterator, cache);
            } else {
                // This is reached only if a class has a branch in the first chain but none here.
                // By then the first item has already been written, and the remaining items are
                // left unwritten by this method. Adding a class to one chain without the other
                // leads here.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    // Routes model insert-or-update calls to the proxy class that matches each model type,
    // looking up the class through its superclass when the model is already a proxy.

    /**
     * Dispatches one object to the insertOrUpdate of the proxy generated for its model class. The
     * cache map is handed on unchanged rather than replaced, so every proxy reached during the
     * same write sees the same entries of model to row key. Passing a fresh map to a nested call
     * would lose the entries already recorded for that write.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Objects that Realm already manages are generated proxy subclasses of the model class, so
        // their runtime class never equals any model class tested below. Stepping up one
        // superclass turns such an object back into its model class, so managed and unmanaged
        // objects take the same branch. A null obj is not a proxy and fails with a
        // NullPointerException at getClass.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching is by exact class equality, not instanceof. A plain subclass of a model that is
        // not itself a proxy matches no branch and reaches the exception at the end. Because every
        // class is tested for equality and appears only once, the order of the branches does not
        // change which one runs. Any new branch must test the model class, never its proxy.
        if (clazz.equals(Filter.class)) {
            // Each cast names the same class the condition just tested, so it cannot throw
            // ClassCastException. When a branch is copied for another model, the tested class, the
            // cast and the proxy class must all be changed together.
            com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insertOrUpdate(realm, (Filter) obj, cache);
        } else if (clazz.equals(PinnedFilter.class)) {
            // PinnedFilter is test 2. Unlike copyOrUpdate, this method neither returns an object
            // nor looks up column info; it only passes realm, the cast object and cache to the
            // proxy's insertOrUpdate.
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, (PinnedFilter) obj, cache);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, (PinnedFilterSettings) obj, cache);
        } else if (clazz.equals(Company.class)) {
            // Company is test 4. The test uses the imported simple name, so this method depends on
            // the import of pojo.auth.Company, unlike the collection overload below, which spells
            // every name out.
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, (Company) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Attachments.class)) {
            // Attachments is test 7. The class literal resolves to pojo.documents.Attachments
            // through its import; an object of wrapper.AttachmentData fails this test and goes on
            // to test 52.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, (Attachments) obj, cache);
        } else if (clazz.equals(CollectionsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, (CollectionsSettings) obj, cache);
        } else if (clazz.equals(DCollections.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, (DCollections) obj, cache);
        } else if (clazz.equals(DocumentForm.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, (DocumentForm) obj, cache);
        } else if (clazz.equals(DocumentListConfig.class)) {
            // DocumentListConfig is test 11. A managed DocumentListConfig and an unmanaged one
            // take this same branch, and the proxy receives whichever object was passed, cast to
            // the model type.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, (DocumentListConfig) obj, cache);
        } else if (clazz.equals(DocumentsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, (DocumentsSettings) obj, cache);
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, (DocumentSynchronizationError) obj, cache);
        } else if (clazz.equals(DocumentTemplate.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, (DocumentTemplate) obj, cache);
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter is test 15. Its import is the only one from the documents.filter
            // subpackage, and this branch is the only place the name appears in this method.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, (DocumentFilter) obj, cache);
        } else if (clazz.equals(FormData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insertOrUpdate(realm, (FormData) obj, cache);
        } else if (clazz.equals(FormInfo.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insertOrUpdate(realm, (FormInfo) obj, cache);
        } else if (clazz.equals(FormStructure.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insertOrUpdate(realm, (FormStructure) obj, cache);
        } else if (clazz.equals(IrisPermissions.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insertOrUpdate(realm, (IrisPermissions) obj, cache);
        } else if (clazz.equals(Json.class)) {
            // Json is test 20, reached after 19 failing equals calls. JsonProperty and
            // JsonPropertySettings go on to tests 21 and 22 and never enter this branch.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insertOrUpdate(realm, (Json) obj, cache);
        } else if (clazz.equals(JsonProperty.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, (JsonProperty) obj, cache);
        } else if (clazz.equals(JsonPropertySettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insertOrUpdate(realm, (JsonPropertySettings) obj, cache);
        } else if (clazz.equals(KeyValue.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insertOrUpdate(realm, (KeyValue) obj, cache);
        } else if (clazz.equals(LastUserInput.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insertOrUpdate(realm, (LastUserInput) obj, cache);
        } else if (clazz.equals(Links.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, (Links) obj, cache);
        } else if (clazz.equals(Meta.class)) {
            // Meta is test 26. This method returns nothing, so whatever the proxy writes or
            // updates for the object, a caller learns of a failure only through an exception.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, (Meta) obj, cache);
        } else if (clazz.equals(MobileListConfigValue.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insertOrUpdate(realm, (MobileListConfigValue) obj, cache);
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insertOrUpdate(realm, (ProjectWrapperSettings) obj, cache);
        } else if (clazz.equals(RuleAction.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, (RuleAction) obj, cache);
        } else if (clazz.equals(RuleCondition.class)) {
            // RuleCondition is test 30. The proxy named here carries the rules segment,
            // documents_rules_RuleConditionRealmProxy, matching the subpackage of its import.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, (RuleCondition) obj, cache);
        } else if (clazz.equals(TemplateRules.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, (TemplateRules) obj, cache);
        } else if (clazz.equals(ShortWorkflowState.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insertOrUpdate(realm, (ShortWorkflowState) obj, cache);
        } else if (clazz.equals(WorkflowState.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insertOrUpdate(realm, (WorkflowState) obj, cache);
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            // WorkflowStateSettings is test 34 and closes the documents group; from test 35 on,
            // the branches are other-package classes.
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insertOrUpdate(realm, (WorkflowStateSettings) obj, cache);
        } else if (clazz.equals(Building.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insertOrUpdate(realm, (Building) obj, cache);
        } else if (clazz.equals(Contacts.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insertOrUpdate(realm, (Contacts) obj, cache);
        } else if (clazz.equals(CountryWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insertOrUpdate(realm, (CountryWrapper) obj, cache);
        } else if (clazz.equals(Department.class)) {
            // Department is test 38. Nothing in this method compares obj with entries already in
            // cache; any such lookup happens inside the proxy, if it happens at all.
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insertOrUpdate(realm, (Department) obj, cache);
        } else if (clazz.equals(FilterJsonEntity.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insertOrUpdate(realm, (FilterJsonEntity) obj, cache);
        } else if (clazz.equals(IrisInstance.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insertOrUpdate(realm, (IrisInstance) obj, cache);
        } else if (clazz.equals(PathSelectionHistory.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insertOrUpdate(realm, (PathSelectionHistory) obj, cache);
        } else if (clazz.equals(Task.class)) {
            // Task is test 42. The test and the cast both use Task through its import from
            // pojo.other, so a second model named Task would need a fully qualified branch of its
            // own.
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(UnitsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insertOrUpdate(realm, (UnitsWrapper) obj, cache);
        } else if (clazz.equals(PageSetting.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insertOrUpdate(realm, (PageSetting) obj, cache);
        } else if (clazz.equals(Project.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insertOrUpdate(realm, (Project) obj, cache);
        } else if (clazz.equals(Settings.class)) {
            // Settings is test 46. Changing its import to another package would retarget this
            // branch without any compile error, since the test, the cast and the import all go by
            // the simple name.
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insertOrUpdate(realm, (Settings) obj, cache);
        } else if (clazz.equals(Value.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insertOrUpdate(realm, (Value) obj, cache);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insertOrUpdate(realm, (PostPinnedFilterData) obj, cache);
        } else if (clazz.equals(PropertyTranslation.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insertOrUpdate(realm, (PropertyTranslation) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is test 50. The proxy receives cache as Map<RealmModel, Long>, the same
            // declared type this method takes, so no conversion is needed on the way.
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(AttachmentData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insertOrUpdate(realm, (AttachmentData) obj, cache);
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insertOrUpdate(realm, (DocSettingsWrapper) obj, cache);
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insertOrUpdate(realm, (LinkTemplateConfig) obj, cache);
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
            // LinkTemplateConfigFilter is test 55. Its proxy is reached only by an exact
            // LinkTemplateConfigFilter, never by LinkTemplateConfig or LinkTemplateConfigSettings
            // on either side of it.
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insertOrUpdate(realm, (LinkTemplateConfigFilter) obj, cache);
        } else if (clazz.equals(LinkTemplateConfigSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insertOrUpdate(realm, (LinkTemplateConfigSettings) obj, cache);
        } else if (clazz.equals(PageSettingWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insertOrUpdate(realm, (PageSettingWrapper) obj, cache);
        } else if (clazz.equals(PageValueWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insertOrUpdate(realm, (PageValueWrapper) obj, cache);
        } else if (clazz.equals(PageWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insertOrUpdate(realm, (PageWrapper) obj, cache);
        } else if (clazz.equals(ProjectWrapper.class)) {
            // ProjectWrapper is test 60. The imported simple name resolves to the wrapper package,
            // so ProjectWrapperSettings, imported from documents, stays at test 28 and never
            // matches here.
            com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insertOrUpdate(realm, (ProjectWrapper) obj, cache);
        } else if (clazz.equals(TableColumn.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insertOrUpdate(realm, (TableColumn) obj, cache);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insertOrUpdate(realm, (WorkflowWrapper) obj, cache);
        } else if (clazz.equals(Account.class)) {
            // Account is test 63. A managed Account reaches this branch only because the
            // superclass step at the top turned its proxy class back into Account.class.
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insertOrUpdate(realm, (Account) obj, cache);
        } else if (clazz.equals(AuthorizationHistory.class)) {
            // AuthorizationHistory is the 64th test, so an object of this class makes 64 equals
            // calls before its proxy is called.
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insertOrUpdate(realm, (AuthorizationHistory) obj, cache);
        } else {
            // Any class with no branch above ends up here, so nothing is written for it. Every
            // model class added to the schema needs its own branch, pairing the model class with
            // its proxy and cast. Otherwise an insert of that type fails at run time even though
            // it compiles.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Generated mediator for the default module. It routes each operation to the proxy class generated
    // for the model class involved. The list of model classes in the dispatch chains below is the set
    // this mediator can handle. Any other class ends in the missing-proxy exception.

    /**
     * Needed for the unchecked cast of getSuperclass() to a RealmModel class below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and shared by both dispatch steps. The first element is
        // consumed by next() below, so the second step receives only the remaining elements.
        // Creating a fresh iterator for the second step would write the first object twice. A null
        // collection fails here with a NullPointerException before anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty. In every other case it is set before
        // either dispatch chain runs.
        Class<? extends RealmModel> clazz = null;
        // One cache is shared by the single-object call and the iterator call. Entries recorded
        // while the first object is written therefore stay visible while the remaining objects are
        // processed. The size passed in is only an initial capacity, not a bound. For example, 0
        // for an empty collection and 500 for five hundred objects are both valid, and the map
        // grows if more entries are added.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. No object is written and no exception is thrown,
        // even though the cache was already allocated.
        if (iterator.hasNext()) {
            //  This is the first iteration.
            RealmModel first = iterator.next();
            // Managed objects are proxies; their model class is the superclass.
            if (first instanceof RealmObjectProxy) {
                // A managed object is a generated proxy subclass, so its own class would match
                // none of the model classes below. Its direct superclass is the model class. This
                // relies on each proxy extending the model class directly. The cast is unchecked,
                // which is why the method carries the unchecked suppression.
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                // An unmanaged object is an instance of the model class itself, so its runtime
                // class is used as is. A null first element reaches this branch, because
                // instanceof is false for null, and then fails here with a NullPointerException.
                // Nothing has been written at that point.
                clazz = first.getClass();
            }
            // Matching uses equals on the exact class, not an assignability test. An instance of
            // an unmanaged subclass of a model class therefore matches no branch and ends in the
            // exception below. Since each class can equal at most one literal, the order of the
            // branches does not change which proxy is chosen.
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The cast is checked by the JVM against the class matched above. For a managed
                // object it succeeds because the proxy is a subclass of that model class.
                com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.Filter) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                // PinnedFilter is test 2 of the first chain. The first element goes to the
                // single-object insertOrUpdate, the same proxy method that insertOrUpdate(Realm,
                // RealmModel, Map) calls.
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                // Company is test 4. clazz is typed Class<? extends RealmModel> here, unlike the
                // raw Class in the insert overload, but the tests are the same Class.equals calls.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                // Attachments is test 7. The object is cast by fully qualified name, so this
                // overload needs no import for any class it tests.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                // DocumentListConfig is test 11. The cache passed here is still empty at this
                // point, since it was created just above and nothing has been put in it.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                // DocumentFilter is test 15. The cast spells out
                // pojo.documents.filter.DocumentFilter, which the proxy name repeats with
                // underscores in place of dots.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                // Json is test 20. For a collection of one Json object, this is the only proxy
                // call the method makes.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                // LastUserInput is test 24. clazz keeps the value found for the first element, and
                // the second chain tests that same variable rather than looking at the next
                // element.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                // ProjectWrapperSettings is test 28. Its documents-package proxy is used both for
                // the first element here and for the rest in the second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                // Building is test 35. From here the nine other-package classes follow in the same
                // order as the static block, positions 35 to 43.
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                // PageSetting is test 44. A first element of this class is written before the
                // method decides whether a second dispatch is needed at all.
                com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                // RealmInteger is test 50. A collection of these objects is written through two
                // proxy calls in all: one object here and the rest in a single later call.
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmString) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                // PageSettingWrapper is test 57. The page classes split across two packages:
                // PageSetting in pages at 44 and the three page wrappers at 57 to 59.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                // WorkflowWrapper is test 62, the last wrapper class; only the two late auth
                // classes remain after it.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                // These two model classes sit after the wrapper classes instead of next to the
                // other classes in the same package. Because matching is by exact class, this
                // position has no effect on the result. Any class added to this chain needs a
                // matching branch at the same point in the second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                // AuthorizationHistory is test 64 and ends the first chain. If this first element
                // is the only one, the method ends after this call.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) first, cache);
            } else {
                // Reached when the first object's class is not one of this module's model classes.
                // The exception is thrown before any proxy call, so nothing from the collection
                // has been written when it propagates.
                throw getMissingProxyClassException(clazz);
            }
            // The model class is chosen from the first element only, and every remaining element
            // goes to that same class's proxy. The collection must therefore hold objects of a
            // single model class. Nothing in this method checks the class of the second and later
            // elements against clazz. With exactly one element this test is false, so the second
            // dispatch is skipped and only the single-object call above runs.
            if (iterator.hasNext()) {
                // This chain must list exactly the same model classes as the chain above, each
                // routed to the same proxy. When a model class is added or removed, both chains
                // need the change. Otherwise the first object of that class is written and the
                // rest of the collection falls through to the exception below. Because that
                // exception comes after the first object was handled, the write would be left half
                // done.
                if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                    // Elements reach the proxy still typed as RealmModel. Any narrowing to the
                    // model class happens inside the proxy's iterator overload, not here. The
                    // cache passed in already holds whatever the single-object call for the first
                    // element recorded.
                    com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                    // PinnedFilter is test 2 of the second chain. A collection of three
                    // PinnedFilter objects sends the first through the single-object call above
                    // and the other two through this one iterator call.
                    com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                    // Profile is test 5. This chain runs the same equals calls a second time on
                    // the same clazz; nothing stores which branch matched in the first chain.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                    // CollectionsSettings is test 8. For a collection of n such objects, n minus
                    // one are left for this call; with n equal to two, the proxy receives exactly
                    // one.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                    // DocumentsSettings is test 12. Each branch of this chain passes exactly three
                    // arguments, realm, iterator and cache, and clazz itself is never handed to
                    // the proxy.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                    // FormData is test 16. Any exception from the proxy's iterator overload
                    // propagates out of this method, after the first element has already been
                    // handled.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                    // JsonProperty is test 21, between Json and JsonPropertySettings, in the same
                    // place as in the first chain.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                    // Meta is test 26. The remaining elements reach the proxy in whatever order
                    // the collection's iterator yields them, from the second element on.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                    // TemplateRules is test 31, the last of the three rules classes in both
                    // chains.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                    // Contacts is test 36. This method returns as soon as the iterator call comes
                    // back; it does not check whether the iterator was fully consumed.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                    // PathSelectionHistory is test 41. Its proxy is the one ending in
                    // _pojo_other_PathSelectionHistoryRealmProxy in both chains of this method.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                    // Settings is test 46, with the projects-package proxy named in full; no
                    // import is involved anywhere in this chain.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                    // RealmInteger is test 50. The remote-package proxies get their remaining
                    // elements through the same three-argument call as every other class.
                    com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                    // LinkTemplateConfigFilter is test 55, between the base LinkTemplateConfig and
                    // LinkTemplateConfigSettings; each of the three sends its remaining elements
                    // only to its own proxy.
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                    // ProjectWrapper is test 60. A collection starting with a ProjectWrapper makes
                    // 60 equals calls in each chain, 120 in all, before both of its proxy calls
                    // have run.
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                    // This branch and the one after it correspond to the last two branches of the
                    // first chain. They must be kept in step with those branches whenever either
                    // chain is edited.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                    // AuthorizationHistory is test 64. A collection of these objects runs the full
                    // 64 comparisons twice, once in each chain.
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // The exception is built for clazz, the first element's class, which this
                    // method never reassigns after setting it; no later element's class is ever
                    // passed to the helper.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // The module annotation and this dispatch chain must cover the same model classes. A model class
    // with no branch here cannot be created from JSON through this mediator, even if its proxy exists.

    // Creates or updates a model object from JSON by dispatching to the generated proxy of the requested class.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any comparison. Whatever checkClass rejects fails before a
        // proxy method is touched, and realm and json are not used for that class.
        checkClass(clazz);

        // Each test is exact class equality, not assignability. A subclass of a listed model, or a
        // proxy class itself, matches no branch and ends at the final exception. Because every
        // test is exact and each class appears once, the order of the branches does not change
        // which proxy runs.
        if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
            // The redundant (E) cast is what the "cast" warning suppression covers. clazz.cast is
            // the real runtime check: if a branch ever pairs a class with the wrong proxy, the
            // call fails here with a ClassCastException instead of returning a mistyped object.
            // The update flag, realm and JSON object are passed on unchanged, and any
            // JSONException from the proxy propagates to the caller.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
            // PinnedFilter is test 2. The JSONObject is passed on as is; this method reads no key
            // from it, so which fields of json are used is left entirely to the proxy.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
            // PinnedFilterSettings is test 3. The branch depends only on clazz, never on the
            // content of json, so JSON for one model sent with another model's class goes to that
            // other model's proxy.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
            // Company is test 4. The name is written out as pojo.auth.Company, so this method does
            // not rely on the imports at the top of the file.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
            // Attachments is test 7. A JSON payload meant for AttachmentData has to be requested
            // with the wrapper class, which matches only at test 52.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
            // DocumentForm is test 10. The whole JSONObject goes to the proxy in one piece, so
            // handling of any nested objects in it happens there, not in this method.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
            // DocumentFilter is test 15. Its proxy name includes filter_, following the
            // documents.filter package written out in the test.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
            // Json is test 20. The model named Json is matched like any other class, and has no
            // connection to the JSONObject type of the json parameter.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
            // Meta is test 26. A call for Meta makes 25 failing equals calls before its proxy
            // receives realm, json and update.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
            // TemplateRules is test 31. This method declares only JSONException, so the proxy
            // methods it calls can declare no other checked exception, or this file would not
            // compile.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
            // Building is test 35. The nine other-package classes follow here in the same order as
            // the static block.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
            // IrisInstance is test 40. The realm argument goes to the proxy unchanged; this method
            // checks neither whether it is open nor whether a write transaction is running.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
            // Project is test 45, with Settings and Value right after it; each of the three
            // projects classes has its own proxy for JSON input.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
            // RealmInteger is test 50. Its proxy name carries the remote segment written in the
            // test, ending in _data_remote_RealmIntegerRealmProxy.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
            // LinkTemplateConfigSettings is test 56, after its two siblings, so a request for it
            // fails both sibling tests first.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
            // TableColumn is test 61; three tests remain after it before the exception.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
            // AuthorizationHistory is the 64th test. Its branch, like the rest, returns the
            // proxy's result and never falls through to the exception.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for any class not in the chain above, including subclasses of listed
            // models. The exception is built by getMissingProxyClassException and thrown here, so
            // the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Mediator that maps each Realm model class to its generated proxy. The JSON-stream import
    // checks the requested class and forwards the reader to the matching proxy.

    /**
     * Every proxy below creates its object in the given realm. Realm only allows that inside a
     * write transaction, so the caller must already hold one on this realm.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // This runs before the first branch is tested. If it rejects the class, it does so before
        // any proxy reads from the stream, so the reader is left where the caller put it.
        checkClass(clazz);

        // Each test compares Class objects exactly, so the order of branches never changes which
        // proxy runs. Each class should appear only once, because a second branch for the same
        // class would never be reached. Any IOException thrown while a proxy reads the stream
        // passes straight out of this method, and no branch catches it.
        if (clazz.equals(Filter.class)) {
            // The proxy name is the model's full package path with dots turned into underscores,
            // followed by RealmProxy. For example, com.branevia.iris.dynamicforms.mvp.data.Filter maps
            // to com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy. Moving or renaming a model
            // class changes that name, so the branch and its import must change with it. The
            // reader is handed over as it is, and the proxy reads the object from the caller's
            // current position. clazz.cast checks at runtime that the result is an instance of the
            // requested class, and it gives the result the caller's type E without an unchecked
            // cast.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PinnedFilter.class)) {
            // PinnedFilter is test 2. Unlike createOrUpdateUsingJsonObject, there is no update
            // flag here; the proxy receives only realm and reader.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            // PinnedFilterSettings is test 3. The result goes through clazz.cast alone, with no
            // extra (E), because clazz.cast already returns the type E.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Company.class)) {
            // Company is test 4. The test uses the imported simple name, so this method, unlike
            // the JSON-object one, needs the import of pojo.auth.Company.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attachments.class)) {
            // Attachments is test 7. JsonReader reads forward only, so once the proxy has consumed
            // part of the stream it cannot be rewound; a failure partway leaves the reader
            // wherever the proxy stopped.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CollectionsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCollections.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentForm.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentListConfig.class)) {
            // DocumentListConfig is test 11. This method never closes reader itself; it only hands
            // it to the proxy.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentTemplate.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter is test 15. The simple name resolves through its import from
            // documents.filter, the only import from that subpackage.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormInfo.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormStructure.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IrisPermissions.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Json.class)) {
            // Json is test 20. A stream for the Json model is read by the proxy ending in
            // _pojo_documents_JsonRealmProxy; the model's name has no bearing on the stream's
            // format.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JsonProperty.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JsonPropertySettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KeyValue.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastUserInput.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Links.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meta.class)) {
            // Meta is test 26, reached after 25 failing comparisons, none of which touches the
            // reader.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobileListConfigValue.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RuleAction.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RuleCondition.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateRules.class)) {
            // TemplateRules is test 31. This method declares only IOException, so each proxy's
            // createUsingJsonStream can declare IOException or its subclasses and no other checked
            // exception.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShortWorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Building.class)) {
            // Building is test 35. The nine other-package classes follow in static-block order,
            // each matched through its import from pojo.other.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contacts.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountryWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Department.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterJsonEntity.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IrisInstance.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PathSelectionHistory.class)) {
            // PathSelectionHistory is test 41. The realm passed on is the same object the caller
            // gave, and this method neither starts nor checks a transaction on it.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnitsWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageSetting.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Project.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Settings.class)) {
            // Settings is test 46. The simple name resolves to pojo.projects.Settings by import,
            // so editing that import would change which class this branch matches.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Value.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyTranslation.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is test 50. The remote-package proxies take a stream the same way as
            // all other branches, realm first and then reader.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkTemplateConfigSettings.class)) {
            // LinkTemplateConfigSettings is test 56, the last of the three LinkTemplateConfig
            // classes.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageSettingWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageValueWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableColumn.class)) {
            // TableColumn is test 61, so a stream request for it makes 60 failing tests first.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Account.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthorizationHistory.class)) {
            // AuthorizationHistory is the 64th and final test, reached after 63 failing
            // comparisons.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class without a branch above ends up here, including a subclass of a listed
            // model, because every test is an exact equals on the Class object. There are 64
            // branches, so an unmatched class is compared 64 times before this throw. A new model
            // class needs its own branch here, or a JSON import of it fails at runtime.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Copy dispatcher for the default Realm module. Each model class it can detach appears here
    // exactly once, paired with its generated proxy. A new model class needs its own branch, or
    // copying it ends in the exception at the bottom.

    /**
     * The casts inside the branches narrow the generic E to one concrete model type so that the
     * matching static proxy method accepts it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The runtime class of a managed object is a generated proxy subclass, so its superclass
        // is the model class that the branches below test for. If an instance of the model class
        // itself were passed, this line would yield that class's parent instead, no branch would
        // match, and the call would end in the missing-proxy exception. The unchecked cast is not
        // verified at runtime; the clazz.cast calls below do the type check on the value that is
        // returned.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each test is an exact Class equality, not instanceof, so a subclass of a model class
        // never matches. Because of this the branches are mutually exclusive, and their order does
        // not change the result.
        if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
            // The 0 is the starting depth of the top-level object. The proxy compares later depths
            // against maxDepth, so passing anything other than 0 here would shorten the copy by
            // that many levels.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.Filter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
            // PinnedFilter is test 2. clazz is the object's superclass, so when it equals
            // PinnedFilter.class the object's class extends PinnedFilter directly and the cast to
            // PinnedFilter holds.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
            // PinnedFilterSettings is test 3. maxDepth is passed unchanged; this method adds no
            // limit of its own, so the depth of the copy depends only on the caller's value and
            // the proxy.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
            // Company is test 4. The cache map, typed Map<RealmModel,
            // RealmObjectProxy.CacheData<RealmModel>>, goes to the proxy as the same object the
            // caller gave.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
            // Attachments is test 7. A managed Attachments reaches this branch because its runtime
            // class is a proxy whose superclass is Attachments; the returned copy is whatever the
            // proxy builds.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
            // DocumentForm is test 10. With a maxDepth of 0, the proxy is called with both its
            // depth arguments at 0; what that produces is decided inside the proxy.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
            // DocumentFilter is test 15. The cast and the test spell out
            // pojo.documents.filter.DocumentFilter, matching the filter_ segment in the proxy
            // name.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
            // Json is test 20. Its copy comes from the proxy ending in
            // _pojo_documents_JsonRealmProxy and is checked by clazz.cast against Json.class
            // before it is returned.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
            // Links is test 25, so copying a Links object costs 24 failing equals calls before the
            // proxy is called.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
            // RuleAction is test 29. The starting depth 0 and maxDepth are the only two numbers
            // passed, and nothing here adjusts maxDepth for a particular model.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
            // WorkflowStateSettings is test 34, the last documents-package class; the other
            // package starts at test 35.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
            // FilterJsonEntity is test 39, inside the other-package run from 35 to 43; each of
            // those nine copies through its own pojo_other proxy.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
            // Project is test 45. Project, Settings and Value each copy through their own proxy,
            // and a Project object never enters the Settings or Value branches here.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
            // RealmString is test 51. A managed RealmString arrives as its proxy, whose superclass
            // is RealmString, which is why this test matches it.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.remote.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
            // PageSettingWrapper is test 57. PageSetting, a different class at test 44, has
            // already failed by the time this test runs for a PageSettingWrapper.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
            // TableColumn is test 61. The copy is returned through clazz.cast, so when E is
            // TableColumn the caller receives a TableColumn-typed result.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
            // Account is test 63. Copying an Account makes 62 failing comparisons, while copying a
            // User, test 6, makes only five.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
            // AuthorizationHistory is the 64th test. Its copy, like every other, starts at depth 0
            // and is limited by the same maxDepth the caller passed.
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached for any class without a branch above. That covers model classes
            // outside this module and non-proxy instances whose superclass is not a listed model
            // class. The exception is thrown here rather than null being returned, so callers
            // never receive a missing copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This mediator always reports true, whatever the argument state or the module contents, so
     * any check against it treats the transformer as applied.
     */
    @Override
    public boolean transformerApplied() {
        // The method takes no arguments and reads no field, so its answer cannot vary between
        // calls, threads or realms.
        return true;
    }

}
