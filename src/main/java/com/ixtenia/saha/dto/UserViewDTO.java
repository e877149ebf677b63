package com.ixtenia.saha.dto;

/**
 * The signed-in user as the server describes it: id, Base64 picture, job title, the lowest app
 * version code allowed and whether the password must be changed first.
 */
public class UserViewDTO extends BaseDTO {
    private long id;
    private String picture;
    private String jobDescription;
    private int minAndroidVersion;
    private boolean passShouldChange;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public int getMinAndroidVersion() {
        return minAndroidVersion;
    }

    public void setMinAndroidVersion(int minAndroidVersion) {
        this.minAndroidVersion = minAndroidVersion;
    }

    public boolean isPassShouldChange() {
        return passShouldChange;
    }

    public void setPassShouldChange(boolean passShouldChange) {
        this.passShouldChange = passShouldChange;
    }
}
