package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation and this dispatch chain must cover the same model classes. A model class
 * with no branch here cannot be created from JSON through this mediator, even if its proxy exists.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for any class not in the chain above, including subclasses of listed
            // models. The exception is built by getMissingProxyClassException and thrown here, so
            // the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
