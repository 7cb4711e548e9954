/*
 * Declares the accessor pairs Realm uses to read and write a department's ids, company, name,
 * parent and list of parents.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_DepartmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Long realmGet$companyId();
    public void realmSet$companyId(Long value);
    public String realmGet$departmentId();
    public void realmSet$departmentId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    /**
     * The parents are held as a RealmList of plain strings, not of linked objects.
     */
    public RealmList<String> realmGet$parents();
    public void realmSet$parents(RealmList<String> value);
}
