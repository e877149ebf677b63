package com.ixtenia.saha.dto;

/**
 * One score given to a customer: the score line id and the score.
 */
public class CustomerScoreRequestDTO extends BaseDTO {
    private long id;
    private int score;

    public CustomerScoreRequestDTO(long id, int score) {
        this.id = id;
        this.score = score;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
