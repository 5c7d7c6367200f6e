/*
 * A ConstraintLayout that shows one stored book's stock entry. It inflates the store info layout
 * into itself. refresh then loads the cover through Glide and sets the title, the formatted
 * author, the stock count and the gist from a StoreInfo.
 */
package com.brivevik.support.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivevik.support.R
import com.brivevik.support.databinding.StoreInfoViewBinding
import com.brivevik.support.library.dtos.StoreInfo

/**
 * A null context fails the non-null assertion with NullPointerException before the superclass is
 * constructed.
 */
class StoreView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

    private val binding: StoreInfoViewBinding

    init {
        val requestOption = RequestOptions()
        // The layout is attached directly under this view, so binding refers to children of this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.store_info_view, this)
        binding = StoreInfoViewBinding.bind(view)
    }

    fun refresh(info: StoreInfo) {
        Glide.with(context).load(info.book.img).apply(RequestOptions()).into(binding.bookPic)
        binding.bookName.text = info.book.title
        binding.author.text = resources.getString(R.string.str_author, info.book.author)
        // storeCount fills the placeholder in the str_count format string.
        binding.count.text = resources.getString(R.string.str_count, info.storeCount)
        binding.gist.text = info.book.gist
    }

}
