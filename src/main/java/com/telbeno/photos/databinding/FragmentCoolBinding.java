/*
 * Keeps the RecyclerView of fragment_cool, found by id once when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_cool, in the form that the data-binding compiler generates.
 */
public class FragmentCoolBinding extends ViewDataBinding {

    public final RecyclerView fragmentCoolRecyclerView;

    public FragmentCoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById matches the root itself as well as its descendants; the field is null if
        // neither carries the id.
        fragmentCoolRecyclerView = root.findViewById(R.id.fragment_cool_recycler_view);
    }
}
