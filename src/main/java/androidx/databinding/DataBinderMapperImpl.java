/*
 * Stands for the bridge the data-binding compiler generates: DataBindingUtil builds this class and
 * asks it for every binding, so it hands the lookups on to the app's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanneto.focoShort.DataBinderMapperImpl());
  }
}
