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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this module to its proxy class. Each branch of createColumnInfo ties
 * one model class to the proxy that knows its column layout, so any class added to the schema
 * needs a matching branch here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            return com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Company.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Profile.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attachments.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CollectionsSettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DCollections.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentForm.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentListConfig.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentsSettings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentTemplate.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentFilter.class)) {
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
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Meta.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobileListConfigValue.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProjectWrapperSettings.class)) {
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
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterJsonEntity.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IrisInstance.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PathSelectionHistory.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Task.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitsWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageSetting.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Project.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Settings.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Value.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PropertyTranslation.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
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
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Account.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthorizationHistory.class)) {
            return com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
