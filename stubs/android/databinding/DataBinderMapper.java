/*
 * Stand-in for the data-binding runtime's DataBinderMapper: the library version that
 * DataBinderMapperImpl was generated for is not served. It holds the members that the generated
 * mapper overrides.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
