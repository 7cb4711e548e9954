package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Generated mediator for the default module. It routes each operation to the proxy class generated
 * for the model class involved. The list of model classes in the dispatch chains below is the set
 * this mediator can handle. Any other class ends in the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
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
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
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
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                // These two model classes sit after the wrapper classes instead of next to the
                // other classes in the same package. Because matching is by exact class, this
                // position has no effect on the result. Any class added to this chain needs a
                // matching branch at the same point in the second chain.
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insertOrUpdate(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) first, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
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
                    com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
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
                    com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                    com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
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
                    com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
