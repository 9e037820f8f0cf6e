/*
 * Keeps the RecyclerView of fragment_night, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_night, in the form that the data-binding compiler generates.
 */
public class FragmentNightBinding extends ViewDataBinding {

    public final RecyclerView fragmentNightRecyclerView;

    public FragmentNightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Checks the root and its descendants for the id; the field is null if none has it.
        fragmentNightRecyclerView = root.findViewById(R.id.fragment_night_recycler_view);
    }
}
