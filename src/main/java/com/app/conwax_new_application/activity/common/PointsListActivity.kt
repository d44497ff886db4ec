/*
 * Shows the user's points statement as a list plus a points total, loaded from the server and
 * optionally limited to a date range. The startDate and endDate fields are shared state: the
 * filter dialog's date pickers write them, and getPoints reads them each time it builds a request.
 * getPoints runs in three cases: on first open, on pull-to-refresh, and when the filter dialog is
 * submitted, and only while a connection is available. Otherwise a bottom sheet that cannot be
 * cancelled is shown. Every callback branch hides the loading view and stops the refresh spinner.
 */
package com.app.conwax_new_application.activity.common

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.adapter.PointsListAdapter
import com.app.conwax_new_application.databinding.ActivityPointsListBinding
import com.app.conwax_new_application.databinding.DialogSelectDateLayoutBinding
import com.app.conwax_new_application.response.PointResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointsListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPointsListBinding
    private lateinit var rcvPointsListAdapter: PointsListAdapter
    /**
     * Stay empty until a date is picked, and keep their values across later requests until a new
     * date is picked or a picker is tapped again.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window,ContextCompat.getColor(this,R.color.colorPrimary))
        binding.ivBack.setOnClickListener{
            finish()
        }
        binding.ivFilter.setOnClickListener {
            openDialogForSelectDates()
        }
        // The first load happens only when online; the list container is made visible just before
        // the request starts.
        if(InternetConnection.checkConnection(this)){
            binding.rcvPointStatementListContainer.visibility = View.VISIBLE
                getPoints()
        }else{
            InternetBottomSheetDialog.getInstance().apply {
                isCancelable = false
            }.show(supportFragmentManager,"Dialog")
        }
        // When offline, the spinner is stopped at once, because no callback will arrive to clear
        // it.
        binding.refreshLayout.setOnRefreshListener {
            if(InternetConnection.checkConnection(this)){
                binding.rcvPointStatementListContainer.visibility = View.VISIBLE
                getPoints()
            }else{
                binding.refreshLayout.isRefreshing = false
                InternetBottomSheetDialog.getInstance().apply {
                    isCancelable = false
                }.show(supportFragmentManager,"Dialog")
            }
        }
    }

    /**
     * Builds a fresh dialog on each call, so the start and end labels always show their layout
     * defaults when it opens, even though the stored dates remain set.
     */
    private fun openDialogForSelectDates() {
        val builder = AlertDialog.Builder(this)
        val dateBinding = DialogSelectDateLayoutBinding.inflate(layoutInflater)
        builder.setView(dateBinding.root)
        val selectDateDialog = builder.create()

        dateBinding.ivBack.setOnClickListener {
            selectDateDialog.dismiss()
        }

        dateBinding.txtStartDate.setOnClickListener {
            // Tapping clears the stored start date first, so if the picker is dismissed without a
            // choice, the next request is sent with an empty start date.
            startDate = ""
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            // The picker opens on today's date; the month it reports is zero-based, so choosing
            // day 5 with monthOfYear 2 stores "5-3-" followed by the year.
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    startDate = "$dayOfMonth" + "-" + (monthOfYear + 1) + "-" + year
                    dateBinding.txtStartDate.text = startDate
                }, year, month, day
            )
            datePickerDialog.show()
        }

        dateBinding.txtEndDate.setOnClickListener {
            // Same clearing rule as the start date: cancelling the picker leaves the end date
            // empty.
            endDate = ""
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                      endDate = "$dayOfMonth" + "-" + (monthOfYear + 1) + "-" + year
                    dateBinding.txtEndDate.text = endDate
                }, year, month, day
            )
            datePickerDialog.show()
        }

        // Submitting does not check that both dates are set, so a request can carry one date or
        // none; the dialog is dismissed whether or not the request was sent.
        dateBinding.crdSubmit.setOnClickListener {
            if(InternetConnection.checkConnection(this)){
                getPoints()
            }else{
                InternetBottomSheetDialog.getInstance().apply {
                    isCancelable = false
                }.show(supportFragmentManager,"Dialog")
            }
            selectDateDialog.dismiss()
        }

        builder.setCancelable(true)
        // The feature is requested before show(), and the transparent background lets the layout's
        // own shape show at the centre.
        selectDateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        selectDateDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        selectDateDialog.window!!.setGravity(Gravity.CENTER)
        selectDateDialog.setCanceledOnTouchOutside(true)
        selectDateDialog.show()
    }


    /**
     * Each call shows the loading view, then sends both stored dates and handles the reply
     * asynchronously on the callback.
     */
    private fun getPoints(){
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val service = RetrofitClient.getInstance().create(ApiInterface::class.java)
        // The chosen startDate and endDate ("d-M-yyyy", empty when not picked) filter the request.
        service.pointsIndex(startDate,endDate)
            .enqueue(object : Callback<PointResponse> {
                override fun onResponse(call: Call<PointResponse>, response: Response<PointResponse>) {
                    if(response.isSuccessful){
                        val myResponse = response.body()!!
                        val responses = myResponse.response
                        // A new adapter is built for every reply, replacing the whole list instead
                        // of appending to it.
                        rcvPointsListAdapter = PointsListAdapter(this@PointsListActivity,responses)
                        binding.rcvPointStatementListContainer.setHasFixedSize(true)
                        binding.rcvPointStatementListContainer.adapter = rcvPointsListAdapter
                        // Setting the cache size to the item count lets each row's view stay
                        // cached off-screen once created.
                        binding.rcvPointStatementListContainer.setItemViewCacheSize(rcvPointsListAdapter.getItemCount())
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        binding.txtPoints.text = myResponse.total_points
                        binding.refreshLayout.isRefreshing = false
                    }else{
                        // An unsuccessful response usually has no parsed body, so the status
                        // message is shown.
                        val errorBodyResponse = response.body()
                        Log.e("zzzz", "onFailure: ${errorBodyResponse?.msg}")
                        Toast.makeText(this@PointsListActivity, errorBodyResponse?.msg ?: response.message(), Toast.LENGTH_SHORT).show()
                        binding.mainDialogLayout.loadingView.visibility = View.GONE
                        binding.refreshLayout.isRefreshing = false
                    }
                }
                // Covers network or parsing errors, where no response exists, so the throwable's
                // message is shown instead.
                override fun onFailure(call: Call<PointResponse>, t: Throwable) {
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    Toast.makeText(this@PointsListActivity,t.message,Toast.LENGTH_SHORT).show()
                }
            })
    }
}
