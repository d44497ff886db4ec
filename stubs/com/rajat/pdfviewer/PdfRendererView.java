// Stand-in for com.rajat.pdfviewer 1.x PdfRendererView; only what ViewPdfActivity calls.
// Downloads the PDF on a background thread (HttpURLConnection) into the cache dir, renders its pages with
// android.graphics.pdf.PdfRenderer and shows them as a vertical list of ImageViews in a ScrollView.
// Status callbacks are delivered on the main thread.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfRendererView extends FrameLayout {

    public interface StatusCallBack {
        default void onDownloadStart() {}
        default void onDownloadProgress(int progress, long downloadedBytes, Long totalBytes) {}
        default void onDownloadSuccess() {}
        default void onError(Throwable error) {}
        default void onPageChanged(int currentPage, int totalPage) {}
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScrollView scrollView;
    private final LinearLayout pages;
    private StatusCallBack statusListener;
    private int pageCount;
    private int shownPage;

    public PdfRendererView(Context context) {
        this(context, null);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> reportVisiblePage());
    }

    public void setStatusListener(StatusCallBack listener) {
        statusListener = listener;
    }

    /**
     * Quality and engine are ignored: pages are always drawn at the view's width, or the screen
     * width before layout, whereas the library scales its rendering by the chosen quality.
     */
    public void initWithUrl(String url, PdfQuality quality, PdfEngine engine) {
        pages.removeAllViews();
        pageCount = 0;
        shownPage = 0;
        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        final File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(() -> {
            try {
                ui(() -> { if (statusListener != null) statusListener.onDownloadStart(); });
                download(url, file);
                ui(() -> { if (statusListener != null) statusListener.onDownloadSuccess(); });
                render(file, width);
            } catch (Throwable t) {
                ui(() -> { if (statusListener != null) statusListener.onError(t); });
            }
        }, "PdfRendererView").start();
    }

    private void download(String url, File file) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setInstanceFollowRedirects(true);
        try {
            int code = conn.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
            long length = conn.getContentLengthLong();
            Long total = length >= 0 ? length : null;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total != null && total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long d = done;
                        ui(() -> { if (statusListener != null) statusListener.onDownloadProgress(percent, d, total); });
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Every page is rendered up front into a full-width bitmap kept in memory, whereas the library
     * renders pages in a scrolling list as they come into view.
     */
    private void render(File file, int width) throws IOException {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            final int total = renderer.getPageCount();
            for (int i = 0; i < total; i++) {
                Bitmap bitmap;
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                final Bitmap pageBitmap = bitmap;
                ui(() -> addPage(pageBitmap, total));
            }
        }
    }

    private void addPage(Bitmap bitmap, int total) {
        pageCount = total;
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        pages.addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (pages.getChildCount() == 1) {
            shownPage = 1;
            if (statusListener != null) statusListener.onPageChanged(1, total);
        }
    }

    /** Reports the page at the top of the visible area when it changes (pages counted from 1). */
    private void reportVisiblePage() {
        int y = scrollView.getScrollY();
        int page = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getTop() <= y) page = i + 1;
        }
        if (page > 0 && page != shownPage) {
            shownPage = page;
            if (statusListener != null) statusListener.onPageChanged(page, pageCount);
        }
    }

    private void ui(Runnable action) {
        main.post(action);
    }
}
