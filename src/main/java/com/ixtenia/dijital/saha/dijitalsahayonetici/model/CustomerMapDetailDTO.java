/*
 * Carries the detail shown for one customer as a Serializable value: annual and period averages
 * with their monthly counterparts, score average and description, the latest comment with its
 * author, title, score and date, the score count, brochure thumbnails, the visit list and several
 * flags. It only stores and returns values; averages are ints, while score and date fields stay as
 * text that nothing here parses.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerMapDetailDTO implements Serializable{

    /**
     * The averages are whole numbers, so any fraction is already gone when they are set.
     */
    private int annualAverage;
    private int annualAverageMontly;
    private int periodAverage;
    private int periodAverageMontly;
    /**
     * Score average is kept as text, unlike the numeric averages above.
     */
    private String scoreAverage;
    private String scoreDesc;
    private String comment;
    private String commentPerson;
    private String commentPersonTitle;
    private String commentScore;
    /**
     * The comment date is kept as text with no parsing here.
     */
    private String commentDate;
    private long sdeId;
    /**
     * Count of scores as a plain int.
     */
    private int scoreCount;
    /**
     * The boolean flags start as false until set.
     */
    private boolean favorite;
    private boolean stUser;
    private boolean existOrNot;

    /**
     * Starts as an empty list, so a DTO never given brochures returns an empty list rather than
     * null; serializing succeeds only if the elements are themselves Serializable.
     */
    private List<InsertThumbnailModel> brochures = new ArrayList<>();
    private boolean sdeOnVisit;
    /**
     * Also starts empty, with the same serialization rule for its elements.
     */
    private List<VisitStListModel> visitStList = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made through it change this DTO.
     */
    public List<VisitStListModel> getVisitStList() {
        return visitStList;
    }

    /**
     * Keeps the reference it is given without copying, so the caller and this DTO share the list;
     * passing null makes the getter return null.
     */
    public void setVisitStList(List<VisitStListModel> visitStList) {
        this.visitStList = visitStList;
    }

    public boolean isStUser() {
        return stUser;
    }

    public void setStUser(boolean stUser) {
        this.stUser = stUser;
    }

    public List<InsertThumbnailModel> getBrochures() {
        return brochures;
    }

    /**
     * Replaces the list reference in the same shared way as setVisitStList.
     */
    public void setBrochures(List<InsertThumbnailModel> brochures) {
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
