/*
 * Keeps the RecyclerView of fragment_love, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_love, in the form that the data-binding compiler generates.
 */
public class FragmentLoveBinding extends ViewDataBinding {

    public final RecyclerView fragmentLoveRecyclerView;

    public FragmentLoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Matches the root itself or any descendant with this id; otherwise the field is null.
        fragmentLoveRecyclerView = root.findViewById(R.id.fragment_love_recycler_view);
    }
}
