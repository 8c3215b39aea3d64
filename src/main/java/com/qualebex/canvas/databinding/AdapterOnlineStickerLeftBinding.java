/*
 * Binds R.layout.adapter_online_sticker_left: a ConstraintLayout root with a title TextView and an
 * icon ImageView. inflate creates the layout and passes it to bind. bind finds the title first,
 * then the icon, and constructs the binding only if both exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.qualebex.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualebex.canvas.R;

public final class AdapterOnlineStickerLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sLeftTitleTv;

  @NonNull
  public final ImageView sOnlineStickerLeftIconIv;

  /**
   * Private; instances come only from bind, after both children have been checked.
   */
  private AdapterOnlineStickerLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sLeftTitleTv, @NonNull ImageView sOnlineStickerLeftIconIv) {
    this.rootView = rootView;
    this.sLeftTitleTv = sLeftTitleTv;
    this.sOnlineStickerLeftIconIv = sOnlineStickerLeftIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineStickerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineStickerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params. The
    // view is added only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_online_sticker_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineStickerLeftBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.sLeftTitleTv;
      TextView sLeftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sLeftTitleTv == null) {
        break missingId;
      }

      id = R.id.sOnlineStickerLeftIconIv;
      // Reached only after the title was found, so a failure here always names
      // sOnlineStickerLeftIconIv.
      ImageView sOnlineStickerLeftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sOnlineStickerLeftIconIv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new AdapterOnlineStickerLeftBinding((ConstraintLayout) rootView, sLeftTitleTv,
          sOnlineStickerLeftIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
