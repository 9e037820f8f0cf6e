/*
 * Fills a three-column RecyclerView from the children of one Realtime Database node. onCreateView
 * wires the node into a FirebaseRecyclerAdapter that turns each child into an ImageModel and binds
 * its URL through ImageViewHolder. It also adds a value listener that reloads the whole adapter
 * after any change. onDestroyView removes that listener and calls cleanup() on the adapter,
 * undoing exactly what onCreateView set up.
 */
package com.telbeno.photos.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telbeno.photos.R;
import com.telbeno.photos.adapters.ImageViewHolder;
import com.telbeno.photos.databinding.FragmentZindagiBinding;
import com.telbeno.photos.model.ImageModel;
import com.telbeno.photos.util.Const;

/**
 * Shows the images stored under the "zindagi" node (Const.KEY_ZINDAGI) as a live three-column
 * grid.
 */
public class ZindagiFragment extends Fragment {


    FragmentZindagiBinding zindagiBinding;
    /**
     * A new adapter replaces this one whenever the view is recreated, and it listens on the node
     * until cleanup() is called.
     */
    FirebaseRecyclerAdapter mFirebaseAdapter;
    DatabaseReference databaseReference;
    /**
     * Holds the return value of addValueEventListener so the same instance can be detached later.
     */
    ValueEventListener valueListener;
    private Context mContext;
    public ZindagiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        zindagiBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_zindagi, container, false);
        mContext=getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference(Const.KEY_ZINDAGI);
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(
                ImageModel.class,
                R.layout.layout_wallpaper_image,
                ImageViewHolder.class,
                databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel model, int position) {


                // Only the image URL from each child is shown, and any other ImageModel fields are
                // ignored here.
                viewHolder.bindImage(mContext,model.getImageUrl());


            }
        };
        // Tells RecyclerView that item changes do not alter its own size, so adding or removing
        // images relays out only its children.
        zindagiBinding.fragmentZindagiRecyclerView.setHasFixedSize(true);
        // With 3 columns, 5 images give rows of 3 and 2.
        zindagiBinding.fragmentZindagiRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        zindagiBinding.fragmentZindagiRecyclerView.setAdapter(mFirebaseAdapter);

        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Fires on the first load and after every later change under the node.
                mFirebaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        return zindagiBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run on every view teardown, because a new listener is added on every onCreateView.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }



}
