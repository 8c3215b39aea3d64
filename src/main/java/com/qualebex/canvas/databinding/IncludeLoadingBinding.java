/*
 * Wraps the include_loading layout, whose root is itself a MultipleStatusView, so the binding
 * holds one view under two names and does no child lookups; the inflate overloads inflate the
 * layout and call bind.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.MultipleStatusView;

public final class IncludeLoadingBinding implements ViewBinding {
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final MultipleStatusView mMultipleStatusView;

    private IncludeLoadingBinding(@NonNull MultipleStatusView rootView,
            @NonNull MultipleStatusView mMultipleStatusView) {
        this.rootView = rootView;
        this.mMultipleStatusView = mMultipleStatusView;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since the root is added with
        // addView after inflating with attachToRoot false.
        View root = inflater.inflate(R.layout.include_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLoadingBinding bind(@NonNull View rootView) {
        // With no ID lookups there is no missing-view path; a null root fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for any other root type; the same reference is then passed for
        // both constructor arguments.
        MultipleStatusView mMultipleStatusView = (MultipleStatusView) rootView;

        return new IncludeLoadingBinding(mMultipleStatusView, mMultipleStatusView);
    }
}
