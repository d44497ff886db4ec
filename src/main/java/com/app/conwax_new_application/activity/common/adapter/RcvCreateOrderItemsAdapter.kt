/*
 * Shows the items of an order being built as editable rows, each with linked pack and quantity
 * fields, and keeps a footer of item count, quantity, points and amount in step with them.
 * sortList is the shared state: the row watchers write computed fields into its elements, persist
 * the changed element through DBOrderItems, and re-sum the whole list into the four footer
 * TextViews. addRecord and update replace sortList with a fresh, reversed read from the same store
 * and then notify the RecyclerView, so rows are rebuilt from what was saved. Each watcher is
 * attached only while its own field is focused, so one field can rewrite the other without looping
 * back.
 */
package com.app.conwax_new_application.activity.common.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.databinding.ItemCreateOrderRawLayoutBinding
import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.utils.DBOrderItems
import kotlin.math.roundToInt

/**
 * The four TextViews form the footer. Edits, inserts, reloads and removals overwrite their text
 * with sums over sortList, so the adapter owns what they show.
 */
class RcvCreateOrderItemsAdapter(
    private val context: Context,
    var sortList: ArrayList<InvoiceOrderItems>,
    private val txtTotalItems: TextView,
    private val txtTotalQty: TextView,
    private val txtTotalPoints: TextView,
    private val txtTotalAmount: TextView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every read and write of order items in this adapter goes through this one instance.
     */
    private val dbOrderItems = DBOrderItems(this.context)

    /**
     * The holder builds both watchers once in init and reuses them across bindings. They read
     * adapterPosition on each keystroke, so they act on whichever item the holder is bound to at
     * that moment.
     */
    inner class OrderItemsHolder(val binding: ItemCreateOrderRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Pack watcher: the typed pack count drives the quantity and everything priced from
            // it.
            val packTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Trace: pack "3" with prd_pack 12 gives qty 36. With price 50 that is sub_total
                // 1800, and with discount 5 it is 1800 / 100 * 5 = 90, so total_amount is 1710.
                // With prd_point 2 the item earns 72 points. The discount is truncated by toInt
                // before it is subtracted, so 7.5 becomes 7.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    // Empty text goes to the else branch and zeroes the item. "0" only shows a
                    // toast and leaves the item and the footer as they were.
                    if (s.toString() != "") {
                        if (s.toString() != "0") {

                            // The pack field can hold a fractional pack count written by the
                            // quantity watcher; until it is a whole number again nothing changes.
                            sortList[adapterPosition].pack = s.toString().toIntOrNull() ?: return
                            val qty = sortList[adapterPosition].pack * sortList[adapterPosition].prd_pack
                            sortList[adapterPosition].qty = qty


                            val itemPrice =
                                (sortList[adapterPosition].qty * sortList[adapterPosition].price)
                            val discountPrice =
                                ((itemPrice) / 100f) * sortList[adapterPosition].discount
                            val totalPrice = itemPrice - discountPrice.toInt()
                            val totalPoint =
                                (sortList[adapterPosition].prd_point * qty)

                            sortList[adapterPosition].sub_total = itemPrice
                            sortList[adapterPosition].discount_price = discountPrice.toInt().toFloat()
                            sortList[adapterPosition].total_amount = totalPrice
                            sortList[adapterPosition].total_point = totalPoint

                            // edQty is not focused while the user types in edPack, so its watcher
                            // is detached and this write does not feed back into the quantity
                            // logic.
                            binding.edQty.setText(qty.toString())
                            binding.txtAmount.text = totalPrice.toString()
                            binding.txtPoints.text = totalPoint.toString()

                            // Footer totals are rebuilt from scratch over every item rather than
                            // adjusted by the change, so they stay consistent whichever row was
                            // edited.
                            var totalQty = 0
                            var totalPoints = 0
                            var totalAmount: Float = 0f

                            for (i in 0 until sortList.size) {
                                totalQty += sortList[i].qty
                                totalPoints += sortList[i].total_point
                                totalAmount += sortList[i].total_amount
                            }

                            txtTotalItems.text = "Items : ${sortList.size}"
                            txtTotalQty.text = "Qty : $totalQty"
                            txtTotalPoints.text = "Points : $totalPoints"
                            txtTotalAmount.text = "Amount : $totalAmount"


                            // The item is saved only after memory and the footer are updated. A
                            // failed write is only logged, so the list and the store can differ
                            // until the next reload.
                            if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition])) {
                                Log.e("zzzz", "onTextChanged: Not Updated.......")
                            }

                        } else {
                            Toast.makeText(context, "Empty Pack Not Allow!!", Toast.LENGTH_SHORT)
                                .show()
                        }

                    } else {

                        // Clearing the pack field forces pack, qty, sub_total, discount_price,
                        // total_amount and total_point to 0, and it blanks edQty rather than
                        // writing "0".
                        sortList[adapterPosition].pack = 0
                        val qty = sortList[adapterPosition].pack * sortList[adapterPosition].prd_pack
                        sortList[adapterPosition].qty = qty


                        val itemPrice =
                            (sortList[adapterPosition].qty * sortList[adapterPosition].price)
                        val discountPrice =
                            ((itemPrice) / 100f) * sortList[adapterPosition].discount
                        val totalPrice = itemPrice - discountPrice.toInt()
                        val totalPoint =
                            (sortList[adapterPosition].prd_point * qty)

                        sortList[adapterPosition].sub_total = itemPrice
                        sortList[adapterPosition].discount_price = discountPrice.toInt().toFloat()
                        sortList[adapterPosition].total_amount = totalPrice
                        sortList[adapterPosition].total_point = totalPoint

                        binding.edQty.setText("")
                        binding.txtAmount.text = "0"
                        binding.txtPoints.text = "0"

                        var totalQty = 0
                        var totalPoints = 0
                        var totalAmount: Float = 0f

                        for (i in 0 until sortList.size) {
                            totalQty += sortList[i].qty
                            totalPoints += sortList[i].total_point
                            totalAmount += sortList[i].total_amount
                        }

                        txtTotalItems.text = "Items : ${sortList.size}"
                        txtTotalQty.text = "Qty : $totalQty"
                        txtTotalPoints.text = "Points : $totalPoints"
                        txtTotalAmount.text = "Amount : $totalAmount"


                        if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition])) {
                            Log.e("zzzz", "onTextChanged: Not Updated.......")
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }
            }

            // Quantity watcher: the typed quantity drives the pack count, the amounts and the
            // points.
            val qtyTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Trace: qty "36" with prd_pack 12 gives 3.0, which has no remainder, so pack
                // becomes 3 and edPack shows "3". qty "30" gives 2.5, so edPack shows "2.5" and
                // pack keeps its old value.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (s.toString() != "") {
                        // A quantity of exactly "0" has no else branch here, so the item, the row
                        // and the footer stay unchanged and no toast appears.
                        if (s.toString() != "0") {
                            sortList[adapterPosition].qty = s.toString().toInt()

                            // Float division keeps partial packs: 30 / 12f is 2.5, whereas integer
                            // division would give 2 and hide the remainder.
                            val totalpack =
                                (sortList[adapterPosition].qty.toFloat() / sortList[adapterPosition].prd_pack)

                            // A remainder above zero means the typed quantity is not a whole
                            // number of packs. The fractional pack count is shown in the pack
                            // field and pack is left unchanged; amounts, points and totals follow
                            // the typed quantity either way.
                            if ((totalpack % 1) > 0) {
                                binding.edPack.setText(totalpack.toString())
                                Toast.makeText(
                                    context,
                                    "Total Pack must be an integer!!",
                                    Toast.LENGTH_SHORT
                                ).show()

                            } else {

                                // Pack is written only when the quantity divides evenly. edPack is
                                // unfocused here, so setting its text does not trigger the pack
                                // watcher.
                                sortList[adapterPosition].pack = totalpack.toInt()
                                binding.edPack.setText(totalpack.toInt().toString())
                            }

                            // The price is based on the typed qty even when the pack count is
                            // fractional, so the amount follows exactly what was entered.
                            val itemPrice =
                                (sortList[adapterPosition].qty * sortList[adapterPosition].price)
                            val discountPrice =
                                ((itemPrice) / 100f) * sortList[adapterPosition].discount
                            val totalPrice = itemPrice - discountPrice.toInt()
                            val totalPoint =
                                (sortList[adapterPosition].qty * sortList[adapterPosition].prd_point)

                            sortList[adapterPosition].sub_total = itemPrice
                            sortList[adapterPosition].discount_price = discountPrice.toInt().toFloat()
                            sortList[adapterPosition].total_amount = totalPrice
                            sortList[adapterPosition].total_point = totalPoint

                            binding.txtAmount.text = totalPrice.toString()
                            binding.txtPoints.text = totalPoint.toString()

                            var totalQty = 0
                            var totalPoints = 0
                            var totalAmount: Float = 0f

                            for (i in 0 until sortList.size) {
                                totalQty += sortList[i].qty
                                totalPoints += sortList[i].total_point
                                totalAmount += sortList[i].total_amount
                            }

                            txtTotalItems.text = "Items : ${sortList.size}"
                            txtTotalQty.text = "Qty : $totalQty"
                            txtTotalPoints.text = "Points : $totalPoints"
                            txtTotalAmount.text = "Amount : $totalAmount"

                            // This runs for a fractional pack count too, so the stored qty is the
                            // typed one and saving the order refuses it until it is whole.
                            if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition])) {
                                Log.e("zzzz", "onTextChanged: Not Updated.......")
                            }

                        }

                    } else {
                        // Clearing the quantity field zeroes pack and qty and all derived values,
                        // and it blanks edPack to match.
                        sortList[adapterPosition].pack = 0
                        val qty = sortList[adapterPosition].pack * sortList[adapterPosition].prd_pack
                        sortList[adapterPosition].qty = qty


                        val itemPrice =
                            (sortList[adapterPosition].qty * sortList[adapterPosition].price)
                        val discountPrice =
                            ((itemPrice) / 100f) * sortList[adapterPosition].discount
                        val totalPrice = itemPrice - discountPrice.toInt()
                        val totalPoint =
                            (sortList[adapterPosition].prd_point * qty)

                        sortList[adapterPosition].sub_total = itemPrice
                        sortList[adapterPosition].discount_price = discountPrice.toInt().toFloat()
                        sortList[adapterPosition].total_amount = totalPrice
                        sortList[adapterPosition].total_point = totalPoint

                        binding.edPack.setText("")
                        binding.txtAmount.text = "0"
                        binding.txtPoints.text = "0"

                        var totalQty = 0
                        var totalPoints = 0
                        var totalAmount: Float = 0f

                        for (i in 0 until sortList.size) {
                            totalQty += sortList[i].qty
                            totalPoints += sortList[i].total_point
                            totalAmount += sortList[i].total_amount
                        }

                        txtTotalItems.text = "Items : ${sortList.size}"
                        txtTotalQty.text = "Qty : $totalQty"
                        txtTotalPoints.text = "Points : $totalPoints"
                        txtTotalAmount.text = "Amount : $totalAmount"


                        if (!dbOrderItems.updateCreateOrderItem(sortList[adapterPosition])) {
                            Log.e("zzzz", "onTextChanged: Not Updated.......")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            }


            // Watchers are attached only while the field has focus, so programmatic
            // updates of the other field do not trigger them.
//           packText Change
            binding.edPack.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.edPack.addTextChangedListener(packTextWatcher)
                } else {
                    // The same watcher object is re-added on every focus gain. Removing it on
                    // focus loss pairs each add with a remove, so typing runs it once.
                    binding.edPack.removeTextChangedListener(packTextWatcher)
                }
            }

//            qtyText Change
            binding.edQty.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.edQty.addTextChangedListener(qtyTextWatcher)
                } else {
                    binding.edQty.removeTextChangedListener(qtyTextWatcher)
                }
            }

        }
    }

    /**
     * Inflating with attachToParent false leaves it to the RecyclerView to attach the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderItemsHolder(
            ItemCreateOrderRawLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    /**
     * The count follows the current sortList reference, which addRecord and update replace.
     */
    override fun getItemCount(): Int = sortList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only OrderItemsHolder is ever created, so this cast holds for every bound row.
        val holder = holder as OrderItemsHolder
        val orderItems = sortList[position]

        holder.binding.apply {

            txtItemName.text = orderItems.item_name
            txtPacks.text = "Packs : ${orderItems.prd_pack}"
            txtRate.text = "Rate : ${orderItems.price}"
            txtDiscount.text = "Discount : ${orderItems.discount}"


            // Zero is shown as an empty field, matching what the watchers write when a field is
            // cleared.
            if (orderItems.pack == 0) {
                edPack.setText("")
            } else {
                edPack.setText((orderItems.pack).toString())
            }

            if (orderItems.qty == 0) {
                edQty.setText("")
            } else {
                edQty.setText((orderItems.qty).toString())
            }

            // The fields are filled before this focus request because gaining focus is what
            // attaches the pack watcher through the focus listener.
            edPack.requestFocus()

            // Only the display is rounded, for example 1709.6 shows as 1710. The stored
            // total_amount keeps the value the watchers computed.
            txtAmount.text = (orderItems.total_amount).toDouble().roundToInt().toString()
            txtPoints.text = (orderItems.total_point).toString()

            ivDeleteItem.setOnClickListener {

                val builder = AlertDialog.Builder(context)
                builder.setTitle("Remove From Order!")
                builder.setMessage("Are you sure to remove this item from invoice?")

                builder.setNegativeButton("No") { dialogInterface, which ->

                    dialogInterface.dismiss()
                }

                builder.setPositiveButton("Yes, Remove!") { dialogInterface, which ->

                    dialogInterface.dismiss()

                    // The row is deleted from the store by item_id. position is the value captured
                    // when this row was bound.
                    dbOrderItems.removeOneItem(orderItems.item_id)

                    notifyItemRemoved(position)
                    // Reloading from the store rebuilds sortList and the footer so both match the
                    // remaining saved items.
                    update()
                }


                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

    /**
     * Saves the new item first and then rebuilds the list from the store, so the row shown comes
     * from what was stored rather than from the object passed in.
     */
    fun addRecord(invoiceItems: InvoiceOrderItems) {

        dbOrderItems.insertInvoiceItem(invoiceItems)

        // clear() empties the old list object before the reference is swapped, so any other holder
        // of that same list sees it become empty.
        sortList.clear()
        sortList = dbOrderItems.viewInvoiceItems()
        // The store's order is reversed for display, and position 0 is then announced as the
        // inserted row.
        sortList.reverse()
        notifyItemInserted(0)

        var totalQty = 0
        var totalPoints = 0
        var totalAmount: Float = 0f

        for (i in 0 until sortList.size) {
            totalQty += sortList[i].qty
            totalPoints += sortList[i].total_point
            totalAmount += sortList[i].total_amount
        }

        txtTotalItems.text = "Items : ${sortList.size}"
        txtTotalQty.text = "Qty : $totalQty"
        txtTotalPoints.text = "Points : $totalPoints"
        txtTotalAmount.text = "Amount : $totalAmount"
    }

    /**
     * Rereads every item from the store, reversed as in addRecord, and rebinds all rows before
     * recomputing the footer.
     */
    fun update() {

        sortList.clear()
        sortList = dbOrderItems.viewInvoiceItems()
        sortList.reverse()
        // The whole list object changes here, so item-level notifications would not describe the
        // change and every row is rebound instead.
        notifyDataSetChanged()

        var totalQty = 0
        var totalPoints = 0
        var totalAmount: Float = 0f

        for (i in 0 until sortList.size) {
            totalQty += sortList[i].qty
            totalPoints += sortList[i].total_point
            totalAmount += sortList[i].total_amount
        }

        txtTotalItems.text = "Items : ${sortList.size}"
        txtTotalQty.text = "Qty : $totalQty"
        txtTotalPoints.text = "Points : $totalPoints"
        txtTotalAmount.text = "Amount : $totalAmount"

    }
}
