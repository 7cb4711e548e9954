/*
 * Declares the accessor contract for a persisted document record in Realm: one getter and one
 * setter per stored field, named realmGet$ and realmSet$ plus the field name. It covers audit
 * timestamps and user ids, several string identifiers, a sync flag, single linked objects and
 * lists of linked objects. Any field added to the model needs a matching pair here.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentFormRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
    /**
     * Audit user ids use boxed Long, so they may be null. The sync flag below is a primitive
     * boolean and always holds true or false.
     */
    public Long realmGet$createdBy();
    public void realmSet$createdBy(Long value);
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
    public Long realmGet$updatedBy();
    public void realmSet$updatedBy(Long value);
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public Date realmGet$originallyCreatedOn();
    public void realmSet$originallyCreatedOn(Date value);
    public Long realmGet$originallyCreatedBy();
    public void realmSet$originallyCreatedBy(Long value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$realmId();
    public void realmSet$realmId(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    public boolean realmGet$isSynchronized();
    public void realmSet$isSynchronized(boolean value);
    /**
     * Meta and FormData are to-one links: each getter returns one referenced object or null.
     */
    public Meta realmGet$meta();
    public void realmSet$meta(Meta value);
    public FormData realmGet$data();
    public void realmSet$data(FormData value);
    /**
     * Attached documents are a list of the same DocumentForm type, so one document can link to
     * other documents of its own kind.
     */
    public RealmList<DocumentForm> realmGet$attachedDocuments();
    public void realmSet$attachedDocuments(RealmList<DocumentForm> value);
    public RealmList<Links> realmGet$links();
    public void realmSet$links(RealmList<Links> value);
    public RealmList<JsonProperty> realmGet$keyElements();
    public void realmSet$keyElements(RealmList<JsonProperty> value);
    public RealmList<Attachments> realmGet$attachments();
    public void realmSet$attachments(RealmList<Attachments> value);
    public RealmList<TemplateRules> realmGet$templateRules();
    public void realmSet$templateRules(RealmList<TemplateRules> value);
    /**
     * Synchronization errors are held as a single DocumentSynchronizationError reference, not a
     * RealmList, despite the plural field name.
     */
    public DocumentSynchronizationError realmGet$synchronizationErrors();
    public void realmSet$synchronizationErrors(DocumentSynchronizationError value);
}
