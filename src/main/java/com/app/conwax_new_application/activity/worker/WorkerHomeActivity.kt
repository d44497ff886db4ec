/*
 * Builds the home screen for a logged-in user. onCreate reads the stored name and mobile number
 * from shared preferences and wires the navigation drawer, its logout, change-password and support
 * entries, and the buttons that open the listing screens. It also loads the image slider once if
 * the device is online. onResume re-fetches the point total each time the screen comes to the
 * front. Logout goes through a confirmation dialog and then the logout API, and only a success
 * code wipes the stored session and in-memory session and restarts at the login screen with a
 * fresh task.
 */
package com.app.conwax_new_application.activity.worker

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
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.NotificationActivity
import com.app.conwax_new_application.activity.common.PointsListActivity
import com.app.conwax_new_application.activity.common.ProductListActivity
import com.app.conwax_new_application.databinding.ActivityWorkerHomeBinding
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.response.PointResponse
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

class WorkerHomeActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; every click listener and network callback below reads it,
     * so nothing may touch it before inflation.
     */
    lateinit var binding: ActivityWorkerHomeBinding
    /**
     * Nullable but set in onCreate before any use, which the non-null assertions below depend on.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        drawerToggle = ActionBarDrawerToggle(this, binding.drawer, R.string.drawer_open, R.string.drawer_close)
        binding.drawer.addDrawerListener(drawerToggle!!)
        // Posted rather than called directly, so the toggle's indicator is synced after onCreate
        // returns and the drawer's open or closed state has settled.
        binding.drawer.post {
            drawerToggle!!.syncState()
        }
        // Missing keys fall back to an empty string, so a device with no stored login shows blank
        // text instead of failing. The same name fills both the header label and the drawer.
        val userPref = getSharedPreferences(ServerData.singleton.userLoginKey, MODE_PRIVATE)
        val name = userPref.getString("name","")
        val mobileNo = userPref.getString("mobile_num","")
        binding.contentDealerHome.txtRole.text = name
        binding.txtName.text = name
        binding.txtMoNo.text = mobileNo
        binding.contentDealerHome.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(Gravity.START)
        }
        binding.contentDealerHome.ivNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java).putExtra("isFrom","Home"))
        }
        binding.llLogout.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            // Closing the drawer first means the confirmation appears over the plain home content.
            // Only the positive button contacts the server.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Log Out")
            builder.setMessage("Are you sure to log out from Application?")
            builder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            builder.setPositiveButton("Yes, Log Out") { dialog, which ->
                binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.VISIBLE
                val retrofit = RetrofitClient.getInstance()
                val apiInterface = retrofit.create(ApiInterface::class.java)
                apiInterface.logout().enqueue(object : Callback<ApiResponse>{
                    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                        if (response.isSuccessful){
                            val responseBody = response.body()!!
                            // Only error code 0 logs the user out; any other value leaves the
                            // session untouched and shows the server's message.
                            when(responseBody.error){
                                0 -> {
                                    // Clear the stored session before returning to the login screen
                                    val preferences = getSharedPreferences(ServerData.singleton.userTokenKey, MODE_PRIVATE)
                                    val editor = preferences.edit()
                                    editor.putString("userToken", "")
                                    editor.apply()

                                    val userPreferences = getSharedPreferences(ServerData.singleton.userLoginKey, MODE_PRIVATE)
                                    val userEditor = userPreferences.edit()
                                    // Every login field written at sign-in is blanked, so the next
                                    // launch cannot show the previous user's name or mobile number
                                    // on this screen.
                                    userEditor.putString("id", "")
                                    userEditor.putString("name", "")
                                    userEditor.putString("mobile_num", "")
                                    userEditor.putString("email", "")
                                    userEditor.putString("role_id", "")
                                    userEditor.putString("warehouse_id", "")
                                    userEditor.apply()
                                    // The in-memory copies are reset as well, so code that reads
                                    // ServerData instead of preferences also sees the logged-out
                                    // state.
                                    ServerData.singleton.userTokenValue = ""
                                    ServerData.singleton.logedUser = null
                                    val intent = Intent(this@WorkerHomeActivity, LoginActivity::class.java)
                                    // Combining NEW_TASK and CLEAR_TASK removes this activity and
                                    // everything under it, so pressing Back on the login screen
                                    // cannot return to the home screen.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    dialog.dismiss()
                                    binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                                }
                                else -> {
                                    binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                                    Toast.makeText(this@WorkerHomeActivity, responseBody.msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else{
                            // A non-2xx reply is only logged. The user sees no message and the
                            // session stays intact.
                            binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                            Log.e("zzzz", "onFailure: ${response.message()}" )
                        }
                    }
                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        // A transport failure, such as no network or a timeout, hides the overlay
                        // and shows the exception message. The session stays intact.
                        binding.contentDealerHome.mainDialogLayout.loadingView.visibility = View.GONE
                        Toast.makeText(this@WorkerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: ${t.message}" )
                    }

                })
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
        binding.llChangePassword.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            startActivity(Intent(this,ChangePasswordActivity::class.java))
        }
        binding.llSupport.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            val builder = AlertDialog.Builder(this)
            // Inflated with a null parent because the dialog supplies its own container. The
            // custom layout's cardOkay card is the only explicit close control, and
            // setCancelable(true) also lets Back or an outside tap dismiss the dialog.
            val view: View = layoutInflater.inflate(R.layout.dialog_contact_support_layout, null)
            builder.setCancelable(true)
            builder.setView(view)
            val tvExit: CardView = view.findViewById(R.id.cardOkay)
            val alertDialog = builder.create()
            tvExit.setOnClickListener {
                alertDialog.dismiss()
            }
            // Removing the title and making the window background transparent lets the custom
            // layout's own shape and corners show without the default dialog frame.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        // The slider is requested only at creation. When offline, a bottom sheet is shown that
        // Back and outside taps cannot dismiss, and this screen does not retry the request itself.
        if (InternetConnection.checkConnection(this)){
            getSliderList()
        } else{
            val retryBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            retryBottomSheetDialog.isCancelable = false
            retryBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }
        binding.contentDealerHome.txtViewProducts.setOnClickListener {
            startActivity(Intent(this, ProductListActivity::class.java))
        }
        binding.contentDealerHome.txtViewPoints.setOnClickListener {
            startActivity(Intent(this, PointsListActivity::class.java))
        }
        binding.contentDealerHome.txtLiterature.setOnClickListener {
            startActivity(Intent(this, LiteraturesListActivity::class.java))
        }
        binding.contentDealerHome.txtRedeemGifts.setOnClickListener {
            startActivity(Intent(this, GiftsActivity::class.java))
        }
        binding.contentDealerHome.txtYourGifts.setOnClickListener {
            startActivity(Intent(this, RedeemGiftsActivity::class.java))
        }
    }
    /**
     * Runs from onResume, so the total refreshes on the first start and on every return from
     * another screen, such as the points or gifts lists. Two empty strings go to pointsIndex, and
     * total_points is shown as the server sends it, with no formatting. An HTTP error is only
     * logged. A network failure shows a toast.
     */
    private fun getPointStatement() {
        val retrofit = RetrofitClient.getInstance()
        retrofit.create(ApiInterface::class.java).pointsIndex("", "").enqueue(object :
            Callback<PointResponse> {
            override fun onResponse(call: Call<PointResponse>, response: Response<PointResponse>) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    binding.contentDealerHome.txtPoints.text = responseBody!!.total_points
                } else {
                    Log.e("zzzz", "onFailure: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<PointResponse>, t: Throwable) {
                Toast.makeText(this@WorkerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Each image URL is formed by plain string concatenation, with no separator added. A base of
     * "X/" and an image path of "img/1.jpg" give "X/img/1.jpg", so the path must be relative to
     * the base.
     */
    private fun getSliderList() {
        val retrofit = RetrofitClient.getInstance()
        val apiInterface = retrofit.create(ApiInterface::class.java)
        apiInterface.sliderIndex().enqueue(object : Callback<SliderResponse>{
            override fun onResponse(call: Call<SliderResponse>, response: Response<SliderResponse>) {
                Log.e("zzzz", "onResponse: ${response.message()}")
                if (response.isSuccessful){
                    val responseBody= response.body()!!
                    val responseList = responseBody.response
                    val autoImageList = ArrayList<ImageSlidesModel>()
                    for (items in responseList){
                        // The second argument is always an empty string, so no slide carries text.
                        autoImageList.add(ImageSlidesModel(ServerData.singleton.baseUrl + items.image, ""))
                    }
                    // FIT scaling is applied to every slide. An empty response list still reaches
                    // this call and produces a slider with no images.
                    binding.contentDealerHome.autoImageSlider.setImageList(autoImageList, ImageScaleType.FIT)
                    binding.contentDealerHome.autoImageSlider.setDefaultAnimation()
                }else{
                    // An unsuccessful reply is only logged, leaving the slider as it was.
                    Log.e("zzzz", "onFailure: ${response.message()}" )
                }
            }

            override fun onFailure(call: Call<SliderResponse>, t: Throwable) {
                Toast.makeText(this@WorkerHomeActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The point fetch sits here and not in onCreate so that points earned or redeemed on other
     * screens appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getPointStatement()
    }
}
