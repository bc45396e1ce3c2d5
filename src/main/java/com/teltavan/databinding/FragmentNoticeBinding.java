package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * Holds the views of fragment_notice; every field is non-null once bind succeeds.
 */
public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final ItemToolbarBinding noticeToolBar;

  private FragmentNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noticeList,
      @NonNull ItemToolbarBinding noticeToolBar) {
    this.rootView = rootView;
    this.noticeList = noticeList;
    this.noticeToolBar = noticeToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_list;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.notice_tool_bar;
      View noticeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeToolBar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_noticeToolBar = ItemToolbarBinding.bind(noticeToolBar);

      return new FragmentNoticeBinding((ConstraintLayout) rootView, noticeList, binding_noticeToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
