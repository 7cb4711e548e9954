/*
 * Declares the get/set pairs Realm uses to read and write a task's ids, title and update time.
 */
package io.realm;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_TaskRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Both numeric ids are kept: a primitive long that cannot be null and a boxed Long that can.
     * The task id itself is a String.
     */
    public Long realmGet$_id();
    public void realmSet$_id(Long value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
}
