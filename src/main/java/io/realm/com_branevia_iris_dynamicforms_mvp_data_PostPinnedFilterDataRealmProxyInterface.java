/*
 * Declares the getter and setter pairs through which Realm reads and writes a pinned filter
 * record. The record holds a string id, a filter string, a module name, a linked settings object,
 * a name and two flags.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings;

public interface com_branevia_iris_dynamicforms_mvp_data_PostPinnedFilterDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$filterString();
    public void realmSet$filterString(String value);
    public String realmGet$moduleName();
    public void realmSet$moduleName(String value);
    public PinnedFilterSettings realmGet$settings();
    public void realmSet$settings(PinnedFilterSettings value);
    /**
     * Both flags are primitive boolean, so unlike the String and object fields they can never be
     * null.
     */
    public boolean realmGet$isPinnedByDefault();
    public void realmSet$isPinnedByDefault(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
}
