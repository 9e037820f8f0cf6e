/*
 * Shows the images stored under the "morning" node of the Firebase Realtime Database as a
 * three-column grid. onCreateView builds a FirebaseUI adapter and a value listener for that node
 * and stores them in fields. onDestroyView removes that listener and cleans up that adapter, so
 * database listening lasts only as long as the fragment's view.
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
import com.telbeno.photos.databinding.FragmentMorningBinding;
import com.telbeno.photos.model.ImageModel;

public class MorningFragment extends Fragment {

    FragmentMorningBinding morningBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public MorningFragment() {
        // Required empty public constructor
    }

    /**
     * The activity from onCreateView, passed to the image loader for every cell.
     */
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        morningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_morning, container, false);
        mContext = getActivity();


        databaseReference = FirebaseDatabase.getInstance().getReference("morning");
        // Each child of "morning" becomes an ImageModel shown in one wallpaper cell. The adapter
        // adds, updates and removes cells as the children change.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                // Only the model's image URL is used; the position argument is ignored.
                viewHolder.bindImage(mContext, imageModel.getImageUrl());


            }
        };

        // Lets the RecyclerView skip relayout on item changes, because its size does not depend on
        // the content.
        morningBinding.fragmentMorningRecyclerView.setHasFixedSize(true);
        morningBinding.fragmentMorningRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        morningBinding.fragmentMorningRecyclerView.setAdapter(mFirebaseAdapter);

        // Refreshes every cell on any change below "morning". The returned listener is saved so
        // onDestroyView can detach it.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                mFirebaseAdapter.notifyDataSetChanged();

            }

            // A cancelled read leaves the grid showing the rows it already had.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return morningBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        databaseReference.removeEventListener(valueListener);
        // Stops the adapter's own database listener, so no updates arrive after the view is gone.
        mFirebaseAdapter.cleanup();
    }

}
