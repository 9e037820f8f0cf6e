/*
 * Keeps the RecyclerView of fragment_natural, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_natural, in the form that the data-binding compiler generates.
 */
public class FragmentNaturalBinding extends ViewDataBinding {

    public final RecyclerView fragmentNaturalRecyclerView;

    public FragmentNaturalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself counts as a match for the id; if nothing matches, the field is null.
        fragmentNaturalRecyclerView = root.findViewById(R.id.fragment_natural_recycler_view);
    }
}
