/*
 * Pairs one free-text comment with a list of CustomerScoreRequestDTO score entries, so both travel
 * as one object.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.ixtenia.saha.dto.CustomerScoreRequestDTO;

import java.util.List;

public class RequestCustomerGiveScoreModel {
    private String comment;
    private List<CustomerScoreRequestDTO> scoreList;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<CustomerScoreRequestDTO> getScoreList() {
        return scoreList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setScoreList(List<CustomerScoreRequestDTO> scoreLst) {
        this.scoreList = scoreLst;
    }
}
