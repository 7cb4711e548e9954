package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Iterator;

/**
 * Sends each insert to the proxy class generated for its model, by exact class comparison. Every
 * model class it handles is listed twice in insert, once for the first item and once for the rest,
 * and both lists must name the same classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection through one proxy, chosen from the class of the first
     * object. Items are handed over in iterator order. A null collection throws
     * NullPointerException at the iterator call below. An empty one writes nothing and checks no
     * class, so it cannot throw the missing-proxy exception.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is consumed here before the iterator
        // is passed on, so the batch call below sees only the second element onward. Creating a
        // fresh iterator for that call would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to the single-object call and to the batch call, so entries recorded
        // while the first item is written are visible while the rest are written. It is sized to
        // the collection: 50 objects give an initial capacity hint of 50, and an empty collection
        // gives 0, which HashMap accepts. Keys are compared with equals and hashCode, so two
        // distinct objects that are equal by their own equals share one entry.
        java.util.HashMap<RealmModel,java.lang.Long> cache = new java.util.HashMap<RealmModel,java.lang.Long>(objects.size());
        // Guards next(): without this check an empty collection would throw NoSuchElementException
        // instead of doing nothing.
        if (iterator.hasNext()) {
            //  the first item decides which proxy handles the whole collection
            RealmModel object = iterator.next();
            // Objects read from a Realm are instances of a generated proxy subclass, so their
            // runtime class never equals a model class; taking the superclass maps them back. Only
            // one level is removed, and an unmanaged object is used as it is. A plain subclass of
            // a model class that is not a proxy therefore matches no branch and ends in the
            // exception below.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // Each test is an exact equals on Class, not instanceof, and no class is listed twice,
            // so the order of the branches does not change which one runs. A new model class needs
            // a branch here and a matching one in the second chain.
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The cast cannot fail. The object's class either equals the tested class or is a
                // proxy subclass of it, and the same holds for every cast in this chain.
                com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.Filter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.remote.RealmString) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                // Account and AuthorizationHistory sit at the end rather than with the other auth
                // classes. This changes nothing, because at most one branch can match. The second
                // chain keeps the same order, which makes it easy to check that both chains list
                // the same classes.
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account) object, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insert(realm, (com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) object, cache);
            } else {
                // Reached for a first item whose class has no branch. The exception is thrown
                // before any insert call is made, so an unsupported first item means nothing from
                // this collection is written by this method. The exception object comes from
                // RealmProxyMediator and is thrown as returned.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, so the second chain is skipped and the batch
            // call is never made with an iterator that has nothing left.
            if (!iterator.hasNext()) {
                return;
            }

            //  remaining items
            if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.Filter.class)) {
                // The proxy gets the iterator, not the collection, and continues from its current
                // position. Items after the first are not checked here. Every one of them goes to
                // the proxy picked by the first item's class, so a collection that mixes model
                // classes is still routed to that one proxy.
                com_branevia_iris_dynamicforms_mvp_data_FilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PinnedFilterSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.CollectionsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_CollectionsSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DCollectionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentsSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_filter_DocumentFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_FormStructureRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_IrisPermissionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_JsonPropertySettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_KeyValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LastUserInputRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_LinksRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MetaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_MobileListConfigValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ProjectWrapperSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_RuleConditionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_ShortWorkflowStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowStateSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_documents_WorkflowStateSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.FilterJsonEntity.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.PathSelectionHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.pages.PageSetting.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_pages_PageSettingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Project.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ProjectRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Settings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_SettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_projects_ValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation.class)) {
                com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmInteger.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmIntegerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.remote.RealmString.class)) {
                com_branevia_iris_dynamicforms_mvp_data_remote_RealmStringRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_AttachmentDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_DocSettingsWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigFilterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageSettingWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageSettingWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageValueWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageValueWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_PageWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_ProjectWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_TableColumnRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper.class)) {
                com_branevia_iris_dynamicforms_mvp_data_wrapper_WorkflowWrapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Account.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory.class)) {
                com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxy.insert(realm, iterator, cache);
            } else {
                // This is reached only if a class has a branch in the first chain but none here.
                // By then the first item has already been written, and the remaining items are
                // left unwritten by this method. Adding a class to one chain without the other
                // leads here.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

}
