/*
 * Holds a device registration request: fixed app name and app version defaults, plus the serial
 * number and OS version passed in.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth;

public class RegisterDeviceRequest {

    public String app = "DF_ANDROID";
    public String appVersion = "2.4.8";

    public String serialNo;
    public String osVersion;

    public RegisterDeviceRequest(String serialNo, String osVersion) {
        this.serialNo = serialNo;
        this.osVersion = osVersion;
    }
}
