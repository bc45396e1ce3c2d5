/*
 * Implements the community post item binding. A static table assigns fixed array slots to views
 * found only by id, and the constructor passes the views mapBindings collects up to the base
 * class. setPost and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, derives texts, counters, drawables and
 * card visibility from the post, and writes them to the views. A new post and a full invalidation
 * both rebuild every derived value, because each step tests the same 0x3 mask.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.post.Activity;
import com.teltavan.data.post.Post;
import com.teltavan.ui.community.adapter.CommunityBindingAdapter;

import java.util.List;

public class ItemCommunityBindingImpl extends ItemCommunityBinding {

  /**
   * Null because this layout pulls in no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives slots 10 to 17 to views located by id alone; slots 0 to 9 hold the views whose tags the
   * constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_community_post_contents, 10);
    sViewsWithIds.put(R.id.iv_community_post_profile, 11);
    sViewsWithIds.put(R.id.tv_community_post_author, 12);
    sViewsWithIds.put(R.id.tv_community_post_timestamp, 13);
    sViewsWithIds.put(R.id.iv_community_post_image, 14);
    sViewsWithIds.put(R.id.view_community_post_contents, 15);
    sViewsWithIds.put(R.id.layout_community_post_function, 16);
    sViewsWithIds.put(R.id.iv_community_post_comment, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks root and fills 18 slots, ten tagged views plus the eight ids listed above,
   * which the private constructor then hands to the base class.
   */
  public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Each index must match the slot table and the layout's tags; for example slot 2 is the card and
   * slot 14 the post image, and a mismatched slot fails its cast at runtime.
   */
  private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[15]
        );
    // Clears the tag on each view that has a binding expression; the id-only views in slots 10 to
    // 17 are left as they are.
    this.cvCommunityPost.setTag(null);
    this.ivCommunityPostBookmark.setTag(null);
    this.ivCommunityPostCategoryBadge.setTag(null);
    this.ivCommunityPostFavorite.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommunityPostComment.setTag(null);
    this.tvCommunityPostFavorite.setTag(null);
    this.tvCommunityPostImageCount.setTag(null);
    this.tvCommunityPostText.setTag(null);
    this.tvCommunityPostTitle.setTag(null);
    // Records this binding on the root view, which is how a later bind call on the same view finds
    // it.
    setRootTag(root);
    // The first pass runs even before any post is set; with a null post the card is hidden and
    // both counters are formatted with 0.
    invalidateAll();
  }

  /**
   * Sets bit 0x2 alone, replacing any pending bits; because executeBindings tests 0x3, one pass
   * then redraws every view from the current mPost.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (51 == variableId) {
      setPost((com.teltavan.data.post.Post) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable com.teltavan.data.post.Post Post) {
    this.mPost = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String postSubject = null;
    int postComments = 0;
    int postReactions = 0;
    String postCategory = null;
    String postText = null;
    List<String> postImages = null;
    Activity postActivity = null;
    String postActivityReaction = null;
    Long postActivityBookmarkedAt = null;
    int postImagesSize = 0;
    String tvCommunityPostCommentText = null;
    String tvCommunityPostFavoriteText = null;
    String tvCommunityPostImageCountText = null;
    int cvCommunityPostVisibility = 0;
    Drawable ivCommunityPostFavoriteDrawable = null;
    Drawable ivCommunityPostBookmarkDrawable = null;
    Post mPost = this.mPost;

    // Bit 0x1 (new post) or 0x2 (full invalidation) triggers the recomputation; with neither, the
    // locals keep their defaults and the writes below are skipped as well.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null post the counts stay 0 and the strings stay null, so the counters
                // show formatted zeros and the title and body text are cleared.
                if (mPost != null) {
                    // read post.subject
                    postSubject = mPost.getSubject();
                    // read post.comments
                    postComments = mPost.getComments();
                    // read post.category
                    postCategory = mPost.getCategory();
                    // read post.text
                    postText = mPost.getText();
                    // read post.images
                    postImages = mPost.getImages();
                    // read post.activity
                    postActivity = mPost.getActivity();
                    // read post.reactions
                    postReactions = mPost.getReactions();
                }


                // read @string/format_community_comment with post.comments
                tvCommunityPostCommentText = tvCommunityPostComment.getResources().getString(R.string.format_community_comment, postComments);
                // read @string/format_community_favorite with post.reactions
                tvCommunityPostFavoriteText = tvCommunityPostFavorite.getResources().getString(R.string.format_community_favorite, postReactions);
                // read post.images.size()
                postImagesSize = ((postImages) == null) ? 0 : postImages.size();


                // A post can carry no activity; then no reaction or bookmark time is read, which
                // leads to both off drawables below.
                if (postActivity != null) {
                    // read post.activity.reaction
                    postActivityReaction = postActivity.getReaction();
                    // read post.activity.bookmarkedAt
                    postActivityBookmarkedAt = postActivity.getBookmarkedAt();
                }
            // read Integer.toString(post.images.size())
            tvCommunityPostImageCountText = Integer.toString(postImagesSize);
            // read post.images.size() > 0
            boolean postImagesSizeInt0 = (postImagesSize) > (0);
            // read post.activity.bookmarkedAt, null counts as 0
            long postActivityBookmarkedAtValue = ViewDataBinding.safeUnbox(postActivityBookmarkedAt);


            // Records which branch the image test took in the local flags, per the mapping at the
            // end; a post with three images sets 0x8, an empty or null list sets 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if(postImagesSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read post.activity.reaction is the "like" reaction
            boolean postActivityReactionLiked = (postActivityReaction != null) && postActivityReaction.equals("\uc88b\uc544\uc694");
            // Records the reaction branch: 0x20 only when the reaction equals the fixed string
            // exactly, 0x10 for any other value or for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(postActivityReactionLiked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read post.images.size() > 0 ? View.VISIBLE : View.GONE
                cvCommunityPostVisibility = postImagesSizeInt0 ? View.VISIBLE : View.GONE;
                // read post.activity.bookmarkedAt != 0
                boolean postBookmarked = postActivityBookmarkedAtValue != 0L;
                // read liked ? @drawable/community_post_favorite_on : @drawable/community_post_favorite_off
                ivCommunityPostFavoriteDrawable = AppCompatResources.getDrawable(ivCommunityPostFavorite.getContext(), postActivityReactionLiked ? R.drawable.community_post_favorite_on : R.drawable.community_post_favorite_off);
            // A null bookmarkedAt unboxes to 0, so null or 0 gives 0x40 and the off icon, and any
            // other value gives 0x80 and the on icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(postBookmarked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read bookmarked ? @drawable/community_post_bookmark_on : @drawable/community_post_bookmark_off
                ivCommunityPostBookmarkDrawable = AppCompatResources.getDrawable(ivCommunityPostBookmark.getContext(), postBookmarked ? R.drawable.community_post_bookmark_on : R.drawable.community_post_bookmark_off);
        }
        // All view writes share one 0x3 test, so a pass never mixes values from two different
        // posts.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE takes no layout space, so a post with no images, or a null image list,
            // collapses the image card entirely.
            this.cvCommunityPost.setVisibility(cvCommunityPostVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivCommunityPostBookmark, ivCommunityPostBookmarkDrawable);
            // CommunityBindingAdapter picks the badge from the category string, which is null when
            // no post is set.
            CommunityBindingAdapter.setCategoryBadge(this.ivCommunityPostCategoryBadge, postCategory);
            ImageViewBindingAdapter.setImageDrawable(this.ivCommunityPostFavorite, ivCommunityPostFavoriteDrawable);
            TextViewBindingAdapter.setText(this.tvCommunityPostComment, tvCommunityPostCommentText);
            TextViewBindingAdapter.setText(this.tvCommunityPostFavorite, tvCommunityPostFavoriteText);
            // Shows the raw size, for example "3" for three images, and "0" when the list is null.
            TextViewBindingAdapter.setText(this.tvCommunityPostImageCount, tvCommunityPostImageCountText);
            TextViewBindingAdapter.setText(this.tvCommunityPostText, postText);
            TextViewBindingAdapter.setText(this.tvCommunityPostTitle, postSubject);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): post
      flag 1 (0x2L): null
      flag 2 (0x4L): post.images.size() > 0 is false
      flag 3 (0x8L): post.images.size() > 0 is true
      flag 4 (0x10L): post.activity.reaction is not the like reaction
      flag 5 (0x20L): post.activity.reaction is the like reaction
      flag 6 (0x40L): post.activity.bookmarkedAt == 0
      flag 7 (0x80L): post.activity.bookmarkedAt != 0
    flag mapping end*/
}
