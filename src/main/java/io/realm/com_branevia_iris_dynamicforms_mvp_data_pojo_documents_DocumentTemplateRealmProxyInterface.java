/*
 * Declares getter and setter pairs for a persisted document template record, using the same
 * realmGet$ and realmSet$ naming as the other proxy interfaces. Besides identifiers and names, it
 * holds filter, attachment, rule, link-config and project lists, one FormInfo reference and two
 * dates. Each new model field needs a matching pair here.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentTemplateRealmProxyInterface {
    /**
     * The id is a primitive long and cannot be null, while workflowId below is a boxed Long that
     * may be null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$documentTemplateId();
    public void realmSet$documentTemplateId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public Long realmGet$workflowId();
    public void realmSet$workflowId(Long value);
    public String realmGet$collectionAlias();
    public void realmSet$collectionAlias(String value);
    /**
     * Filters and filtersMeta share the DocumentFilter element type but are separate lists with
     * separate setters.
     */
    public RealmList<DocumentFilter> realmGet$filters();
    public void realmSet$filters(RealmList<DocumentFilter> value);
    public RealmList<DocumentFilter> realmGet$filtersMeta();
    public void realmSet$filtersMeta(RealmList<DocumentFilter> value);
    public RealmList<Attachments> realmGet$attachments();
    public void realmSet$attachments(RealmList<Attachments> value);
    public RealmList<TemplateRules> realmGet$rules();
    public void realmSet$rules(RealmList<TemplateRules> value);
    public FormInfo realmGet$formInfo();
    public void realmSet$formInfo(FormInfo value);
    public Date realmGet$lastSynchronizationDate();
    public void realmSet$lastSynchronizationDate(Date value);
    public RealmList<LinkTemplateConfig> realmGet$linkConfigs();
    public void realmSet$linkConfigs(RealmList<LinkTemplateConfig> value);
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
    /**
     * Projects are stored in two forms: projectIds as a RealmList of plain Long values and
     * projects as a list of ProjectWrapper objects. Nothing in this interface keeps the two lists
     * in step.
     */
    public RealmList<Long> realmGet$projectIds();
    public void realmSet$projectIds(RealmList<Long> value);
    public RealmList<ProjectWrapper> realmGet$projects();
    public void realmSet$projects(RealmList<ProjectWrapper> value);
}
