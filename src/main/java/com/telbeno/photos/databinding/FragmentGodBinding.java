/*
 * Keeps the RecyclerView of fragment_god, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_god, in the form that the data-binding compiler generates.
 */
public class FragmentGodBinding extends ViewDataBinding {

    public final RecyclerView fragmentGodRecyclerView;

    public FragmentGodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The search includes the root view itself; without a matching id the field is null.
        fragmentGodRecyclerView = root.findViewById(R.id.fragment_god_recycler_view);
    }
}
