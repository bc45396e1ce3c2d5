/*
 * Turns the dialog's bindable values into view state: the visibility of the reply bar, goods tag
 * card, hashtag, user and goods lists, and the close, input, hashtag and mention buttons, plus the
 * no-comments text and the comment field's hint. Every setter other than setIsEditing stores its
 * value, sets its own bit in mDirtyFlags under the object lock, and calls requestRebind.
 * executeBindings later takes and clears all the bits at once. It recomputes only the values whose
 * mask overlaps those bits, and writes only to the views guarded by those masks. Bit 0x100 means a
 * full refresh and appears in every mask, so invalidateAll redraws everything. setVariable routes
 * numeric variable ids to the same setters.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.feed.FeedActivity;
import com.teltavan.data.feed.GoodsTag;
import com.teltavan.util.CommonBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public class DialogFeedCommentBindingImpl extends DialogFeedCommentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. Slots 17 to 25 are views this class never
    // writes to, while slots 0 to 16 are filled by mapBindings without this table. Each slot must
    // match the cast in the private constructor; for example, tv_title goes to slot 19, which
    // becomes tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_feed_comment, 17);
    sViewsWithIds.put(R.id.iv_drag_handle, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    sViewsWithIds.put(R.id.divider_title, 20);
    sViewsWithIds.put(R.id.rv_feed_comment, 21);
    sViewsWithIds.put(R.id.divider_comment, 22);
    sViewsWithIds.put(R.id.btn_reply_cancel, 23);
    sViewsWithIds.put(R.id.btn_goods_tag_remove, 24);
    sViewsWithIds.put(R.id.btn_goods_tag, 25);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public DialogFeedCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the size of the bindings array: one slot for each index from 0 to 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private DialogFeedCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields are registered, which is why onFieldChange has nothing to react
    // to. The arguments follow the parent's parameter order, not slot order; for example, btnClear
    // comes from slot 14 and btnClose from slot 1.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[25]
        , (MaterialButton) bindings[24]
        , (MaterialButton) bindings[15]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[23]
        , (MaterialDivider) bindings[22]
        , (MaterialDivider) bindings[20]
        , (EditText) bindings[11]
        , (EditText) bindings[13]
        , (ShapeableImageView) bindings[18]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[19]
        );
    // Resets the tags of the views found by slot and of the root once they are mapped. The views
    // taken from sViewsWithIds keep their tags.
    this.btnClear.setTag(null);
    this.btnClose.setTag(null);
    this.btnHashtag.setTag(null);
    this.btnInput.setTag(null);
    this.btnMention.setTag(null);
    this.etFeedComment.setTag(null);
    this.etGoodsSearch.setTag(null);
    this.ivGoodsImage.setTag(null);
    this.layoutGoodsTag.setTag(null);
    this.layoutReply.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvGoodsTag.setTag(null);
    this.rvHashtag.setTag(null);
    this.rvUser.setTag(null);
    this.tvGoodsName.setTag(null);
    this.tvNoCommentsYet.setTag(null);
    this.tvReplyTarget.setTag(null);
    // Stores this binding on the root view, so a later bind() on the same view can find it.
    setRootTag(root);
    // Schedules the first full binding pass. Without it, the views would keep their layout
    // defaults until some setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x100 alone already matches every mask in
        // executeBindings, so any pending single bits add nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters and executeBindings use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller knows the value was
    // ignored. A wrong object type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (61 == variableId) {
      setGoodsTag((GoodsTag) variable);
    }
    else if (135 == variableId) {
      setIsUserSearching((java.lang.Boolean) variable);
    }
    else if (95 == variableId) {
      setIsEdited((java.lang.Boolean) variable);
    }
    else if (181 == variableId) {
      setReplyTarget((FeedActivity) variable);
    }
    else if (219 == variableId) {
      setTotal((java.lang.Integer) variable);
    }
    else if (127 == variableId) {
      setIsTagSearching((java.lang.Boolean) variable);
    }
    else if (105 == variableId) {
      setIsGoodsSearching((java.lang.Boolean) variable);
    }
    else if (96 == variableId) {
      setIsEditing((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsTag(@Nullable GoodsTag GoodsTag) {
    // The field is written before the flag is set, so the next pass reads the new value.
    // notifyPropertyChanged uses the same id that setVariable routes to this setter.
    this.mGoodsTag = GoodsTag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setIsUserSearching(@Nullable Boolean isUserSearching) {
    this.mIsUserSearching = isUserSearching;
    synchronized(this) {
      // Bit 0x2 reaches the user list and, through mask 0x162, the close button.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  public void setIsEdited(@Nullable Boolean isEdited) {
    this.mIsEdited = isEdited;
    synchronized(this) {
      // Bit 0x4 drives the hashtag, mention and input buttons through mask 0x144.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setReplyTarget(@Nullable FeedActivity replyTarget) {
    this.mReplyTarget = replyTarget;
    synchronized(this) {
      // Bit 0x8 drives the reply bar, the comment hint and the reply text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setTotal(@Nullable Integer total) {
    this.mTotal = total;
    synchronized(this) {
      // Bit 0x10 only affects the no-comments text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public void setIsTagSearching(@Nullable Boolean isTagSearching) {
    this.mIsTagSearching = isTagSearching;
    synchronized(this) {
      // Bit 0x20 drives the hashtag list and the close button.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setIsGoodsSearching(@Nullable Boolean isGoodsSearching) {
    this.mIsGoodsSearching = isGoodsSearching;
    synchronized(this) {
      // Bit 0x40 reaches the goods search views, the close button, and the hashtag, mention and
      // input buttons.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setIsEditing(@Nullable Boolean isEditing) {
    this.mIsEditing = isEditing;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0 in the constructor), so there is never a
    // field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter that runs during this pass
      // sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once, so the whole pass works with one value per field even if a setter
    // runs midway.
    GoodsTag goodsTag = mGoodsTag;
    java.lang.Boolean isUserSearching_ = mIsUserSearching;
    java.lang.Boolean isEdited_ = mIsEdited;
    FeedActivity replyTarget = mReplyTarget;
    java.lang.Integer total_ = mTotal;
    java.lang.Boolean isTagSearching_ = mIsTagSearching;
    java.lang.Boolean isGoodsSearching_ = mIsGoodsSearching;
    // Each of these locals keeps its default unless a block whose mask matches the dirty bits
    // fills it in.
    java.lang.String goodsTagImage = null;
    java.lang.String goodsTagName = null;
    int goodsTagVisibility = 0;
    boolean isUserSearching = false;
    int rvUserVisibility = 0;
    boolean isEdited = false;
    int replyTargetVisibility = 0;
    java.lang.String feedCommentHint = null;
    java.lang.String replyTargetText = null;
    int noCommentsVisibility = 0;
    boolean isTagSearching = false;
    int rvHashtagVisibility = 0;
    boolean isGoodsSearching = false;
    int feedCommentVisibility = 0;
    int goodsSearchVisibility = 0;
    boolean showInput = false;
    boolean isTagOrUserSearching = false;
    int hashtagMentionVisibility = 0;
    int btnInputVisibility = 0;
    int btnCloseVisibility = 0;

    // Mask 0x101 means the goods tag changed or a full refresh is due.
    if ((dirtyFlags & 0x101L) != 0) {
        boolean goodsTagNotNull = goodsTag != null;
        if ((dirtyFlags & 0x101L) != 0) {
            if (goodsTagNotNull) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
        }
        // A null tag leaves the image and name null and hides layoutGoodsTag, so those nulls go to
        // views that are gone.
        if (goodsTag != null) {
            goodsTagImage = goodsTag.getImage();
            goodsTagName = goodsTag.getName();
        }
        if (goodsTagNotNull) {
            goodsTagVisibility = View.VISIBLE;
        }
        else {
            goodsTagVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x102L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides rvUser.
        isUserSearching = ViewDataBinding.safeUnbox(isUserSearching_);
        if ((dirtyFlags & 0x102L) != 0) {
            if (isUserSearching) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if (isUserSearching) {
            rvUserVisibility = View.VISIBLE;
        }
        else {
            rvUserVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x144L) != 0) {
        isEdited = ViewDataBinding.safeUnbox(isEdited_);
        // The bits set here steer later blocks. Either 0x800 or 0x1000000 makes the
        // goods-searching load below run, which the edited-state block needs. 0x1000000, set only
        // when isEdited is true, also lets showInput be computed.
        if ((dirtyFlags & 0x144L) != 0) {
            if (isEdited) {
                dirtyFlags |= 0x1001000L;
            }
            else {
                dirtyFlags |= 0x800800L;
            }
        }
    }

    if ((dirtyFlags & 0x108L) != 0) {
        boolean replyTargetNotNull = replyTarget != null;
        if ((dirtyFlags & 0x108L) != 0) {
            if (replyTargetNotNull) {
                dirtyFlags |= 0x4400000L;
            }
            else {
                dirtyFlags |= 0x2200000L;
            }
        }
        // The feed id is null when there is no target. The reply text is still built, but
        // layoutReply is GONE in that case.
        java.lang.String replyTargetFeedId = replyTarget != null ? replyTarget.getFeedId() : null;

        if (replyTargetNotNull) {
            replyTargetVisibility = View.VISIBLE;
        }
        else {
            replyTargetVisibility = View.GONE;
        }

        if (replyTargetNotNull) {
            // The hint switches between reply wording and plain comment wording depending on
            // whether a target is present.
            feedCommentHint = etFeedComment.getResources().getString(R.string.feed_reply_hint);
        }
        else {
            feedCommentHint = etFeedComment.getResources().getString(R.string.feed_comment_hint);
        }
        replyTargetText = tvReplyTarget.getResources().getString(R.string.feed_reply_target, replyTargetFeedId);
    }

    if ((dirtyFlags & 0x110L) != 0) {
        // A null total unboxes to 0. For example, a total of 3 hides tvNoCommentsYet, while 0 or
        // null shows it.
        boolean totalValueGt0 = ViewDataBinding.safeUnbox(total_) > 0;
        if ((dirtyFlags & 0x110L) != 0) {
            if (totalValueGt0) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if (totalValueGt0) {
            noCommentsVisibility = View.GONE;
        }
        else {
            noCommentsVisibility = View.VISIBLE;
        }
    }

    if ((dirtyFlags & 0x162L) != 0) {
        // Loaded whenever tag, user or goods searching, or a full refresh, is dirty, because the
        // close button depends on all three searches.
        isTagSearching = ViewDataBinding.safeUnbox(isTagSearching_);
        if ((dirtyFlags & 0x162L) != 0) {
            if (isTagSearching) {
                dirtyFlags |= 0x400L;
            }
            else {
                // Tag searching being off sets 0x200, which makes the user-searching load below
                // run.
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (isTagSearching) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        // rvHashtag is only written when 0x120 is dirty, and then this reduces to VISIBLE exactly
        // when tag searching is on.
        if ((dirtyFlags & 0x120L) != 0 && !isTagSearching) {
            rvHashtagVisibility = View.GONE;
        }
        else {
            rvHashtagVisibility = View.VISIBLE;
        }
    }

    if ((dirtyFlags & 0x140L) != 0) {
        isGoodsSearching = ViewDataBinding.safeUnbox(isGoodsSearching_);
        if ((dirtyFlags & 0x140L) != 0) {
            if (isGoodsSearching) {
                dirtyFlags |= 0x1400000000L;
            }
            else {
                dirtyFlags |= 0xa00000000L;
            }
        }
        // Goods search swaps the comment field for the search field, clear button and goods list.
        // When it is true the search views show and etFeedComment hides; when it is false it is
        // the reverse.
        if (isGoodsSearching) {
            feedCommentVisibility = View.GONE;
            goodsSearchVisibility = View.VISIBLE;
        }
        else {
            feedCommentVisibility = View.VISIBLE;
            goodsSearchVisibility = View.GONE;
        }
    }

    // user searching is only read when tag searching is off
    if ((dirtyFlags & 0x200L) != 0) {
        isUserSearching = ViewDataBinding.safeUnbox(isUserSearching_);
        if ((dirtyFlags & 0x102L) != 0) {
            if (isUserSearching) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
    }

    if ((dirtyFlags & 0x1000800L) != 0) {
        // Runs when isEdited is dirty, loading the goods-searching value that the edited-state
        // block below uses.
        isGoodsSearching = ViewDataBinding.safeUnbox(isGoodsSearching_);
        if ((dirtyFlags & 0x140L) != 0) {
            if (isGoodsSearching) {
                dirtyFlags |= 0x1400000000L;
            }
            else {
                dirtyFlags |= 0xa00000000L;
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Reached only when isEdited is true. For example, with goods search off, showInput
            // becomes true.
            showInput = !isGoodsSearching;
        }
    }

    if ((dirtyFlags & 0x162L) != 0) {
        // Short-circuits when tag searching is on. When it is off, user searching has already been
        // loaded through the 0x200 bit.
        isTagOrUserSearching = isTagSearching || isUserSearching;
        if ((dirtyFlags & 0x162L) != 0) {
            if (isTagOrUserSearching) {
                dirtyFlags |= 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80000000L;
            }
        }
    }

    // Worked cases: edited with goods search off shows btnInput and hides hashtag and mention.
    // Edited with goods search on hides all three. Not edited hides btnInput, and shows hashtag
    // and mention unless goods search is on.
    if ((dirtyFlags & 0x144L) != 0) {
        boolean hideTagButtons;
        if (isEdited) {
            hideTagButtons = true;
        }
        else {
            hideTagButtons = isGoodsSearching;
        }
        if (!isEdited) {
            showInput = false;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (hideTagButtons) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (showInput) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        if (hideTagButtons) {
            hashtagMentionVisibility = View.GONE;
        }
        else {
            hashtagMentionVisibility = View.VISIBLE;
        }
        if (showInput) {
            btnInputVisibility = View.VISIBLE;
        }
        else {
            btnInputVisibility = View.GONE;
        }
    }

    // Bit 0x80000000 means tag and user searching are both off. Only then does the close-button
    // rule need goods searching, so it is loaded here.
    if ((dirtyFlags & 0x80000000L) != 0) {
        isGoodsSearching = ViewDataBinding.safeUnbox(isGoodsSearching_);
        if ((dirtyFlags & 0x140L) != 0) {
            if (isGoodsSearching) {
                dirtyFlags |= 0x1400000000L;
            }
            else {
                dirtyFlags |= 0xa00000000L;
            }
        }
    }

    if ((dirtyFlags & 0x162L) != 0) {
        // For example, any one of tag, user or goods searching being on shows btnClose, and all
        // three off hides it.
        boolean showClose = isTagOrUserSearching || isGoodsSearching;
        if ((dirtyFlags & 0x162L) != 0) {
            if (showClose) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        if (showClose) {
            btnCloseVisibility = View.VISIBLE;
        }
        else {
            btnCloseVisibility = View.GONE;
        }
    }

    // View writes come after every value is computed. Each write is guarded by the same mask that
    // computed its value, so views untouched by the dirty bits are not set again.
    if ((dirtyFlags & 0x120L) != 0) {
        this.rvHashtag.setVisibility(rvHashtagVisibility);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        this.etFeedComment.setHint(feedCommentHint);
        this.layoutReply.setVisibility(replyTargetVisibility);
        TextViewBindingAdapter.setText(this.tvReplyTarget, replyTargetText);
    }
    if ((dirtyFlags & 0x101L) != 0) {
        CommonBindingAdapter.setImage(this.ivGoodsImage, goodsTagImage);
        this.layoutGoodsTag.setVisibility(goodsTagVisibility);
        TextViewBindingAdapter.setText(this.tvGoodsName, goodsTagName);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // btnClear, etGoodsSearch and rvGoodsTag share one visibility, and etFeedComment takes the
        // opposite one.
        this.btnClear.setVisibility(goodsSearchVisibility);
        this.etFeedComment.setVisibility(feedCommentVisibility);
        this.etGoodsSearch.setVisibility(goodsSearchVisibility);
        this.rvGoodsTag.setVisibility(goodsSearchVisibility);
    }
    if ((dirtyFlags & 0x162L) != 0) {
        this.btnClose.setVisibility(btnCloseVisibility);
    }
    if ((dirtyFlags & 0x144L) != 0) {
        // The hashtag and mention buttons always share one visibility value.
        this.btnHashtag.setVisibility(hashtagMentionVisibility);
        this.btnInput.setVisibility(btnInputVisibility);
        this.btnMention.setVisibility(hashtagMentionVisibility);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        this.rvUser.setVisibility(rvUserVisibility);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        this.tvNoCommentsYet.setVisibility(noCommentsVisibility);
    }
}
// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
