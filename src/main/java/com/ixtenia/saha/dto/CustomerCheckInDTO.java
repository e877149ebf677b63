/*
 * Carries a customer check-in outcome: a late flag, two agreement counts and an integer
 * diffCheckin, all set through setters.
 */
package com.ixtenia.saha.dto;

public class CustomerCheckInDTO {

    /**
     * No constructor is declared, so a new instance starts with lateCheckIn false and every count
     * at 0 until the setters run.
     */
    private boolean lateCheckIn;
    private int periodicAggreementCount;
    private int annualAggreementCount;
    private int diffCheckin;

    public boolean isLateCheckIn() {
        return lateCheckIn;
    }

    public void setLateCheckIn(boolean lateCheckIn) {
        this.lateCheckIn = lateCheckIn;
    }

    public int getPeriodicAggreementCount() {
        return periodicAggreementCount;
    }

    public void setPeriodicAggreementCount(int periodicAggreementCount) {
        this.periodicAggreementCount = periodicAggreementCount;
    }

    public int getAnnualAggreementCount() {
        return annualAggreementCount;
    }

    public void setAnnualAggreementCount(int annualAggreementCount) {
        this.annualAggreementCount = annualAggreementCount;
    }

    public int getDiffCheckin() {
        return diffCheckin;
    }

    public void setDiffCheckin(int diffCheckin) {
        this.diffCheckin = diffCheckin;
    }
}
