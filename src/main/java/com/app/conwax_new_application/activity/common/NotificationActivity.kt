/*
 * Shows the server's notification list and decides where back navigation goes, based on the
 * "isFrom" extra the activity was started with. onCreate reads that extra and applies the same
 * back logic to the toolbar arrow and to system back. It then loads notifications only if
 * InternetConnection reports a connection; otherwise it shows an InternetBottomSheetDialog that
 * cannot be dismissed. getNotifications fetches the list with Retrofit and binds it to the
 * RecyclerView through RcvNotificationListAdapter. When isFrom is "Splash", back starts the home
 * screen for the role_id saved at login.
 */
package com.app.conwax_new_application.activity.common

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.adapter.RcvNotificationListAdapter
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ActivityNotificationBinding
import com.app.conwax_new_application.response.NotificationResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData.Companion.singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationBinding
    private lateinit var rcvNotificationListAdapter: RcvNotificationListAdapter
    /**
     * The back handlers act only on "Home" and "Splash". With any other value, back presses have
     * no effect.
     */
    private var isFrom = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        singleton.setStatusBarColor(window,ContextCompat.getColor(this@NotificationActivity,R.color.colorPrimary))

        // The !! makes this extra required: starting the activity without "isFrom" throws a
        // NullPointerException here.
        isFrom = intent.getStringExtra("isFrom")!!

        // The callback property is created when the activity is constructed, so it already exists
        // here. Because it is registered as enabled, it takes every system back press, and the
        // screen closes only when handleOnBackPressed calls finish().
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.ivBack.setOnClickListener {
            if (isFrom == "Home") {
                finish()
            }else if (isFrom == "Splash"){
                // role_id comes from the login file written by LoginActivity. The "" default
                // matches none of "3", "5" or "6", so in that case no home screen starts before
                // finish().
                when (getSharedPreferences(singleton.userLoginKey, MODE_PRIVATE).getString("role_id","")) {
                    "3" ->startActivity(Intent(this@NotificationActivity, SalesmanHomeActivity::class.java))
                    "5" ->startActivity(Intent(this@NotificationActivity, DealerHomeActivity::class.java))
                    "6" ->startActivity(Intent(this@NotificationActivity, WorkerHomeActivity::class.java))
                }
                // The role's home activity starts first and this screen finishes after it, so
                // arriving from "Splash" and pressing back leads to a home screen rather than out
                // of the app.
                finish()
            }
        }

        // Connectivity is checked once, at creation. Nothing here retries the load after the
        // dialog.
        if (InternetConnection.checkConnection(this)) {
            getNotifications()
        }else{
            //display the alert dialog to ask user to connect to internet
            val internetDialog = InternetBottomSheetDialog.getInstance()
            // Making the dialog non-cancelable stops back presses and outside taps from dismissing
            // it.
            internetDialog.isCancelable = false
            internetDialog.show(supportFragmentManager, "Dialog")
        }
    }
    // Callback function for Activity OnBackPressed
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFrom == "Home"){
                finish()
            }else if (isFrom == "Splash"){
                when (this@NotificationActivity.getSharedPreferences(singleton.userLoginKey, MODE_PRIVATE).getString("role_id","")) {
                    "3" ->startActivity(Intent(this@NotificationActivity, SalesmanHomeActivity::class.java))
                    "5" ->startActivity(Intent(this@NotificationActivity, DealerHomeActivity::class.java))
                    "6" ->startActivity(Intent(this@NotificationActivity, WorkerHomeActivity::class.java))
                }
                finish()
            }
        }
    }
    private fun getNotifications() {
        // The overlay is hidden again in all three outcomes below.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        val apiInterface = RetrofitClient.getInstance().create(ApiInterface::class.java)
        apiInterface.notificationIndex().enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse?>,
                response: Response<NotificationResponse?>
            ) {
                if (response.isSuccessful) {
                    val responseList = response.body()!!.response
                    // The response list is handed to the adapter as received, and a new adapter is
                    // built on each load.
                    rcvNotificationListAdapter = RcvNotificationListAdapter(this@NotificationActivity,responseList)
                    // setHasFixedSize tells RecyclerView that content changes do not resize the
                    // list view itself, which lets it skip a layout pass on updates.
                    binding.rcvNotificationListContainer.setHasFixedSize(true)
                    binding.rcvNotificationListContainer.adapter = rcvNotificationListAdapter
                    // Setting the cache size to the item count keeps every row's view cached
                    // off-screen. For example, 20 notifications means 20 cached views: rows are
                    // not rebound while scrolling, at the cost of memory that grows with the list.
                    binding.rcvNotificationListContainer.setItemViewCacheSize(rcvNotificationListAdapter.itemCount)
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                } else {
                    Log.e("zzzz", "onFailure: ${response.message()}")
                    Toast.makeText(this@NotificationActivity, response.message(), Toast.LENGTH_SHORT).show()
                    binding.mainDialogLayout.loadingView.visibility = View.GONE
                }
            }

            // Network or conversion failures only show the throwable's message and leave the list
            // empty.
            override fun onFailure(call: Call<NotificationResponse?>, t: Throwable) {
                binding.mainDialogLayout.loadingView.visibility = View.GONE
                Toast.makeText(this@NotificationActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })

    }
}
