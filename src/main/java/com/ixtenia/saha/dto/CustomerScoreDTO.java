/*
 * Groups one scoring record: a date and a scorer as text, an average, and the list of individual
 * score details.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerScoreDTO {
    private String date;
    private String scorePerson;
    /**
     * The average is stored as given and is not computed from the scores list.
     */
    private double avarage;
    private List<CustomerScoreDetailDTO> scores;

    public CustomerScoreDTO(){
        super();
        scores = new ArrayList<>();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScorePerson() {
        return scorePerson;
    }

    public void setScorePerson(String scorePerson) {
        this.scorePerson = scorePerson;
    }

    public CustomerScoreDTO(String _date, String _scorePerson) {
        // This constructor also creates the empty list, so both constructors leave scores
        // non-null.
        scores = new ArrayList<>();
        this.date = _date;
        this.scorePerson = _scorePerson;
    }

    public List<CustomerScoreDetailDTO> getScores() {
        return scores;
    }

    public void setScores(List<CustomerScoreDetailDTO> scores) {
        this.scores = scores;
    }

    public double getAvarage() {
        return avarage;
    }

    public void setAvarage(double avarage) {
        this.avarage = avarage;
    }
}
