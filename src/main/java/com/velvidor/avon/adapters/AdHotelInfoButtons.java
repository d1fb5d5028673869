/*
 * RecyclerView adapter that shows the name of each CustomButton in a row. Each ViewHolder
 * registers itself as its row's click listener and forwards clicks with the row position to the
 * OnItemClickListener given at construction. The caller can map that position back to a button
 * through getCustomButtons.
 */
package com.velvidor.Avon.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvidor.Avon.R;
import com.velvidor.apilIb.models.CustomButton;

import java.util.ArrayList;
import java.util.List;

public class AdHotelInfoButtons extends RecyclerView.Adapter<AdHotelInfoButtons.ViewHolder> {

    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference,
     * not copied.
     */
    private ArrayList<CustomButton> mHotelInfoButtons = new ArrayList<>();
    private OnItemClickListener mListener;

    public AdHotelInfoButtons(Context context, ArrayList<CustomButton> hotelInfoButtons, OnItemClickListener listener) {
        mContext = context;
        mHotelInfoButtons = hotelInfoButtons;
        mListener = listener;
    }

    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.buttons_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textButtonName.setText(mHotelInfoButtons.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return mHotelInfoButtons.size();
    }

    /**
     * Returns the same list the adapter displays, so a position from onItemClick indexes straight
     * into it.
     */
    public final List<CustomButton> getCustomButtons() {
        return mHotelInfoButtons;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textButtonName;

        public ViewHolder(View v) {
            super(v);
            textButtonName = (TextView) v.findViewById(R.id.textButtonName);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getPosition gives the holder's current position; when no listener was passed,
                // clicks are ignored.
                mListener.onItemClick(view, getPosition());
            }
        }
    }

}
