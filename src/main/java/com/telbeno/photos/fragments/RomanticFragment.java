/*
 * Displays the images stored under the "love" node of the Firebase Realtime Database in a
 * three-column grid. onCreateView inflates the layout, binds a FirebaseUI adapter to that node,
 * attaches it to the RecyclerView and adds a value listener on the same node, storing the
 * reference, adapter and listener in fields. onDestroyView detaches that listener and adapter, so
 * database updates stop once the view is gone.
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
import com.telbeno.photos.databinding.FragmentRomanticBinding;
import com.telbeno.photos.model.ImageModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class RomanticFragment extends Fragment {

    FragmentRomanticBinding romanticBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public RomanticFragment() {
        // Required empty public constructor
    }


    /**
     * Captured in onCreateView and used by the adapter for every image it loads.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        romanticBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_romantic, container,
                false);

        mContext = getActivity();

        // The node read here is "love".
        databaseReference = FirebaseDatabase.getInstance().getReference("love");
        // FirebaseUI reads each child of the node as an ImageModel and shows it in one wallpaper
        // cell, and keeps the cells in step with the database.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                // The cell receives only the image URL and the context; the position is not used.
                viewHolder.bindImage(mContext, imageModel.getImageUrl());
            }
        };

        // Lets the RecyclerView skip relayout when items change, because its size does not follow
        // the adapter.
        romanticBinding.fragmentRomanticRecyclerView.setHasFixedSize(true);
        romanticBinding.fragmentRomanticRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        romanticBinding.fragmentRomanticRecyclerView.setAdapter(mFirebaseAdapter);

        // Any change beneath "love" causes a full rebind of the grid. The returned listener is
        // stored so this exact instance can be removed.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                mFirebaseAdapter.notifyDataSetChanged();

            }

            // A cancelled read is not acted on, and the grid keeps the rows it already shows.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        return romanticBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        databaseReference.removeEventListener(valueListener);
        // Ends the adapter's own database listening, which is separate from the value listener
        // removed on the line above.
        mFirebaseAdapter.cleanup();
    }

}
