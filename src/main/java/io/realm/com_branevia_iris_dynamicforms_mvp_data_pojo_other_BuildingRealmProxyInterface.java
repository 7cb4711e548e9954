/*
 * Declares paired realmGet$/realmSet$ accessors for a building record's stored fields, through
 * which Realm reads and writes each field of a managed object. Every field is a String except the
 * update time.
 */
package io.realm;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_BuildingRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$buildingId();
    public void realmSet$buildingId(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    /**
     * The order value is typed as a String, not a number.
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    /**
     * This is the only Date field, and being an object type it can hold null.
     */
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
}
