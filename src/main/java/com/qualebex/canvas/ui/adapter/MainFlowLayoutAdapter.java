/*
 * Supplies a FlowLayout with category labels. The list is kept by reference, not copied, so the
 * count and the labels follow whatever it holds each time FlowLayout asks.
 */
package com.qualebex.canvas.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualebex.canvas.databinding.AdapterHomeClassifyTopSingleLineBinding;
import com.qualebex.canvas.entity.PosterClassifyEntity;
import com.qualebex.canvas.widget.flow.FlowLayout;

import java.util.ArrayList;

/**
 * One label per category in a FlowLayout: its title, selected when the category is checked.
 */
public class MainFlowLayoutAdapter extends FlowLayout.Adapter {
    private final ArrayList<PosterClassifyEntity> mList;

    public MainFlowLayoutAdapter(ArrayList<PosterClassifyEntity> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        // Each call inflates a new label, unattached, leaving FlowLayout to add it; only the
        // TextView is kept from the binding.
        TextView textView = AdapterHomeClassifyTopSingleLineBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false).sClassifyTv;
        textView.setText(mList.get(position).title);
        // isCheck becomes the view's selected state, which the label's styling can use to mark the
        // chosen category.
        textView.setSelected(mList.get(position).isCheck);
        return textView;
    }
}
