package androidx.databinding;

/** What the data-binding compiler generates: the app's mapper, which brings in every module's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solnelia.cleaner.DataBinderMapperImpl());
    }
}
