/*
 * Declares Realm getter and setter pairs for a user account. It holds identifiers, names, contact
 * details, language, an admin flag, company and department ids, and audit fields for who created
 * and updated the record and when. It also links to a Profile and a list of group Profiles, and
 * keeps a separate list of group ids.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile;

import java.util.Date;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_auth_UserRealmProxyInterface {
    /**
     * Three identifiers coexist. id and userId are primitive long and never null, while _id is a
     * boxed Long that may be null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public Long realmGet$_id();
    public void realmSet$_id(Long value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    /**
     * favProjectId is a primitive long here, so it can never be null, while Profile holds the
     * same-named value as a nullable Long. Copying a null from a Profile into this setter throws
     * NullPointerException on unboxing.
     */
    public long realmGet$favProjectId();
    public void realmSet$favProjectId(long value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public Profile realmGet$profile();
    public void realmSet$profile(Profile value);
    /**
     * userGroups holds linked Profile objects and userGroupIds holds plain Long values. They are
     * separate lists, so updating one does not change the other.
     */
    public RealmList<Profile> realmGet$userGroups();
    public void realmSet$userGroups(RealmList<Profile> value);
    public RealmList<Long> realmGet$userGroupIds();
    public void realmSet$userGroupIds(RealmList<Long> value);
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$avatarFileId();
    public void realmSet$avatarFileId(String value);
    public Long realmGet$createdBy();
    public void realmSet$createdBy(Long value);
    public Long realmGet$updatedBy();
    public void realmSet$updatedBy(Long value);
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
    public Date realmGet$updatedOn();
    public void realmSet$updatedOn(Date value);
    public String realmGet$departmentId();
    public void realmSet$departmentId(String value);
    public boolean realmGet$isAdmin();
    public void realmSet$isAdmin(boolean value);
    public long realmGet$companyId();
    public void realmSet$companyId(long value);
    /**
     * isAdmin and companyId are primitives, but hasPincode is a boxed Boolean that may be null and
     * throws NullPointerException if unboxed while null.
     */
    public Boolean realmGet$hasPincode();
    public void realmSet$hasPincode(Boolean value);
}
