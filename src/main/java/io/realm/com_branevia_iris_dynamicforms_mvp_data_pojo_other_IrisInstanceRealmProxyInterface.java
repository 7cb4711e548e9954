/*
 * Declares the get/set pairs Realm uses for an instance's id, name and URL, all stored as strings.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_IrisInstanceRealmProxyInterface {
    public String realmGet$instanceId();
    public void realmSet$instanceId(String value);
    public String realmGet$instanceName();
    public void realmSet$instanceName(String value);
    public String realmGet$instanceUrl();
    public void realmSet$instanceUrl(String value);
}
