/*
 * Builds the salesman home screen: a navigation drawer with the stored name and mobile number,
 * shortcut links that start other screens, and a home panel filled from two server calls. onCreate
 * reads the login preferences, wires every click handler and, only when a connection check passes,
 * requests the brochure list for the drawer and the slider images for the home panel. Logout asks
 * for confirmation and calls the server, and only a reply with error 0 clears the stored token,
 * the user fields and ServerData's session values before opening the login screen in a new task.
 * Every Retrofit success path updates views through binding, so binding must be set first.
 */
package com.app.conwax_new_application.activity.salesman

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.common.ChangePasswordActivity
import com.app.conwax_new_application.activity.common.NotificationActivity
import com.app.conwax_new_application.activity.common.ProductListActivity
import com.app.conwax_new_application.activity.common.ViewPdfActivity
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.adapter.RcvPdfListAdapter
import com.app.conwax_new_application.activity.worker.CreateNewWorkerActivity
import com.app.conwax_new_application.databinding.ActivitySalesmanHomeBinding
import com.app.conwax_new_application.models.Broucher
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.BroucherResponse
import com.app.conwax_new_application.response.SliderResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData
import com.codebyashish.autoimageslider.Enums.ImageScaleType
import com.codebyashish.autoimageslider.Models.ImageSlidesModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesmanHomeActivity : AppCompatActivity() {

    /**
     * Created once in onCreate and then force-unwrapped; it keeps the action bar's drawer
     * indicator in step with the drawer's open or closed state.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned at the start of onCreate; every listener and callback below reaches its views
     * through it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySalesmanHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalesmanHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Colors the status bar with the app's primary color through the shared ServerData helper.
        ServerData.singleton.setStatusBarColor(
            this.window, ContextCompat.getColor(
                this, R.color.colorPrimary
            )
        )

        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawer, R.string.drawer_open, R.string.drawer_close
        )
        // Registering the toggle as a listener lets it follow the drawer's slide and open or close
        // events.
        binding.drawer.addDrawerListener(drawerToggle!!)
        // syncState is posted to the drawer's message queue so it runs after the current layout
        // pass, once the drawer's own state has settled.
        binding.drawer.post {
            drawerToggle!!.syncState()
        }

        // userLoginKey names the preferences file the login data is kept in; a missing key falls
        // back to an empty string, so the labels show blank text rather than null.
        val userPref = getSharedPreferences(ServerData.singleton.userLoginKey, MODE_PRIVATE)
        val name = userPref.getString("name", "")
        val mobileNo = userPref.getString("mobile_num", "")

        // The text field named for the role is given the user's name.
        binding.contentDealerHome.txtRole.text = name
        binding.txtName.text = name
        binding.txtMoNo.text = mobileNo

        binding.contentDealerHome.ivMenu.setOnClickListener {
            // openDrawer with START needs a drawer child attached to the leading edge;
            // DrawerLayout throws if no drawer sits on that side.
            binding.drawer.openDrawer(Gravity.START)
        }
        binding.contentDealerHome.ivNotification.setOnClickListener {
            // The isFrom extra carries "Home" to the notification screen.
            startActivity(Intent(this, NotificationActivity::class.java).putExtra("isFrom", "Home"))
        }

        binding.llLogout.setOnClickListener {
            // The drawer is closed first so the confirmation dialog shows over the home content.
            binding.drawer.closeDrawer(Gravity.START)
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Log Out")
            builder.setMessage("Are you sure to log out from Application?")

            builder.setNegativeButton("No") { dialog, i ->
                dialog.dismiss()
            }

            // The loading view is shown before the request and is hidden again on each reply or
            // failure path below.
            builder.setPositiveButton("Yes, Log Out") { dialog, i ->
                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.VISIBLE
                // A new ApiInterface is created from the shared Retrofit instance on every tap;
                // getPdfList and getSliderList follow the same pattern.
                val retrofit = RetrofitClient.getInstance()
                val apiInterface: ApiInterface = retrofit.create(
                    ApiInterface::class.java
                )

                apiInterface.logout().enqueue(object : Callback<ApiResponse> {
                    override fun onResponse(
                        call: Call<ApiResponse>, response: Response<ApiResponse>
                    ) {
                        if (response.isSuccessful) {
                            // A successful HTTP reply with a non-zero error code leaves the user
                            // logged in and shows the server's message; the body is assumed
                            // non-null here.
                            if (response.body()!!.error == 0) {

                                // The token is cleared by writing an empty string rather than
                                // removing the key, so later reads get "" instead of their default
                                // value.
                                val tokenPref = this@SalesmanHomeActivity.getSharedPreferences(
                                    ServerData.singleton.userTokenKey, Context.MODE_PRIVATE
                                )
                                val tokenEditor = tokenPref.edit()
                                tokenEditor.putString("userToken", "")
                                // apply saves to disk in the background, but the change is visible
                                // in memory at once, before the login screen starts.
                                tokenEditor.apply()

                                val userPref = this@SalesmanHomeActivity.getSharedPreferences(
                                    ServerData.singleton.userLoginKey, Context.MODE_PRIVATE
                                )
                                val userEditor = userPref.edit()
                                userEditor.putString("id", "")
                                userEditor.putString("name", "")
                                userEditor.putString("mobile_num", "")
                                userEditor.putString("email", "")
                                userEditor.putString("role_id", "")
                                userEditor.putString("warehouse_id", "")
                                userEditor.apply()

                                // The in-memory session values are reset as well, so they match
                                // the preferences that were just cleared.
                                ServerData.singleton.userTokenValue = ""
                                ServerData.singleton.logedUser = null

                                val intent = Intent(
                                    this@SalesmanHomeActivity, LoginActivity::class.java
                                )
                                // NEW_TASK together with CLEAR_TASK finishes every activity in the
                                // current task, this one included, so Back cannot return to the
                                // home screen.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                this@SalesmanHomeActivity.startActivity(intent)
                                dialog.dismiss()
                                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                            } else {
                                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                                // A non-zero error code shows the server's msg text; the body is
                                // again assumed non-null.
                                Toast.makeText(this@SalesmanHomeActivity, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                            // A non-2xx reply shows the HTTP reason phrase and nothing stored is
                            // changed.
                            Toast.makeText(this@SalesmanHomeActivity, response.message(), Toast.LENGTH_SHORT).show()
                            Log.e("zzzz", "onFailure: " + response.message())
                        }
                    }

                    // A network failure during logout only shows a toast and hides the loading
                    // view; stored credentials stay untouched.
                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@SalesmanHomeActivity, t.message, Toast.LENGTH_SHORT)
                            .show()
                        Log.e("zzzz", "onFailure: " + t.message)
                    }
                })
            }
            val alertDialog = builder.create()
            alertDialog.show()

        }
        binding.llChangePassword.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        // Opens worker creation with isFrom set to "Login".
        binding.contentDealerHome.txtAddKarigar.setOnClickListener {
            startActivity(Intent(this, CreateNewWorkerActivity::class.java).putExtra("isFrom", "Login"))
        }

        binding.contentDealerHome.txtCreateDealer.setOnClickListener {
            startActivity(Intent(this, CreateNewDealerActivity::class.java))
        }

        binding.llSupport.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            // Inflating with a null parent drops the layout root's own layout params; the dialog
            // window decides the size.
            val view = layoutInflater.inflate(R.layout.dialog_contact_support_layout, null)
            builder.setCancelable(true)
            builder.setView(view)
            // The cardOkay card serves as the dialog's close button.
            val tvExit = view.findViewById<CardView>(R.id.cardOkay)
            val alertDialog = builder.create()
            tvExit.setOnClickListener { alertDialog.dismiss() }

            // FEATURE_NO_TITLE must be requested before show, and
            // together with the transparent background it lets the custom layout's own card shape
            // show.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        // Only the two loads depend on the connection check; every click handler above and below
        // is set either way.
        if (InternetConnection.checkConnection(this)) {
            getPdfList()
            getSliderList()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            // The sheet cannot be dismissed by Back or by touching outside, and nothing here
            // retries the two loads.
            internetBottomSheetDialog.isCancelable = false
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }

        binding.contentDealerHome.txtViewProducts.setOnClickListener {
            startActivity(Intent(this,ProductListActivity::class.java))
        }

        binding.contentDealerHome.txtVisit.setOnClickListener {
            startActivity(Intent(this,CreateNewVisitActivity::class.java))
        }

        binding.contentDealerHome.txtCreateOrder.setOnClickListener {
            startActivity(Intent(this,CreateDealerSentOrderActivity::class.java))
        }

        binding.contentDealerHome.txtViewOrder.setOnClickListener {
            startActivity(Intent(this, ViewDealerOrdersActivity::class.java))
        }

    }

    /**
     * Loads the brochure list into the drawer's RecyclerView; each row opens the PDF viewer with a
     * full link to the file.
     */
    private fun getPdfList() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface: ApiInterface = retrofit.create(
            ApiInterface::class.java
        )
        apiInterface.broucherIndex().enqueue(object : Callback<BroucherResponse> {
            override fun onResponse(
                call: Call<BroucherResponse>, response: Response<BroucherResponse>
            ) {
                if (response.isSuccessful) {
                    // The body is assumed non-null on a successful reply; a null body throws here.
                    val responseList = response.body()!!.response
                    val rcvPdfListAdapter = RcvPdfListAdapter(this@SalesmanHomeActivity,
                        responseList,
                        object : RcvPdfListAdapter.OnPdfClickListner {
                            // The link is the base URL with the brochure's file path appended, so
                            // file must be relative to baseUrl.
                            override fun onPdfClick(position: Int, broucher: Broucher) {
                                // The list sits inside the drawer, so the drawer is closed before
                                // the viewer opens.
                                binding.drawer.closeDrawer(Gravity.START)
                                startActivity(
                                    Intent(
                                        this@SalesmanHomeActivity, ViewPdfActivity::class.java
                                    ).putExtra("link", ServerData.singleton.baseUrl + broucher.file)
                                )
                            }
                        })
                    // Fixed size tells the RecyclerView that changes to the adapter's contents do
                    // not change its own size.
                    binding.rcvPdfListContainer.setHasFixedSize(true)
                    binding.rcvPdfListContainer.adapter = rcvPdfListAdapter
                    // A view cache as large as the item count keeps every row's view once it
                    // scrolls off, so rows returning on screen are not rebound.
                    binding.rcvPdfListContainer.setItemViewCacheSize(rcvPdfListAdapter.itemCount)
                } else {
                    // A non-2xx reply is only logged; the drawer list stays empty.
                    Log.e("zzzz", "onFailure: " + response.message())
                }
            }

            override fun onFailure(call: Call<BroucherResponse>, t: Throwable) {
                // A network failure shows the throwable's message, which may be null and then
                // shows as an empty toast.
                Toast.makeText(this@SalesmanHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the home slider images; each entry's image path is appended to baseUrl and given an
     * empty title.
     */
    private fun getSliderList() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface: ApiInterface = retrofit.create(
            ApiInterface::class.java
        )
        apiInterface.sliderIndex().enqueue(object : Callback<SliderResponse> {
            override fun onResponse(
                call: Call<SliderResponse>, response: Response<SliderResponse>
            ) {
                // Every reply is logged at error level with its HTTP message, successful or not.
                Log.e("zzzz", "onResponse: " + response.message())
                if (response.isSuccessful) {
                    val responseList = response.body()!!.response
                    val autoImageList = ArrayList<ImageSlidesModel>()
                    // Order is kept, so the slider shows images in the order the server lists
                    // them; an empty list gives the slider no images.
                    for (slider in responseList) {
                        autoImageList.add(
                            ImageSlidesModel(ServerData.singleton.baseUrl + slider.image, "")
                        )
                    }
                    // FIT scales each image to fit inside the slider's bounds.
                    binding.contentDealerHome.autoImageSlider.setImageList(
                        autoImageList, ImageScaleType.FIT
                    )
                    // The default animation is applied after the image list has been set.
                    binding.contentDealerHome.autoImageSlider.setDefaultAnimation()

                } else {
                    // On a non-2xx reply the slider is never given a list and only the message is
                    // logged.
                    Log.e("zzzz", "onFailure: " + response.message())
                }
            }

            override fun onFailure(call: Call<SliderResponse>, t: Throwable) {
                // Network failure is reported with a toast only; nothing here retries the request.
                Toast.makeText(this@SalesmanHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
