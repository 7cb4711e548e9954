package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Copy dispatcher for the default Realm module. Each model class it can detach appears here
 * exactly once, paired with its generated proxy. A new model class needs its own branch, or
 * copying it ends in the exception at the bottom.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createDetachedCopy((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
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
        return true;
    }

}
