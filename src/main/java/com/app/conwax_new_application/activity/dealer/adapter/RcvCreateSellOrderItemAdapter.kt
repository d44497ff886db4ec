/*
 * Shows the items of a sell order being built, one row per item with an editable quantity, and
 * keeps each row's prices and points and the order totals in step with what is typed. Quantity
 * edits come from a TextWatcher in OrderItemsHolder, which is attached only while the quantity
 * field has focus. Each edit updates the row in sortList and is then written back through
 * DBOrderItems. Deleting a row and adding one through addRecord work the other way round: they
 * change the database first, then reload sortList from it in reversed order. After each change,
 * the three total TextViews given to the constructor are rewritten from a full pass over sortList.
 */
package com.app.conwax_new_application.activity.dealer.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemCreateSellRawLayoutBinding
import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.utils.DBOrderItems

class RcvCreateSellOrderItemAdapter(
    var context: Context,
    sortList: ArrayList<InvoiceOrderItems>,
    txtTotalItems: TextView,
    txtTotalQty: TextView,
    txtTotalPoints: TextView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The rows on display; addRecord and update replace this reference with a fresh list loaded
     * from dbOrderItems.
     */
    var sortList: ArrayList<InvoiceOrderItems>
    /**
     * Views outside the list; every recomputation writes the row count and the summed qty and
     * points into these three.
     */
    var txtTotalItems: TextView
    var txtTotalQty: TextView
    var txtTotalPoints: TextView
    /**
     * Local store of the order rows; every quantity edit is written back through it, and every
     * reload reads from it.
     */
    var dbOrderItems: DBOrderItems

    init {
        this.sortList = sortList
        this.txtTotalItems = txtTotalItems
        this.txtTotalQty = txtTotalQty
        this.txtTotalPoints = txtTotalPoints
        dbOrderItems = DBOrderItems(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OrderItemsHolder(
            ItemCreateSellRawLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return sortList.size
    }

    /**
     * Fills a row from sortList and wires its delete button; quantity edits are handled by the
     * watcher set up in OrderItemsHolder, not here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as OrderItemsHolder
        val orderItems: InvoiceOrderItems = sortList.get(position)

        h.binding.txtItemName.text = orderItems.item_name
        // A zero quantity is shown as an empty field rather than as "0".
        if (orderItems.qty == 0) {
            h.binding.edQty.setText("")
        } else {
            h.binding.edQty.setText(orderItems.qty.toString())
        }
        // Focus is requested after setText, so if the field was not focused yet, its watcher is
        // attached only now and the bound value does not trigger a recomputation.
        h.binding.edQty.requestFocus()
        h.binding.ivDeleteItem.setOnClickListener(View.OnClickListener {

            var builder = AlertDialog.Builder(context)
            builder.setTitle("Remove From Order!")
            builder.setMessage("Are you sure to remove this item from invoice?")
            // Set the alert dialog no button click listener
            builder.setNegativeButton("No") { dialog, which -> // Do nothing, dialog will dismiss
                dialog.dismiss()
            }

            // Set the alert dialog yes button click listener
            builder.setPositiveButton("Yes, Remove!") { dialog, which ->
                dialog.dismiss()
                // Removes the row by item_id from the database; position is the value captured
                // when this row was bound.
                dbOrderItems.removeOneItem(orderItems.item_id)
                notifyItemRemoved(position)
                // update reloads every row from the database and calls notifyDataSetChanged, so
                // the list and totals reflect the removal even if position has shifted since
                // binding.
                update()
            }

            var alertDialog = builder.create()
            alertDialog.show()
        })


    }

    /**
     * Zeroes the row's pack and qty, so sub_total, discount_price, total_amount and total_point
     * all come out as 0 through the same formulas the watcher uses. It then recomputes the totals
     * and saves the row; callers pass the row's own points view so it can show "0".
     */
    fun resetItem(adapterPosition: Int, txtPoints: TextView) {
        sortList[adapterPosition].pack = 0
        // qty is derived from pack here, so with pack 0 it is 0 whatever prd_pack is.
        sortList[adapterPosition].qty = sortList[adapterPosition].pack * sortList[adapterPosition].prd_pack

        val itemPrice = sortList[adapterPosition].qty * sortList[adapterPosition].price

        //calculation of discount price
        val discountPrice = (itemPrice / 100 * sortList[adapterPosition].discount).toInt()
        //calculation of total amount
        val totalPrice = itemPrice - discountPrice
        sortList[adapterPosition].total_amount = totalPrice
        //calculation of total points
        val totalPoint = sortList[adapterPosition].qty * sortList[adapterPosition].prd_point

        //update to modal
        sortList[adapterPosition].sub_total = itemPrice
        sortList[adapterPosition].discount_price = discountPrice.toFloat()
        sortList[adapterPosition].total_amount = totalPrice
        sortList[adapterPosition].total_point = totalPoint

        txtPoints.text = "0"

        var totalQty = 0
        var totalPoints = 0
        // Totals are summed again over every row rather than adjusted by a difference, so they do
        // not depend on the previous totals.
        for (i in 0 until sortList.size) {
            totalQty += sortList[i].qty
            totalPoints += sortList[i].total_point
        }


        txtTotalItems.text = "Total Items : " + sortList.size
        txtTotalQty.text = "Total Qty : " + totalQty
        txtTotalPoints.text = "Total Points : " + totalPoints

        // A false result from the database is only logged; the in-memory row and the totals keep
        // the new values.
        if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition]))
            Log.e("zzzz", "onTextChanged: Not Updated.......")
    }

    /**
     * Saves the new row and reloads the whole list from the database, reversed, then reports the
     * change as a single insert at position 0.
     */
    fun addRecord(invoiceItems: InvoiceOrderItems) {
        dbOrderItems.insertInvoiceItem(invoiceItems)
        // clear empties the list object held so far, which on the first call is the one given to
        // the constructor, before the field is pointed at the freshly loaded list.
        sortList.clear()
        sortList = dbOrderItems.viewInvoiceItems()
        sortList.reverse()
        notifyItemInserted(0)

        var totalQty = 0
        var totalPoints = 0
        for (i in 0 until sortList.size) {
            totalQty += sortList[i].qty
            totalPoints += sortList[i].total_point
        }


        txtTotalItems.text = "Items : " + sortList.size
        txtTotalQty.text = "Qty : " + totalQty
        txtTotalPoints.text = "Points : " + totalPoints
    }

    /**
     * Full reload used after a delete: the same reload and total pass as addRecord, but with
     * notifyDataSetChanged because any row may have moved.
     */
    fun update() {
        sortList.clear()
        sortList = dbOrderItems.viewInvoiceItems()
        sortList.reverse()
        notifyDataSetChanged()

        var totalQty = 0
        var totalPoints = 0
        for (i in 0 until sortList.size) {
            totalQty += sortList[i].qty
            totalPoints += sortList[i].total_point
        }


        txtTotalItems.text = "Items : " + sortList.size
        txtTotalQty.text = "Qty : " + totalQty
        txtTotalPoints.text = "Points : " + totalPoints


    }


    /**
     * Row holder; it is inner so its watcher can read and change sortList, the total views and
     * dbOrderItems.
     */
    inner class OrderItemsHolder(val binding: ItemCreateSellRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            val qtyTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Three cases: empty text or "0" resets the row; a number above remain_qty clears
                // the field and resets the row; any other number recomputes the row and the totals
                // and saves the row.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                    if (s.toString() != "") {
                        if (s.toString() != "0") {

                            Log.e("zzzz", "onTextChanged: " + sortList[adapterPosition].remain_qty)

                            // remain_qty is the upper bound for this row, and a quantity equal to
                            // it is accepted.
                            if (s.toString().toInt() > sortList[adapterPosition].remain_qty) {
                                // While the field is focused, this setText re-enters onTextChanged
                                // with empty text, which already resets the row; the call below
                                // then repeats that reset.
                                binding.edQty.setText("")

                                resetItem(adapterPosition, binding.txtPoints)


                                Toast.makeText(
                                    context,
                                    "" + s + " Quantity is not present in stock",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                //update in pick item list
                                sortList[adapterPosition].qty = s.toString().toInt()
                                // Quantity divided by the product's pack size, truncated to Int;
                                // with qty 12 and pack size 5 this gives 2.4, stored as 2.
                                val totalpack =
                                    sortList.get(adapterPosition).qty.toFloat() / sortList.get(
                                        adapterPosition
                                    ).prd_pack
                                // A prd_pack of 0 makes the quotient infinite for a positive qty,
                                // and toInt turns that into Int.MAX_VALUE.
                                sortList.get(adapterPosition).pack =
                                    totalpack.toInt()
                                // Worked example: qty 12, price 50, discount 10 and prd_point 3
                                // give itemPrice 600, discountPrice 600 / 100 * 10 = 60,
                                // totalPrice 540 and totalPoint 36.
                                val itemPrice = sortList[adapterPosition].qty * sortList[adapterPosition].price
                                //calculation of discount price
                                val discountPrice = (itemPrice / 100 * sortList[adapterPosition].discount).toInt()
                                //calculation of total amount
                                val totalPrice = itemPrice - discountPrice
                                //calculation of total points
                                val totalPoint = sortList[adapterPosition].qty * sortList[adapterPosition].prd_point

                                //update to modal
                                sortList[adapterPosition].sub_total = itemPrice
                                sortList[adapterPosition].discount_price = discountPrice.toFloat()
                                sortList[adapterPosition].total_amount = totalPrice
                                sortList[adapterPosition].total_point = totalPoint


                                binding.txtPoints.text = totalPoint.toString()




                                // The same full pass as in resetItem, so the totals include the
                                // row just changed.
                                var totalQty = 0
                                var totalPoints = 0
                                for (i in 0 until sortList.size) {
                                    totalQty += sortList[i].qty
                                    totalPoints += sortList[i].total_point
                                }


                                txtTotalItems.text = "Total Items : " + sortList.size
                                txtTotalQty.text = "Total Qty : " + totalQty
                                txtTotalPoints.text = "Total Points : " + totalPoints

                                if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition]))
                                    Log.e("zzzz", "onTextChanged: Not Updated.......")
                            }


                        } else resetItem(adapterPosition, binding.txtPoints)
                    } else {
                        // An empty field is handled as a zero quantity, like "0" above: the row is
                        // reset and the totals are recomputed, but nothing is removed.
                        resetItem(adapterPosition, binding.txtPoints)
                    }

                }

                override fun afterTextChanged(s: Editable) {}
            }

            // The watcher is attached on focus and removed on blur, so only text changes made
            // while the field is focused drive recomputation; setText on an unfocused, rebound
            // field is ignored.
            binding.edQty.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.edQty.addTextChangedListener(qtyTextWatcher)
                } else {
                    binding.edQty.removeTextChangedListener(qtyTextWatcher)
                }
            }
        }
    }
}
