/*
 * Keeps the RecyclerView of fragment_parents, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_parents, in the form that the data-binding compiler generates.
 */
public class FragmentParentsBinding extends ViewDataBinding {

    public final RecyclerView fragmentParentRecyclerView;

    public FragmentParentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The id here is the singular fragment_parent_recycler_view. The root itself may carry it;
        // otherwise the field is null.
        fragmentParentRecyclerView = root.findViewById(R.id.fragment_parent_recycler_view);
    }
}
