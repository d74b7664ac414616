package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it delegates to the app's own mapper, which in turn
 * brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * It is package-private, so only a by-name lookup creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.tools.flashalert.DataBinderMapperImpl());
  }
}
