/*
 * Keeps the RecyclerView of fragment_romantic, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_romantic, in the form that the data-binding compiler generates.
 */
public class FragmentRomanticBinding extends ViewDataBinding {

    public final RecyclerView fragmentRomanticRecyclerView;

    public FragmentRomanticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById also matches the root view; a layout lacking this id leaves the field null.
        fragmentRomanticRecyclerView = root.findViewById(R.id.fragment_romantic_recycler_view);
    }
}
