/*
 * Keeps the line items of an order in a local SQLite table, so they persist until cleared.
 * insertInvoiceItem adds items, updateCreateOrderItem edits them by row id, and
 * checkInvoiceItemExist and removeOneItem look up or remove them by item_id. viewInvoiceItems
 * reads all rows back, and removeInvoiceItems wipes the table. Every column except id is stored as
 * TEXT and converted back to Int or Float when read. Nothing enforces one row per item_id, so a
 * caller that wants one row per item must check with checkInvoiceItemExist before inserting.
 */
package com.app.conwax_new_application.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.app.conwax_new_application.models.InvoiceOrderItems

class DBOrderItems(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase?) {
        // All columns except id are TEXT. SQLite converts the text when the cursor reads it, so a
        // stored "3" comes back as 3 through getInt and "12.5" comes back as 12.5 through
        // getFloat.
        val createOrderItemsTable = "CREATE TABLE $TABLE_ORDER_ITEMS(" +
                "$ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$INVOICE_ID TEXT," +
                "$ITEM_ID TEXT," +
                "$ITEM_NAME TEXT," +
                "$PRD_PACK TEXT," +
                "$QTY TEXT," +
                "$REMAIN_QTY TEXT," +
                "$PACK TEXT," +
                "$PRICE TEXT," +
                "$DISCOUNT TEXT," +
                "$DISCOUNT_PRICE TEXT," +
                "$PRD_POINT TEXT," +
                "$TOTAL_POINTS TEXT," +
                "$SUB_TOTAL TEXT," +
                "$TOTAL_AMOUNT TEXT)"

        db?.execSQL(createOrderItemsTable)
    }

    /**
     * Any increase of DATABASE_VERSION drops the table and recreates it empty, so saved order
     * items are lost on upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db!!.execSQL("DROP TABLE IF EXISTS $TABLE_ORDER_ITEMS")
        onCreate(db)
    }

    /**
     * Appends a new row without checking for an existing item_id. The row id comes from
     * AUTOINCREMENT, not from invoiceModel.
     */
    fun insertInvoiceItem(invoiceModel: InvoiceOrderItems) {
        val db: SQLiteDatabase = this.writableDatabase
        val contentValues = ContentValues()

        contentValues.put(INVOICE_ID, invoiceModel.invoice_id)
        contentValues.put(ITEM_ID, invoiceModel.item_id)
        contentValues.put(ITEM_NAME, invoiceModel.item_name)
        contentValues.put(PRD_PACK, invoiceModel.prd_pack)
        contentValues.put(QTY, invoiceModel.qty)
        contentValues.put(REMAIN_QTY, invoiceModel.remain_qty)
        contentValues.put(PACK, invoiceModel.pack)
        contentValues.put(PRICE, invoiceModel.price)
        contentValues.put(DISCOUNT, invoiceModel.discount)
        contentValues.put(DISCOUNT_PRICE, invoiceModel.discount_price)
        contentValues.put(PRD_POINT, invoiceModel.prd_point)
        contentValues.put(TOTAL_POINTS, invoiceModel.total_point)
        contentValues.put(SUB_TOTAL, invoiceModel.sub_total)
        contentValues.put(TOTAL_AMOUNT, invoiceModel.total_amount)

        try {
            // insert returns the new row id, or -1 when the row could not be written. That value
            // is only logged, not returned to the caller.
            val success = db.insert(TABLE_ORDER_ITEMS, null, contentValues)
            Log.e("zzzz", "insertInvoiceItem: $success")
        } catch (e: Exception) {
            Log.e("zzzz", "insertInvoiceItem: " + e.message)
        }
        db.close()
    }

    /**
     * Returns every stored row in whatever order SQLite yields, since the query has no ORDER BY.
     */
    fun viewInvoiceItems(): ArrayList<InvoiceOrderItems> {
        val orderItemList = ArrayList<InvoiceOrderItems>()

        val selectQuery = "SELECT  * FROM $TABLE_ORDER_ITEMS"

        val db = this.readableDatabase
        val cursor: Cursor?

        try {
            cursor = db.rawQuery(selectQuery, null)
        } catch (e: SQLiteException) {
            db.execSQL(selectQuery)
            return ArrayList()
        }

        // moveToFirst is false on an empty result, which skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // id is an INTEGER column, but it is read here as a String, the form that
                // InvoiceOrderItems takes as its first argument.
                val id: String = cursor.getString(cursor.getColumnIndex(ID))
                val invoiceId: String = cursor.getString(cursor.getColumnIndex(INVOICE_ID))
                val itemId: String = cursor.getString(cursor.getColumnIndex(ITEM_ID))
                val itemName: String = cursor.getString(cursor.getColumnIndex(ITEM_NAME))
                // The TEXT value is converted by the cursor, so a stored "4" becomes 4.
                val prdPack: Int = cursor.getInt(cursor.getColumnIndex(PRD_PACK))
                val qty: Int = cursor.getInt(cursor.getColumnIndex(QTY))
                val remainQty: Int = cursor.getInt(cursor.getColumnIndex(REMAIN_QTY))
                val pack: Int = cursor.getInt(cursor.getColumnIndex(PACK))
                val price: Float = cursor.getFloat(cursor.getColumnIndex(PRICE))
                val discount: Float = cursor.getFloat(cursor.getColumnIndex(DISCOUNT))
                val discountPrice: Float = cursor.getFloat(cursor.getColumnIndex(DISCOUNT_PRICE))
                val prdPoint: Int = cursor.getInt(cursor.getColumnIndex(PRD_POINT))
                val totalPoints: Int = cursor.getInt(cursor.getColumnIndex(TOTAL_POINTS))
                val subTotal: Float = cursor.getFloat(cursor.getColumnIndex(SUB_TOTAL))
                val totalAmount: Float = cursor.getFloat(cursor.getColumnIndex(TOTAL_AMOUNT))

                // The arguments are positional and must follow the InvoiceOrderItems constructor
                // order exactly.
                val invoiceItems = InvoiceOrderItems(
                    id, invoiceId, itemId, itemName, prdPack,
                    qty, remainQty, pack, price, discount, discountPrice,
                    prdPoint, totalPoints, subTotal, totalAmount
                )
                orderItemList.add(invoiceItems)
            } while (cursor.moveToNext())
        }
        cursor.close()

        return orderItemList
    }

    /**
     * Overwrites every column of the row whose primary key equals invoiceModel.id. It returns true
     * only when at least one row changed, so an id of 7 with no row 7 gives false.
     */
    fun updateCreateOrderItem(invoiceModel: InvoiceOrderItems): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()

        contentValues.put(INVOICE_ID, invoiceModel.invoice_id)
        contentValues.put(ITEM_ID, invoiceModel.item_id)
        contentValues.put(ITEM_NAME, invoiceModel.item_name)
        contentValues.put(PRD_PACK, invoiceModel.prd_pack)
        contentValues.put(QTY, invoiceModel.qty)
        contentValues.put(REMAIN_QTY, invoiceModel.remain_qty)
        contentValues.put(PACK, invoiceModel.pack)
        contentValues.put(PRICE, invoiceModel.price)
        contentValues.put(DISCOUNT, invoiceModel.discount)
        contentValues.put(DISCOUNT_PRICE, invoiceModel.discount_price)
        contentValues.put(PRD_POINT, invoiceModel.prd_point)
        contentValues.put(TOTAL_POINTS, invoiceModel.total_point)
        contentValues.put(SUB_TOTAL, invoiceModel.sub_total)
        contentValues.put(TOTAL_AMOUNT, invoiceModel.total_amount)

        // The literal "id" in the where clause must stay equal to the ID constant.
        val success = db.update(TABLE_ORDER_ITEMS, contentValues, "id=?", arrayOf(invoiceModel.id.toString()))
        return success > 0
    }

    /**
     * Matches on item_id, not on the row id that updateCreateOrderItem uses. Returns true when one
     * or more rows hold that item_id.
     */
    fun checkInvoiceItemExist(id: String): Boolean {
        val db: SQLiteDatabase = this.readableDatabase
        Log.e("zzzz", "checkInvoiceItemExist:" + id.trim().toString())
        // The literal item_id must stay equal to the ITEM_ID constant.
        val query = "SELECT item_id from $TABLE_ORDER_ITEMS where item_id=?"
        val cursor = db.rawQuery(query, arrayOf(id))
        return if (cursor.count <= 0) {
            cursor.close()
            false
        } else {
            cursor.close()
            true
        }
    }

    /**
     * Empties the table without resetting AUTOINCREMENT, so new rows get ids above the highest one
     * ever used.
     */
    fun removeInvoiceItems() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_ORDER_ITEMS")
        db.close()
    }

    /**
     * Deletes every row whose item_id equals id and returns how many were removed, or 0 if none
     * matched.
     */
    fun removeOneItem(id: String): Int {
        val db = this.writableDatabase
        val success = db.delete(TABLE_ORDER_ITEMS, "item_id=?", arrayOf(id))
        db.close()
        return success
    }

    companion object {
        /**
         * Raising this number makes onUpgrade drop all stored items.
         */
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "DBOrderItems"
        private const val TABLE_ORDER_ITEMS = "OrderItems"
        private const val ID = "id"
        private const val INVOICE_ID = "invoice_id"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val PRD_PACK = "prd_pack"
        private const val QTY = "qty"
        private const val REMAIN_QTY = "remain_qty"
        private const val PACK = "pack"
        private const val PRICE = "price"
        private const val DISCOUNT = "discount"
        private const val DISCOUNT_PRICE = "discount_price"
        private const val PRD_POINT = "prd_point"
        private const val TOTAL_POINTS = "total_points"
        private const val SUB_TOTAL = "sub_total"
        private const val TOTAL_AMOUNT = "total_amount"
    }
}
