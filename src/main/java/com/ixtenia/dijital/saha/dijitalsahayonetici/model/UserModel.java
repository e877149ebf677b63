/*
 * Adds a cached Bitmap to UserViewDTO, built from its Base64 picture text. The first call to
 * getPictureImage decodes the picture, and later calls return the stored result while it is
 * non-null.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ixtenia.saha.dto.UserViewDTO;

public class UserModel extends UserViewDTO {

    Bitmap image = null;

    public Bitmap getPictureImage() {

        if (image == null) {
            byte[] decodedString = Base64.decode(getPicture(), Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        }

        return image;
    }


}
