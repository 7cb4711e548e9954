/*
 * Declares Realm accessor pairs for a settings object holding a long id, an ordered list of table
 * columns and one filter reference.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfigFilter;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn;

public interface com_branevia_iris_dynamicforms_mvp_data_wrapper_LinkTemplateConfigSettingsRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The setter takes a whole RealmList, not single columns.
     */
    public RealmList<TableColumn> realmGet$tableColumns();
    public void realmSet$tableColumns(RealmList<TableColumn> value);
    public LinkTemplateConfigFilter realmGet$filter();
    public void realmSet$filter(LinkTemplateConfigFilter value);
}
