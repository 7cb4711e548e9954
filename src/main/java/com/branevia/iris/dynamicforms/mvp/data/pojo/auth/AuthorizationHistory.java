/*
 * Realm-stored record of one sign-in to one instance, keyed by the instance id and user id joined
 * with a dash. The password and pinCode fields hold only what CryptoUtils.encryptValue returns in
 * setPassword and setPinCode, under an alias built from combinedKey plus a suffix, and each is
 * paired with its initialization vector. getPassword, getPinCode and the matching is...Correct
 * checks decrypt with that same alias and vector. So combinedKey has to be set before either
 * secret is written and left unchanged afterwards. Display helpers build a full name, initials and
 * a formatted login date from the stored fields.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth;

import com.branevia.iris.dynamicforms.utils.CryptoUtils;
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

public class AuthorizationHistory extends RealmObject implements Serializable {
    @PrimaryKey
    private String combinedKey; // instance id + "-" + user id
    private long id;            // UserId

    private String username; // Descriptive UserId (user name)
    private String password; // Password
    private String email;

    private String instanceUrl;
    private String instanceId;

    private Date loginDateTime;
    @Nullable
    private String avatarFileId;
    @Nullable
    private String avatarData;
    private Boolean isSSO;
    private String token;
    private Boolean immediateLoginEnabled;

    @Nullable
    private String pinCode;
    /**
     * setPinCode keeps this paired with pinCode, so both are set or both are null.
     */
    @Nullable
    private String pinInitializationVector;
    @Nullable
    private String passwordInitializationVector;

    /**
     * Both constructors default this to true.
     */
    private Boolean isPinSynchronized;

    @Nullable
    private String firstName;
    @Nullable
    private String lastName;

    /**
     * Realm needs a public no-argument constructor to create instances; this one only applies the
     * defaults for immediateLoginEnabled and isPinSynchronized.
     */
    public AuthorizationHistory() {
        this.immediateLoginEnabled = false;
        this.isPinSynchronized = true;
    }

    public AuthorizationHistory(long id,
                                String email,
                                String username,
                                @Nullable String avatarFileId,
                                Date loginDateTime,
                                String token,
                                Boolean isSSO,
                                String instanceUrl,
                                String instanceId,
                                @Nullable String password,
                                Boolean immediateLoginEnabled,
                                @Nullable String pinCode,
                                @Nullable String pinInitializationVector,
                                @Nullable String passwordInitializationVector,
                                @Nullable String firstName,
                                @Nullable String lastName) {
        this.immediateLoginEnabled = false;
        this.isPinSynchronized = true;
        this.id = id;
        this.email = email;
        this.username = username;
        this.loginDateTime = loginDateTime;
        this.avatarFileId = avatarFileId;
        this.token = token;
        this.isSSO = isSSO;
        this.instanceUrl = instanceUrl;
        this.instanceId = instanceId;
        // Must run before setPassword and setPinCode below, because their encryption alias is
        // built from combinedKey. instanceId must be non-null, or concat throws. For example,
        // instance "abc" with id 42 gives "abc-42".
        this.combinedKey = instanceId.concat("-").concat(String.valueOf(id));
        this.pinInitializationVector = pinInitializationVector;
        this.passwordInitializationVector = passwordInitializationVector;
        this.immediateLoginEnabled = immediateLoginEnabled;
        this.setPassword(password);
        this.setPinCode(pinCode);
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Nullable
    public String getAvatarFileId() {
        return this.avatarFileId;
    }

    /**
     * getPassword and getPinCode build their decryption alias from this key. Changing it after a
     * secret was encrypted makes later decryption use a different alias than encryption did.
     */
    public void setCombinedKey(String combinedKey) {
        this.combinedKey = combinedKey;
    }

    public String getCombinedKey() {
        return combinedKey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Falls back to username only when both names are null or empty; otherwise it joins the
     * non-empty names, so "Ann" and "Lee" give "Ann Lee".
     */
    public String getFullName() {
        String infoUsername = "";
        if ((this.firstName == null || this.firstName.isEmpty()) && (this.lastName == null || this.lastName.isEmpty())) {
            infoUsername = this.username;
        } else {
            if (this.firstName != null && !this.firstName.isEmpty()) {
                infoUsername += this.firstName;
            }
            if (this.lastName != null && !this.lastName.isEmpty()) {
                infoUsername += " " + this.lastName;
            }
        }

        return infoUsername;
    }

    public void setLoginDateTime(Date loginDate) {
        this.loginDateTime = loginDate;
    }

    public Date getLoginDateTime() {
        return this.loginDateTime;
    }

    public void setAvatarFileId(@Nullable String avatarFileId) {
        this.avatarFileId = avatarFileId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void setIsSSO(Boolean isSSO) {
        this.isSSO = isSSO;
    }

    public Boolean getIsSSO() {
        return this.isSSO;
    }

    public void setInstanceUrl(String instanceUrl) {
        this.instanceUrl = instanceUrl;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public String getInstanceUrl() {
        return this.instanceUrl;
    }

    @Nullable
    public String getAvatarData() {
        return avatarData;
    }

    public void setAvatarData(@Nullable String avatarData) {
        this.avatarData = avatarData;
    }

    public void setImmediateLoginEnabled(Boolean isEnabled) {
        this.immediateLoginEnabled = isEnabled;
    }

    public Boolean getImmediateLoginEnabled() {
        return this.immediateLoginEnabled;
    }

    /**
     * Formats loginDateTime for display through DateTimeFormatter.formatDateTime.
     */
    public String getAuthorizationDate() {
        return DateTimeFormatter.formatDateTime(this.loginDateTime);
    }

    @Nullable
    public String getPassword() {
        // Decrypts with the alias combinedKey plus "PASSWORD", the one setPassword encrypts under,
        // and the stored password vector. The suffix keeps this alias apart from the PIN alias.
        return CryptoUtils.decryptValue(combinedKey + "PASSWORD", this.password, passwordInitializationVector);
    }

    /**
     * Null clears the ciphertext and its vector together. Otherwise the vector from
     * CryptoUtils.getIv() is read right after encryptValue and stored so getPassword can pass it
     * back.
     */
    public void setPassword(@Nullable String password) {
        if (password != null) {
            this.password = CryptoUtils.encryptValue(combinedKey + "PASSWORD", password);
            this.passwordInitializationVector = CryptoUtils.getIv();
        } else {
            this.password = null;
            this.passwordInitializationVector = null;
        }
    }

    public Boolean isPasswordCorrect(@Nullable String password) {
        if (this.password == null) {
            return true;
        }
        // Compares plaintext after decryption, so a null candidate or a null decryption result
        // gives false instead of throwing.
        String storedPassword = getPassword();
        if (storedPassword != null && password != null) {
            return storedPassword.equals(password);
        } else {
            return false;
        }
    }

    @Nullable
    public String getPinCode() {
        // Decrypts with combinedKey plus "PIN_CODE" and the PIN vector, matching what setPinCode
        // encrypted with.
        return CryptoUtils.decryptValue(combinedKey + "PIN_CODE", this.pinCode, pinInitializationVector);
    }

    public Boolean isPinCodeCorrect(@Nullable String pinCode) {
        if (this.pinCode == null) {
            return true;
        }
        // Follows the same rule as isPasswordCorrect: the decrypted value must equal the candidate
        // exactly, and a null on either side gives false.
        String storedPinCode = getPinCode();
        if (storedPinCode != null && pinCode != null) {
            return storedPinCode.equals(pinCode);
        } else {
            return false;
        }
    }

    /**
     * Mirrors setPassword with the PIN_CODE alias, keeping pinCode and its vector both set or both
     * null.
     */
    public void setPinCode(@Nullable String pinCode) {
        if (pinCode != null) {
            this.pinCode = CryptoUtils.encryptValue(combinedKey + "PIN_CODE", pinCode);
            this.pinInitializationVector = CryptoUtils.getIv();
        } else {
            this.pinCode = null;
            this.pinInitializationVector = null;
        }
    }

    @Nullable
    public String getPinIV() {
        return this.pinInitializationVector;
    }

    /**
     * Replaces only the vector. getPinCode decrypts with whatever is set here, so it has to match
     * the stored ciphertext.
     */
    public void setPinIV(@Nullable String pinInitializationVector) {
        this.pinInitializationVector = pinInitializationVector;
    }

    @Nullable
    public String getPasswordIV() {
        return this.passwordInitializationVector;
    }

    public void setPasswordIV(@Nullable String passwordInitializationVector) {
        this.passwordInitializationVector = passwordInitializationVector;
    }

    public Boolean getIsPinSynchronized() {
        return isPinSynchronized;
    }

    public void setIsPinSynchronized(Boolean isPinSynchronized) {
        this.isPinSynchronized = isPinSynchronized;
    }

    @Nullable
    public String getUserInitials() {
        // Requires both names to be non-empty and returns null otherwise; it upper-cases each
        // first character, so "ann" and "lee" give "AL".
        if (this.firstName == null || this.lastName == null
                || this.firstName.isEmpty() || this.lastName.isEmpty()) {
            return null;
        }
        String firstInitial = String.valueOf(Character.toUpperCase(this.firstName.charAt(0)));
        String lastInitial = String.valueOf(Character.toUpperCase(this.lastName.charAt(0)));
        return firstInitial + lastInitial;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public String getFirstName() {
        return this.firstName;
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public String getLastName() {
        return this.lastName;
    }
}
