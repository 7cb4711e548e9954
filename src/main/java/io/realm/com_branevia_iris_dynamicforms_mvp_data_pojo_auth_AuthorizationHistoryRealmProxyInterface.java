/*
 * Declares Realm getter and setter pairs for one saved login entry. It holds credentials, instance
 * address and id, a token, the user's name, email and avatar, the login time, a PIN code, three
 * flags and a combined key. Each field has one getter and one setter, and the getter's return type
 * matches the setter's argument type.
 */
package io.realm;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_auth_AuthorizationHistoryRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$instanceUrl();
    public void realmSet$instanceUrl(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$instanceId();
    public void realmSet$instanceId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$avatarData();
    public void realmSet$avatarData(String value);
    public String realmGet$avatarFileId();
    public void realmSet$avatarFileId(String value);
    public Date realmGet$loginDateTime();
    public void realmSet$loginDateTime(Date value);
    public String realmGet$pinCode();
    public void realmSet$pinCode(String value);
    /**
     * The three flags use boxed Boolean, so each may be null. Unboxing a null value, for example
     * in an if test, throws NullPointerException, so callers should check for null first.
     */
    public Boolean realmGet$isSSO();
    public void realmSet$isSSO(Boolean value);
    public Boolean realmGet$isPinSynchronized();
    public void realmSet$isPinSynchronized(Boolean value);
    public Boolean realmGet$immediateLoginEnabled();
    public void realmSet$immediateLoginEnabled(Boolean value);
    public String realmGet$combinedKey();
    public void realmSet$combinedKey(String value);
    /**
     * The two initialization vector strings sit beside pinCode and password. Nothing in this
     * interface ties each one to its value, so setting one does not change the other.
     */
    public String realmGet$pinInitializationVector();
    public void realmSet$pinInitializationVector(String value);
    public String realmGet$passwordInitializationVector();
    public void realmSet$passwordInitializationVector(String value);
}
