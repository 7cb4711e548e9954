/*
 * Declares Realm's get/set accessor pairs for a country entry's id, country id, name and flag.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_CountryWrapperRealmProxyInterface {
    /**
     * The primitive long id cannot be null, while countryId is a boxed Long that can.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Long realmGet$countryId();
    public void realmSet$countryId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$flag();
    public void realmSet$flag(String value);
}
