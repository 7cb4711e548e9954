// Stand-in for Realm (io.realm.RealmList): a list field of a model. Unmanaged it is a plain list;
// the list of a stored object is managed, and objects added to it are stored too, as Realm does.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    /** The store of the object owning this list; null while the list is unmanaged. */
    transient RealmStore store;

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    @Override
    public boolean add(E element) {
        return super.add(adopt(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, adopt(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, adopt(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return super.addAll(adoptAll(collection));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        return super.addAll(index, adoptAll(collection));
    }

    /** Replaces the content without storing it again (the store passes stored objects). */
    void replaceAllRaw(List<? extends E> items) {
        super.clear();
        super.addAll(items);
    }

    private E adopt(E element) {
        RealmStore owner = store;
        return owner == null ? element : owner.adopt(element);
    }

    private Collection<? extends E> adoptAll(Collection<? extends E> collection) {
        if (store == null) {
            return collection;
        }
        List<E> adopted = new ArrayList<>(collection.size());
        for (E element : collection) {
            adopted.add(adopt(element));
        }
        return adopted;
    }
}
