/*
 * Holds one checkable entry: a `tanim` text, a `kademe` number, an `eposta` text, an `adSoyad`
 * text and a checked flag that starts false. It is Serializable, so the whole entry can pass
 * through Java serialization. getChcBoxText builds one display string from two of its fields.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;

public class TaskModel implements Serializable {

    private String tanim;
    private Integer kademe;
    private String eposta;
    private String adSoyad;
    private boolean isChecked = false;

    public TaskModel() {
    }

    /**
     * Sets all five fields at once. The no-argument constructor instead leaves every field null
     * and the flag false.
     */
    public TaskModel(String tanim, Integer kademe, String eposta, String adSoyad, boolean isChecked){
        this.tanim = tanim;
        this.kademe = kademe;
        this.eposta = eposta;
        this.isChecked = isChecked;
        this.adSoyad = adSoyad;

    }

    public String getAdSoyad() {
        return adSoyad;
    }

    public void setAdSoyad(String adSoyad) {
        this.adSoyad = adSoyad;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public String getTanim() {
        return tanim;
    }

    public void setTanim(String tanim) {
        this.tanim = tanim;
    }

    public Integer getKademe() {
        return kademe;
    }

    public void setKademe(Integer kademe) {
        this.kademe = kademe;
    }

    public String getEposta() {
        return eposta;
    }

    public void setEposta(String eposta) {
        this.eposta = eposta;
    }

    /**
     * Joins `tanim` and `eposta` with a spaced colon, so "A" and "b@c" give "A : b@c". A null
     * field prints as the text null.
     */
    public String getChcBoxText() {
        return tanim + " : " + eposta;
    }
}
