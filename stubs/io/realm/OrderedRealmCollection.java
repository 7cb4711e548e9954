// Stand-in for Realm (io.realm.OrderedRealmCollection): an ordered collection of realm data,
// implemented by RealmResults and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
