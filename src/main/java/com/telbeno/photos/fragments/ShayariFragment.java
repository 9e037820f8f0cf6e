/*
 * Shows the images under one Firebase Realtime Database node as a three-column grid that stays in
 * sync while the view exists. onCreateView points a FirebaseRecyclerAdapter at the node, which
 * reads each child as an ImageModel and draws it through ImageViewHolder.bindImage. It then adds a
 * second value listener that refreshes the whole adapter. onDestroyView detaches both, so each
 * create and destroy cycle of the view leaves no listener on the node.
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
import com.telbeno.photos.databinding.FragmentCoolBinding;
import com.telbeno.photos.model.ImageModel;
import com.telbeno.photos.util.Const;

/**
 * Shows the images stored under the "shayari" node (Const.KEY_SHAYARI) as a live grid. It inflates
 * the fragment_cool layout.
 */
public class ShayariFragment extends Fragment {


    FragmentCoolBinding coolBinding;
    /**
     * A new adapter is created in every onCreateView, and it listens on databaseReference until
     * cleanup() is called.
     */
    FirebaseRecyclerAdapter mFirebaseAdapter;
    DatabaseReference databaseReference;
    /**
     * Kept so that onDestroyView removes exactly the listener that onCreateView added.
     */
    ValueEventListener valueListener;
    private Context mContext;
    public ShayariFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        coolBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cool, container, false);
        mContext=getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference(Const.KEY_SHAYARI);
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(
                ImageModel.class,
                R.layout.layout_wallpaper_image,
                ImageViewHolder.class,
                databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel model, int position) {


                viewHolder.bindImage(mContext,model.getImageUrl());


            }
        };
        coolBinding.fragmentCoolRecyclerView.setHasFixedSize(true);
        // Three columns, so 7 images fill rows of 3, 3 and 1.
        coolBinding.fragmentCoolRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        coolBinding.fragmentCoolRecyclerView.setAdapter(mFirebaseAdapter);

        // Any change under the node, including the first load, calls notifyDataSetChanged on top
        // of the adapter's own per-item updates.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mFirebaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        return coolBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both removals matter because a fresh adapter and listener are made each time the view is
        // rebuilt, and skipping either leaves old callbacks firing on a destroyed view.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }



}
