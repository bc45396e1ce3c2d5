/*
 * Shows the replies under a community post as a list of comment rows, each with reactions and an
 * overflow menu. The adapter follows the stored login state through one coroutine that collects a
 * login flow, and the row click handlers read that flag when tapped. Each ViewHolder fills its
 * views from a PostInfo in bind, then wires the reaction toggle and a popup menu. Deleting a
 * comment calls the view model, then submits a copy of the current list without that row, so the
 * DiffCallback animates the removal.
 */
package com.teltavan.ui.community.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.community_post_info.PostInfo
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CommunityCommentCommentsAdapter(private val viewModel:CommunityViewModel) : ListAdapter<PostInfo, CommunityCommentCommentsAdapter.ViewHolder>(CommentsDiffCallback) {

    /**
     * Set only by the login collector; reaction clicks are ignored while it is false.
     */
    var isLogin = false
    /**
     * Holds the running collector so a second start is skipped and a detach can cancel it.
     */
    private var loginJob: Job? = null

    private fun startLoginCollector() {
        // Guard that lets every ViewHolder init call this without starting duplicate collectors.
        if (loginJob?.isActive == true) return
        val dataStore = TeltaVanApplication.instance.dataStore
        // The scope is created here and not tied to any lifecycle, so the coroutine runs until
        // detach cancels this job.
        loginJob = CoroutineScope(Dispatchers.IO).launch {
            dataStore.isLoginFlow().collect {
                isLogin = it
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        startLoginCollector()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling and clearing the job lets a later attach or holder creation start a fresh
        // collector.
        loginJob?.cancel()
        loginJob = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val binding = DataBindingUtil.inflate<ItemCommentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_comment,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: PostInfo = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner class, so it can reach the adapter's view model, login flag, currentList and
     * submitList.
     */
    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its own flag; bind resets it from the item, so it reflects this row.
         */
        private var leaveReaction = false

        /**
         * Runs once per created holder, not per bind, so these steps apply to recycled rows
         * without repeating.
         */
        init {
            isLogin()
            hideComments()
        }

        // Keeps the adapter's login flag in sync with the stored login state
        private fun isLogin(){
            // One shared collector runs while the adapter is attached to a RecyclerView.
            startLoginCollector()
        }

        private fun hideComments(){
            binding.commentComments.visibility = View.GONE
            binding.commentCommentsIcon.visibility = View.GONE
        }

        /**
         * Called for every bind, including on recycled holders, so each listener below replaces
         * the one left from the previous item.
         */
        fun bind(item: PostInfo) = with(binding){
            comment = item
            commentNickname.text = item.id
            commentText.text = item.text
            commentTime.text = GlobalMethods.calculateTimeStamp(item.postedAt)
            // The reaction starts as set only when the item's activity exists and its reaction
            // equals this exact text; a null activity counts as no reaction.
            leaveReaction = (item.activity?.reaction == "좋아요")
            userReaction(item.id)
            setOnCommentMenuClick(item)
        }

        private fun userReaction(id:String){
            binding.commentReactionLayout.setOnClickListener{
                // The flag is read at tap time, so a login that happens after binding takes effect
                // without a rebind.
                if(isLogin){
                    if(leaveReaction)
                        removeReaction(id)
                    else
                        leaveReaction(id)
                }
            }
        }

        private fun leaveReaction(id:String){
            viewModel.addFavorite(id)
            binding.commentReactionIcon.setImageResource(R.drawable.ic_community_reaction_pressed)
            // Counts up from what the view shows: "3" becomes "4". The view model call comes
            // first, and the local text is then updated without waiting for the server.
            binding.commentReactionCount.text = binding.commentReactionCount.text.toString().toInt().plus(1).toString()
            leaveReaction = true
        }

        private fun removeReaction(id:String){
            viewModel.removeFavorite(id)
            binding.commentReactionIcon.setImageResource(R.drawable.ic_community_reaction)
            // Mirrors the increment: "4" becomes "3".
            binding.commentReactionCount.text = binding.commentReactionCount.text.toString().toInt().minus(1).toString()
            leaveReaction = false
        }

        private fun setOnCommentMenuClick(item:PostInfo) = with(binding) {
            // An empty default means a missing stored id is compared as an empty string.
            val identifyId =  MainActivity.prefs.getString("identityId","")
            if(item.author.identityId == identifyId){
                commentMenu.setOnClickListener{ view ->
                    val popupMenu = PopupMenu(root.context, view)
                    popupMenu.inflate(R.menu.item_community_toolbar_menu)
                    // Only the author's own comment makes the menu entry at index 2 visible, and
                    // only this branch handles delete.
                    popupMenu.menu.getItem(2).isVisible = true
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.delete_comment -> deleteComment(item.id)
                        }
                        true
                    }
                    popupMenu.show()
                }
            }else{
                commentMenu.setOnClickListener{ view ->
                    val popupMenu = PopupMenu(root.context, view)
                    popupMenu.inflate(R.menu.item_community_toolbar_menu)
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            // Reporting only shows a toast here; no view model call is made.
                            R.id.report_content -> Toast.makeText(root.context, root.resources.getString(R.string.message_submit_report), Toast.LENGTH_SHORT).show()
                        }
                        true
                    }
                    popupMenu.show()
                }
            }
        }

        private fun deleteComment(id:String){
            viewModel.deletePost(id)
            val newList = currentList.toMutableList()
            // layoutPosition is the row's position at tap time, so the copy of currentList loses
            // the tapped row even after earlier removals.
            newList.removeAt(layoutPosition)
            // The new list goes through the DiffCallback, which removes just this row instead of
            // rebinding the whole list.
            submitList(newList)
        }
    }
}
