/*
 * Mutable carrier for one share. title, desc and link come from the constructor, while the two
 * bitmaps are added later and stay null until then. setScreenBitMap renders a view into a new
 * bitmap that this object holds. The logo is only stored here and never drawn.
 */
package com.gardemex.brivevik.dto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * What one share sends: title, description and link, an optional logo for the link card, and an
 * optional picture of the screen. When the screen picture is set it is shared instead of the link.
 */
public class DtoShare {
    private String title;
    private String desc;
    private String link;
    private Bitmap logoBitmap;
    private Bitmap bitmap;

    public DtoShare(String title, String desc, String link) {
        this.title = title;
        this.desc = desc;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Same field as setDesc.
     */
    public void setDescription(String description) {
        this.desc = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    /**
     * Stored in logoBitmap and read back with getLogoBitmap, despite the shorter setter name.
     */
    public void setLogo(Bitmap logo) {
        this.logoBitmap = logo;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Draws view, at its current size, into a new bitmap that becomes the shared picture.
     */
    public void setScreenBitMap(View view) {
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 view
        // needs about 8 MB.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        view.draw(canvas);
        this.bitmap = screen;
    }
}
