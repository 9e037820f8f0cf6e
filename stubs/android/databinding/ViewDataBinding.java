/*
 * Stand-in for the data-binding runtime's ViewDataBinding: the library version that
 * DataBinderMapperImpl was generated for is not served. A binding keeps its layout's root view;
 * the generated subclasses hold the bound views.
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    /**
     * The bindingComponent argument is dropped in this stub; the library's binding keeps it.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
