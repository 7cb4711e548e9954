/*
 * Declares getter and setter pairs for a sync error record holding three strings: the document id,
 * its version and the reason.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentSynchronizationErrorRealmProxyInterface {
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
}
