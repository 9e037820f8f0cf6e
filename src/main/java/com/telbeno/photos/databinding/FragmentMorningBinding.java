/*
 * Keeps the RecyclerView of fragment_morning, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_morning, in the form that the data-binding compiler generates.
 */
public class FragmentMorningBinding extends ViewDataBinding {

    public final RecyclerView fragmentMorningRecyclerView;

    public FragmentMorningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById also returns the root when the root carries this id; a missing id gives
        // null.
        fragmentMorningRecyclerView = root.findViewById(R.id.fragment_morning_recycler_view);
    }
}
