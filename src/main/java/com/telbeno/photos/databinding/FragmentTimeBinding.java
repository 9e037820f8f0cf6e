/*
 * Keeps the RecyclerView of fragment_time, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_time, in the form that the data-binding compiler generates.
 */
public class FragmentTimeBinding extends ViewDataBinding {

    public final RecyclerView fragmentTimeRecyclerView;

    public FragmentTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself is searched too; the field is null when no view has this id.
        fragmentTimeRecyclerView = root.findViewById(R.id.fragment_time_recycler_view);
    }
}
