package androidx.databinding;

/** Normally generated: the mapper DataBindingUtil creates, holding the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper, which maps every layout the app binds.
        addMapper(new com.renrenor.yyty.DataBinderMapperImpl());
    }
}
