/*
 * Holds one scored item with its group, description, score text and score description, plus an id
 * and a numeric score that stay out of JSON.
 */
package com.ixtenia.saha.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class CustomerScoreDetailManagerDTO {
    private String groupDesc;
    private String description;
    private String scoreDescription;
    /**
     * JsonIgnore on the field drops the whole id property from Jackson JSON, even though its
     * getter and setter are public. scoreDbl below is hidden the same way, so only the String
     * score is sent.
     */
    @JsonIgnore
    private long id;
    private String score;
    @JsonIgnore
    private double scoreDbl;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public double getScoreDbl() {
        return scoreDbl;
    }

    public void setScoreDbl(double scoreDbl) {
        this.scoreDbl = scoreDbl;
    }
}
