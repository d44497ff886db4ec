// Stand-in for the com.codebyashish auto image slider's ImageScaleType; only the constant the app uses.
package com.codebyashish.autoimageslider.Enums;

public enum ImageScaleType {
    FIT
}
