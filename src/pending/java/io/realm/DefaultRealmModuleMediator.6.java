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
 * Every class tested in insert needs a generated proxy whose name follows one rule. Take the
 * model's package, replace the dots with underscores, then append the simple class name and
 * "RealmProxy". For example, com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company becomes
 * com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, (PinnedFilter) object, cache);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, (PinnedFilterSettings) object, cache);
        } else if (clazz.equals(Company.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, (Company) object, cache);
        } else if (clazz.equals(Profile.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(User.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Attachments.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, (Attachments) object, cache);
        } else if (clazz.equals(CollectionsSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, (CollectionsSettings) object, cache);
        } else if (clazz.equals(DCollections.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, (DCollections) object, cache);
        } else if (clazz.equals(DocumentForm.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, (DocumentForm) object, cache);
        } else if (clazz.equals(DocumentListConfig.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, (Json) object, cache);
        } else if (clazz.equals(JsonProperty.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, (JsonProperty) object, cache);
        } else if (clazz.equals(JsonPropertySettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, (JsonPropertySettings) object, cache);
        } else if (clazz.equals(KeyValue.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, (KeyValue) object, cache);
        } else if (clazz.equals(LastUserInput.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, (LastUserInput) object, cache);
        } else if (clazz.equals(Links.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, (Links) object, cache);
        } else if (clazz.equals(Meta.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, (Meta) object, cache);
        } else if (clazz.equals(MobileListConfigValue.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, (WorkflowState) object, cache);
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, (WorkflowStateSettings) object, cache);
        } else if (clazz.equals(Building.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, (Building) object, cache);
        } else if (clazz.equals(Contacts.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, (Contacts) object, cache);
        } else if (clazz.equals(CountryWrapper.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, (Value) object, cache);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, (PostPinnedFilterData) object, cache);
        } else if (clazz.equals(PropertyTranslation.class)) {
            com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, (PropertyTranslation) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(AttachmentData.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, (AttachmentData) object, cache);
        } else if (clazz.equals(DocSettingsWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, (DocSettingsWrapper) object, cache);
        } else if (clazz.equals(LinkTemplateConfig.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, (LinkTemplateConfig) object, cache);
        } else if (clazz.equals(LinkTemplateConfigFilter.class)) {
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
            com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, (TableColumn) object, cache);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, (WorkflowWrapper) object, cache);
        } else if (clazz.equals(Account.class)) {
            com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, (Account) object, cache);
        } else if (clazz.equals(AuthorizationHistory.class)) {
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

}
