// Written as the view-binding generator writes it for res/layout/layout_time_red_package_reward.xml.
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

public final class LayoutTimeRedPackageRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGoMain;

  private LayoutTimeRedPackageRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvCoin, @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeRedPackageRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeRedPackageRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the optional add below keeps the return value the layout's root.
    View root = inflater.inflate(R.layout.layout_time_red_package_reward, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeRedPackageRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root itself, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout clContent = (LinearLayout) rootView;

      // Each lookup sets id first, so the break below leaves id naming the view that was not
      // found.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGoMain;
      TextView tvGoMain = rootView.findViewById(id);
      if (tvGoMain == null) {
        break missingId;
      }

      // Every view here has been found, so all fields of the binding are non-null.
      return new LayoutTimeRedPackageRewardBinding((LinearLayout) rootView, clContent, ivClose, tvCoin, tvGoMain);
    }
    // Message names the first missing id in full, as "package:id/tvCoin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
