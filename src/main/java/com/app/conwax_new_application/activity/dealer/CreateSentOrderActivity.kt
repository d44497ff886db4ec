/*
 * Lets a dealer build an order by picking products from a list fetched from the server, then sends
 * the item lines and totals to the server in one request. Picked products go to the adapter
 * through addRecord, but the duplicate check, the pack check and the save request all read rows
 * back from dbOrderItems. onCreate empties that store before anything else uses it, and both ways
 * of leaving the screen empty it again, together with the shared list and the ServerData copy. The
 * product dialog is built fresh, and its list downloaded again, every time the add card is tapped.
 */
package com.app.conwax_new_application.activity.dealer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.adapter.ProductListAdapter
import com.app.conwax_new_application.activity.common.adapter.RcvCreateOrderItemsAdapter
import com.app.conwax_new_application.databinding.ActivityCreateSentOrderBinding
import com.app.conwax_new_application.databinding.DialogProductSelectionLayoutBinding
import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.models.Products
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.ProductResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.DBOrderItems
import com.app.conwax_new_application.utils.ServerData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateSentOrderActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateSentOrderBinding
    /**
     * Order rows live here for as long as the screen is open; save reads them back from here
     * rather than from createOrderItemList.
     */
    lateinit var dbOrderItems: DBOrderItems

    /**
     * The adapter is given this same list object, so clearing it here also empties what the
     * adapter holds.
     */
    private lateinit var createOrderItemList: ArrayList<InvoiceOrderItems>
    lateinit var rcvCreateOrderItemsAdapter: RcvCreateOrderItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSentOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )

        binding.cardAdd.setOnClickListener {
            createSelectProductDialog()
        }

        dbOrderItems = DBOrderItems(this)
        // Wiped before the adapter exists, so rows left from an earlier visit can't trigger
        // "Product Already Exist!!" or count toward the save totals.
        dbOrderItems.removeInvoiceItems()

        createOrderItemList = ArrayList()
        // The adapter receives the four total TextViews, so the on-screen totals are its job; the
        // save handler works out its own totals from the stored rows.
        rcvCreateOrderItemsAdapter = RcvCreateOrderItemsAdapter(
            this,
            createOrderItemList,
            binding.txtTotalItems,
            binding.txtTotalQty,
            binding.txtTotalPoints,
            binding.txtTotalAmount
        )
        binding.rcvCreateOrderItemsListContainer.adapter = rcvCreateOrderItemsAdapter
        // No detached row views are cached, so each row scrolled back into view is bound again
        // from the list.
        binding.rcvCreateOrderItemsListContainer.setItemViewCacheSize(0)
        // RecyclerView throws if it is notified while it computes a layout, so the refresh is
        // skipped in that case.
        if (!binding.rcvCreateOrderItemsListContainer.isComputingLayout) {
            rcvCreateOrderItemsAdapter.notifyDataSetChanged()
        }

        binding.ivBack.setOnClickListener {
            // With no rows the screen closes at once; otherwise exitActivityDialog asks first and
            // then does the same cleanup.
            if (rcvCreateOrderItemsAdapter.itemCount == 0) {
                createOrderItemList.clear()
                ServerData.singleton.setInvoiceItems(createOrderItemList)
                dbOrderItems.removeInvoiceItems()
                finish()
            } else {
                exitActivityDialog()
            }
        }

        binding.crdSave.setOnClickListener {

            if (dbOrderItems.viewInvoiceItems().size != 0) {
                // Every item's quantity must be a whole number of packs
                var isReady = true
                for (items in dbOrderItems.viewInvoiceItems()) {
                    // Example: qty 25 with prd_pack 10 gives 2.5, remainder 0.5, so saving is
                    // refused; qty 20 gives 2.0, remainder 0, and passes. A row with qty 0 gives 0
                    // and passes.
                    val totalpack: Float =
                        items.qty.toFloat() / items.prd_pack.toFloat()

                    if (totalpack % 1 > 0) {
                        isReady = false
                    }
                }
                if (isReady) {

                    // The spinner is hidden again in every branch of both callbacks below.
                    binding.mainDialogLayout.loadingView.visibility = View.VISIBLE

                    // getItemsJSON drops rows with quantity 0, so totalItem counts the objects in
                    // itemsJson rather than every stored row.
                    val itemsJson: JSONArray = getItemsJSON()

                    var totalQty = 0
                    var totalPoints = 0
                    var totalAmount = 0f
                    val totalItem = itemsJson.length()

                    // These sums cover every stored row, including those left out of itemsJson.
                    // Example: rows with qty 20, 0 and 30 give totalQty 50 but totalItem 2.
                    for (items in dbOrderItems.viewInvoiceItems()) {
                        totalQty += items.qty
                        totalPoints += items.total_point
                        totalAmount += items.total_amount
                    }

                    val retrofit = RetrofitClient.getInstance()
                    val apiInterface = retrofit.create(ApiInterface::class.java)

                    // Every value is sent as text: the item lines as a JSON array string and the
                    // totals through toString, so an amount of 1250 goes as "1250.0".
                    apiInterface.createSentOrder(
                        itemsJson.toString(),
                        totalQty.toString(),
                        totalPoints.toString(),
                        totalItem.toString(),
                        totalAmount.toString()
                    ).enqueue(object : Callback<ApiResponse?> {
                        override fun onResponse(
                            call: Call<ApiResponse?>,
                            response: Response<ApiResponse?>
                        ) {
                            // isSuccessful covers only HTTP 2xx codes; the server's own error
                            // field is checked inside.
                            if (response.isSuccessful) {
                                val body = response.body()
                                // The screen is closed only when error is 0; any other error value
                                // hides the spinner and shows the server's message, so the user can
                                // correct the order and save again. A successful HTTP reply with no
                                // body throws here.
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Toast.makeText(this@CreateSentOrderActivity, body!!.msg, Toast.LENGTH_SHORT)
                                    .show()
                                if (body.error == 0) {
                                    finish()
                                }
                            } else {
                                // On a non-2xx reply the user sees nothing and the screen stays
                                // open, so saving can be tried again.
                                binding.mainDialogLayout.loadingView.visibility = View.GONE
                                Log.e("zzzz", "onFailure: ${response.body()?.msg}")
                            }
                        }

                        // Retrofit calls this when no usable reply arrives, such as a network
                        // error or a body that can't be converted.
                        override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                            binding.mainDialogLayout.loadingView.visibility = View.GONE
                            Toast.makeText(this@CreateSentOrderActivity, t.message, Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: ${t.message}")
                        }

                    })


                } else {
                    Toast.makeText(this, "Pack must be an integer!!", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, "Item Not Listed Yet!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Reads the stored rows again on each call and keeps their order, leaving out any row whose
     * qty is 0.
     */
    private fun getItemsJSON(): JSONArray {
        val dataList: ArrayList<InvoiceOrderItems> = dbOrderItems.viewInvoiceItems()
        val itemsJson = JSONArray()

        for (i in dataList.indices) {
            if (dataList[i].qty != 0) {
                itemsJson.put(getJSON(dataList[i]))
            }
        }
        return itemsJson
    }

    /**
     * Numeric fields go out as strings, while id and pack are put as the model holds them;
     * "amount" and "point" come from total_amount and total_point. If a put throws, the object
     * returned holds only the keys put before it.
     */
    private fun getJSON(invoiceOrderItems: InvoiceOrderItems): JSONObject {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("id", invoiceOrderItems.item_id)
            jsonObject.put("pack", invoiceOrderItems.pack)
            jsonObject.put("prd_pack", invoiceOrderItems.prd_pack.toString())
            jsonObject.put("qty", invoiceOrderItems.qty.toString())
            jsonObject.put("price", invoiceOrderItems.price.toString())
            jsonObject.put("discount", invoiceOrderItems.discount.toString())
            jsonObject.put("discount_price", invoiceOrderItems.discount_price.toString())
            jsonObject.put("sub_total", invoiceOrderItems.sub_total.toString())
            jsonObject.put("amount", invoiceOrderItems.total_amount.toString())
            jsonObject.put("point", invoiceOrderItems.total_point.toString())

        } catch (e: JSONException) {
            Log.e("zzzz", "getJSONObject: ${e.message}")
        }
        return jsonObject
    }

    private fun createSelectProductDialog() {
        val productDialog = AlertDialog.Builder(this)
        val dialogBinding = DialogProductSelectionLayoutBinding.inflate(layoutInflater)
        productDialog.setView(dialogBinding.root)
        val selectProductDialog = productDialog.create()

        // SearchView gives no direct access to its text field, so the inner EditText is found by
        // the appcompat id to make its text and hint white.
        val editText =
            dialogBinding.searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        editText.setTextColor(ContextCompat.getColor(this, R.color.white))
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.white))

        dialogBinding.ivBack.setOnClickListener {
            selectProductDialog.dismiss()
        }

        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)

        // The spinner stays up until the product list has been bound to the RecyclerView.
        dialogBinding.loadingView.visibility = View.VISIBLE

        apiInterface.productIndex().enqueue(object : Callback<ProductResponse?> {
            override fun onResponse(
                call: Call<ProductResponse?>,
                response: Response<ProductResponse?>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply with no body throws here.
                    val responseList = body!!.response

                    val rcvProductListAdapter =
                        ProductListAdapter(this@CreateSentOrderActivity, responseList, object : ProductListAdapter.OnProductClickListner{
                            override fun onProductClick(position: Int, products: Products) {
                                // The totals card stays hidden until the first product is picked.
                                if (binding.crdTotal.visibility == View.GONE) {
                                    binding.crdTotal.visibility = View.VISIBLE
                                }
                                // Duplicates are matched by product id against the stored rows,
                                // not against the adapter's list.
                                if (dbOrderItems.checkInvoiceItemExist(products.id)) {
                                    Toast.makeText(
                                        this@CreateSentOrderActivity,
                                        "Product Already Exist!!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // The new row starts with quantity and totals at 0. It passes
                                    // the pack check and is left out of getItemsJSON until a
                                    // quantity is set. Price comes from dealer_rate, and discount
                                    // and point are copied from the product.
                                    val product: InvoiceOrderItems = InvoiceOrderItems(
                                        "",
                                        "",
                                        products.id,
                                        products.item_name,
                                        products.pack.toInt(),
                                        0,
                                        0,
                                        0,
                                        products.dealer_rate.toFloat(),
                                        products.discount.toFloat(),
                                        0f,
                                        products.point.toInt(),
                                        0,
                                        0f,
                                        0f
                                    )
                                    rcvCreateOrderItemsAdapter.addRecord(product)
                                }

                                // The dialog closes whether the product was added or rejected as a
                                // duplicate.
                                selectProductDialog.dismiss()
                            }

                        })

                    dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Each keystroke runs the adapter's filter on the downloaded list;
                            // returning false from both methods leaves the SearchView's default
                            // handling in place.
                            rcvProductListAdapter.filter.filter(newText)
                            return false
                        }

                    })

                    dialogBinding.rcvProductSelectionListContainer.setHasFixedSize(true)
                    dialogBinding.rcvProductSelectionListContainer.adapter = rcvProductListAdapter
                    // The cache is sized to the whole list, so filtered and scrolled rows keep
                    // their views instead of being rebound.
                    dialogBinding.rcvProductSelectionListContainer.setItemViewCacheSize(
                        rcvProductListAdapter.itemCount
                    )

                    dialogBinding.loadingView.visibility = View.GONE

                } else {
                    Log.e("zzzz", "onFailure: ${response.body()?.msg}")
                }
            }

            override fun onFailure(call: Call<ProductResponse?>, t: Throwable) {
                Toast.makeText(this@CreateSentOrderActivity, t.message, Toast.LENGTH_SHORT).show()
            }

        })
        productDialog.setCancelable(true)
        // A window feature has to be requested before the dialog is shown, which is why this comes
        // before show().
        selectProductDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the dialog layout's own background and shape show
        // through.
        selectProductDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectProductDialog.window!!.setGravity(Gravity.CENTER)
        selectProductDialog.setCanceledOnTouchOutside(true)
        selectProductDialog.show()
    }

    /**
     * Only the Yes button closes the screen, after clearing the shared list, resetting ServerData
     * and wiping the stored rows; No just closes the prompt.
     */
    private fun exitActivityDialog() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
        dialog.setTitle("Exit")
        dialog.setMessage("Are you sure to Exit?")
        dialog.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            dialog.dismiss()
            createOrderItemList.clear()
            ServerData.singleton.setInvoiceItems(createOrderItemList)
            dbOrderItems.removeInvoiceItems()
            finish()
        }
        dialog.setNegativeButton(
            "No"
        ) { dialog, which -> dialog.dismiss() }
        val alertDialog: AlertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Asks the input method service to hide the soft keyboard for the window that holds the given
     * view, with no extra flags.
     */
    private fun hideKeyboard(view: View) {
        val inputManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
