/*
 * Uploads a photo as base64 text: the constructor wraps the string in a PictureDTO, and getBody
 * sends that DTO as JSON to the photo-base64 path.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.saha.dto.PictureDTO;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostPicture implements IPost {
    /**
     * Package-private and non-final, so classes in this package can replace the DTO before the
     * body is built.
     */
    PictureDTO dto;

    public PostPicture(String base64Image) {
        dto = new PictureDTO(base64Image);
    }

    @Override
    public String getBody() {
        return StringHelper.objectToJson(dto);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public String getSuffix() {
        return "api/file/photo-base64";
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
