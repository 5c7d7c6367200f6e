/*
 * Holds the record row binding so the adapter can reach its root view.
 */
package com.brivevik.support.library.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.brivevik.support.databinding.TransRecordViewBinding

class TransRecordHolder(var binding: TransRecordViewBinding) : RecyclerView.ViewHolder(binding.root)
