/*
 * One database child, filled by FirebaseUI through the empty constructor. imageUrl stays null when
 * the child lacks that key.
 */
package com.telbeno.photos.model;

/**
 * One child of a category's database node: the URL of an image.
 */
public class ImageModel {

    private String imageUrl;

    public ImageModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
