// Written as the view-binding generator writes it for res/layout/layout_time_red_package_packet.xml.
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

public final class LayoutTimeRedPackagePacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout flFlag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvWatchAd;

  private LayoutTimeRedPackagePacketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent, @NonNull FrameLayout flFlag, @NonNull ImageView ivClose, @NonNull TextView tvFlag, @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flFlag = flFlag;
    this.ivClose = ivClose;
    this.tvFlag = tvFlag;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeRedPackagePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeRedPackagePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root returned is the layout's root even when parent is given.
    View root = inflater.inflate(R.layout.layout_time_red_package_packet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeRedPackagePacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root view itself, so it needs no lookup and can never be the missing id.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.flFlag;
      // The lookups run in order and the first null breaks out with id naming that view.
      FrameLayout flFlag = rootView.findViewById(id);
      if (flFlag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = rootView.findViewById(id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as the cast above also requires, or this throws
      // ClassCastException.
      return new LayoutTimeRedPackagePacketBinding((LinearLayout) rootView, clContent, flFlag, ivClose, tvFlag, tvWatchAd);
    }
    // Gives the name in the form "package:id/flFlag" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
