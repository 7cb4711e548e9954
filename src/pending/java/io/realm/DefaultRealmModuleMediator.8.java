package io.realm;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes model insert-or-update calls to the proxy class that matches each model type,
 * looking up the class through its superclass when the model is already a proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, (PinnedFilter) obj, cache);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, (PinnedFilterSettings) obj, cache);
        } else if (clazz.equals(Company.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, (Company) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Attachments.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, (Attachments) obj, cache);
        } else if (clazz.equals(CollectionsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, (CollectionsSettings) obj, cache);
        } else if (clazz.equals(DCollections.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, (DCollections) obj, cache);
        } else if (clazz.equals(DocumentForm.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, (DocumentForm) obj, cache);
        } else if (clazz.equals(DocumentListConfig.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, (DocumentListConfig) obj, cache);
        } else if (clazz.equals(DocumentsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, (DocumentsSettings) obj, cache);
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, (DocumentSynchronizationError) obj, cache);
        } else if (clazz.equals(DocumentTemplate.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, (DocumentTemplate) obj, cache);
        } else if (clazz.equals(DocumentFilter.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, (Meta) obj, cache);
        } else if (clazz.equals(MobileListConfigValue.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insertOrUpdate(realm, (MobileListConfigValue) obj, cache);
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insertOrUpdate(realm, (ProjectWrapperSettings) obj, cache);
        } else if (clazz.equals(RuleAction.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insertOrUpdate(realm, (RuleAction) obj, cache);
        } else if (clazz.equals(RuleCondition.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insertOrUpdate(realm, (RuleCondition) obj, cache);
        } else if (clazz.equals(TemplateRules.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insertOrUpdate(realm, (TemplateRules) obj, cache);
        } else if (clazz.equals(ShortWorkflowState.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insertOrUpdate(realm, (ShortWorkflowState) obj, cache);
        } else if (clazz.equals(WorkflowState.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insertOrUpdate(realm, (WorkflowState) obj, cache);
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insertOrUpdate(realm, (WorkflowStateSettings) obj, cache);
        } else if (clazz.equals(Building.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insertOrUpdate(realm, (Building) obj, cache);
        } else if (clazz.equals(Contacts.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insertOrUpdate(realm, (Contacts) obj, cache);
        } else if (clazz.equals(CountryWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insertOrUpdate(realm, (CountryWrapper) obj, cache);
        } else if (clazz.equals(Department.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insertOrUpdate(realm, (Department) obj, cache);
        } else if (clazz.equals(FilterJsonEntity.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insertOrUpdate(realm, (FilterJsonEntity) obj, cache);
        } else if (clazz.equals(IrisInstance.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insertOrUpdate(realm, (IrisInstance) obj, cache);
        } else if (clazz.equals(PathSelectionHistory.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insertOrUpdate(realm, (PathSelectionHistory) obj, cache);
        } else if (clazz.equals(Task.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insertOrUpdate(realm, (Task) obj, cache);
        } else if (clazz.equals(UnitsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insertOrUpdate(realm, (UnitsWrapper) obj, cache);
        } else if (clazz.equals(PageSetting.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insertOrUpdate(realm, (PageSetting) obj, cache);
        } else if (clazz.equals(Project.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insertOrUpdate(realm, (Project) obj, cache);
        } else if (clazz.equals(Settings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insertOrUpdate(realm, (Settings) obj, cache);
        } else if (clazz.equals(Value.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insertOrUpdate(realm, (Value) obj, cache);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insertOrUpdate(realm, (PostPinnedFilterData) obj, cache);
        } else if (clazz.equals(PropertyTranslation.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insertOrUpdate(realm, (PropertyTranslation) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insertOrUpdate(realm, (ProjectWrapper) obj, cache);
        } else if (clazz.equals(TableColumn.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insertOrUpdate(realm, (TableColumn) obj, cache);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insertOrUpdate(realm, (WorkflowWrapper) obj, cache);
        } else if (clazz.equals(Account.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insertOrUpdate(realm, (Account) obj, cache);
        } else if (clazz.equals(AuthorizationHistory.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insertOrUpdate(realm, (AuthorizationHistory) obj, cache);
        } else {
            // Any class with no branch above ends up here, so nothing is written for it. Every
            // model class added to the schema needs its own branch, pairing the model class with
            // its proxy and cast. Otherwise an insert of that type fails at run time even though
            // it compiles.
            throw getMissingProxyClassException(clazz);
        }
    }
}
