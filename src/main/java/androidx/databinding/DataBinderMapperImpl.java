package androidx.databinding;

/**
 * generated: the app's merged binding mapper, which DataBindingUtil creates; it hands on to the app module's mapper,
 * which collects the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.evlaria.clients.brand.DataBinderMapperImpl());
  }
}
