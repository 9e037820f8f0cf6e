/*
 * Displays the children of the time node in a three-column grid backed by FirebaseRecyclerAdapter,
 * and keeps it live until the view is destroyed. Each child is read as an ImageModel, and only its
 * image URL reaches ImageViewHolder. A separate ValueEventListener forces a full refresh whenever
 * anything under the node changes. Setup happens in onCreateView and teardown in onDestroyView,
 * and the two must stay paired.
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
import com.telbeno.photos.databinding.FragmentTimeBinding;
import com.telbeno.photos.model.ImageModel;
import com.telbeno.photos.util.Const;

public class TimeFragment extends Fragment {


    FragmentTimeBinding timeBinding;
    /**
     * Raw type, replaced on every onCreateView, and owns its own listener on the node until
     * cleanup().
     */
    FirebaseRecyclerAdapter mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;
    private Context mContext;
    public TimeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        timeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_time, container, false);
        // Captured once per view and reused by every populateViewHolder call.
        mContext=getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference(Const.KEY_TIME);
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(
                ImageModel.class,
                R.layout.layout_wallpaper_image,
                ImageViewHolder.class,
                databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel model, int position) {


                // Runs once for each child the adapter holds, with position being that child's
                // index in the adapter's snapshot order.
                viewHolder.bindImage(mContext,model.getImageUrl());


            }
        };
        timeBinding.fragmentTimeRecyclerView.setHasFixedSize(true);
        // Three columns per row, so 10 images take 4 rows with the last row holding 1.
        timeBinding.fragmentTimeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        timeBinding.fragmentTimeRecyclerView.setAdapter(mFirebaseAdapter);

        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Redraws every visible cell rather than just the changed one.
                mFirebaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        return timeBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener on each rebuild, so without this removal listeners
        // would pile up on the node.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }



}
