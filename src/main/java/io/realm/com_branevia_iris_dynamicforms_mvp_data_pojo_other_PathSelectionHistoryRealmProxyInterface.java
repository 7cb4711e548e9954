/*
 * Declares Realm's accessor pairs for one saved path choice: project, template and page ids plus
 * the user id.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_PathSelectionHistoryRealmProxyInterface {
    /**
     * The primitive long id cannot be null. The four boxed Long ids that follow can.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Long realmGet$projectId();
    public void realmSet$projectId(Long value);
    public Long realmGet$templateId();
    public void realmSet$templateId(Long value);
    public Long realmGet$pageId();
    public void realmSet$pageId(Long value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
}
