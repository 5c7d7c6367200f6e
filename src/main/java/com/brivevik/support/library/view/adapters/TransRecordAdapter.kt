/*
 * Feeds a list of transaction records into a RecyclerView. Each row is inflated from the record
 * view binding and filled by its root view's refresh call. setList swaps the whole list at once
 * and redraws every row.
 */
package com.brivevik.support.library.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevik.support.databinding.TransRecordViewBinding
import com.brivevik.support.library.dtos.TransactionRecord

class TransRecordAdapter(val act: Activity) : RecyclerView.Adapter<TransRecordHolder>() {

    /**
     * Assigning this directly skips the redraw that setList triggers.
     */
    var records: List<TransactionRecord> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransRecordHolder {
        val binding = TransRecordViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Forces full-width rows whose height follows their content, whatever the layout root
        // declares.
        binding.root.layoutParams =  RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return TransRecordHolder(binding)
    }

    override fun onBindViewHolder(holder: TransRecordHolder, position: Int) {
        val item = records[position]
        holder.binding.root.refresh(item)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    fun setList(records: List<TransactionRecord>) {
        this.records = records
        notifyDataSetChanged()
    }



}
