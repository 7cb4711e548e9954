/*
 * Declares Realm getter and setter pairs for a user profile: ids, names, email, avatar, language,
 * favourite project, and the company it belongs to.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_auth_ProfileRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Only id is a primitive long. userId, favProjectId and companyId are boxed Long and may be
     * null, so unboxing them needs a null check.
     */
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$avatarFileId();
    public void realmSet$avatarFileId(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public Long realmGet$favProjectId();
    public void realmSet$favProjectId(Long value);
    /**
     * company is a linked Company object, while companyId is a separate nullable Long. These
     * accessors do not keep the two in step, so changing one leaves the other as it was.
     */
    public Company realmGet$company();
    public void realmSet$company(Company value);
    public Long realmGet$companyId();
    public void realmSet$companyId(Long value);
}
