/*
 * Holds one top-level score entry with its description, score text and a list of per-item details
 * of the detail-manager type.
 */
package com.ixtenia.saha.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class CustomerScoreManagerDTO {
    private String description;
    private String scoreDescription;
    /**
     * Hidden from JSON through the field annotation, as is scoreDbl below. Serialized output
     * therefore carries the String score but not the id or the double.
     */
    @JsonIgnore
    private long id;
    private List<CustomerScoreDetailManagerDTO> detail;
    private String score;

    @JsonIgnore
    private double scoreDbl;

    public CustomerScoreManagerDTO() {
        super();
        // Starts with an empty detail list, so getDetail returns null only after setDetail is
        // given null.
        detail = new ArrayList<>();
    }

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

    public List<CustomerScoreDetailManagerDTO> getDetail() {
        return detail;
    }

    public void setDetail(List<CustomerScoreDetailManagerDTO> detail) {
        this.detail = detail;
    }

    public double getScoreDbl() {
        return scoreDbl;
    }

    public void setScoreDbl(double scoreDbl) {
        this.scoreDbl = scoreDbl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
