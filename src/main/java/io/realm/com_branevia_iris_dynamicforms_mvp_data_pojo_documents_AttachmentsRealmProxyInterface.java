/*
 * Declares Realm getter and setter pairs for a document attachment. It holds the attachment's id,
 * name, path and MIME type, lock, security and preview flags, and version, thumbnail and preview
 * ids. It also holds size, creator and updater, a local mobile path, and a linked AttachmentData
 * object.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_AttachmentsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    /**
     * The three flags are boxed Boolean and may be null, so unboxing them without a null check can
     * throw NullPointerException.
     */
    public Boolean realmGet$isLocked();
    public void realmSet$isLocked(Boolean value);
    public Boolean realmGet$isSecured();
    public void realmSet$isSecured(Boolean value);
    public Boolean realmGet$isPreviewReady();
    public void realmSet$isPreviewReady(Boolean value);
    public String realmGet$versionId();
    public void realmSet$versionId(String value);
    public String realmGet$thumbId();
    public void realmSet$thumbId(String value);
    public String realmGet$previewId();
    public void realmSet$previewId(String value);
    /**
     * size is a nullable Long rather than a primitive, so a missing size reads as null instead of
     * zero.
     */
    public Long realmGet$size();
    public void realmSet$size(Long value);
    /**
     * createdBy is an Integer while updatedBy is a String, so the two values cannot be compared or
     * assigned to each other without conversion.
     */
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$localMobilePath();
    public void realmSet$localMobilePath(String value);
    public AttachmentData realmGet$attachmentData();
    public void realmSet$attachmentData(AttachmentData value);
}
