// Written as the view-binding generator writes it for res/layout/activity_time_red_package.xml.
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

public final class ActivityTimeRedPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTimeRedPackagePacketBinding layoutRedPackage;

  @NonNull
  public final LayoutTimeRedPackageRewardBinding layoutReward;

  @NonNull
  public final LayoutTimeRedPackageTipBinding layoutTip;

  private ActivityTimeRedPackageBinding(@NonNull FrameLayout rootView, @NonNull LayoutTimeRedPackagePacketBinding layoutRedPackage, @NonNull LayoutTimeRedPackageRewardBinding layoutReward, @NonNull LayoutTimeRedPackageTipBinding layoutTip) {
    this.rootView = rootView;
    this.layoutRedPackage = layoutRedPackage;
    this.layoutReward = layoutReward;
    this.layoutTip = layoutTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so the returned root is the layout's own
    // root, never parent.
    View root = inflater.inflate(R.layout.activity_time_red_package, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeRedPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each required id is looked up in turn; the first missing one breaks out with id still
    // holding it.
    missingId: {
      id = R.id.layoutRedPackage;
      View layoutRedPackage = rootView.findViewById(id);
      if (layoutRedPackage == null) {
        break missingId;
      }
      // Nested layouts bind their own views, so a view missing inside them throws from their bind,
      // not here.
      LayoutTimeRedPackagePacketBinding binding_layoutRedPackage = LayoutTimeRedPackagePacketBinding.bind(layoutRedPackage);

      id = R.id.layoutReward;
      View layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }
      LayoutTimeRedPackageRewardBinding binding_layoutReward = LayoutTimeRedPackageRewardBinding.bind(layoutReward);

      id = R.id.layoutTip;
      View layoutTip = rootView.findViewById(id);
      if (layoutTip == null) {
        break missingId;
      }
      LayoutTimeRedPackageTipBinding binding_layoutTip = LayoutTimeRedPackageTipBinding.bind(layoutTip);

      // The cast holds only while the layout's root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ActivityTimeRedPackageBinding((FrameLayout) rootView, binding_layoutRedPackage, binding_layoutReward, binding_layoutTip);
    }
    // The full resource name, in the form "package:id/layoutReward", names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
