package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it hands each lookup to the app's mapper, which adds the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teltavan.DataBinderMapperImpl());
  }
}
