package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler normally
 * generates it. It hands every layout on to the app's own mapper, which in turn collects the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.branevia.iris.dynamicforms.DataBinderMapperImpl());
    }
}
