/*
 * Declares Realm getter and setter pairs for a property translation: a primitive long id that can
 * never be null, and three String fields for name, placeholder and information text, which may be
 * null.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_PropertyTranslationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$nameString();
    public void realmSet$nameString(String value);
    public String realmGet$placeholderString();
    public void realmSet$placeholderString(String value);
    public String realmGet$informationString();
    public void realmSet$informationString(String value);
}
