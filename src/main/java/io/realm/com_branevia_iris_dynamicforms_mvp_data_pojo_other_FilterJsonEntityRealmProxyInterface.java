/*
 * Declares Realm's get/set pairs for a saved filter keyed by a string. The project, template, page
 * and linked-project selections are each stored as a JSON string.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_FilterJsonEntityRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$projectJson();
    public void realmSet$projectJson(String value);
    public String realmGet$templateJson();
    public void realmSet$templateJson(String value);
    public String realmGet$pageJson();
    public void realmSet$pageJson(String value);
    public String realmGet$linkedProjectsIdsJson();
    public void realmSet$linkedProjectsIdsJson(String value);
    /**
     * The time is a boxed Long, so it can be null.
     */
    public Long realmGet$time();
    public void realmSet$time(Long value);
    /**
     * Both flags are boxed Booleans, so each can be true, false or null.
     */
    public Boolean realmGet$isFavorite();
    public void realmSet$isFavorite(Boolean value);
    public Boolean realmGet$isSelectPlaceholder();
    public void realmSet$isSelectPlaceholder(Boolean value);
}
