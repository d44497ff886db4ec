/*
 * Plays a timed zoom, slide and fade animation on the background image, logo and text while, in
 * parallel, it loads app settings and decides which screen to open next. When a connection is
 * present, getServersData fetches JSON from the URL returned by the native serverData() and stores
 * the settings in ServerData.singleton. It then either shows a blocking update dialog or, after a
 * one-second delay, runs checkToken. checkToken opens LoginActivity, NotificationActivity or a
 * role-specific home screen. Navigation does not wait for the animation, and a missing connection
 * or a failed settings request shows a sheet that cannot be dismissed.
 */
package com.app.conwax_new_application.activity.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.app.conwax_new_application.R
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ActivitySplashBinding
import com.app.conwax_new_application.response.ApiResponse
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.InternetConnection
import com.app.conwax_new_application.utils.ServerData

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps only the view binding as state; everything after onCreate is driven by the Volley, Handler
 * and Retrofit callbacks, which all run on the main thread.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(
            window,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        // versionName can be null, in which case the version label is simply left blank.
        val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
        val version = pInfo?.versionName
        binding.txtAppVersion.text = version
        // Zoom Image Code
        val scaleXWallpaper =
            ObjectAnimator.ofFloat(binding.img, "scaleX", 10f, 1.3f).setDuration(800)
        // Opening phase: the wallpaper shrinks from 10x to 1.3x over 800 ms while the logo grows
        // from 0 to 1.3x over 600 ms, so both overshoot their final size.
        val scaleYWallpaper =
            ObjectAnimator.ofFloat(binding.img, "scaleY", 10f, 1.3f).setDuration(800)
        val scaleXLogo = ObjectAnimator.ofFloat(binding.logo, "scaleX", 0f, 1.3f).setDuration(600)
        val scaleYLogo = ObjectAnimator.ofFloat(binding.logo, "scaleY", 0f, 1.3f).setDuration(600)

        // Rollback Animation
        val scaleXTryWallpaper =
            ObjectAnimator.ofFloat(binding.img, "scaleX", 1.3f, 1f).setDuration(600)
        // Settle phase: the wallpaper and logo both ease back from the 1.3x overshoot to their
        // natural 1x scale over 600 ms.
        val scaleYTryWallpaper =
            ObjectAnimator.ofFloat(binding.img, "scaleY", 1.3f, 1f).setDuration(600)
        val scaleXTryLogo =
            ObjectAnimator.ofFloat(binding.logo, "scaleX", 1.3f, 1f).setDuration(600)
        val scaleYTryLogo =
            ObjectAnimator.ofFloat(binding.logo, "scaleY", 1.3f, 1f).setDuration(600)
        // Slide up Logo and All text
        val wallpaperSlideUp = ObjectAnimator.ofFloat(binding.img, "translationY", -50f)
            .setDuration(800)
        // With a single value, translationY animates from the view's current offset to -50 px, so
        // every slide starts wherever the view happens to be.
        val logoSlideUp = ObjectAnimator.ofFloat(binding.logo, "translationY", -50f)
            .setDuration(800)
        val txtSlideUp = ObjectAnimator.ofFloat(binding.text, "translationY", -50f).setDuration(800)

        // Fade in Animation
        val fadeInText = ObjectAnimator.ofFloat(binding.text, "alpha", 0f, 1f).setDuration(600)

        // Reverse on exit animation
        val txtSlideDown = ObjectAnimator.ofFloat(binding.text, "translationY", 0f).setDuration(800)
        val fadeOutText = ObjectAnimator.ofFloat(binding.text, "alpha", 1f, 0f).setDuration(400)

        // Animating back to 0 returns the view to its laid-out position and undoes the earlier -50
        // px slide.
        val wallpaperSlideDown =
            ObjectAnimator.ofFloat(binding.img, "translationY", 0f).setDuration(800)
        val logoSlideDown = ObjectAnimator.ofFloat(binding.logo, "translationY", 0f).setDuration(800)

        // The wallpaper jumps to scale 0 and then grows to 10x, while the logo shrinks from 1x to
        // 0, which gives the exit a zoom-through effect.
        val exitWallpaperX = ObjectAnimator.ofFloat(binding.img, "scaleX", 0f, 10f).setDuration(600)
        val exitWallpaperY = ObjectAnimator.ofFloat(binding.img, "scaleY", 0f, 10f).setDuration(600)
        val exitLogoScaleX = ObjectAnimator.ofFloat(binding.logo, "scaleX", 1f, 0f).setDuration(600)
        val exitLogoScaleY = ObjectAnimator.ofFloat(binding.logo, "scaleY", 1f, 0f).setDuration(600)
        val set = AnimatorSet()
        // Timeline worked through in ms: wallpaper zoom 0–800; logo zoom 200–800; settle 800–1400;
        // wallpaper and logo slide-up 1400–2200; text fade-in 1400–2000 and text slide-up
        // 1400–2200; text slide-down 3000–3800 with fade-out 3000–3400; wallpaper and logo
        // slide-down 3400–4200; exit zoom 4200–4800.
        set.play(scaleXWallpaper).with(scaleYWallpaper)
        set.play(scaleXLogo).with(scaleYLogo).after(200)
        set.play(scaleXTryWallpaper).with(scaleYTryWallpaper).with(scaleXTryLogo).with(scaleYTryLogo)
            .after(scaleXLogo)
        set.play(wallpaperSlideUp).with(logoSlideUp).after(scaleYTryLogo)
        // Two after() calls mean the text waits for both conditions, so the fixed 300 ms delay is
        // already over when the settle phase ends at 1400.
        set.play(fadeInText).after(scaleYTryLogo).after(300)
        set.play(txtSlideUp).after(scaleYTryLogo).after(300)
        // Fixed delays measured from the start of the set drive the exit phases, so they run at
        // the same times however long the network calls take.
        set.play(txtSlideDown).after(3000).with(fadeOutText)
        set.play(wallpaperSlideDown).with(logoSlideDown).after(3400)
        set.play(exitWallpaperX).with(exitWallpaperY).with(exitLogoScaleX).with(exitLogoScaleY)
            .after(4200)
        set.start()
        // The settings request only starts when a connection is present; otherwise the sheet is
        // made non-cancelable, so neither back nor an outside touch can dismiss it.
        if (InternetConnection.checkConnection(this)) {
            getServersData()
        } else {
            val internetBottomSheetDialog = InternetBottomSheetDialog.getInstance()
            internetBottomSheetDialog.isCancelable = false
            internetBottomSheetDialog.show(supportFragmentManager, "Dialog")
        }
    }

    /**
     * Fetches the settings with a Volley GET request. Every field is read with getBoolean or
     * getString, so a missing key throws and ends in the catch block's toast, leaving the user on
     * the splash screen. If "success" is false, nothing happens and no screen is opened.
     */
    private fun getServersData() {
        val settingRequest = StringRequest(
            Request.Method.GET, serverData(), { response ->
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.getBoolean("success")) {
                        val data = jsonObject.getJSONObject("data")
                        // All fields are stored in the shared singleton before either branch runs,
                        // so any code that reads ServerData afterwards sees this response's
                        // values.
                        ServerData.singleton.isUpdate = data.getBoolean("isUpdate")
                        ServerData.singleton.privacyUrl = data.getString("privacyUrl")
                        ServerData.singleton.baseUrl = data.getString("baseUrl")
                        ServerData.singleton.baseApiUrl = data.getString("baseApiUrl")
                        ServerData.singleton.pdfBaseUrl = data.getString("pdfBaseUrl")
                        ServerData.singleton.pdfThumbBaseUrl = data.getString("pdfThumbBaseUrl")
                        if (ServerData.singleton.isUpdate) {
                            // Passes the raw response along, because updateDialog parses it again
                            // for its "updateapp" object; checkToken is never reached in this
                            // branch.
                            updateDialog(response)
                        } else {
                            // Postponed by 1000 ms on the main looper, which keeps the splash
                            // visible briefly even when the settings arrive quickly.
                            Handler(Looper.getMainLooper()).postDelayed({ checkToken() }, 1000)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("zzzz", "getServersData: ${e.message}")
                    Toast.makeText(this@SplashActivity, "Something Wrong", Toast.LENGTH_SHORT).show()
                }
            },
            {
                Log.e("zzzz", "getServerData: ${it.toString()}")
                // The settings could not be fetched, so the start cannot go on; the same sheet as
                // for no connection tells so and lets the user close the app.
                InternetBottomSheetDialog.getInstance().apply {
                    isCancelable = false
                }.show(supportFragmentManager, "Dialog")
            })
        // Creates a new queue for this single request instead of reusing a shared one.
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(settingRequest)
    }

    /**
     * Reads the token stored under "userToken" in the preferences file named by userTokenKey. The
     * default of "" means getString cannot return null here, so the non-null assertion holds. An
     * empty token goes straight to login without any network call.
     */
    private fun checkToken() {
        val sharedPreferences =
            getSharedPreferences(ServerData.singleton.userTokenKey, MODE_PRIVATE)
        val token = sharedPreferences.getString("userToken", "")
        // Logs only whether a token exists, never the token itself.
        Log.e("zzzz", "checkToken: " + if (token.isNullOrEmpty()) "no token" else "token present")
        ServerData.singleton.userTokenValue = token!!
        if ("" == token) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            // Retrofit delivers these callbacks on the main thread, so the UI can be updated and
            // activities started directly inside them.
            RetrofitClient.getInstance().create(ApiInterface::class.java).checkToken(token)
                .enqueue(object : Callback<ApiResponse> {
                    override fun onResponse(
                        call: Call<ApiResponse>,
                        response: Response<ApiResponse>
                    ) {
                        if (response.isSuccessful) {
                            // An error value of 0 means the token was accepted; any other value is
                            // treated as rejected.
                            if (response.body()!!.error == 0) {
                                val extras = intent.extras
                                // A "test" extra in the launching intent opens only
                                // NotificationActivity, whose back opens the role's home screen.
                                if (extras != null && extras.containsKey("test")) {
                                    startActivity(
                                        Intent(
                                            this@SplashActivity,
                                            NotificationActivity::class.java
                                        ).putExtra("isFrom", "Splash")
                                    )
                                    finish()
                                    return
                                }
                                val loginSharedPref =
                                    getSharedPreferences(
                                        ServerData.singleton.userLoginKey,
                                        MODE_PRIVATE
                                    )
                                // The role comes from a separate preferences file named by
                                // userLoginKey. Only "3", "5" and "6" start a home screen; any
                                // other value, including a missing role read as "", starts
                                // nothing, yet finish() below still closes the splash.
                                when (loginSharedPref.getString("role_id", "")) {

                                    "3" -> {
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                SalesmanHomeActivity::class.java
                                            )
                                        )
                                    }

                                    "5" -> {
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                DealerHomeActivity::class.java
                                            )
                                        )
                                    }

                                    "6" -> {
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                WorkerHomeActivity::class.java
                                            )
                                        )
                                    }
                                }
                                finish()
                            } else {
                                // Clearing the stored token makes the next launch go straight to
                                // LoginActivity at the empty-token check.
                                val editor = sharedPreferences.edit()
                                editor.putString("userToken", "")
                                editor.apply()
                                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                                finish()
                            }
                        } else {
                            Log.e("zzzz", "onFailure: ${response.body()?.msg ?: response.message()}")
                            // A refused token check (e.g. unauthorized) is handled as a rejected token.
                            sharedPreferences.edit().putString("userToken", "").apply()
                            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                            finish()
                        }
                    }

                    // A transport failure such as no network or a timeout shows only a toast; the
                    // token is kept and no screen is opened, so the user stays on the splash.
                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        Toast.makeText(this@SplashActivity, t.message, Toast.LENGTH_SHORT).show()
                        Log.e("zzzz", "onFailure: ${t.message}")
                    }
                })
        }
    }

    /**
     * Requires an "updateapp" object with both "message" and "app_bundle" keys, otherwise a
     * JSONException ends in a toast. The dialog cannot be cancelled, so its update button is the
     * only exit, and that button calls finishAffinity to close every activity in this task.
     */
    private fun updateDialog(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val success = jsonObject.getBoolean("success")
            if (success) {
                val jsonObjectData = jsonObject.getJSONObject("updateapp")
                val msg = jsonObjectData.getString("message")
                // Only read to require the key; the value is not used
                jsonObjectData.getString("app_bundle")
                val builder = AlertDialog.Builder(this@SplashActivity)
                val inflater = layoutInflater
                val dialogView: View =
                    inflater.inflate(R.layout.update_alert_dialog_layout, null)
                val subMsg = dialogView.findViewById<View>(R.id.subMsg) as TextView
                val update = dialogView.findViewById<View>(R.id.txtUpdate) as TextView
                builder.setView(dialogView)
                subMsg.text = msg
                val alertDialog = builder.create()
                update.setOnClickListener {
                    alertDialog.dismiss()
                    finishAffinity()
                }
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                // Requested before show(), because the AlertDialog installs its content when it is
                // first shown and window features must be set before that happens.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The transparent window background lets the inflated layout's own shape and
                // background show without the default dialog frame.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.setGravity(Gravity.CENTER)
                alertDialog.show()
            }
        } catch (e: JSONException) {
            Toast.makeText(this@SplashActivity, "Something Wrong", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        // Loads the native library that provides serverData().
        init {
            // Runs when the class is initialised, so the native library is loaded before any
            // instance can call serverData().
            System.loadLibrary("conwax_new_application")
        }
    }

    /**
     * Implemented in the loaded native library; its return value is used as the URL for the
     * settings request.
     */
    external fun serverData(): String

}
