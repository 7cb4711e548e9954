/*
 * Declares Realm getter and setter pairs for an account record: its id, credentials, user and
 * device ids, and last login time.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AccountRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$deviceId();
    public void realmSet$deviceId(long value);
    /**
     * lastLoginTime is a plain long rather than a Date, so callers decide its unit. Being
     * primitive, it cannot be null.
     */
    public long realmGet$lastLoginTime();
    public void realmSet$lastLoginTime(long value);
}
