/*
 * Declares Realm getter and setter pairs for a company: a primitive id, a name, and a companyId
 * boxed as Long so it may be null.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_auth_CompanyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$companyId();
    public void realmSet$companyId(Long value);
}
