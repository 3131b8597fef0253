package androidx.databinding;

/**
 * The app's root data-binding mapper, as the build generates it: a merged mapper over the app
 * module's mapper, whose collectDependencies brings in the library and feature modules' mappers.
 *
 * The app module's mapper, com.dalsatec.android.personnurse.DataBinderMapperImpl, is still
 * parked; its line goes into the constructor once it compiles:
 * addMapper(new com.dalsatec.android.personnurse.DataBinderMapperImpl());
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
    }
}
