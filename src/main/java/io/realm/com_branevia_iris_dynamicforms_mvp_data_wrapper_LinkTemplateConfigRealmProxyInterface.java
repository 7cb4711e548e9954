/*
 * Declares paired realmGet$ and realmSet$ accessors through which Realm reads and writes each
 * stored field of a link template configuration: scalar values, boxed numbers and flags, and one
 * nested settings object.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigSettings;

public interface com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigRealmProxyInterface {
    /**
     * The id is a primitive long, so it always has a value, while the boxed Integer and Boolean
     * fields below may hold null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public Boolean realmGet$enabled();
    public void realmSet$enabled(Boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$linkType();
    public void realmSet$linkType(String value);
    public String realmGet$documentTemplateId();
    public void realmSet$documentTemplateId(String value);
    public Integer realmGet$documentTemplateIdTo();
    public void realmSet$documentTemplateIdTo(Integer value);
    public Integer realmGet$updatedBy();
    public void realmSet$updatedBy(Integer value);
    public String realmGet$updatedOn();
    public void realmSet$updatedOn(String value);
    public String realmGet$onLinkAgentId();
    public void realmSet$onLinkAgentId(String value);
    /**
     * Settings links to a separate object instead of a scalar value.
     */
    public LinkTemplateConfigSettings realmGet$settings();
    public void realmSet$settings(LinkTemplateConfigSettings value);
}
