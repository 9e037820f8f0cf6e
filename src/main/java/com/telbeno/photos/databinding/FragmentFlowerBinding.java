/*
 * Keeps the RecyclerView of fragment_flower, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_flower, in the form that the data-binding compiler generates.
 */
public class FragmentFlowerBinding extends ViewDataBinding {

    public final RecyclerView fragmentFlowerRecyclerView;

    public FragmentFlowerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The lookup covers the root itself and its children; a missing id leaves the field null.
        fragmentFlowerRecyclerView = root.findViewById(R.id.fragment_flower_recycler_view);
    }
}
