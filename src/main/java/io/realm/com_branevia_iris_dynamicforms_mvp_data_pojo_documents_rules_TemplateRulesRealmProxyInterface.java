/*
 * Declares the get/set pairs through which Realm reads and writes a rule set's stored fields: a
 * list of conditions, a string for how they are combined, and a list of actions.
 */
package io.realm;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleCondition;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_documents_rules_TemplateRulesRealmProxyInterface {
    public RealmList<RuleCondition> realmGet$conditions();
    public void realmSet$conditions(RealmList<RuleCondition> value);
    public String realmGet$conditionsJoin();
    public void realmSet$conditionsJoin(String value);
    public RealmList<RuleAction> realmGet$actions();
    public void realmSet$actions(RealmList<RuleAction> value);
}
