/*
 * Fetches and lists a dealer's sent orders, filtered by a date range, a status and a dealer id.
 * The status and dealer id are read once from the launching intent. The two date labels open
 * pickers that fill fromDate and toDate. Submit, pull-to-refresh and every onResume run the same
 * connectivity check and then getOrders. getOrders sends all four filters, builds a fresh adapter
 * from the returned list and hides the loading overlay and refresh spinner on each outcome.
 * Tapping an order opens its details screen with that order's id.
 */
package com.app.conwax_new_application.activity.dealer

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.adapter.SentOrderListAdapter
import com.app.conwax_new_application.databinding.ActivitySentOrderListBinding
import com.app.conwax_new_application.models.Order
import com.app.conwax_new_application.response.SentOrderResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SentOrderListActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySentOrderListBinding
    private lateinit var sentOrderListAdapter: SentOrderListAdapter
    /**
     * Holds the picked start date as day-month-year text and goes to the server as is; it stays
     * empty until a date is picked.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    var status: String = ""
    private var dealerId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySentOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.ivBack.setOnClickListener { finish() }

        // Both extras are required: the !! throws if the launching intent lacks either one, before
        // any listener is attached.
        status = intent.getStringExtra("status")!!
        dealerId = intent.getStringExtra("dealerId")!!
        if (status.isEmpty()) {
            status = ""
        }
        if (dealerId.isEmpty()) {
            dealerId = ""
        }

        binding.txtStartDate.setOnClickListener {
            // The filter and its label are cleared before the picker opens. If the dialog is
            // cancelled, both stay empty and the label shows its hint.
            fromDate = ""
            binding.txtStartDate.text = ""
            // The picker opens on today's date, taken from a fresh Calendar on each click, not on
            // the previously chosen date.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this, { _, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                fromDate = "$dayOfMonth-${monthOfYear + 1}-$year1"
                binding.txtStartDate.text = fromDate
            }, year, month, day)
            datePickerDialog.show()
        }

        binding.txtEndDate.setOnClickListener {
            // Works like the start date: the field is cleared first, so cancelling the picker
            // leaves toDate empty.
            toDate = ""
            binding.txtEndDate.text = ""
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this, { _, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                toDate = "$dayOfMonth-${monthOfYear + 1}-$year1"
                binding.txtEndDate.text = toDate
            }, year, month, day)
            datePickerDialog.show()
        }

        binding.crdSubmit.setOnClickListener {
            // Submit, refresh and onResume share this pattern: load if connected, otherwise show
            // the offline sheet.
            if (InternetConnection.checkConnection(this)) {
                getOrders()
            } else {
                val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
                // With isCancelable false, back or an outside touch cannot dismiss the offline
                // sheet.
                internetBottomSheetDialog.isCancelable = false
                internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
            }
        }

        binding.cardCreateOrder.setOnClickListener {
            // When this screen is returned to, onResume runs again and reloads the list.
            startActivity(Intent(this, CreateSentOrderActivity::class.java))
        }

        binding.refreshLayout.setOnRefreshListener {
            if (InternetConnection.checkConnection(this)) {
                getOrders()
            } else {
                val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
                internetBottomSheetDialog.isCancelable = false
                internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
            }
        }
    }

    private fun getOrders() {
        // Each of the three callback paths below hides this overlay again and stops the refresh
        // spinner.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val retrofit = RetrofitClient.getInstance()
        // A service proxy is created on every load from the shared client instance.
        val apiInterface = retrofit.create(ApiInterface::class.java)
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so views can be touched directly.
        apiInterface.orderListIndex(fromDate, toDate, status, dealerId).enqueue(object : Callback<SentOrderResponse> {
            override fun onResponse(call: Call<SentOrderResponse>, response: Response<SentOrderResponse>) {
                if (response.isSuccessful) {
                    // A successful response is expected to have a body; the !! throws if it is
                    // null.
                    val responseBody = response.body()!!
                    val orderList = responseBody.response
                    // Each load replaces the adapter with a new one built from the latest list,
                    // rather than updating the old one.
                    sentOrderListAdapter = SentOrderListAdapter(this@SentOrderListActivity, orderList, object : SentOrderListAdapter.OnOrderClickListner {
                        override fun onOrderClick(position: Int, order: Order) {
                            // The details screen receives the tapped order's id under the
                            // "order_id" extra.
                            startActivity(Intent(this@SentOrderListActivity, SentOrderDetailsActivity::class.java).putExtra("order_id", order.id))
                        }
                    })
                    binding.rcvSentOrderListContainer.setHasFixedSize(true)
                    binding.rcvSentOrderListContainer.adapter = sentOrderListAdapter
                    // The cache size is set to the item count, so every row view stays cached once
                    // created and is not rebound on scroll.
                    binding.rcvSentOrderListContainer.setItemViewCacheSize(sentOrderListAdapter.itemCount)
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                } else {
                    // Unsuccessful responses usually carry no body
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    val responseBody = response.body()
                    // Only the body's msg is logged, through a safe call, so a null body logs
                    // "null".
                    Log.e("zzzz", "onFailure: " + responseBody?.msg)
                }
            }

            override fun onFailure(call: Call<SentOrderResponse>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                binding.refreshLayout.isRefreshing = false
                // t.message can be null, in which case the toast shows no text.
                Toast.makeText(this@SentOrderListActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onResume() {
        // On first launch onResume follows onCreate, so the initial load happens here. It also
        // reloads after returning from the create or details screens.
        super.onResume()
        if (InternetConnection.checkConnection(this)) {
            getOrders()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            internetBottomSheetDialog.isCancelable = false
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }
    }
}
