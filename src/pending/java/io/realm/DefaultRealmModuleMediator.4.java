package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Module that maps each model class to its proxy class. The branch list in newInstance and the set
 * returned by getModelClasses describe the same classes, so a model added to one must be added to
 * the other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every caller of getModelClasses, because that method returns this instance itself
     * rather than a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once so that the same context instance is both filled and cleared, even when an
        // exception is thrown.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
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
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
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
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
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
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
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
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                return clazz.cast(new io.realm.com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy());
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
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
        return MODEL_CLASSES;
    }
}
