/*
 * Store view model on top of BaseStoreModel. It holds visibility flags for the insert,
 * performance, score and comment sections, a formatted score text, and details of the latest
 * comment. Most setters raise the matching BR property change so bound views refresh, while
 * notifiy() refreshes everything at once. JSON output leaves out null properties and JSON input
 * ignores unknown ones. toInfoModel condenses the store into a CustomerInfoModel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import androidx.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ixtenia.dijital.saha.dijitalsahayonetici.BR;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StoreModel extends BaseStoreModel implements Serializable {
    /**
     * Bindable fields are paired with setters that call notifyPropertyChanged with their own BR
     * id. A new bindable field needs the same call, or its views will not update.
     */
    @Bindable
    boolean insertVisible;
    @Bindable
    boolean performanceVisible;
    @Bindable
    boolean scoreVisible;
    @Bindable
    boolean commentVisible;
    @Bindable
    String scoreText;

    /**
     * Fills the score_text string resource with count using String.format, then notifies
     * scoreText. This needs the SahaApplication instance to be available, and it uses the default
     * locale.
     */
    public void setScoreCount(int count) {
        this.scoreText = String.format(SahaApplication.getInstance().getString(R.string.score_text), count);
        notifyPropertyChanged(BR.scoreText);
    }

    public boolean isInsertVisible() {
        return insertVisible;
    }

    public void setInsertVisible(boolean insertVisible) {
        this.insertVisible = insertVisible;
        notifyPropertyChanged(BR.insertVisible);
    }

    public boolean isPerformanceVisible() {
        return performanceVisible;
    }

    public void setPerformanceVisible(boolean performanceVisible) {
        this.performanceVisible = performanceVisible;
        notifyPropertyChanged(BR.performanceVisible);
    }

    public boolean isCommentVisible() {
        return commentVisible;
    }

    public void setCommentVisible(boolean commentVisible) {
        this.commentVisible = commentVisible;
        notifyPropertyChanged(BR.commentVisible);
    }

    public boolean isScoreVisible() {
        return scoreVisible;
    }

    public void setScoreVisible(boolean scoreVisible) {
        this.scoreVisible = scoreVisible;
        notifyPropertyChanged(BR.scoreVisible);
    }

    public String getScoreText() {
        return scoreText;
    }

    @Bindable
    private String comment;

    @Bindable
    private String commentScore;

    @Bindable
    private String commentPerson;

    @Bindable
    private String commentPersonTitle;
    @Bindable
    String commentDate;

    private String distributionChannel;
    private String subDistChannel;

    private CustomerMapDetailDTO dto;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public String getCommentScore() {
        return commentScore;
    }

    /**
     * Raises no change notification, so bound views see the new score only after another
     * notification such as notifiy().
     */
    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public String getCommentPerson() {
        return commentPerson;
    }

    public void setCommentPerson(String commentPerson) {
        this.commentPerson = commentPerson;
        notifyPropertyChanged(BR.commentPerson);
    }

    public String getCommentPersonTitle() {
        return commentPersonTitle;
    }

    public void setCommentPersonTitle(String commentPersonTitle) {
        this.commentPersonTitle = commentPersonTitle;
        notifyPropertyChanged(BR.commentPersonTitle);
    }

    /**
     * notifyChange marks every bindable property as changed. This covers values set without a
     * notification, such as commentScore.
     */
    public void notifiy() {
        notifyChange();
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    /**
     * Channel fields are not bindable and their setters notify nothing.
     */
    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public String getSubDistChannel() {
        return subDistChannel;
    }

    public void setSubDistChannel(String subDistChannel) {
        this.subDistChannel = subDistChannel;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
        notifyPropertyChanged(BR.commentDate);
    }

    /**
     * Passes name, price group, store grade and id, in that order, all read through inherited
     * getters.
     */
    public CustomerInfoModel toInfoModel() {
        return new CustomerInfoModel(getName(),getPriceGroup(),getStoreGrade(),getId());
    }

    public CustomerMapDetailDTO getDto() {
        return dto;
    }

    public void setDto(CustomerMapDetailDTO dto) {
        this.dto = dto;
    }
}
