/*
 * Declares getter and setter pairs for a list configuration record: a primitive long id, a
 * property name, a placeholder string and a RealmList of MobileListConfigValue entries as its
 * values.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_DocumentListConfigRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$property();
    public void realmSet$property(String value);
    public RealmList<MobileListConfigValue> realmGet$value();
    public void realmSet$value(RealmList<MobileListConfigValue> value);
    public String realmGet$placeholder();
    public void realmSet$placeholder(String value);
}
