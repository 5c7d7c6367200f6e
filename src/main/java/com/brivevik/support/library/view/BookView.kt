/*
 * A ConstraintLayout that inflates the book info layout into itself. refresh fills it from a
 * transaction record's book: the cover image through Glide, the title, the author formatted
 * through a string resource, and the gist.
 */
package com.brivevik.support.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivevik.support.R
import com.brivevik.support.databinding.BookInfoViewBinding
import com.brivevik.support.library.dtos.TransactionRecord

/**
 * The non-null assertion throws NullPointerException for a null context. The two-argument
 * constructor lets the view be created from XML.
 */
class BookView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

    private val binding: BookInfoViewBinding

    init {
        val requestOption = RequestOptions()
        // Passing this as the root attaches the inflated views to this layout, and bind then looks
        // them up in that root.
        val view = LayoutInflater.from(context).inflate(R.layout.book_info_view, this)
        binding = BookInfoViewBinding.bind(view)
    }

    fun refresh(info: TransactionRecord) {
        Glide.with(context).load(info.book.img).apply(RequestOptions()).into(binding.bookPic)
        binding.bookName.text = info.book.title
        // The author name fills the placeholder in the str_author format string.
        binding.author.text = resources.getString(R.string.str_author, info.book.author)
        binding.gist.text = info.book.gist
    }

}
