// Stand-in for Realm (io.realm.RealmResults): the live result of a query. Its elements are the
// stored objects; it runs its query again whenever the realm changed since it last looked, and
// iterators walk a snapshot, so deleting while iterating is safe. Change listeners are called on
// their looper after a write transaction that touched the queried classes.
package io.realm;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves reads from a cached list, rebuilt from the query only when the store's modification count
 * has moved; listeners run on a looper Handler after a write touching a class the query depends
 * on.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private Handler handler;
    private List<E> rows;
    private long seenModCount;

    RealmResults(RealmStore store, RealmQuery<E> query, Handler asyncHandler) {
        this.store = store;
        this.query = query;
        if (asyncHandler != null) {
            this.handler = asyncHandler;
            asyncHandler.post(this::deliverChange);
        }
    }

    private synchronized List<E> rows() {
        long current = store.modCount();
        if (rows == null || current != seenModCount) {
            rows = Collections.unmodifiableList(query.evaluate());
            seenModCount = current;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return rows().listIterator(location);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        List<RealmObject> doomed = new ArrayList<>();
        for (E object : current) {
            doomed.add((RealmObject) object);
        }
        store.delete(doomed);
        return true;
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        store.delete(Collections.singletonList((RealmObject) current.get(0)));
        return true;
    }

    public void setBoolean(String fieldName, boolean value) {
        setValue(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        setValue(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        setValue(fieldName, value == null ? null : new Date(value.getTime()));
    }

    private void setValue(String fieldName, Object value) {
        store.checkInTransaction();
        ModelInfo.FieldInfo field = ModelInfo.of(query.modelClass()).field(fieldName);
        for (E object : rows()) {
            field.setConverted(object, value);
        }
        store.touch(query.modelClass());
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(RealmStore.requireLooper("Listeners cannot be used on current thread."));
            }
        }
        listeners.add(listener);
        store.observe(this);
    }

    /**
     * This stub makes this method package-private and silently ignores a null listener, unlike
     * Realm, whose public removeChangeListener throws IllegalArgumentException for null.
     */
    void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            store.unobserve(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.unobserve(this);
    }

    boolean dependsOn(Set<Class<?>> changed) {
        return query.dependsOn(changed);
    }

    void postChange() {
        Handler target = handler;
        if (target != null) {
            target.post(this::deliverChange);
        }
    }

    private void deliverChange() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
