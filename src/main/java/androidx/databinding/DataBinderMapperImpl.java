package androidx.databinding;

/**
 * The app's mapper as a real build generates it: DataBindingUtil finds it under this name. It starts
 * from the app module's mapper, AppDataBinderMapper, which brings in the mappers it depends on. That
 * mapper is added by class name and loaded on first use, so this class compiles while the binding
 * classes it imports are still coming into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("app.databinding.AppDataBinderMapper");
  }
}
