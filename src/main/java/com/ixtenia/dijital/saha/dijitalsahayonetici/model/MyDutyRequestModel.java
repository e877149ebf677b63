package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

/**
 * Completion of one of the user's duties: the duty id, an optional Base64 photo ("" when none)
 * and the user's comment.
 */
public class MyDutyRequestModel {

    private long id;
    private String photo;
    private String comment;

    public MyDutyRequestModel(long id, String photo, String comment) {
        this.id = id;
        this.photo = photo;
        this.comment = comment;
    }

    public long getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getComment() {
        return comment;
    }
}
