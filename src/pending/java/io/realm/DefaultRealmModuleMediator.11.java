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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Mediator that maps each Realm model class to its generated proxy. The JSON-stream import
 * checks the requested class and forwards the reader to the matching proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PinnedFilterSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Company.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attachments.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CollectionsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCollections.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentForm.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentListConfig.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentsSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentTemplate.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentFilter.class)) {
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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShortWorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowState.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowStateSettings.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Building.class)) {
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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Value.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostPinnedFilterData.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyTranslation.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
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
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Account.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthorizationHistory.class)) {
            return clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class without a branch above ends up here, including a subclass of a listed
            // model, because every test is an exact equals on the Class object. There are 64
            // branches, so an unmatched class is compared 64 times before this throw. A new model
            // class needs its own branch here, or a JSON import of it fails at runtime.
            throw getMissingProxyClassException(clazz);
        }
    }

}
