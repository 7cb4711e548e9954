/*
 * Realm-stored account record keyed by a unique id. It holds login credentials, user and device
 * ids and the last login time through plain getters and setters.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Account extends RealmObject {

    /**
     * Realm keeps at most one Account for each id value.
     */
    @PrimaryKey
    private long id;
    private String username;
    private String password;
    /**
     * userId and deviceId are separate from the primary key id, so several rows may share one user
     * or one device.
     */
    private long userId;
    private long deviceId;
    private long lastLoginTime;

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
