/*
 * Holds the data for one share. The constructors and setters turn empty or null text into "", and
 * content falls back to the title.
 */
package com.loopeer.android.apps.startuptools.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ShareContent {
    public String id;
    public String title;
    public String content;
    public String url;
    public String link;
    public Bitmap logo;

    public ShareContent(String id, String title, String url, String link, String content) {
        this.id = TextUtils.isEmpty(id) ? "" : id;
        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.url = TextUtils.isEmpty(url) ? "" : url;
        this.link = TextUtils.isEmpty(link) ? "" : link;
        // The title has already been normalized by this point. So null content with title "X"
        // gives "X", and when both are empty, content ends up "".
        this.content = TextUtils.isEmpty(content) ? title : content;
    }

    /**
     * Uses a Bitmap logo instead of a url string, and leaves url null.
     */
    public ShareContent(String id, String title, Bitmap logo, String link, String content) {
        this.id = TextUtils.isEmpty(id) ? "" : id;
        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.logo = logo;
        this.link = TextUtils.isEmpty(link) ? "" : link;
        this.content = TextUtils.isEmpty(content) ? title : content;
    }

    public void setId(String id) {
        this.id = TextUtils.isEmpty(id) ? "" : id;
    }

    public void setTitle(String title) {
        this.title = TextUtils.isEmpty(title) ? "" : title;
    }

    public void setUrl(String url) {
        this.url = TextUtils.isEmpty(url) ? "" : url;
    }

    public void setLink(String link) {
        this.link = TextUtils.isEmpty(link) ? "" : link;
    }

    /**
     * Falls back to the current title, so call setTitle first when both are changing.
     */
    public void setContent(String content) {
        this.content = TextUtils.isEmpty(content) ? title : content;
    }

    /**
     * Applies no defaults, so every field stays null until a setter runs.
     */
    public ShareContent() {
    }

}
