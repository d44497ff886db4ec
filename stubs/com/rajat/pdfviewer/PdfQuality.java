// Stand-in for com.rajat.pdfviewer 1.x PdfQuality; only the constant the app uses.
package com.rajat.pdfviewer;

public enum PdfQuality {
    NORMAL
}
