package androidx.databinding;

/**
 * The app's mapper as a real build generates it: DataBindingUtil finds it under this name. It starts
 * from the app module's mapper, AppDataBinderMapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.AppDataBinderMapper());
  }
}
