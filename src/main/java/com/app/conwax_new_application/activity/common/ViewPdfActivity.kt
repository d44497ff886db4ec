/*
 * Shows a PDF downloaded from the URL passed in the launching intent's "link" extra, using the
 * pdfviewer library's PdfRendererView with its internal engine at normal quality. onCreate
 * inflates the view binding, tints the status bar, makes the back icon close the screen, then
 * starts the load and raises a loading overlay. The overlay is hidden again by the renderer's
 * status callback once a page is reported or the load fails.
 */
package com.app.conwax_new_application.activity.common

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.conwax_new_application.R
import com.app.conwax_new_application.databinding.ActivityViewPdfBinding
import com.app.conwax_new_application.utils.ServerData
import com.rajat.pdfviewer.PdfEngine
import com.rajat.pdfviewer.PdfQuality
import com.rajat.pdfviewer.PdfRendererView

class ViewPdfActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewPdfBinding
    private var link = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPdfBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        ServerData.singleton.setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.ivBack.setOnClickListener { finish() }

        // The intent must carry extras, because the !! throws otherwise. A missing "link" key
        // gives a null string, which toString() turns into the text "null", and that is then
        // passed to the viewer as the URL.
        link = intent.extras!!.getString("link").toString()
        binding.pdfView.initWithUrl(link,
            PdfQuality.NORMAL,PdfEngine.INTERNAL)

        // The overlay is raised after the load has started and is cleared only in onPageChanged or
        // onError. If neither callback fires, it stays on screen.
        binding.mainDialogLayout.loadingView.visibility = View.VISIBLE
        Log.e("zzzz", "onCreate: $link", )
        binding.pdfView.setStatusListener(object : PdfRendererView.StatusCallBack {
            override fun onPageChanged(currentPage: Int, totalPage: Int) {
                super.onPageChanged(currentPage, totalPage)
                binding.mainDialogLayout.loadingView.visibility = View.GONE
            }
            override fun onError(error: Throwable) {
                super.onError(error)
                binding.mainDialogLayout.loadingView.visibility = View.GONE
            }
            // The download callbacks only call their defaults and leave the overlay alone, so
            // progress is not shown on screen.
            override fun onDownloadProgress(
                progress: Int,
                downloadedBytes: Long,
                totalBytes: Long?
            ) {
                super.onDownloadProgress(progress, downloadedBytes, totalBytes)
            }
            override fun onDownloadSuccess() {
                super.onDownloadSuccess()
            }
            override fun onDownloadStart() {
                super.onDownloadStart()
            }
        })

    }
}
