/*
 * Binds the views of include_color_panel to typed fields: the two inflate overloads inflate the
 * layout and hand the root to bind, which looks up five child views by ID and builds the instance.
 * Among them are a SeekBar and two gradient views from the gzuliyujiang color picker library. The
 * root is a ConstraintLayout that doubles as mColorPanelLayout, so getRoot and that field return
 * the same object.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.colorpicker.BrightnessGradientView;
import com.github.gzuliyujiang.colorpicker.ColorGradientView;
import com.qualebex.canvas.R;

public final class IncludeColorPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mCloseColorPanelTv;

    @NonNull
    public final BrightnessGradientView mColorChoiceView;

    /**
     * Not a child view: bind assigns the root itself here, so it is identical to the object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mColorPanelLayout;

    @NonNull
    public final ColorGradientView mColorPanelView;

    @NonNull
    public final SeekBar mColorPickerAlphaSb;

    @NonNull
    public final View tagLine2;

    private IncludeColorPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mCloseColorPanelTv, @NonNull BrightnessGradientView mColorChoiceView,
            @NonNull ConstraintLayout mColorPanelLayout, @NonNull ColorGradientView mColorPanelView,
            @NonNull SeekBar mColorPickerAlphaSb, @NonNull View tagLine2) {
        this.rootView = rootView;
        this.mCloseColorPanelTv = mCloseColorPanelTv;
        this.mColorChoiceView = mColorChoiceView;
        this.mColorPanelLayout = mColorPanelLayout;
        this.mColorPanelView = mColorPanelView;
        this.mColorPickerAlphaSb = mColorPickerAlphaSb;
        this.tagLine2 = tagLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeColorPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params; the root is
        // added below when attachToParent is true, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_color_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeColorPanelBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break leaves it holding the ID of the
        // first view not found, which the code after the block reports.
        missingId: {
            id = R.id.mCloseColorPanelTv;
            TextView mCloseColorPanelTv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseColorPanelTv == null) {
                break missingId;
            }

            id = R.id.mColorChoiceView;
            BrightnessGradientView mColorChoiceView = ViewBindings.findChildViewById(rootView, id);
            if (mColorChoiceView == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only below
            // the view it is given; this cast throws ClassCastException if the root is not a
            // ConstraintLayout, and it leaves id unchanged.
            ConstraintLayout mColorPanelLayout = (ConstraintLayout) rootView;

            id = R.id.mColorPanelView;
            ColorGradientView mColorPanelView = ViewBindings.findChildViewById(rootView, id);
            if (mColorPanelView == null) {
                break missingId;
            }

            id = R.id.mColorPickerAlphaSb;
            SeekBar mColorPickerAlphaSb = ViewBindings.findChildViewById(rootView, id);
            if (mColorPickerAlphaSb == null) {
                break missingId;
            }

            id = R.id.tagLine2;
            View tagLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tagLine2 == null) {
                break missingId;
            }

            return new IncludeColorPanelBinding((ConstraintLayout) rootView, mCloseColorPanelTv,
                    mColorChoiceView, mColorPanelLayout, mColorPanelView, mColorPickerAlphaSb,
                    tagLine2);
        }
        // If, say, the first two lookups succeed and mColorPanelView is absent, id still holds
        // R.id.mColorPanelView and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
