/*
 * Shows notice posts as rows of date and title. onCreateViewHolder inflates a row through data
 * binding, and onBindViewHolder takes the Post at the position and passes it to
 * NoticeViewHolder.bind. bind fills the views and sets a tap that opens the notice detail screen.
 */
package com.teltavan.ui.my_page.setting.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemNoticeBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is kept as given and the adapter never modifies it, so getItemCount always matches its
 * current size.
 */
class NoticeAdapter(
    private val notice: List<Post>
) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {

    class NoticeViewHolder(
        private val binding: ItemNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Post) {
            binding.apply {
                // postedAt is read as epoch milliseconds, and only the calendar date is shown, so
                // the time of day is dropped.
                noticeDate.text = calculateTimeStamp(item.postedAt)
                noticeTitle.text = item.subject
                // The lambda captures this item, so a tap sends this post's text and subject, in
                // that order, to the detail screen.
                root.setOnSingleClickListener {
                    Navigation.findNavController(root).navigate(
                        NoticeFragmentDirections.actionNoticeFragmentToNoticeDetailFragment(item.text, item.subject)
                    )
                }
            }
        }

        private fun calculateTimeStamp(millis: Long): String {
            // A new formatter is built on each call. It prints a four-digit year and two-digit
            // month and day, joined by hyphens. The Long is boxed and accepted by
            // DateFormat.format as a Number of milliseconds, using the default time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            return simpleDateFormat.format(millis)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        // attachToParent is false because RecyclerView attaches row views itself, but the parent
        // is still passed so the row root's layout params are resolved.
        val binding = DataBindingUtil.inflate<ItemNoticeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_notice, parent, false
        )
        return NoticeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays in range
        // while the list is unchanged.
        val noticeItem = notice[position]
        holder.bind(noticeItem)
    }

    override fun getItemCount(): Int = notice.size

}
