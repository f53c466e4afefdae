/*
 * Packages a client type, a platform type and a registration id, all Strings, into one
 * Serializable request object.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class RegisterDeviceRequest implements Serializable {

    private String clientType;
    private String platformType;
    private String registrationId;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public RegisterDeviceRequest() {
    }

    public String getClientType() {
        return clientType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles. The
     * order is clientType, platformType, registrationId.
     */
    public RegisterDeviceRequest(String clientType, String platformType, String registrationId) {
        this.clientType = clientType;
        this.platformType = platformType;
        this.registrationId = registrationId;
    }
}
