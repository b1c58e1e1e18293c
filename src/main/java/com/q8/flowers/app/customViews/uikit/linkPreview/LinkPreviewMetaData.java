package com.q8.flowers.app.customViews.uikit.linkPreview;

/**
 * What a web page says about itself: its title, description, preview image and canonical URL.
 */
public class LinkPreviewMetaData {
    private String url;
    private String imageurl;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
