// Stand-in for com.rajat.pdfviewer 1.x PdfEngine; only the constant the app uses.
package com.rajat.pdfviewer;

public enum PdfEngine {
    INTERNAL
}
