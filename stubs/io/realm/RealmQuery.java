// Stand-in for Realm (io.realm.RealmQuery): filters the stored objects of one class by their field
// values. Field names are the model's Java field names; a dotted name follows links, and a step
// through a RealmList matches when any element matches, as Realm does. Each condition is checked
// against the field's type when it is added, as Realm does (type mismatch, null on a required
// field, unknown field: IllegalArgumentException).
package io.realm;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects conditions, each a field path resolved through the model classes plus a value test, and
 * evaluates them on demand by scanning every stored object of the class through RealmStore.rows,
 * keeping the rows that pass all conditions and then sorting them by the chosen path. The findAll
 * methods hand RealmResults a frozen copy of the query, and the classes crossed by dotted paths
 * are kept so that the results know which commits affect them. In this stub no method checks the
 * realm's thread or whether it is closed, unlike Realm, where query calls throw
 * IllegalStateException in those cases.
 */
public class RealmQuery<E extends RealmModel> {

    /** A field path resolved against the model classes. */
    private static final class Path {
        final String text;
        final ModelInfo.FieldInfo[] steps;

        Path(String text, ModelInfo.FieldInfo[] steps) {
            this.text = text;
            this.steps = steps;
        }

        ModelInfo.FieldInfo last() {
            return steps[steps.length - 1];
        }

        /** The values the path reaches from an object: several through lists, null through a null link. */
        List<Object> values(Object object) {
            List<Object> out = new ArrayList<>();
            collect(object, 0, out);
            return out;
        }

        private void collect(Object object, int index, List<Object> out) {
            ModelInfo.FieldInfo step = steps[index];
            Object value = step.get(object);
            boolean isLast = index == steps.length - 1;
            if (step.kind == ModelInfo.Kind.LIST) {
                if (value != null) {
                    for (Object item : (Collection<?>) value) {
                        if (isLast) {
                            out.add(item);
                        } else if (item != null) {
                            collect(item, index + 1, out);
                        }
                    }
                }
            } else if (isLast || value == null) {
                out.add(value);
            } else {
                collect(value, index + 1, out);
            }
        }
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private static final class Condition {
        final Path path;
        final ValueTest test;

        Condition(Path path, ValueTest test) {
            this.path = path;
            this.test = test;
        }

        boolean matches(Object object) {
            for (Object value : path.values(object)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final ModelInfo info;
    private final List<Condition> conditions;
    private final Set<Class<?>> dependencies;
    private Path sortPath;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
        this.conditions = new ArrayList<>();
        this.dependencies = new HashSet<>();
        this.dependencies.add(clazz);
    }

    /** A frozen copy, so later conditions on this query don't change results already found. */
    private RealmQuery(RealmQuery<E> other) {
        this.store = other.store;
        this.clazz = other.clazz;
        this.info = other.info;
        this.conditions = Collections.unmodifiableList(new ArrayList<>(other.conditions));
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(other.dependencies));
        this.sortPath = other.sortPath;
        this.sortOrder = other.sortOrder;
    }

    // ----- conditions -----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return addEquals(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return addEquals(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return addEquals(fieldName, value, true);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return addIn(fieldName, values);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        final Path path = path(fieldName);
        checkValue(path, from);
        checkValue(path, to);
        final ModelInfo.Category category = path.last().category;
        conditions.add(new Condition(path, value -> value != null
                && compare(category, value, from) >= 0 && compare(category, value, to) <= 0));
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        final Path path = path(fieldName);
        checkValue(path, value);
        final ModelInfo.Category category = path.last().category;
        conditions.add(new Condition(path, v -> v != null && compare(category, v, value) >= 0));
        return this;
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        final Path path = path(fieldName);
        checkValue(path, value);
        final ModelInfo.Category category = path.last().category;
        conditions.add(new Condition(path, v -> v != null && compare(category, v, value) <= 0));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Path path = path(fieldName);
        if (path.last().kind != ModelInfo.Kind.VALUE) {
            throw new IllegalArgumentException("Field '" + fieldName + "' can't be used for sorting.");
        }
        this.sortPath = path;
        this.sortOrder = sortOrder;
        return this;
    }

    // ----- results -----

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, new RealmQuery<>(this), null);
    }

    /** The results are found at once; as with Realm, listeners first hear of them on this looper. */
    public RealmResults<E> findAllAsync() {
        Handler handler = new Handler(RealmStore.requireLooper(
                "Async queries need a Handler to send results of your query"));
        return new RealmResults<>(store, new RealmQuery<>(this), handler);
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public Date maximumDate(String fieldName) {
        return extremeDate(fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return extremeDate(fieldName, -1);
    }

    private Date extremeDate(String fieldName, int sign) {
        Path path = path(fieldName);
        if (path.last().category != ModelInfo.Category.DATE || path.last().kind != ModelInfo.Kind.VALUE) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + path.last().typeName() + ", expected DATE.");
        }
        Date best = null;
        for (E object : evaluate()) {
            for (Object value : path.values(object)) {
                Date date = (Date) value;
                if (date != null && (best == null || Long.compare(date.getTime(), best.getTime()) * sign > 0)) {
                    best = date;
                }
            }
        }
        return best == null ? null : new Date(best.getTime());
    }

    /** The matching stored objects, in table order or sorted (nulls first when ascending). */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> found = new ArrayList<>();
        for (RealmObject row : store.rows(clazz)) {
            boolean matches = true;
            for (Condition condition : conditions) {
                if (!condition.matches(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add((E) row);
            }
        }
        if (sortPath != null) {
            final Path path = sortPath;
            final ModelInfo.Category category = path.last().category;
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            found.sort((a, b) -> sign * compareNullsFirst(category, first(path.values(a)), first(path.values(b))));
        }
        return found;
    }

    boolean dependsOn(Set<Class<?>> changed) {
        for (Class<?> type : dependencies) {
            if (changed.contains(type)) {
                return true;
            }
        }
        return false;
    }

    Class<E> modelClass() {
        return clazz;
    }

    // ----- helpers -----

    private RealmQuery<E> addEquals(String fieldName, Object expected, boolean negate) {
        Path path = path(fieldName);
        checkValue(path, expected);
        final ModelInfo.Category category = path.last().category;
        conditions.add(new Condition(path, value -> valuesEqual(category, value, expected) != negate));
        return this;
    }

    private RealmQuery<E> addIn(String fieldName, Object[] values) {
        Path path = path(fieldName);
        for (Object value : values) {
            checkValue(path, value);
        }
        final ModelInfo.Category category = path.last().category;
        final List<Object> accepted = Arrays.asList(values.clone());
        conditions.add(new Condition(path, value -> {
            for (Object candidate : accepted) {
                if (valuesEqual(category, value, candidate)) {
                    return true;
                }
            }
            return false;
        }));
        return this;
    }

    private Path path(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        ModelInfo.FieldInfo[] steps = new ModelInfo.FieldInfo[names.length];
        ModelInfo current = info;
        for (int i = 0; i < names.length; i++) {
            ModelInfo.FieldInfo step = current.field(names[i]);
            steps[i] = step;
            if (i < names.length - 1) {
                if (step.category != ModelInfo.Category.OBJECT) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                            + current.className + "' is of invalid type '" + step.typeName() + "'.");
                }
                current = ModelInfo.of(step.targetType);
                dependencies.add(step.targetType);
            }
        }
        return new Path(fieldName, steps);
    }

    private static void checkValue(Path path, Object value) {
        ModelInfo.FieldInfo field = path.last();
        if (field.category == ModelInfo.Category.OBJECT || field.category == ModelInfo.Category.OTHER) {
            throw new IllegalArgumentException("Field '" + path.text + "' of type " + field.typeName()
                    + " can't be compared to a value.");
        }
        if (value == null) {
            if (field.required && field.kind == ModelInfo.Kind.VALUE) {
                throw new IllegalArgumentException("Field '" + path.text + "' is not nullable.");
            }
            return;
        }
        ModelInfo.Category valueCategory = ModelInfo.categoryOf(value.getClass());
        if (valueCategory != field.category) {
            throw new IllegalArgumentException("Field '" + path.text + "': type mismatch. Was "
                    + valueCategory + ", expected " + field.category + ".");
        }
    }

    private static boolean valuesEqual(ModelInfo.Category category, Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (category == ModelInfo.Category.BINARY) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return compare(category, a, b) == 0;
    }

    private static int compareNullsFirst(ModelInfo.Category category, Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(category, a, b);
    }

    private static int compare(ModelInfo.Category category, Object a, Object b) {
        switch (category) {
            case INTEGER:
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            case FLOAT:
            case DOUBLE:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case DATE:
                return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
            case BOOLEAN:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case STRING:
                return ((String) a).compareTo((String) b);
            default:
                return a.equals(b) ? 0 : 1;
        }
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }
}
