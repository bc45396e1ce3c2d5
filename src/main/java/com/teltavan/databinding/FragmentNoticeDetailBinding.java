package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * Holds the views of fragment_notice_detail; every field is non-null once bind succeeds.
 */
public final class FragmentNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final ItemToolbarBinding noticeDetailToolBar;

  @NonNull
  public final TextView noticeTitle;

  private FragmentNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noticeDescription,
      @NonNull ItemToolbarBinding noticeDetailToolBar,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeDescription = noticeDescription;
    this.noticeDetailToolBar = noticeDetailToolBar;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_description;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.notice_detail_tool_bar;
      View noticeDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailToolBar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_noticeDetailToolBar = ItemToolbarBinding.bind(noticeDetailToolBar);

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new FragmentNoticeDetailBinding((ConstraintLayout) rootView, noticeDescription, binding_noticeDetailToolBar, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
