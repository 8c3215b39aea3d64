/*
 * The children from XML are recorded as the content when inflation finishes. Each show method
 * inflates its status layout only on first use and adds it over the whole view, then show() leaves
 * just one status view, or the content, visible. The retry listener is kept in a field and applied
 * both when it is set and whenever a status view is added, so it reaches the retry views whichever
 * call comes first. The loading view has no retry view.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualebex.canvas.databinding.LoadingCustomEmptyViewBinding;
import com.qualebex.canvas.databinding.LoadingCustomErrorViewBinding;
import com.qualebex.canvas.databinding.LoadingCustomLoadingViewBinding;
import com.qualebex.canvas.databinding.LoadingCustomNoNetworkViewBinding;

import java.util.ArrayList;

/**
 * Switches between its XML children (the content) and a loading, empty, error or no-network view.
 * The status views are inflated on first use; the retry listener goes on their retry views.
 */
public class MultipleStatusView extends RelativeLayout {
    /**
     * This list holds only the children present at inflation; status views added later are never
     * in it.
     */
    private final ArrayList<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNoNetworkView;
    private View mEmptyRetryView;
    private View mErrorRetryView;
    private View mNoNetworkRetryView;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The status views cannot be in this list, because they are added only after this point.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    public void showLoading() {
        if (mLoadingView == null) {
            // The layout is inflated without attaching it, so that addStatusView can add it with
            // its own full-size parameters.
            mLoadingView = addStatusView(LoadingCustomLoadingViewBinding.inflate(inflater(), this, false).getRoot());
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            LoadingCustomEmptyViewBinding binding = LoadingCustomEmptyViewBinding.inflate(inflater(), this, false);
            // The retry view is stored before addStatusView runs, because addStatusView's
            // setRetryListeners reads this field. Reversing the order would leave this retry view
            // without the listener.
            mEmptyRetryView = binding.emptyRetryView;
            mEmptyView = addStatusView(binding.getRoot());
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            LoadingCustomErrorViewBinding binding = LoadingCustomErrorViewBinding.inflate(inflater(), this, false);
            mErrorRetryView = binding.errorRetryView;
            mErrorView = addStatusView(binding.getRoot());
        }
        show(mErrorView);
    }

    public void showNoNetwork() {
        if (mNoNetworkView == null) {
            LoadingCustomNoNetworkViewBinding binding = LoadingCustomNoNetworkViewBinding.inflate(inflater(), this, false);
            mNoNetworkRetryView = binding.noNetworkRetryView;
            mNoNetworkView = addStatusView(binding.getRoot());
        }
        show(mNoNetworkView);
    }

    public void showContent() {
        // Passing null selects the content and hides every status view.
        show(null);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
        // Retry views that are already inflated get the new listener at once; passing null removes
        // their click listener.
        setRetryListeners();
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(getContext());
    }

    private View addStatusView(View view) {
        // The status view fills the layout and is added after the content, so it is drawn above
        // it.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setRetryListeners();
        return view;
    }

    private void setRetryListeners() {
        // Retry views of status views not yet inflated are null and skipped; they get the listener
        // when they are added.
        for (View retry : new View[]{mEmptyRetryView, mErrorRetryView, mNoNetworkRetryView}) {
            if (retry != null) retry.setOnClickListener(mOnRetryClickListener);
        }
    }

    /** Shows the given status view, or the content when it is null, and hides the rest. */
    private void show(View statusView) {
        // For example, showEmpty after showLoading makes loading GONE, empty VISIBLE and the
        // content GONE. Views never inflated are skipped.
        for (View view : new View[]{mLoadingView, mEmptyView, mErrorView, mNoNetworkView}) {
            if (view != null) view.setVisibility(view == statusView ? VISIBLE : GONE);
        }
        for (View view : mContentViews) {
            // The content is visible only when no status view is requested.
            view.setVisibility(statusView == null ? VISIBLE : GONE);
        }
    }
}
