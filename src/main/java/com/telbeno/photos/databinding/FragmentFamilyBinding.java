/*
 * Keeps the RecyclerView of fragment_family, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_family, in the form that the data-binding compiler generates.
 */
public class FragmentFamilyBinding extends ViewDataBinding {

    public final RecyclerView fragmentFamilyRecyclerView;

    public FragmentFamilyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // View.findViewById also checks the root view itself; the field stays null if the id is
        // absent.
        fragmentFamilyRecyclerView = root.findViewById(R.id.fragment_family_recycler_view);
    }
}
