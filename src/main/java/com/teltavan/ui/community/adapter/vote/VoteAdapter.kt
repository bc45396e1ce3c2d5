/*
 * Displays a list of vote options in a RecyclerView, with two modes decided by whether `vote` is
 * set. Before voting, each row shows only the option name, and a tap is passed to the registered
 * listener with that row's position. After voting, taps are ignored and each row shows the
 * option's percentage and count, with that suffix in gray. The row whose id matches `checkedVote`
 * is flagged as checked, and the highest-count row as top rank. Setting `vote` or `checkedVote`
 * does not redraw anything; only `submitList` calls `notifyDataSetChanged`.
 */
package com.teltavan.ui.community.adapter.vote

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.vote.VoteHead
import com.teltavan.databinding.ItemVoteBinding
import com.teltavan.ui.community.adapter.all.RecyclerItemOnClickListener

class VoteAdapter(
    private var votes: List<VoteHead>?
) : RecyclerView.Adapter<VoteAdapter.VoteViewHolder>() {

    var vote: VoteHead? = null
    var checkedVote: VoteHead? = null
    private var mRecyclerItemOnClickListener: RecyclerItemOnClickListener? = null

    fun setRecyclerItemOnClickListener(listener: RecyclerItemOnClickListener) {
        mRecyclerItemOnClickListener = listener
    }

    fun isVoted() = vote != null

    fun isChecked() = checkedVote != null

    fun submitList(list: List<VoteHead>?) {
        votes = list
        notifyDataSetChanged()
    }
    /**
     * Divides the count by the sum of all counts, then truncates the result to an int. For counts
     * 1 and 2, the rates are 33 and 66. A zero count returns 0 without dividing.
     */
    private fun calcVoteRate(count : Int) = if (count == 0) 0 else (count.toFloat() / (votes?.sumOf { it.count } ?: 1).toFloat() * 100).toInt()
    /**
     * Returns the index of the first row holding the maximum count, so ties go to the earliest
     * row. A null list gives 0 and an empty list gives -1.
     */
    private fun getTopRankPosition() : Int {
        val votes = votes ?: return 0
        votes.forEachIndexed { index, vote ->
            if (vote.count == votes.maxOf { it.count }) return index
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteViewHolder =
        VoteViewHolder(ItemVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VoteViewHolder, position: Int) {
        holder.binding.apply {
            // The `!!` only runs on a non-null list, because `getItemCount` returns 0 when the
            // list is null.
            val vote = votes!![position]
            isChecked = vote.id == checkedVote?.id
            isTopRank = position == getTopRankPosition()
            isVoted = isVoted()
            tvItemVote.text = if (isVoted()) {
                SpannableStringBuilder("${vote.name}\n${calcVoteRate(vote.count)}% / ${vote.count} 표").apply {
                    // The gray span starts at the end of the name (index 0 if the name is null)
                    // and runs to the end of the text, covering the newline, the rate and the
                    // count.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.gray_92)), vote.name?.length ?: 0, this.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            } else vote.name
            root.setOnClickListener {
                // The position is the one captured when this row was bound.
                if (!isVoted()) mRecyclerItemOnClickListener?.onItemClick(it, position)
            }
        }
    }
    override fun getItemCount() = votes?.size ?: 0

    class VoteViewHolder(val binding: ItemVoteBinding) : RecyclerView.ViewHolder(binding.root)
}
