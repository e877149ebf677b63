/*
 * Plain data holder for one scored question under its group description, with getters and setters
 * only and no checks, so each field keeps whatever was set or its Java default.
 */
package com.ixtenia.saha.dto;

/**
 * One score line of a customer: the question, its group and the score given (0 when not scored
 * yet).
 */
public class CustomerScoreDetailDTO {
    private long id;
    private String groupDesc;
    private String description;
    private String scoreDescription;
    /**
     * Kept as an int with no range check; every value set is stored as is, and a fresh object
     * reads 0.
     */
    private int score;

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
