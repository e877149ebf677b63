/*
 * Bean of settings read together: a password-change flag, the kvvkApproved flag, a minimum app
 * version number, a wifi flag, and a change log with its id. The primitive fields default to false
 * or 0 and changeLog to null until set.
 */
package com.ixtenia.saha.dto;

import java.util.List;

public class SDEMobilDTO {

	private boolean passwordShouldChange;
	private boolean kvvkApproved;
	private int minAppVersion;
	private boolean wifiObligatory;
	/**
	 * Has no initial list, so getChangeLog returns null until setChangeLog is called.
	 */
	private List<String> changeLog;
	private long changeId;

	public boolean isPasswordShouldChange() {
		return passwordShouldChange;
	}

	public void setPasswordShouldChange(boolean passwordShouldChange) {
		this.passwordShouldChange = passwordShouldChange;
	}

	public boolean isKvvkApproved() {
		return kvvkApproved;
	}

	public void setKvvkApproved(boolean kvvkApproved) {
		this.kvvkApproved = kvvkApproved;
	}

	public int getMinAppVersion() {
		return minAppVersion;
	}

	public void setMinAppVersion(int minAppVersion) {
		this.minAppVersion = minAppVersion;
	}

	public boolean isWifiObligatory() {
		return wifiObligatory;
	}

	public void setWifiObligatory(boolean wifiObligatory) {
		this.wifiObligatory = wifiObligatory;
	}

	public List<String> getChangeLog() {
		return changeLog;
	}

	public void setChangeLog(List<String> changeLog) {
		this.changeLog = changeLog;
	}

	public long getChangeId() {
		return changeId;
	}

	public void setChangeId(long changeId) {
		this.changeId = changeId;
	}

}
