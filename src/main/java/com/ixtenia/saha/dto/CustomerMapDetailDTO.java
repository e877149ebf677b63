/*
 * Holds detail data for one customer: average figures, score and comment text, an id with visit
 * and favorite flags, and a list of brochure thumbnails. Every field is plain storage, and none is
 * computed from another. Values arrive already formatted by whoever fills the object.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapDetailDTO {

    /**
     * The annual and period averages are whole ints, while the score average is a String, so any
     * rounding or formatting happens before the setter is called.
     */
    private int annualAverage;
    private int periodAverage;
    private String scoreAverage;
    private String scoreDesc;
    private String comment;
    private String commentPerson;
    private String commentPersonTitle;
    private String commentScore;
    private int scoreCount;
    /**
     * The comment date is kept as text, not a Date, so its format is whatever the producer chose.
     */
    private String commentDate;
    /**
     * The monthly averages are separate values and are not derived from annualAverage or
     * periodAverage.
     */
    private int annualAverageMontly;
    private int periodAverageMontly;
    /**
     * Defaults to 0 when no id is set; the three booleans below likewise default to false.
     */
    private long sdeId;
    private boolean sdeOnVisit;
    private boolean favorite;
    private boolean existOrNot;

    private List<InsertThumbnailDTO> brochures;

    public CustomerMapDetailDTO() {
        super();
        // Starts with an empty list, so getBrochures returns a usable list before any setter runs.
        // setBrochures stores the given reference, so the caller's list is shared with this
        // object.
        brochures = new ArrayList<>();
    }

    public List<InsertThumbnailDTO> getBrochures() {
        return brochures;
    }

    public void setBrochures(List<InsertThumbnailDTO> brochures) {
        this.brochures = brochures;
    }

    public boolean isSdeOnVisit() {
        return sdeOnVisit;
    }

    public void setSdeOnVisit(boolean sdeOnVisit) {
        this.sdeOnVisit = sdeOnVisit;
    }

    public int getAnnualAverage() {
        return annualAverage;
    }

    public void setAnnualAverage(int annualAverage) {
        this.annualAverage = annualAverage;
    }

    public int getPeriodAverage() {
        return periodAverage;
    }

    public void setPeriodAverage(int periodAverage) {
        this.periodAverage = periodAverage;
    }

    public String getScoreAverage() {
        return scoreAverage;
    }

    public void setScoreAverage(String scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentPerson() {
        return commentPerson;
    }

    public void setCommentPerson(String commentPerson) {
        this.commentPerson = commentPerson;
    }

    public String getCommentPersonTitle() {
        return commentPersonTitle;
    }

    public void setCommentPersonTitle(String commentPersonTitle) {
        this.commentPersonTitle = commentPersonTitle;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public int getAnnualAverageMontly() {
        return annualAverageMontly;
    }

    public void setAnnualAverageMontly(int annualAverageMontly) {
        this.annualAverageMontly = annualAverageMontly;
    }

    public int getPeriodAverageMontly() {
        return periodAverageMontly;
    }

    public void setPeriodAverageMontly(int periodAverageMontly) {
        this.periodAverageMontly = periodAverageMontly;
    }

    public long getSdeId() {
        return sdeId;
    }

    public void setSdeId(long sdeId) {
        this.sdeId = sdeId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isExistOrNot() {
        return existOrNot;
    }

    public void setExistOrNot(boolean existOrNot) {
        this.existOrNot = existOrNot;
    }
}
