// Stand-in for the com.codebyashish auto image slider's ImageSlidesModel; only what the app calls.
package com.codebyashish.autoimageslider.Models;

public class ImageSlidesModel {
    final String imageUrl;
    final String title;

    public ImageSlidesModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() { return imageUrl; }

    public String getTitle() { return title; }
}
