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
import java.util.Set;

/**
 * Marks this mediator as a Realm module, so the set of model classes it dispatches on is the set
 * the schema knows. A model class added to the schema needs a matching branch in copyOrUpdate, or
 * objects of that class reach the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.PinnedFilterSettingsColumnInfo) realm.getSchema().getColumnInfo(PinnedFilterSettings.class), (PinnedFilterSettings) obj, update, cache, flags));
        } else if (clazz.equals(Company.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(Company.class), (Company) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.ProfileColumnInfo) realm.getSchema().getColumnInfo(Profile.class), (Profile) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // The obj cast to the model type cannot fail here. For a proxy, clazz is its
            // superclass, and the generic cast comment above relies on that being the model class.
            // Otherwise clazz is obj's own class, so obj is an instance of it.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Attachments.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.AttachmentsColumnInfo) realm.getSchema().getColumnInfo(Attachments.class), (Attachments) obj, update, cache, flags));
        } else if (clazz.equals(CollectionsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.CollectionsSettingsColumnInfo) realm.getSchema().getColumnInfo(CollectionsSettings.class), (CollectionsSettings) obj, update, cache, flags));
        } else if (clazz.equals(DCollections.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.DCollectionsColumnInfo) realm.getSchema().getColumnInfo(DCollections.class), (DCollections) obj, update, cache, flags));
        } else if (clazz.equals(DocumentForm.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.DocumentFormColumnInfo) realm.getSchema().getColumnInfo(DocumentForm.class), (DocumentForm) obj, update, cache, flags));
        } else if (clazz.equals(DocumentListConfig.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.DocumentListConfigColumnInfo) realm.getSchema().getColumnInfo(DocumentListConfig.class), (DocumentListConfig) obj, update, cache, flags));
        } else if (clazz.equals(DocumentsSettings.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.DocumentsSettingsColumnInfo) realm.getSchema().getColumnInfo(DocumentsSettings.class), (DocumentsSettings) obj, update, cache, flags));
        } else if (clazz.equals(DocumentSynchronizationError.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.DocumentSynchronizationErrorColumnInfo) realm.getSchema().getColumnInfo(DocumentSynchronizationError.class), (DocumentSynchronizationError) obj, update, cache, flags));
        } else if (clazz.equals(DocumentTemplate.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.DocumentTemplateColumnInfo) realm.getSchema().getColumnInfo(DocumentTemplate.class), (DocumentTemplate) obj, update, cache, flags));
        } else if (clazz.equals(DocumentFilter.class)) {
            // DocumentFilter lives in a sub-package of documents. Dispatch depends only on the
            // class object, so sharing a simple name with another class elsewhere would still be
            // told apart by equals.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.DocumentFilterColumnInfo) realm.getSchema().getColumnInfo(DocumentFilter.class), (DocumentFilter) obj, update, cache, flags));
        } else if (clazz.equals(FormData.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.FormDataColumnInfo) realm.getSchema().getColumnInfo(FormData.class), (FormData) obj, update, cache, flags));
        } else if (clazz.equals(FormInfo.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.FormInfoColumnInfo) realm.getSchema().getColumnInfo(FormInfo.class), (FormInfo) obj, update, cache, flags));
        } else if (clazz.equals(FormStructure.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.FormStructureColumnInfo) realm.getSchema().getColumnInfo(FormStructure.class), (FormStructure) obj, update, cache, flags));
        } else if (clazz.equals(IrisPermissions.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.IrisPermissionsColumnInfo) realm.getSchema().getColumnInfo(IrisPermissions.class), (IrisPermissions) obj, update, cache, flags));
        } else if (clazz.equals(Json.class)) {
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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.RuleConditionColumnInfo) realm.getSchema().getColumnInfo(RuleCondition.class), (RuleCondition) obj, update, cache, flags));
        } else if (clazz.equals(TemplateRules.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.TemplateRulesColumnInfo) realm.getSchema().getColumnInfo(TemplateRules.class), (TemplateRules) obj, update, cache, flags));
        } else if (clazz.equals(ShortWorkflowState.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.ShortWorkflowStateColumnInfo) realm.getSchema().getColumnInfo(ShortWorkflowState.class), (ShortWorkflowState) obj, update, cache, flags));
        } else if (clazz.equals(WorkflowState.class)) {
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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class), (Project) obj, update, cache, flags));
        } else if (clazz.equals(Settings.class)) {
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
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.PageSettingWrapperColumnInfo) realm.getSchema().getColumnInfo(PageSettingWrapper.class), (PageSettingWrapper) obj, update, cache, flags));
        } else if (clazz.equals(PageValueWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.PageValueWrapperColumnInfo) realm.getSchema().getColumnInfo(PageValueWrapper.class), (PageValueWrapper) obj, update, cache, flags));
        } else if (clazz.equals(PageWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.PageWrapperColumnInfo) realm.getSchema().getColumnInfo(PageWrapper.class), (PageWrapper) obj, update, cache, flags));
        } else if (clazz.equals(ProjectWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.ProjectWrapperColumnInfo) realm.getSchema().getColumnInfo(ProjectWrapper.class), (ProjectWrapper) obj, update, cache, flags));
        } else if (clazz.equals(TableColumn.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.TableColumnColumnInfo) realm.getSchema().getColumnInfo(TableColumn.class), (TableColumn) obj, update, cache, flags));
        } else if (clazz.equals(WorkflowWrapper.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.WorkflowWrapperColumnInfo) realm.getSchema().getColumnInfo(WorkflowWrapper.class), (WorkflowWrapper) obj, update, cache, flags));
        } else if (clazz.equals(Account.class)) {
            // Account and AuthorizationHistory come last, away from the other auth classes.
            // Placement has no effect on which proxy handles them, because each class matches
            // exactly one test.
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        } else if (clazz.equals(AuthorizationHistory.class)) {
            return (E) clazz.cast(com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.copyOrUpdate(realm, (com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.AuthorizationHistoryColumnInfo) realm.getSchema().getColumnInfo(AuthorizationHistory.class), (AuthorizationHistory) obj, update, cache, flags));
        } else {
            // Reached for any class that has no branch above: a model left out of the chain, a
            // plain subclass of a listed model, or a class outside this module. The exception
            // comes from getMissingProxyClassException(clazz), so its type and message are set
            // there. No copy or update is attempted for such objects.
            throw getMissingProxyClassException(clazz);
        }
    }

}
