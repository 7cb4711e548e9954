package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class);
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class);
        // These two come after the wrapper classes rather than beside the other auth classes. The
        // set and the map below are both unordered, so this placement has no effect.
        modelClasses.add(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class);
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
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class, io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds 64 keys, one for each class in MODEL_CLASSES. The order of the puts does
        // not matter, because HashMap keeps no order.
        return infoMap;
    }

}
