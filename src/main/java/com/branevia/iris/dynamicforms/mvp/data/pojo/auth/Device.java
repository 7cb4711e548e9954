/*
 * Serializable device record with public fields; it counts as registered as soon as its token is
 * non-null.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth;

import java.io.Serializable;

public class Device implements Serializable {

    public long id;
    public String serialNo;
    public String osVersion;
    public String token;

    public boolean isRegistered() {
        return token != null;
    }

}
