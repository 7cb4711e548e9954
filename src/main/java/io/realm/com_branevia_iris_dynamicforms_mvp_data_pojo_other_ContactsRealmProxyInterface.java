/*
 * Declares the realmGet$/realmSet$ accessor pairs Realm uses to read and write a contact's stored
 * fields: identifiers, name parts, company, postal address, phone, email and last update time.
 */
package io.realm;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_ContactsRealmProxyInterface {
    /**
     * This id is a primitive long, so it can never be null, unlike the boxed Long values of _id
     * and contactId below.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Long realmGet$_id();
    public void realmSet$_id(Long value);
    public Long realmGet$contactId();
    public void realmSet$contactId(Long value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * The full name is stored as its own field beside the first and last names.
     */
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
}
