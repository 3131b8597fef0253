/*
 * Registers the app module's generated mapper with the merged mapper when constructed, so binding
 * lookups go through it and the mappers it collects.
 */
package androidx.databinding;

/**
 * The app's root data-binding mapper, as the build generates it: a merged mapper over the app
 * module's mapper, whose collectDependencies brings in the library and feature modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.dalsatec.android.personnurse.DataBinderMapperImpl());
    }
}
