/*
 * Keeps the RecyclerView of fragment_zindagi, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of fragment_zindagi, in the form that the data-binding compiler generates.
 */
public class FragmentZindagiBinding extends ViewDataBinding {

    public final RecyclerView fragmentZindagiRecyclerView;

    public FragmentZindagiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A root carrying this id matches as well as any child does; with no match the field is
        // null.
        fragmentZindagiRecyclerView = root.findViewById(R.id.fragment_zindagi_recycler_view);
    }
}
